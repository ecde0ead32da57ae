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

    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun teaTrackEvent(
        serviceName: String,
        paramsCat: JSONObject?,
        paramsMet: JSONObject?,
        params: JSONObject?
    ) {
        delegate.teaTrackEvent(serviceName, paramsCat, paramsMet, params)
    }

    // Callers name the groups paramsCat, paramsMet and params (category, metric, extra log).
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun trackEvent(
        serviceName: String,
        status: Int,
        paramsCat: JSONObject?,
        paramsMet: JSONObject?,
        params: JSONObject?
    ) {
        delegate.trackEvent(serviceName, status, paramsCat, paramsMet, params)
    }

    /** The other names callers use for [trackEvent]. */
    fun event(serviceName: String, status: Int, paramsCat: JSONObject?, paramsMet: JSONObject?, params: JSONObject?) =
        trackEvent(serviceName, status, paramsCat, paramsMet, params)

    fun logEvent(serviceName: String, params: JSONObject?, paramsCat: JSONObject?, paramsMet: JSONObject?) =
        trackEvent(serviceName, 0, paramsCat, paramsMet, params)

    /** A monitor event goes to slardar only. */
    fun monitorEvent(serviceName: String, status: Int = 0, paramsCat: JSONObject? = null, paramsMet: JSONObject? = null, params: JSONObject? = null) =
        slardarTrackEvent(serviceName, status, paramsCat, paramsMet, params)

    @JvmName("monitorEventCommon")
    fun monitorEvent(serviceName: String, category: JSONObject?, metric: JSONObject?, common: JSONObject?) =
        slardarTrackEvent(serviceName, 0, category, metric, common)

    /** The tea event with its groups named as some callers write them; the code they pass as status is also in category. */
    fun teaTrackEvent(serviceName: String, status: Int = 0, category: JSONObject? = null, metric: JSONObject? = null, extra: JSONObject? = null) =
        teaTrackEvent(serviceName, category, metric, extra)
}
