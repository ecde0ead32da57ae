/*
 * Starts the Frankie patch manager with an AppInfoProvider and a logging callback, then registers
 * one crash listener that calls clearMossAfterCrash on the manager's patch manager. Because
 * FrankieInit is a singleton object, init, initFrankie and shutdown all reach the same
 * FrankieManager.getInstance().
 */
package com.ss.android.ex.kid.init

import android.app.Application
import com.bytedance.crash.CrashType
import com.bytedance.crash.h_2
import com.bytedance.crash.k_2
import com.bytedance.frankie.FrankieManager
import com.bytedance.frankie.PatchCallback
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.kid.application.AppEnvironment
import com.meituan.robust.Patch

object FrankieInit : InitTask {
    override fun init(initParam: AppEnvironment) {
        initFrankie(initParam.isMainProcess, initParam.application)
    }

    /**
     * Callable directly with the process flag and application; the manager is initialised before
     * the crash listeners are added.
     */
    fun initFrankie(isMainProcess: Boolean, app: Application) {
        FrankieManager.getInstance().init(AppInfoProvider(isMainProcess, app), FrankieCallback())
        // The same listener object is registered for both JAVA and LAUNCH, so either kind routes
        // to clearMossAfterCrash().
        k_2.b(FrankieCrashListener, CrashType.JAVA)
        k_2.b(FrankieCrashListener, CrashType.LAUNCH)
    }

    fun shutdown() {
        FrankieManager.getInstance().refresh()
    }

    /**
     * Ignores type, message and thread, so every crash reported to it gets the same handling.
     */
    object FrankieCrashListener : h_2 {
        override fun a(type: CrashType, message: String?, thread: Thread?) {
            FrankieManager.getInstance().patchManager.clearMossAfterCrash()
        }
    }

    /**
     * Each callback only writes a debug line under the frankie tag, and no patch result changes
     * any state here.
     */
    class FrankieCallback : PatchCallback {
        override fun onPatchFailed(patchInfo: String) {
            ExLog.d("frankie", "onPatchInfoResponse $patchInfo")
        }

        override fun onError(resultCode: Int, patchMd5: String) {
            ExLog.d("frankie", "onPatchDownloadResult $resultCode $patchMd5")
        }

        override fun onPatchApplied(log: String) {
            ExLog.d("frankie", "exceptionLog $log")
        }

        override fun onResult(isApplyPatchSuccess: Boolean, patch: Patch) {
            ExLog.d("frankie", "onPatchResult $patch $isApplyPatchSuccess")
        }

    }
}
