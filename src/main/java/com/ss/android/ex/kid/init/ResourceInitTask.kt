/*
 * Startup task whose whole body is AppDirs.init(), unless a supporting Robust redirect runs in its
 * place. It reads nothing from the AppEnvironment it receives.
 */
package com.ss.android.ex.kid.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.kid.application.AppEnvironment

class ResourceInitTask : InitTask {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun init(initParam: AppEnvironment) {
        if (PatchProxy.isSupport(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28358, arrayOf(AppEnvironment::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28358, arrayOf(AppEnvironment::class.java), Void.TYPE)
        } else {
            AppDirs.init()
        }
    }
}
