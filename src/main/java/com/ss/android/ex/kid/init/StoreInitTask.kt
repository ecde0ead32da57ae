/*
 * Startup task that initializes StoreManagerDelegator with the application from the
 * AppEnvironment. A supporting Robust redirect runs instead when present.
 */
package com.ss.android.ex.kid.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.store.StoreManagerDelegator
import com.ss.android.ex.kid.application.AppEnvironment

class StoreInitTask : InitTask {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun init(initParam: AppEnvironment) {
        if (PatchProxy.isSupport(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28359, arrayOf(AppEnvironment::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28359, arrayOf(AppEnvironment::class.java), Void.TYPE)
        } else {
            // Only the application is passed on, and isMainProcess is not checked, so this runs in
            // every process that runs the task.
            StoreManagerDelegator.init(initParam.application)
        }
    }
}
