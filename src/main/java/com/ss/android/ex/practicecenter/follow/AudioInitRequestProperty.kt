/*
 * Serves as a property reference to the audioInitRequest field of FollowDetailState, giving its
 * name, owning class, getter signature and value. Before its own logic, each override calls
 * PatchProxy.isSupport. When that returns true, the call goes through accessDispatch instead.
 */
package com.ss.android.ex.practicecenter.follow

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.practicecenter.follow.viewmodel.FollowDetailState
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

object AudioInitRequestProperty : PropertyReference1() {
    // Hot-patch redirect, checked before the patchable methods run.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override val name: String
        get() = "audioInitRequest"

    /**
     * The id 31175 appears in both PatchProxy calls. Without a patch, the result is the
     * FollowDetailState class.
     */
    override fun getOwner(): KDeclarationContainer {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 31175, arrayOf<Class<*>>(),
                KDeclarationContainer::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false,
                31175, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer
        }
        return FollowDetailState::class
    }

    /**
     * Descriptor of the field's getter: it takes nothing and returns an MvRx Async.
     */
    override fun getSignature() = "getAudioInitRequest()Lcom/airbnb/mvrx/Async;"

    /**
     * The cast fails for a null receiver or any object that is not a FollowDetailState.
     */
    override fun get(receiver: Any?): Any? {
        if (PatchProxy.isSupport(arrayOf<Any?>(receiver), this, changeQuickRedirect, false, 31176,
                arrayOf<Class<*>>(Any::class.java), Any::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(receiver), this, changeQuickRedirect, false, 31176,
                arrayOf<Class<*>>(Any::class.java), Any::class.java)
        }
        return (receiver as FollowDetailState).audioInitRequest
    }
}
