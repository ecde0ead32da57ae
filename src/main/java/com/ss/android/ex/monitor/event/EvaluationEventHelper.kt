/*
 * Builds and sends evaluation tracking events. Each of the four methods takes optional values,
 * copies only the non-null ones into one of three JSON objects, and passes all three to
 * TrackerManagerDelegator.trackEvent under a fixed event name. The routing is the same in every
 * method: err_no, eva_type and http_status go to paramsCat, duration and timeinterval go to
 * paramsMet, and all other keys go to params. The methods share no state and can be called in any
 * order.
 */
package com.ss.android.ex.monitor.event

import android.util.Log
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

object EvaluationEventHelper {

    /**
     * Simple class name of this object, used only inside the error message text.
     */
    private val TAG = this.javaClass.simpleName

    /**
     * Sends dev_evaluation_submit_end. A caller may pass its own params, paramsCat or paramsMet
     * with keys already set. Those objects are filled in place, so a non-null argument overwrites
     * a key of the same name. Example: score = 80, star = 3 and duration = 1.5f give params
     * {score: 80, star: 3} and paramsMet {duration: 1.5}.
     */
    fun logDevEvaluationSubmitEnd(
        duration: Float? = null,
        errNo: Int? = null,
        errTips: String? = null,
        evaType: Int? = null,
        httpStatus: Int? = null,
        score: Int? = null,
        sessionId: String? = null,
        star: Int? = null,
        timeInterval: Int? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        // A null argument is skipped rather than written as JSON null, so that key is simply
        // absent from the event.
        try {
            duration?.let { paramsMet.put("duration", it) }
            errNo?.let { paramsCat.put("err_no", it) }
            errTips?.let { params.put("err_tips", it) }
            evaType?.let { paramsCat.put("eva_type", it) }
            httpStatus?.let { paramsCat.put("http_status", it) }
            score?.let { params.put("score", it) }
            sessionId?.let { params.put("session_id", it) }
            star?.let { params.put("star", it) }
            timeInterval?.let { paramsMet.put("timeinterval", it) }
        } catch (e: JSONException) {
            // JSONObject throws for NaN or infinite numbers, such as a non-finite duration. When
            // that happens, the remaining puts are skipped.
            Log.e("TAG", "error in ${TAG} logDevEvaluationSubmitEnd ${e.localizedMessage}")
        }
        // This call is outside the try, so the event is still tracked when building failed,
        // carrying whatever keys were added before the exception.
        TrackerManagerDelegator.trackEvent("dev_evaluation_submit_end", paramsCat = paramsCat, paramsMet = paramsMet, params = params)
    }

    /**
     * Sends dev_evaluation_start. The identifier arguments all land in params as given, and
     * nothing checks that any is set. A call with only defaults therefore sends three empty
     * objects.
     */
    fun logDevEvaluationStart(
        dialogueId: String? = null,
        duration: Float? = null,
        errNo: Int? = null,
        errTips: String? = null,
        evaType: Int? = null,
        httpStatus: Int? = null,
        lessonId: String? = null,
        nodeId: String? = null,
        picbookId: String? = null,
        resourceId: String? = null,
        sessionId: String? = null,
        text: String? = null,
        textId: String? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            dialogueId?.let { params.put("dialogue_id", it) }
            duration?.let { paramsMet.put("duration", it) }
            errNo?.let { paramsCat.put("err_no", it) }
            errTips?.let { params.put("err_tips", it) }
            evaType?.let { paramsCat.put("eva_type", it) }
            httpStatus?.let { paramsCat.put("http_status", it) }
            lessonId?.let { params.put("lesson_id", it) }
            nodeId?.let { params.put("node_id", it) }
            picbookId?.let { params.put("picbook_id", it) }
            resourceId?.let { params.put("resource_id", it) }
            sessionId?.let { params.put("session_id", it) }
            text?.let { params.put("text", it) }
            textId?.let { params.put("text_id", it) }
        } catch (e: JSONException) {
            Log.e("TAG", "error in ${TAG} logDevEvaluationStart ${e.localizedMessage}")
        }
        TrackerManagerDelegator.trackEvent("dev_evaluation_start", paramsCat = paramsCat, paramsMet = paramsMet, params = params)
    }

    /**
     * Sends dev_evaluation_error. It takes no duration or timeinterval, so paramsMet carries only
     * what the caller passes in. Example: errNo = 3 and sessionId = "s" yield paramsCat {err_no:
     * 3} and params {session_id: "s"}.
     */
    fun logDevEvaluationError(
        errNo: Int? = null,
        errTips: String? = null,
        evaErrorReason: Int? = null,
        evaType: Int? = null,
        sessionId: String? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            errNo?.let { paramsCat.put("err_no", it) }
            errTips?.let { params.put("err_tips", it) }
            // eva_error_reason is an Int but goes to params, not to paramsCat with err_no and
            // eva_type.
            evaErrorReason?.let { params.put("eva_error_reason", it) }
            evaType?.let { paramsCat.put("eva_type", it) }
            sessionId?.let { params.put("session_id", it) }
        } catch (e: JSONException) {
            Log.e("TAG", "error in ${TAG} logDevEvaluationError ${e.localizedMessage}")
        }
        TrackerManagerDelegator.trackEvent("dev_evaluation_error", paramsCat = paramsCat, paramsMet = paramsMet, params = params)
    }

    /**
     * Sends dev_evaluation_end. It uses the same routing as the submit-end event, adds audio_vid
     * to params, and has no timeinterval.
     */
    fun logDevEvaluationEnd(
        audioVid: String? = null,
        duration: Float? = null,
        errNo: Int? = null,
        errTips: String? = null,
        evaType: Int? = null,
        httpStatus: Int? = null,
        score: Int? = null,
        sessionId: String? = null,
        star: Int? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            audioVid?.let { params.put("audio_vid", it) }
            duration?.let { paramsMet.put("duration", it) }
            errNo?.let { paramsCat.put("err_no", it) }
            errTips?.let { params.put("err_tips", it) }
            evaType?.let { paramsCat.put("eva_type", it) }
            httpStatus?.let { paramsCat.put("http_status", it) }
            score?.let { params.put("score", it) }
            sessionId?.let { params.put("session_id", it) }
            star?.let { params.put("star", it) }
        } catch (e: JSONException) {
            Log.e("TAG", "error in ${TAG} logDevEvaluationEnd ${e.localizedMessage}")
        }
        TrackerManagerDelegator.trackEvent("dev_evaluation_end", paramsCat = paramsCat, paramsMet = paramsMet, params = params)
    }
}
