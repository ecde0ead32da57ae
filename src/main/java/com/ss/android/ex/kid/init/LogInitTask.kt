/*
 * Startup task that sets up file logging. It reads the ALog model from server settings and starts
 * PrekLogger's file logger in AppDirs.logDir, verbose for debug or admin builds. It then hands the
 * same model to ALogHolder.
 */
package com.ss.android.ex.kid.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ALogHolder
import com.dallaren.android.log.PrekLogger
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.kid.application.AppEnvironment
import com.ss.android.ex.setting.ServerSettingHelperDelegator

class LogInitTask : InitTask {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun init(initParam: AppEnvironment) {
        if (PatchProxy.isSupport(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28356, arrayOf(AppEnvironment::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(initParam), this, changeQuickRedirect, false, 28356, arrayOf(AppEnvironment::class.java), Void.TYPE)
        } else {
            // Either flag is enough; for example, a release build in admin mode still counts as
            // debug here.
            val isDebug = ExApkConfigDelegator.isDebug() || ExApkConfigDelegator.isAdminMode()
            val model = ServerSettingHelperDelegator.getALogModel()
            PrekLogger.initFileLogger(initParam.application, isDebug, AppDirs.logDir, model)
            // The same model instance goes to both PrekLogger and ALogHolder, so both see one
            // setting.
            ALogHolder.setALogModel(model)
        }
    }
}
