/*
 * Builds and sends monitor events for web view pages that render blank or finish loading. Each
 * function sorts its optional arguments into three JSON objects: the text fields go in params, the
 * error code in paramsCat and the duration in paramsMet. It then hands all three to
 * TrackerManagerDelegator.monitorEvent. A null argument adds no key. The objects may be passed in
 * already filled, and then the puts add to them and overwrite keys of the same name.
 */
package com.ss.android.ex.monitor.event

import android.util.Log
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

object H5EventHelper {

    private val TAG = H5EventHelper.javaClass.simpleName

    /**
     * The studentId default calls AppUtil.getStudentId() on each call that omits it, while passing
     * null explicitly leaves student_id out.
     */
    fun logDevWebviewWhitescreen(
            businessName: String? = null,
            duration: Float? = null,
            url: String? = null,
            host: String? = null,
            query: String? = null,
            path: String? = null,
            studentId: String? = AppUtil.getStudentId(),
            params:JSONObject = JSONObject(),
            paramsCat:JSONObject = JSONObject(),
            paramsMet:JSONObject = JSONObject()
    ) {

        // If any put throws, the keys after it are skipped, but the event below is still sent with
        // whatever was added before the failure.
        try {
            businessName?.let { params.put("business_name", it) }
            duration?.let {paramsMet.put("duration",it)}
            url?.let { params.put("url",it) }
            host?.let { params.put("host",it) }
            query?.let { params.put("query",it) }
            path?.let { params.put("path",it) }
            studentId?.let { params.put("student_id",it) }
        } catch ( e: JSONException) {
            Log.e("TAG", "error in $TAG logDevWebviewWhitescreen ${e.localizedMessage}")
        }
        // Reported through the monitor event with its default status
        TrackerManagerDelegator.monitorEvent("dev_webview_whitescreen", paramsCat = paramsCat, paramsMet = paramsMet, params = params)
    }

    fun logDevWebviewLoadResult(
            businessName: String? = null,
            duration: Float? = null,
            errNo: Int? = null,
            errTips: String? = null,
            url: String? = null,
            host: String? = null,
            query: String? = null,
            path: String? = null,
            studentId: String? = AppUtil.getStudentId(),
            params:JSONObject = JSONObject(),
            paramsCat:JSONObject = JSONObject(),
            paramsMet:JSONObject = JSONObject()
    ) {

        try {
            businessName?.let { params.put("business_name", it) }
            duration?.let {paramsMet.put("duration",it)}
            // Unlike the other fields, err_no goes into paramsCat next to the category values
            // rather than into params.
            errNo?.let { paramsCat.put("err_no",it) }
            errTips?.let {  params.put("err_tips",it) }
            url?.let { params.put("url",it) }
            host?.let { params.put("host",it) }
            query?.let { params.put("query",it) }
            path?.let { params.put("path",it) }
            studentId?.let { params.put("student_id",it) }
        } catch ( e: JSONException) {
            Log.e("TAG", "error in $TAG logDevWebviewLoadResult ${e.localizedMessage}")
        }

        TrackerManagerDelegator.monitorEvent("dev_webview_load_result", paramsCat = paramsCat, paramsMet = paramsMet, params = params)
    }
}
