/*
 * Sends tracking events for taps on the home page treasure box and on the return-to-recent-class
 * control. Each function adds its fields to params and then calls
 * TrackerManagerDelegator.teaTrackEvent through a local doLog. It passes paramsCat, paramsMet and
 * params in that order.
 */
package com.ss.android.ex.monitor.event

import android.util.Log
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

object HomeBoxTaskEventHelper {

    private val TAG = HomeBoxTaskEventHelper.javaClass.simpleName

    fun logClickTreasureBox(
            os: String = "Android",
            state: String? = null,
            params: JSONObject = JSONObject(),
            paramsCat: JSONObject = JSONObject(),
            paramsMet: JSONObject = JSONObject()
    ) {

        fun doLog() =
                TrackerManagerDelegator.teaTrackEvent("click_treasure_box", paramsCat, paramsMet, params)

        // A failed put is logged, and the event is still sent with the fields added before it.
        try {
            params.put("os", os)
            state ?.let { params.put("state", it) }
        } catch (e: JSONException) {
            Log.e("TAG", "error in $TAG logClickTreasureBox ${e.localizedMessage}")
        }
        doLog()
    }

    fun logClickReturnRecentClass(
            os: String = "Android",
            params: JSONObject = JSONObject(),
            paramsCat: JSONObject = JSONObject(),
            paramsMet: JSONObject = JSONObject()
    ) {

        fun doLog() =
                TrackerManagerDelegator.teaTrackEvent("click_return_recent_class", paramsCat, paramsMet, params)
        // os is always written, so a caller-supplied params that already holds os has that value
        // replaced.
        params.put("os", os)
        doLog()
    }
}
