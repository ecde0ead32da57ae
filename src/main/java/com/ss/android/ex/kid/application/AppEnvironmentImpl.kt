/*
 * Decides once whether the app runs in its main process and keeps the answer in a companion field,
 * so every instance reuses it. It gets the current process name from AppUtil and passes it to
 * ProcessUtils together with the application.
 */
package com.ss.android.ex.kid.application

import android.app.Application
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.apputil.ProcessUtils

class AppEnvironmentImpl(override val application: Application) : AppEnvironment {

    companion object {
        /**
         * Null until the first lookup finishes. Because it is shared, the application of whichever
         * instance reads first decides the cached value.
         */
        private var mainProcessCache: Boolean? = null

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override val isMainProcess: Boolean
        get() {
            // When changeQuickRedirect is set and PatchProxy supports this method ID, PatchProxy's
            // result is returned and the body below never runs.
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28401, arrayOf<Class<*>>(), Boolean::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28401, arrayOf<Class<*>>(), Boolean::class.java) as Boolean
            }
            // A cached answer, true or false, skips the process-name lookup.
            mainProcessCache?.let {
                return it
            }
            val process = AppUtil.getProcessName(application)
            mainProcessCache = ProcessUtils.isMainProcess(application, process)
            return mainProcessCache ?: false
        }
}
