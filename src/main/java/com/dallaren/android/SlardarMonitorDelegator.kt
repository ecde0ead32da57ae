/*
 * Singleton ISlardarMonitor that forwards status/event reports and recent-alog upload requests to
 * an implementation taken from ISlardarMonitor::class.c(), without changing any argument.
 */
package com.dallaren.android

import com.bytedance.news.common.service.manager.lookup.c
import com.dallaren.android.slardar.ISlardarMonitor
import org.json.JSONObject

object SlardarMonitorDelegator : ISlardarMonitor {
    /**
     * A null result makes initializing this object throw, so any first call fails.
     */
    private val delegate: ISlardarMonitor = ISlardarMonitor::class.c().let { it!! }
    override fun monitorStatusAndEvent(
        serviceName: String?,
        status: Int,
        category: JSONObject?,
        metric: JSONObject?,
        extraLog: JSONObject?
    ) {
        delegate.monitorStatusAndEvent(serviceName, status, category, metric, extraLog)
    }

    override fun uploadRecentAlog(hour: Int, scene: String?, uploadLimitHour: Int) {
       delegate.uploadRecentAlog(hour,scene,uploadLimitHour)
    }
}
