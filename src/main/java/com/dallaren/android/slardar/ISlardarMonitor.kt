package com.dallaren.android.slardar

import com.bytedance.news.common.service.manager.IService
import org.json.JSONObject

/**
 * The performance monitor: service events with their status, and uploads of the recent app log.
 */
interface ISlardarMonitor : IService {
    fun monitorStatusAndEvent(
        serviceName: String?,
        status: Int,
        category: JSONObject?,
        metric: JSONObject?,
        extraLog: JSONObject?
    )

    fun uploadRecentAlog(hour: Int, scene: String?, uploadLimitHour: Int)
}
