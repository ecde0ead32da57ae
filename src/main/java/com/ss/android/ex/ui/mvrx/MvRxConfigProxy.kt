/*
 * Exposes the application context and debug flag through a singleton that forwards reads to an
 * IMvRxConfig implementation fetched with getService. Each getter first asks PatchProxy whether
 * changeQuickRedirect claims it; if so, the dispatched result is cast and returned, otherwise the
 * delegate answers.
 */
package com.ss.android.ex.ui.mvrx

import android.content.Context
import com.bytedance.news.common.service.manager.lookup.getService
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.mvrx.interfaces.IMvRxConfig

object MvRxConfigProxy : IMvRxConfig {

    // Hot-patch hook consulted by PatchProxy before each call
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Resolved once when the object initializes; every later read goes to this same instance.
     */
    private val delegate: IMvRxConfig =
        IMvRxConfig::class.getService()

    override val context: Context
        get() {
            // The same numeric key and signature go to isSupport and accessDispatch, so a patch
            // that claims this getter also supplies its value.
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 35451, arrayOf(), Context::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 35451, arrayOf(), Context::class.java) as Context
            }
            return delegate.context
        }

    override val isDebug: Boolean
        get() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 35452, arrayOf(), java.lang.Boolean.TYPE)) {
                return (PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 35452, arrayOf(), java.lang.Boolean.TYPE) as Boolean)
            }
            return delegate.isDebug
        }
}
