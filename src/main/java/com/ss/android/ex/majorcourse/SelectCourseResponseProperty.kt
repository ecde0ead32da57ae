/*
 * Exposes MajorState's selectCourseResponse as a one-receiver Kotlin property reference. get reads
 * the value from a MajorState, while name, getOwner and getSignature describe it by name, owning
 * class and JVM getter descriptor. get and getOwner first ask PatchProxy whether a patch takes
 * over, and if so they return its result.
 */
package com.ss.android.ex.majorcourse

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.majorcourse.viewmodel.MajorState

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

object SelectCourseResponseProperty : PropertyReference1() {
    /**
     * Patch hook checked by get and getOwner; it stays null until code outside this object assigns
     * it.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * The cast is unchecked, so a null or non-MajorState receiver throws rather than yielding
     * null.
     */
    override fun get(receiver: Any?): Any? {
        return if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 28749, arrayOf(Any::class.java), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 28749, arrayOf(Any::class.java), Any::class.java)
        } else
            (receiver as MajorState).selectCourseResponse
    }

    override val name: String
        get() = "selectCourseResponse"

    override fun getOwner(): KDeclarationContainer {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28748, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28748, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer
        } else
            com.ss.android.ex.majorcourse.viewmodel.MajorState::class
    }

    /**
     * The JVM descriptor of the getter: it takes no arguments and returns the
     * StudentV1UnitListBrowResponse proto type.
     */
    override fun getSignature(): String {
        return "getSelectCourseResponse()Lcom/bytedance/ex/student_class_v1_unit_list_brow/proto/Pb_StudentClassV1UnitListBrow\$StudentV1UnitListBrowResponse;"
    }
}
