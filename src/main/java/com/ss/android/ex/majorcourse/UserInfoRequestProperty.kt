/*
 * Exposes MajorState's userInfoRequest as a one-receiver Kotlin property reference. get reads it
 * from a MajorState, and name, getOwner and getSignature give its name, owning class and JVM
 * getter descriptor. get and getOwner first ask PatchProxy whether a patch takes over, and if so
 * they return its result.
 */
package com.ss.android.ex.majorcourse

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.majorcourse.viewmodel.MajorState

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

object UserInfoRequestProperty : PropertyReference1() {
    /**
     * Patch hook checked by get and getOwner; it stays null unless assigned from outside.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * A null or non-MajorState receiver makes the unchecked cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 28745, arrayOf(Any::class.java), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 28745, arrayOf(Any::class.java), Any::class.java)
        } else
            (receiver as MajorState).userInfoRequest
    }

    override val name: String
        get() = "userInfoRequest"

    override fun getOwner(): KDeclarationContainer {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28744, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28744, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer
        } else
            com.ss.android.ex.majorcourse.viewmodel.MajorState::class
    }

    /**
     * The getter's declared return type is the MvRx Async wrapper.
     */
    override fun getSignature(): String {
        return "getUserInfoRequest()Lcom/airbnb/mvrx/Async;"
    }
}
