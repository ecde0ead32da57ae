/*
 * Exposes MajorState's userInfo as a one-receiver Kotlin property reference. get reads the value
 * from a MajorState, while name, getOwner and getSignature describe it by name, owning class and
 * JVM getter descriptor. get and getOwner first ask PatchProxy whether a patch takes over, and if
 * so they return the patch's result instead.
 */
package com.ss.android.ex.majorcourse

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.majorcourse.viewmodel.MajorState

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

object UserInfoProperty : PropertyReference1() {
    /**
     * Patch hook checked by get and getOwner; it stays null until code outside this object assigns
     * it.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * The receiver is cast without a check, so null or any type other than MajorState throws.
     */
    override fun get(receiver: Any?): Any? {
        return if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 28756, arrayOf(Any::class.java), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 28756, arrayOf(Any::class.java), Any::class.java)
        } else
            (receiver as MajorState).userInfo
    }

    override val name: String
        get() = "userInfo"

    override fun getOwner(): KDeclarationContainer {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28755, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28755, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer
        } else
            com.ss.android.ex.majorcourse.viewmodel.MajorState::class
    }

    /**
     * The JVM descriptor of the getter: it takes no arguments and returns the
     * StudentUserV1InfoSummary proto type.
     */
    override fun getSignature(): String {
        return "getUserInfo()Lcom/bytedance/ex/student_user_v1_info_summary/proto/Pb_StudentUserV1InfoSummary\$StudentUserV1InfoSummary;"
    }
}
