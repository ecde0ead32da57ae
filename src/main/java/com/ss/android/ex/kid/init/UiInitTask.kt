/*
 * Startup task that asks CompatSolutionHelper to compute the screen size in inches from the
 * application, behind the usual Robust redirect guard.
 */
package com.ss.android.ex.kid.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.kid.application.AppEnvironment
import com.ss.android.ex.ui.CompatSolutionHelper

class UiInitTask : InitTask {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun init(initParam: AppEnvironment) {
        if (PatchProxy.isSupport(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28348, arrayOf(AppEnvironment::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28348, arrayOf(AppEnvironment::class.java), Void.TYPE)
        } else {
            // Runs in any process, since isMainProcess is not consulted.
            CompatSolutionHelper.computeScreenInches(initParam.application)
        }
    }
}
