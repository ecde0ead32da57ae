/*
 * Initialises Mira with the application, but only in the main process of a plugin build.
 */
package com.ss.android.ex.kid.init

import com.bytedance.mira.Mira
import com.bytedance.mira.d_2
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.kid.application.AppEnvironment

object MiraInit : InitTask {
    override fun init(initParam: AppEnvironment) {
        if (!initParam.isMainProcess) {
            return
        }
        if (!ExApkConfigDelegator.isBuildPlugin()) {
            return
        }
        // ExApkConfigDelegator.isDebug() is passed to aE on d_2.a_2() before yv() yields the
        // second argument.
        Mira.init(initParam.application, d_2.a_2().aE(ExApkConfigDelegator.isDebug()).yv())
    }
}
