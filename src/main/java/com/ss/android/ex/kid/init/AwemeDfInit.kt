/*
 * Calls init on d, but only in the main process of a plugin build; otherwise it returns before
 * touching anything.
 */
package com.ss.android.ex.kid.init

import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.kid.application.AppEnvironment

class AwemeDfInit : InitTask {
    override fun init(initParam: AppEnvironment) {
        if (!initParam.isMainProcess) {
            return
        }
        if (!ExApkConfigDelegator.isBuildPlugin()) {
            return
        }
        initParam.application
        com.ss.android.ugc.aweme.df.base.d.init()
    }
}
