package com.ss.android.ex.event.api

import com.bytedance.news.common.service.manager.lookup.a_2
import org.json.JSONObject

/**
 * Forwards every call unchanged to the looked-up service; callers omitting trackEvent arguments
 * get the interface defaults.
 */
object TrackerManagerDelegator : ITrackerManager {
    /**
     * Throws on first use of this object if no ITrackerManager implementation is found, rather
     * than failing later per call.
     */
    private val delegate = a_2.c(ITrackerManager::class) ?: throw NullPointerException()

    override fun slardarTrackEvent(
        serviceName: String,
        status: Int,
        category: JSONObject?,
        metric: JSONObject?,
        extraLog: JSONObject?
    ) {
        delegate.slardarTrackEvent(serviceName, status, category, metric, extraLog)
    }

    override fun teaTrackEvent(serviceName: String, params: JSONObject) {
        delegate.teaTrackEvent(serviceName, params)
    }

    override fun teaTrackEvent(
        serviceName: String,
        category: JSONObject?,
        metric: JSONObject?,
        extraLog: JSONObject?
    ) {
        delegate.teaTrackEvent(serviceName, category, metric, extraLog)
    }

    override fun trackEvent(
        serviceName: String,
        status: Int,
        category: JSONObject?,
        metric: JSONObject?,
        extraLog: JSONObject?
    ) {
        delegate.trackEvent(serviceName, status, category, metric, extraLog)
    }
}
