/*
 * Startup task that sets up the account layer. It calls the request helper, initializes
 * ExAccountManager, loads its data with the application, and then syncs its status, in that order.
 */
package com.ss.android.ex.kid.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.account.ExAccountManager
import com.ss.android.ex.kid.application.AppEnvironment
import com.ss.android.ex.network.RequestDisposableFactory

class AccountInitTask : InitTask {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun init(initParam: AppEnvironment) {
        // When Robust's changeQuickRedirect supports this method, the call is dispatched there and
        // the body below is skipped.
        if (PatchProxy.isSupport(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28346, arrayOf(AppEnvironment::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28346, arrayOf(AppEnvironment::class.java), Void.TYPE)
        } else {
            // The return value is discarded, and the call runs ahead of the account manager setup.
            RequestDisposableFactory.getRequestHelper()
            ExAccountManager.init()
            ExAccountManager.loadData(initParam.application)
            ExAccountManager.syncStatus()
        }
    }
}
