/*
 * Builds Epoxy models asynchronously by running a caller-supplied lambda with the controller as
 * receiver. The default lambda adds no models. buildModels checks PatchProxy first and otherwise
 * invokes the callback.
 */
package com.ss.android.ex.ui.mvrx.core

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

open class MvRxEpoxyController(val buildModelsCallback: EpoxyController.() -> Unit = {}) :
    AsyncEpoxyController() {

    companion object {
        // Hot-patch hook consulted by PatchProxy before each call
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun buildModels() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 35467, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 35467, arrayOf(), Void.TYPE)
            return
        }
        // The controller itself is passed as receiver, so the lambda can add models directly.
        buildModelsCallback(this)
    }
}
