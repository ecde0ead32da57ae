/*
 * Supplies the MvRx layer with the app-wide context from AppContext and the debug flag from
 * ExApkConfigImpl. Both are read again on each property access, not stored here.
 */
package com.ss.android.ex.kid.service

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.kid.ExApkConfigImpl
import com.ss.android.ex.ui.mvrx.interfaces.IMvRxConfig

class MvRxConfigImpl : IMvRxConfig {
    override val context: Context
        get() {
            // When changeQuickRedirect is set and PatchProxy supports this ID, the dispatched
            // result replaces the AppContext lookup.
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28404, arrayOf<Class<*>>(), Context::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28404, arrayOf<Class<*>>(), Context::class.java) as Context
            }
            return AppContext.getContext()
        }

    override val isDebug: Boolean
        get() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28405, arrayOf<Class<*>>(), Boolean::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28405, arrayOf<Class<*>>(), Boolean::class.java) as Boolean
            }
            // Not cached, so each read reflects whatever ExApkConfigImpl reports at that moment.
            return ExApkConfigImpl.isDebug()
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
