/*
 * Sends monitoring events for the profile page. logProfilerEvent takes its event name from the
 * caller and sends err_no, duration and err_tips in three separate objects. logShowDuration sends
 * only duration under a fixed event name, passing null for the other two slots. Unlike the mall
 * helpers, the send call sits inside the try. A JSONException from any put therefore skips the
 * event and is only written to the debug log.
 */
package com.ss.android.ex.monitor.event

import com.dallaren.android.log.LogDelegator
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

/**
 * Monitoring events for the profile page.
 */
object ProfilerEventHelper {

    private val TAG = this::class.java.simpleName

    /**
     * All four arguments are non-null, so each call writes all three keys.
     */
    fun logProfilerEvent(
            errNo:Int,
            errTips:String,
            duration:Int,
            eventName:String
    ) {
        val paramsCat = JSONObject()
        val params = JSONObject()
        val paramsEmpty = JSONObject()

        try {
            paramsCat.put("err_no", errNo)
            paramsEmpty.put("err_tips", errTips)
            params.put("duration", duration)
            // The named arguments decide the slots: err_no is sent as paramsCat, duration as
            // paramsMet and err_tips as params.
            TrackerManagerDelegator.teaTrackEvent(eventName, paramsCat = paramsCat, paramsMet = params, params = paramsEmpty)
        } catch (e: JSONException) {
            LogDelegator.d(TAG, "event dev_profile_show_duration upload fail reason is ${e.localizedMessage}")
        }
    }

    fun logShowDuration(
            duration:Int
    ) {
        val params = JSONObject()
        try {
            params.put("duration", duration)
            // paramsCat and params are null here, not empty objects.
            TrackerManagerDelegator.teaTrackEvent("dev_profile_show_duration", paramsCat = null, paramsMet = params, params = null)
        } catch (e: JSONException) {
            LogDelegator.d(TAG, "event dev_profile_show_duration upload fail reason is ${e.localizedMessage}")
        }
    }

}
