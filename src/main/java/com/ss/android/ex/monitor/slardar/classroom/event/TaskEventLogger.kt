/*
 * Sends analytics events for tasks, the mall and minor courses through EventReporter, each with a
 * freshly built JSONObject that mostly carries a position.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

object TaskEventLogger {

    fun reportClickTaskMore(position:String){
        JSONObject().apply {
            put("position", position)
        }.also {
            EventReporter.report(EventName.CLICK_TASK_MORE, it)
        }
    }

    /**
     * courseType is taken as a raw string here, not mapped through AnalyticsCourseType.
     */
    fun reportClickTask(position:String, content: String, courseType: String, taskId:String, classId: Long){
        JSONObject().apply {
            put("position", position)
            put("content",content)
            put("course_type",courseType)
            put("task_id", taskId)
            // The class id is sent as a string, and the student id is read from AppUtil at call
            // time, so the event carries both identifiers without the caller supplying the
            // student.
            put("class_id", classId.toString())
            put("student_id", AppUtil.getStudentId())
        }.also {
            EventReporter.report(EventName.CLICK_TASK, it)
        }
    }

    fun reportEnterMall(position:String){
        JSONObject().apply {
            put("position",position)
        }.also {
            EventReporter.report(EventName.ENTER_MALL, it)
        }
    }

    fun reportEnterMinorCourse(courseType: String){
        JSONObject().apply {
            // The course type string goes under the key name, not course_type as in the other
            // events.
            put("name",courseType)
        }.also {
            EventReporter.report(EventName.EVENT_ENTER_MINOR_COURSE, it)
        }
    }

}
