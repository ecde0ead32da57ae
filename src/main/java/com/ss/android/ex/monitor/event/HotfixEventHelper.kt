/*
 * Sends the "hot_event" analytics event through TrackerManagerDelegator.teaTrackEvent, adding
 * hotVersion to params as "hot_version" when it is non-null; a failed put is logged and the event
 * is still sent.
 */
package com.ss.android.ex.monitor.event

import android.util.Log
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

object HotfixEventHelper {
    private val TAG = this::class.java.simpleName

    fun logHotEvent(
        hotVersion: Int? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            hotVersion?.let { params.put("hot_version", it) }
        } catch (error: JSONException) {
            Log.e("TAG", "error in $TAG logHotEvent ${error.localizedMessage}")
        }
        TrackerManagerDelegator.teaTrackEvent("hot_event", paramsCat, paramsMet, params)
    }
}
