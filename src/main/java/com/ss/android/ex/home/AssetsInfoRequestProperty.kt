/*
 * Exposes MainState.assetsInfoRequest as a reflective property reference held in a singleton
 * object. Both get and getOwner give PatchProxy a chance to answer through changeQuickRedirect
 * before falling back to reading the field or returning MainState's class.
 */
package com.ss.android.ex.home

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.home.viewmodel.MainState
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object AssetsInfoRequestProperty : PropertyReference1() {
    override fun get(receiver: Any?): Any? {
        if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 26494, arrayOf(Any::class.java), Any::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 26494, arrayOf(Any::class.java), Any::class.java);
        }
        // A receiver of any type other than MainState fails here with ClassCastException.
        return (receiver as MainState).assetsInfoRequest
    }

    override val name: String
        get() = "assetsInfoRequest"
    override fun getOwner(): KDeclarationContainer {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 26493, arrayOf(), KDeclarationContainer::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26493, arrayOf(), KDeclarationContainer::class.java) as KDeclarationContainer;
        }
        // get casts to this same class, so the owner and the receiver type stay consistent.
        return Reflection.getOrCreateKotlinClass(MainState::class.java)
    }
    /**
     * Per this signature, the getter returns an mvrx Async wrapper, not the loaded asset value
     * that AssetsInfoProperty reads.
     */
    override fun getSignature(): String = "getAssetsInfoRequest()Lcom/airbnb/mvrx/Async;"

    /**
     * Both PatchProxy checks above read this static field.
     */
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
}
