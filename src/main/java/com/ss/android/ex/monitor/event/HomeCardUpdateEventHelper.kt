/*
 * Sends tracking events when the user enters the situational dialogue or the word reading activity
 * from a home card. Both functions put lesson_id, class_id and position into params only when they
 * are non-null. They always put os and student_id. Then they send the event through
 * TrackerManagerDelegator.teaTrackEvent by way of a local doLog.
 */
package com.ss.android.ex.monitor.event

import android.util.Log
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

object HomeCardUpdateEventHelper {

    private val TAG = HomeCardUpdateEventHelper.javaClass.simpleName

    fun logEnterSituationalDialogue(
            classId: String? = null,
            os: String = "Android",
            position: String? = null,
            studentId: String = AppUtil.getStudentId(),
            lessonId: String? = null,
            params: JSONObject = JSONObject(),
            paramsCat: JSONObject = JSONObject(),
            paramsMet: JSONObject = JSONObject()
    ) {

        fun doLog() =
                TrackerManagerDelegator.teaTrackEvent("enter_situational_dialogue", paramsCat, paramsMet, params)

        // If a put throws, the later keys are skipped, but doLog still runs and sends the partial
        // params.
        try {
            lessonId?.let { params.put("lesson_id", it) }
            classId?.let { params.put("class_id", it) }
            params.put("os", os)
            position?.let { params.put("position", it) }
            params.put("student_id",studentId)
        } catch (e: JSONException) {
            Log.e("TAG", "error in $TAG logEnterSituationalDialogue ${e.localizedMessage}")
        }
        doLog()
    }

    /**
     * Here position comes before os, the reverse of logEnterSituationalDialogue, so callers
     * passing arguments by position must not swap them; named arguments avoid this.
     */
    fun logEnterWordRead(
            classId: String? = null,
            position: String? = null,
            os: String = "Android",
            studentId: String = AppUtil.getStudentId(),
            lessonId: String? = null,
            params: JSONObject = JSONObject(),
            paramsCat: JSONObject = JSONObject(),
            paramsMet: JSONObject = JSONObject()
    ) {

        fun doLog() =
                TrackerManagerDelegator.teaTrackEvent("enter_word_read", paramsCat, paramsMet, params)

        try {
            lessonId ?.let { params.put("lesson_id", it) }
            classId ?.let { params.put("class_id", it) }
            params.put("os", os)
            position ?.let { params.put("position", it) }
            params.put("student_id",studentId)
        } catch (e: JSONException) {
            Log.e("TAG", "error in $TAG logEnterWordRead ${e.localizedMessage}")
        }
        doLog()
    }
}
