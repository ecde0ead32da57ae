/*
 * Startup task that initializes PrekLogger with the application and the debug flag, but only in
 * the main process.
 */
package com.ss.android.ex.kid.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.log.PrekLogger
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.kid.application.AppEnvironment

class DebugLogInitTask : InitTask {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun init(initParam: AppEnvironment) {
        // A Robust redirect that supports this method runs instead of the body below.
        if (PatchProxy.isSupport(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28357, arrayOf(AppEnvironment::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28357, arrayOf(AppEnvironment::class.java), Void.TYPE)
        } else {
            // Secondary processes leave PrekLogger uninitialized here.
            if (initParam.isMainProcess) {
                PrekLogger.initialize(initParam.application, ExApkConfigDelegator.isDebug())
            }
        }
    }
}
