/*
 * Forwards status events to b_2 and uploads recent logs. uploadRecentAlog throttles uploads by the
 * stored last upload time and records the new time. uploadAlogInternal then checks the AgileLogger
 * config and passes its log directory, the time window in seconds and LogFlusher to b_2.a.
 */
package com.dallaren.android.slardar

import android.text.TextUtils

import com.bytedance.apm.logfile.FlushListener
import com.bytedance.apm.b_2
import com.dallaren.android.AlogUploadState
import com.dallaren.android.log.LogDelegator
import com.ss.android.agilelogger.AgileLogger

import org.json.JSONObject

class SlardarMonitorImpl : ISlardarMonitor {
    override fun monitorStatusAndEvent(
        serviceName: String?,
        status: Int,
        category: JSONObject?,
        metric: JSONObject?,
        extraLog: JSONObject?
    ) {
        b_2.monitorStatusAndEvent(serviceName, status, category, metric, extraLog)
    }

    /**
     * Flushes AgileLogger's buffered and pending entries, then waits one second; any exception is
     * printed rather than thrown.
     */
    private object LogFlusher : FlushListener {
        override fun flush() {
            try {
                AgileLogger.flush()
                AgileLogger.flushPending()
                Thread.sleep(1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun uploadRecentAlog(hour: Int, scene: String?, uploadLimitHour: Int) {
        val lastUploadTime = AlogUploadState.getLastUploadTime()
        val currentTime = System.currentTimeMillis()
        // 距上次上传不足 uploadLimitHour 小时则跳过
        if (lastUploadTime > 0) {
            // Counts whole hours by integer division: 5,400,000 ms apart gives 1, so with
            // uploadLimitHour 2 the call is skipped.
            val diffHour = Math.abs(currentTime - lastUploadTime) / 3600000

            if (diffHour < uploadLimitHour) {
                LogDelegator.d(
                    "ALogHelper",
                    "uploadRecentAlog ignor,last upload $diffHour hour ago"
                )
                return
            }
        }
        // The time is stored before the upload is attempted, so a call that finds no config still
        // counts toward the throttle.
        AlogUploadState.setLastUploadTime(currentTime)
        // The Long literal keeps the product from overflowing Int; with hour 2 the window starts
        // 7,200,000 ms before now.
        uploadAlogInternal(currentTime - hour * 3600000L, currentTime, scene)
    }

    private fun uploadAlogInternal(start: Long, end: Long, scene: String?) {
        val config = AgileLogger.getConfig()
        if (config == null || TextUtils.isEmpty(config.logDir)) {
            LogDelegator.w(
                "ALogHelper",
                "[uploadAlogInternal] Error : ${if (config == null) "ALog.sConfig is null" else "Alog logDirPath is empty!"}"
            )
            return
        }
        val filePath = config.logDir
        b_2.a(filePath, start / 1000,
            end / 1000, scene, LogFlusher);
    }

    companion object
}
