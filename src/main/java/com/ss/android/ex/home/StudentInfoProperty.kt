/*
 * Provides a reflective property reference to MainState.studentInfo as a singleton object. get
 * reads the field from a MainState receiver, while name, owner and signature identify that field
 * and its getter. Before doing its own work, each computed member lets PatchProxy take over when
 * changeQuickRedirect supports the call.
 */
package com.ss.android.ex.home

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.home.viewmodel.MainState
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object StudentInfoProperty : PropertyReference1() {
    override fun get(receiver: Any?): Any? {
        if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 26489, arrayOf(Any::class.java), Any::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 26489, arrayOf(Any::class.java), Any::class.java);
        }
        // The receiver is cast without a check, so anything other than a MainState throws
        // ClassCastException.
        return (receiver as MainState).studentInfo
    }

    override val name: String
        get() = "studentInfo"
    override fun getOwner(): KDeclarationContainer {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 26488, arrayOf(), KDeclarationContainer::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26488, arrayOf(), KDeclarationContainer::class.java) as KDeclarationContainer;
        }
        // Returns MainState's KClass, the same type that get casts its receiver to.
        return Reflection.getOrCreateKotlinClass(MainState::class.java)
    }
    /**
     * ${'$'} emits a literal dollar sign for the nested StudentUserV1InfoSummary class, because a
     * bare $ would begin a template.
     */
    override fun getSignature(): String =
        "getStudentInfo()Lcom/bytedance/ex/student_user_v1_info_summary/proto/Pb_StudentUserV1InfoSummary${'$'}StudentUserV1InfoSummary;"

    /**
     * A static mutable field that both PatchProxy checks in this object consult.
     */
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
}
