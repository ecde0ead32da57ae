/*
 * Exposes MajorState's selectCourseUnitRequest as a one-receiver Kotlin property reference. get
 * reads it from a MajorState, and name, getOwner and getSignature describe it by name, owning
 * class and JVM getter descriptor. get and getOwner first ask PatchProxy whether a patch takes
 * over, and if so they return its result.
 */
package com.ss.android.ex.majorcourse

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.majorcourse.viewmodel.MajorState

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

object SelectCourseUnitRequestProperty : PropertyReference1() {
    /**
     * Patch hook checked by get and getOwner; it stays null unless code outside this object
     * assigns it.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * The receiver is cast unchecked, so null or another type throws.
     */
    override fun get(receiver: Any?): Any? {
        return if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 28747, arrayOf(Any::class.java), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 28747, arrayOf(Any::class.java), Any::class.java)
        } else
            (receiver as MajorState).selectCourseUnitRequest
    }

    override val name: String
        get() = "selectCourseUnitRequest"

    override fun getOwner(): KDeclarationContainer {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28746, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28746, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer
        } else
            com.ss.android.ex.majorcourse.viewmodel.MajorState::class
    }

    /**
     * The descriptor declares the getter's return type as the MvRx Async wrapper, not the loaded
     * value itself.
     */
    override fun getSignature(): String {
        return "getSelectCourseUnitRequest()Lcom/airbnb/mvrx/Async;"
    }
}
