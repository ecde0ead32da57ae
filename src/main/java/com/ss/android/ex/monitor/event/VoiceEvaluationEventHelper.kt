/*
 * Builds analytics payloads for the stages of a voice-evaluation flow and hands each one to
 * TrackerManagerDelegator.logEvent under a fixed event name. Every function follows the same path.
 * It writes score_type into params, then adds each non-null optional argument under a key spelled
 * like that argument. Any JSONException from those writes is logged and swallowed, and params,
 * paramsCat and paramsMet are then forwarded. The object keeps no state between calls: a caller
 * that passes its own params object gets it filled in place, and an omitted one becomes a fresh
 * empty JSONObject on each call.
 */
package com.ss.android.ex.monitor.event

import android.util.Log
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

object VoiceEvaluationEventHelper {

    /**
     * Holds the simple class name, which is embedded in the error message text; the tag argument
     * of each Log.e call is the literal string "TAG".
     */
    private val TAG = VoiceEvaluationEventHelper::class.java.simpleName


    /**
     * Kotlin evaluates the user_id default, AppUtil.getStudentId(), at every call that omits it,
     * so the id is read at logging time. Passing null explicitly leaves user_id out of the
     * payload. Non-null arguments overwrite same-named keys already present in a caller-supplied
     * params, while null arguments leave such keys as they were.
     */
    fun logDevAudioEvaluationFinish(
            duration: Float? = null,
            eva_type: Int? = null,
            os: String? = null,
            session_id: String? = null,
            total_duration: Int? = null,
            user_id: String? = AppUtil.getStudentId(),
            scoretype: Int = 2,
            params: JSONObject = JSONObject(),
            paramsCat: JSONObject = JSONObject(),
            paramsMet: JSONObject = JSONObject()
    ) {
        try {
            // Written unconditionally, so every event carries score_type, with the value 2 when
            // the caller gives none.
            params.put("score_type", scoretype)
            // duration is a Float, so it goes through JSONObject.put(String, Object), which throws
            // JSONException for NaN or infinite numbers. Example: with duration = Float.NaN and os
            // = "android", the throw here makes the catch skip the os, session_id, total_duration
            // and user_id writes, and the event is still sent with only score_type.
            duration?.run { params.put("duration", this) }
            eva_type?.run { params.put("eva_type", this) }
            os?.run { params.put("os", this) }
            session_id?.run { params.put("session_id", this) }
            total_duration?.run { params.put("total_duration", this) }
            user_id?.run { params.put("user_id", this) }
        }catch (jsonException: JSONException) {
            // The failure is only logged and nothing is rethrown, so the logEvent call below
            // always runs, possibly with a partial payload.
            Log.e("TAG", "error in $TAG logDevAudioEvaluationFinish " + jsonException.localizedMessage)
        }
        // paramsCat and paramsMet are forwarded untouched; none of these functions adds keys to
        // them.
        TrackerManagerDelegator.logEvent(
                "dev_audio_evaluation_finish",
                params = params,
                paramsCat = paramsCat,
                paramsMet = paramsMet)
    }

   /**
    * Builds the same payload as the finish event minus total_duration. The NaN-duration and
    * user_id rules noted there apply here in the same order.
    */
   fun logDevAudioEvaluationUpload(
            duration: Float? = null,
            eva_type: Int? = null,
            os: String? = null,
            session_id: String? = null,
            user_id: String? = AppUtil.getStudentId(),
            scoretype: Int = 2,
            params: JSONObject = JSONObject(),
            paramsCat: JSONObject = JSONObject(),
            paramsMet: JSONObject = JSONObject()
    ) {
        try {
            params.put("score_type", scoretype)
            duration?.run { params.put("duration", this) }
            eva_type?.run { params.put("eva_type", this) }
            os?.run { params.put("os", this) }
            session_id?.run { params.put("session_id", this) }
            user_id?.run { params.put("user_id", this) }
        }catch (jsonException: JSONException) {
            Log.e("TAG", "error in $TAG logDevAudioEvaluationUpload " + jsonException.localizedMessage)
        }
        TrackerManagerDelegator.logEvent(
                "dev_audio_evaluation_upload",
                params = params,
                paramsCat = paramsCat,
                paramsMet = paramsMet)
    }

