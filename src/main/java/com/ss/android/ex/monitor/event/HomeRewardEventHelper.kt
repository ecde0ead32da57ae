/*
 * Sends development analytics events for the home reward flow through
 * TrackerManagerDelegator.teaTrackEvent, with one method per event name. Methods that take
 * optional values add each non-null one to params under a fixed key, then pass paramsCat,
 * paramsMet and params on. The methods without arguments send an empty JSONObject instead. The
 * methods share no state besides TAG.
 */
package com.ss.android.ex.monitor.event

import android.util.Log
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

object HomeRewardEventHelper {
    private val TAG = this::class.java.simpleName

    /**
     * The caller's params object is written into, so a reused object keeps "name" afterwards. Each
     * default JSONObject is created fresh per call, so omitted arguments never share state between
     * calls.
     */
    fun logDevJsbCall(
        name: String? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        // Only the put is guarded here. If it throws, the error is logged and the event is still
        // sent without that key.
        try {
            name?.let { params.put("name", it) }
        } catch (error: JSONException) {
            Log.e("TAG", "error in $TAG logDevJsbCall ${error.localizedMessage}")
        }
        TrackerManagerDelegator.teaTrackEvent("dev_jsb_call", paramsCat, paramsMet, params)
    }

    fun logDevAutofeatherHide(
        reason: String? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            reason?.let { params.put("reason", it) }
        } catch (error: JSONException) {
            Log.e("TAG", "error in $TAG logDevAutofeatherHide ${error.localizedMessage}")
        }
        TrackerManagerDelegator.teaTrackEvent("dev_autofeather_hide", paramsCat, paramsMet, params)
    }

    fun logDevAutofeatherShow() {
        TrackerManagerDelegator.teaTrackEvent("dev_autofeather_show", JSONObject())
    }

    fun logDevAutofeatherFetchResult(
        featherCount: Int? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            featherCount?.let { params.put("feather_count", it) }
        } catch (error: JSONException) {
            Log.e("TAG", "error in $TAG logDevAudtofeatherFetchresult ${error.localizedMessage}")
        }
        TrackerManagerDelegator.teaTrackEvent("dev_audtofeather_fetchresult", paramsCat, paramsMet, params)
    }

    fun logDevAutofeatherFetch() {
        TrackerManagerDelegator.teaTrackEvent("dev_audtofeather_fetch", JSONObject())
    }

    fun logDevAutofeatherTaskResult(
        featherCount: Int? = null,
        taskCategory: Int? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            featherCount?.let { params.put("feather_count", it) }
            taskCategory?.let { params.put("task_category", it) }
            // "os" is set on every call, even when both optional values are null. So params sent
            // from here carries "os": "Android" unless a put fails first.
            params.put("os", "Android")
        } catch (error: JSONException) {
            Log.e("TAG", "error in $TAG logDevAutofeatherTaskresult ${error.localizedMessage}")
        }
        TrackerManagerDelegator.teaTrackEvent("dev_autofeather_taskresult", paramsCat, paramsMet, params)
    }
}
