package com.ss.android.ex.monitor.event

import android.util.Log
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

/**
 * Lesson events. As in the other helpers, a null argument adds no key and the event is sent once
 * per call.
 */
object LessonEventHelper {
    private val TAG = LessonEventHelper::class.java.simpleName

    /**
     * 课程点击
     */
    fun reportLessonClick(source: String? = null, lessonId: String? = null) {
        val params = JSONObject()
        try {
            source?.let { params.put("source", it) }
            lessonId?.let { params.put("lesson_id", it) }
        } catch (e: JSONException) {
            Log.e("TAG", "error in $TAG reportLessonClick ${e.localizedMessage}")
        }
        TrackerManagerDelegator.logEvent("lesson_click", params, JSONObject(), JSONObject())
    }
}
