package com.ss.android.ex.kid.init

import android.app.Application
import com.bytedance.crash.d_2
import com.bytedance.crash.h_2
import com.bytedance.crash.k_2
import com.bytedance.frankie.c_2
import com.bytedance.frankie.e
import com.ss.android.ex.log.Logger2
import com.ss.android.ex.kid.application.AppEnvironment
import com.meituan.robust.Patch

/**
 * Holds no state of its own; init only forwards the process flag and application to initFrankie.
 */
object FrankieInit : InitTask {
    override fun init(initParam: AppEnvironment) {
        initFrankie(initParam.isMainProcess, initParam.application)
    }

    fun initFrankie(isMainProcess: Boolean, app: Application) {
        c_2.vO().a(AppInfoProvider(isMainProcess, app), FrankieCallback())
        // The same listener object is registered for both JAVA and LAUNCH, so either kind routes
        // to vQ().
        k_2.b(FrankieCrashListener, d_2.JAVA)
        k_2.b(FrankieCrashListener, d_2.LAUNCH)
    }

    fun shutdown() {
        c_2.vO().vP()
    }

    object FrankieCrashListener : h_2 {
        override fun a(type: d_2, message: String?, thread: Thread?) {
            c_2.vO().vQ()
        }
    }

    /**
     * Every callback only logs under the "frankie" tag and takes no further action.
     */
    class FrankieCallback : e {
        override fun dW(patchInfo: String) {
            Logger2.d("frankie", "onPatchInfoResponse $patchInfo")
        }

        override fun g(resultCode: Int, patchMd5: String) {
            Logger2.d("frankie", "onPatchDownloadResult $resultCode $patchMd5")
        }

        override fun dV(log: String) {
            Logger2.d("frankie", "exceptionLog $log")
        }

        override fun a(isApplyPatchSuccess: Boolean, patch: Patch) {
            Logger2.d("frankie", "onPatchResult $patch $isApplyPatchSuccess")
        }

    }
}
