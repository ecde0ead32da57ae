/*
 * Wraps MainState.cellListRequest as a singleton property reference for reflective access. Before
 * the default logic runs, get and getOwner each consult PatchProxy with changeQuickRedirect and
 * return the patched value when one is supported.
 */
package com.ss.android.ex.home

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.home.viewmodel.MainState
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object CellListRequestProperty : PropertyReference1() {
    override fun get(receiver: Any?): Any? {
        if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 26483, arrayOf(Any::class.java), Any::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 26483, arrayOf(Any::class.java), Any::class.java);
        }
        // The receiver must be a MainState; any other type throws ClassCastException.
        return (receiver as MainState).cellListRequest
    }

    override val name: String
        get() = "cellListRequest"
    override fun getOwner(): KDeclarationContainer {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 26482, arrayOf(), KDeclarationContainer::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26482, arrayOf(), KDeclarationContainer::class.java) as KDeclarationContainer;
        }
        return Reflection.getOrCreateKotlinClass(MainState::class.java)
    }
    /**
     * The getter's return type is the mvrx Async wrapper, so callers get the request state object
     * itself.
     */
    override fun getSignature(): String = "getCellListRequest()Lcom/airbnb/mvrx/Async;"

    /**
     * Because it is static, one assignment here affects every PatchProxy check in this object.
     */
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
}
