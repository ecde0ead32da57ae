/*
 * Sends two click events to the tracker for a voice template screen, each tagged with the student
 * id and, when given, a position. Both methods write into the params object, log and swallow a
 * JSONException, and still send the event. They pass the category, metric and params objects
 * positionally, in that order.
 */
package com.ss.android.ex.monitor.event

import android.util.Log

import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.event.api.TrackerManagerDelegator

import org.json.JSONException
import org.json.JSONObject

object SpeakTestEventHelper {

    private val TAG = SpeakTestEventHelper.javaClass.simpleName

    /**
     * The studentId default is read from AppUtil on every call. A params object passed in is
     * changed in place, so reusing it across calls keeps earlier keys.
     */
    fun logClickVoiceTemplateUserAudio(position: String? = null, studentId: String = AppUtil.getStudentId(), params: JSONObject = JSONObject(), paramsCat: JSONObject = JSONObject(), paramsMet: JSONObject = JSONObject()) {
        try {
            if (position != null) {
                params.put("position", position)
            }
            params.put("student_id", studentId)
        } catch (exception: JSONException) {
            Log.e("TAG", "error in " + TAG + " logClickVoiceTemplateUserAudio " + exception.localizedMessage)
        }
        TrackerManagerDelegator.teaTrackEvent("click_voice_template_user_audio", paramsCat, paramsMet, params)
    }

    /**
     * Matches the user-audio method except for the event name. A null position leaves any position
     * key already in params as it was.
     */
    fun logClickVoiceTemplateAudioButton(position: String? = null, studentId: String = AppUtil.getStudentId(), params: JSONObject = JSONObject(), paramsCat: JSONObject = JSONObject(), paramsMet: JSONObject = JSONObject()) {
        try {
            if (position != null) {
                params.put("position", position)
            }
            params.put("student_id", studentId)
        } catch (exception: JSONException) {
            Log.e("TAG", "error in " + TAG + " logClickVoiceTemplateAudioButton " + exception.localizedMessage)
        }
        TrackerManagerDelegator.teaTrackEvent("click_voice_template_audio_button", paramsCat, paramsMet, params)
    }
}