    /**
     * Uses the upload event's fields and write order; the only difference is the event name it
     * forwards.
     */
    fun logDevAudioEvaluationUploadSign(
            duration: Float? = null,
            eva_type: Int? = null,
            os: String? = null,
            session_id: String? = null,
            user_id: String? = AppUtil.getStudentId(),
            scoretype: Int = 2,
            params: JSONObject = JSONObject(),
            paramsCat: JSONObject = JSONObject(),
            paramsMet: JSONObject = JSONObject()
    ) {
        try {
            params.put("score_type", scoretype)
            duration?.run { params.put("duration", this) }
            eva_type?.run { params.put("eva_type", this) }
            os?.run { params.put("os", this) }
            session_id?.run { params.put("session_id", this) }
            user_id?.run { params.put("user_id", this) }
        }catch (jsonException: JSONException) {
            Log.e("TAG", "error in $TAG logDevAudioEvaluationUploadSign " + jsonException.localizedMessage)
        }
        TrackerManagerDelegator.logEvent(
                "dev_audio_evaluation_upload_sign",
                params = params,
                paramsCat = paramsCat,
                paramsMet = paramsMet)
    }

    /**
     * Takes no duration, and Int or String values with literal keys do not make put throw, so the
     * payload keeps every non-null argument. With all defaults it still sends score_type 2 and the
     * current student id.
     */
    fun logDevAudioEvaluationFragmentSubmitFail(
            eva_type: Int? = null,
            os: String? = null,
            session_id: String? = null,
            user_id: String? = AppUtil.getStudentId(),
            scoretype: Int = 2,
            params: JSONObject = JSONObject(),
            paramsCat: JSONObject = JSONObject(),
            paramsMet: JSONObject = JSONObject()
    ) {
        try {
            params.put("score_type", scoretype)
            eva_type?.run { params.put("eva_type", this) }
            os?.run { params.put("os", this) }
            session_id?.run { params.put("session_id", this) }
            user_id?.run { params.put("user_id", this) }
        }catch (jsonException: JSONException) {
            Log.e("TAG", "error in $TAG logDevAudioEvaluationFragmentSubmitFail " + jsonException.localizedMessage)
        }
        TrackerManagerDelegator.logEvent(
                "dev_audio_evaluation_fragment_submit_fail",
                params = params,
                paramsCat = paramsCat,
                paramsMet = paramsMet)
    }

    /**
     * submit_counts is written last, so a NaN or infinite duration that throws also drops
     * eva_type, os, session_id, user_id and submit_counts together.
     */
    fun logDevAudioEvaluationFragmentSubmit(
            duration: Float? = null,
            eva_type: Int? = null,
            os: String? = null,
            session_id: String? = null,
            user_id: String? = AppUtil.getStudentId(),
            submit_counts: Int? = null,
            scoretype: Int = 2,
            params: JSONObject = JSONObject(),
            paramsCat: JSONObject = JSONObject(),
            paramsMet: JSONObject = JSONObject()
    ) {
        try {
            params.put("score_type", scoretype)
            duration?.run { params.put("duration", this) }
            eva_type?.run { params.put("eva_type", this) }
            os?.run { params.put("os", this) }
            session_id?.run { params.put("session_id", this) }
            user_id?.run { params.put("user_id", this) }
            // A submit_counts of zero is non-null and therefore written; only null omits the key.
            submit_counts?.run { params.put("submit_counts", this) }
        }catch (jsonException: JSONException) {
            Log.e("TAG", "error in $TAG logDevAudioEvaluationFragmentSubmit " + jsonException.localizedMessage)
        }
        TrackerManagerDelegator.logEvent(
                "dev_audio_evaluation_fragment_submit",
                params = params,
                paramsCat = paramsCat,
                paramsMet = paramsMet)
    }

