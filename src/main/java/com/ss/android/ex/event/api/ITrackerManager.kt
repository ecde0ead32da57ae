/*
 * Declares an event-tracking service, extending IService, with a general entry point plus entry
 * points specific to slardar and tea.
 */
package com.ss.android.ex.event.api

import com.bytedance.news.common.service.manager.IService
import org.json.JSONObject

interface ITrackerManager : IService {

    /**
     * 事件打点
     */
    fun trackEvent(
        serviceName: String, status: Int = 0,
        category: JSONObject? = null,
        metric: JSONObject? = null,
        extraLog: JSONObject? = null
    )

    /**
     * slardar平台
     */
    fun slardarTrackEvent(
        serviceName: String, status: Int, category: JSONObject?,
        metric: JSONObject?, extraLog: JSONObject?
    )

    /**
     * tea平台
     */
    fun teaTrackEvent(serviceName: String, params: JSONObject)

    /**
     * This tea overload takes category, metric and extra-log groups separately instead of one
     * params object.
     */
    fun teaTrackEvent(
        serviceName: String, category: JSONObject?,
        metric: JSONObject?, extraLog: JSONObject?
    )
}
