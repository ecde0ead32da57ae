/*
 * Reports task-center load timings and failures to the tracker as dev events. Each method copies
 * its non-null arguments into one of three JSON objects: duration into the metric object, err_no
 * into the category object and err_tips into the plain params. It then sends all three under a
 * fixed event name using named arguments. A JSONException from put is logged and the event is
 * still sent, possibly missing fields.
 */
package com.ss.android.ex.monitor.event

import android.util.Log

import com.ss.android.ex.event.api.TrackerManagerDelegator

import org.json.JSONException
import org.json.JSONObject

object TaskCenterEventHelper {

    private val TAG = javaClass.simpleName

    /**
     * A NaN or infinite duration makes org.json's put throw JSONException, so the event goes out
     * without a duration.
     */
    fun logDevTaskcenterPageLoad(duration: Float? = null, params: JSONObject = JSONObject(), paramsCat: JSONObject = JSONObject(), paramsMet: JSONObject = JSONObject()) {
        try {
            if (duration != null)
                paramsMet.put("duration", duration)
        } catch (exc: JSONException) {
            Log.e("TAG", "error in " + TAG + " logDevTaskcenterPageLoad " + exc.localizedMessage)
        }
        // Named arguments keep the tracker's default for its second parameter
        TrackerManagerDelegator.teaTrackEvent("dev_taskcenter_page_load", paramsCat = paramsCat, paramsMet = paramsMet, params = params)
    }

    /**
     * Example: duration = 120.5f and errNo = 3 add duration 120.5 to paramsMet and err_no 3 to
     * paramsCat, leaving params unchanged. The puts run in order, so an exception on duration also
     * skips err_no and err_tips.
     */
    fun logDevTaskcenterAssetInfoLoad(duration: Float? = null, errNo: Int? = null, errTips: String? = null, params: JSONObject = JSONObject(), paramsCat: JSONObject = JSONObject(), paramsMet: JSONObject = JSONObject()) {
        try {
            if (duration != null) paramsMet.put("duration", duration)
            if (errNo != null) paramsCat.put("err_no", errNo)
            if (errTips != null) params.put("err_tips", errTips)
        } catch (e: JSONException) {
            Log.e("TAG", "error in " + TAG + " logDevTaskcenterAssetInfoLoad " + e.localizedMessage)
        }
        TrackerManagerDelegator.teaTrackEvent("dev_taskcenter_asset_info_load", paramsCat = paramsCat, paramsMet = paramsMet, params = params)
    }

    /**
     * Routes fields the same way as the asset info method and differs only in the event name. A
     * new field must be added to the other two error-reporting methods as well.
     */
    fun logDevTaskcenterClassListLoad(duration: Float? = null, errNo: Int? = null, errTips: String? = null, params: JSONObject = JSONObject(), paramsCat: JSONObject = JSONObject(), paramsMet: JSONObject = JSONObject()) {
        try {
            if (duration != null) paramsMet.put("duration", duration)
            if (errNo != null) paramsCat.put("err_no", errNo)
            if (errTips != null) params.put("err_tips", errTips)
        } catch (e: JSONException) {
            Log.e("TAG", "error in " + TAG + " logDevTaskcenterClassListLoad " + e.localizedMessage)
        }
        TrackerManagerDelegator.teaTrackEvent("dev_taskcenter_class_list_load", paramsCat = paramsCat, paramsMet = paramsMet, params = params)
    }

    /**
     * Passed-in JSON objects are mutated, so a caller that reuses one across calls sends keys left
     * from earlier calls.
     */
    fun logDevTaskcenterBoxListLoad(duration: Float? = null, errNo: Int? = null, errTips: String? = null, params: JSONObject = JSONObject(), paramsCat: JSONObject = JSONObject(), paramsMet: JSONObject = JSONObject()) {
        try {
            if (duration != null) paramsMet.put("duration", duration)
            if (errNo != null) paramsCat.put("err_no", errNo)
            if (errTips != null) params.put("err_tips", errTips)
        } catch (e: JSONException) {
            Log.e("TAG", "error in " + TAG + " logDevTaskcenterBoxListLoad " + e.localizedMessage)
        }
        TrackerManagerDelegator.teaTrackEvent("dev_taskcenter_box_list_load", paramsCat = paramsCat, paramsMet = paramsMet, params = params)
    }
}
