/*
 * Times lottie_group resource updates and reports each download's outcome with its duration.
 * registerUpdateListener attaches an UpdateListener for that channel. The listener's
 * a(UpdatePackage?) callback records startTime, and its c and two-argument b callbacks report
 * success or failure through reportStatus. The remaining callbacks only log.
 */
package com.ss.android.ex.lottie

import android.os.SystemClock
import com.bytedance.geckox.listener.a_2
import com.bytedance.geckox.model.UpdatePackage
import com.dallaren.android.log.LogDelegator
import com.ss.android.ex.GeckoManager
import com.ss.android.ex.monitor.event.GeckoEventHelper

/**
 * 监听 lottie_group 资源的更新，并上报下载耗时
 */
object LottieGroupManager {

    /**
     * Zero means no start is pending, so reportStatus skips reporting. reportStatus resets it to
     * zero after reporting, so each start yields at most one report.
     */
    var startTime :Long = 0

    var TAG = "LottieGroupManager"

    fun registerUpdateListener() {
        // If getGeckoClient() returns null, no listener is attached.
        GeckoManager.instance.getGeckoClient()?.a("lottie_group", UpdateListener())
    }

    fun reportStatus(status: String) {
        if (startTime == 0L) {
            return
        }
        // For example, a start at 1000 ms and a result at 3500 ms give 2500. elapsedRealtime keeps
        // counting across clock changes.
        val duration = (SystemClock.elapsedRealtime() - startTime).toInt()
        GeckoEventHelper.logLottieDownloadResult(status, duration)
        startTime = 0
    }

    class UpdateListener : a_2() {

        override fun wo() {
            super.wo()
            LogDelegator.d(TAG, "onUpdateFinish ")
        }

        override fun eo(channel: String?) {
            super.eo(channel)
            LogDelegator.d(TAG, "onActivateFail ")
        }

        override fun a(updatePackage: UpdatePackage?) {
            super.a(updatePackage)
            LogDelegator.d(TAG, "onUpdateStart ")
            // This overwrites any earlier unreported start, so a second start before a result
            // restarts the timing.
            startTime = android.os.SystemClock.elapsedRealtime()
        }

        override fun l(channel: String?, duration: Long) {
            super.l(channel, duration)
            LogDelegator.d(TAG, "onUpdateSuccess ")
        }

        override fun a(updatePackage: UpdatePackage?, e: Throwable?) {
            super.a(updatePackage, e)
            LogDelegator.d(TAG, "onActivateFail ")
        }

        override fun g(channel: String?, e: Throwable?) {
            super.g(channel, e)
            LogDelegator.d(TAG, "onActivateFail ")
        }

        override fun b(updatePackage: UpdatePackage?) {
            super.b(updatePackage)
            LogDelegator.d(TAG, "onActivateFail ")
        }

        override fun c(updatePackage: UpdatePackage?) {
            super.c(updatePackage)
            LogDelegator.d(TAG, "onDownloadSuccess ")
            reportStatus("succeeded")
        }

        override fun b(updatePackage: UpdatePackage?, e: Throwable?) {
            super.b(updatePackage, e)
            LogDelegator.d(TAG, "onDownloadFail ")
            reportStatus("failed")
        }

    }
}