    /**
     * Uses the same field set and order as the upload event, including the early stop on a
     * non-finite duration.
     */
    fun logDevAudioEvaluationInit(
            duration: Float? = null,
            eva_type: Int? = null,
            os: String? = null,
            session_id: String? = null,
            user_id: String? = AppUtil.getStudentId(),
            scoretype: Int = 2,
            params: JSONObject = JSONObject(),
            paramsCat: JSONObject = JSONObject(),
            paramsMet: JSONObject = JSONObject()
    ) {
        try {
            params.put("score_type", scoretype)
            duration?.run { params.put("duration", this) }
            eva_type?.run { params.put("eva_type", this) }
            os?.run { params.put("os", this) }
            session_id?.run { params.put("session_id", this) }
            user_id?.run { params.put("user_id", this) }
        }catch (jsonException: JSONException) {
            Log.e("TAG", "error in $TAG logDevAudioEvaluationInit " + jsonException.localizedMessage)
        }
        TrackerManagerDelegator.logEvent(
                "dev_audio_evaluation_init",
                params = params,
                paramsCat = paramsCat,
                paramsMet = paramsMet)
    }

    /**
     * Takes the widest set of identifiers. Every field besides eva_type and scoretype is a String,
     * so none of these writes throws and each non-null value reaches the payload. An empty string
     * is non-null and is written as given.
     */
    fun logDevAudioEvaluationBegin(
            dialogue_id: String? = null,
            eva_type: Int? = null,
            lesson_id: String? = null,
            node_id: String? = null,
            os: String? = null,
            picbook_id: String? = null,
            resource_id: String? = null,
            session_id: String? = null,
            text: String? = null,
            text_id: String? = null,
            user_id: String? = AppUtil.getStudentId(),
            scoretype: Int = 2,
            params: JSONObject = JSONObject(),
            paramsCat: JSONObject = JSONObject(),
            paramsMet: JSONObject = JSONObject()
    ) {
        try {
            params.put("score_type", scoretype)
            dialogue_id?.run { params.put("dialogue_id", this) }
            eva_type?.run { params.put("eva_type", this) }
            lesson_id?.run { params.put("lesson_id", this) }
            node_id?.run { params.put("node_id", this) }
            os?.run { params.put("os", this) }
            picbook_id?.run { params.put("picbook_id", this) }
            resource_id?.run { params.put("resource_id", this) }
            session_id?.run { params.put("session_id", this) }
            // The text is copied as given, with no trimming or length limit applied here.
            text?.run { params.put("text", this) }
            text_id?.run { params.put("text_id", this) }
            user_id?.run { params.put("user_id", this) }
        }catch (jsonException: JSONException) {
            Log.e("TAG", "error in $TAG logDevAudioEvaluationBegin " + jsonException.localizedMessage)
        }
        TrackerManagerDelegator.logEvent(
                "dev_audio_evaluation_begin",
                params = params,
                paramsCat = paramsCat,
                paramsMet = paramsMet)
    }

    /**
     * Unlike the other helpers, it has no user_id parameter, so no student id is attached unless
     * the caller puts one into params. eva_error_reason is a non-null Int, so that key is present
     * on every call.
     */
    fun logDevAiLabEvaluationError(
        eva_type: Int? = null,
        scoretype: Int = 2,
        req_id: String? = null,
        eva_error_reason: Int = -1,
        error_msg: String? = null,
        params: JSONObject = JSONObject(),
        paramsCat: JSONObject = JSONObject(),
        paramsMet: JSONObject = JSONObject()
    ) {
        try {
            params.put("score_type", scoretype)
            // req_id and error_msg follow the usual rule: they are written only when non-null, so
            // a null error_msg yields an event with no message key at all.
            eva_type?.run { params.put("eva_type", this) }
            req_id?.run { params.put("req_id", this) }
            error_msg?.run { params.put("error_msg", this) }
            params.put("eva_error_reason", eva_error_reason) // 这个是默认值 -1，所以直接列举put方法，否则不显示该值
        }catch (jsonException: JSONException) {
            Log.e("TAG", "error in $TAG logDevAudioEvaluationFragmentSubmitFail " + jsonException.localizedMessage)
        }
        // The payload reaches the tracker under dev_ai_lab_evaluation_error, with the same
        // forwarding of paramsCat and paramsMet as the other helpers.
        TrackerManagerDelegator.logEvent(
            "dev_ai_lab_evaluation_error",
            params = params,
            paramsCat = paramsCat,
            paramsMet = paramsMet)
    }

}
