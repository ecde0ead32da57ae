package com.ss.android.ex.monitor.event

import android.util.Log
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.event.api.TrackerManagerDelegator
import org.json.JSONException
import org.json.JSONObject

/**
 * Reports when a course has finished preparing.
 */
object PrepareFinishEventHelper {

    private val TAG = this::class.java.simpleName

    /**
     * studentId defaults to a fresh AppUtil.getStudentId() value on every call. os and
     * student_id are always written, while class_id and course_type are written only when
     * non-null.
     */
    fun logFinishPrepareCourse(
            classId:String? = null,
            courseType:String? = null,
            os:String = "Android",
            studentId:String = AppUtil.getStudentId(),
            params:JSONObject = JSONObject(),
            paramsCat:JSONObject = JSONObject(),
            paramsMet:JSONObject = JSONObject()
    ) {
        try {
            classId?.let { params.put("class_id", classId) }
            courseType?.let { params.put("course_type", courseType) }
            params.put("os", os)
            params.put("student_id", studentId)
        }catch (e: JSONException) {
            Log.e("TAG", "error in $TAG logFinishPrepareCourse ${e.localizedMessage}")
        }

        // paramsCat and paramsMet are sent as given, so they are empty objects unless the caller
        // passes them.
        TrackerManagerDelegator.teaTrackEvent("finish_prepare_course", paramsCat, paramsMet, params)

    }

}
