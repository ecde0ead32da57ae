/*
 * Builds analytics payloads for course actions: switching courses, courseware, level checks,
 * replay, preparation, attendance and homework. It sends each payload through EventReporter under
 * its own event name. The overloads that take a ClassDetail or a ClassCellInfo only pull out the
 * course type, class id, interact type or homework status, then forward them to one detail method,
 * so each event's field set is defined in a single place. The object keeps no state, and every
 * call builds a fresh JSONObject. The preparation and homework events also read the current
 * student id from AppUtil when they fire.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.bytedance.ex.ClassDetail
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.monitor.slardar.analytics.AnalyticsCourseType
import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

/**
 * @description 课程相关的埋点
 */
object CourseEventLogger {

    fun reportChangeCourse(position:String, type:String?){
        JSONObject().apply {
            put("position", position)
            // The type field is added only when it is non-null, so this event may carry the
            // position alone.
            type?.let {
                put("type", it)
            }
        }.also {
            EventReporter.report(EventName.EVENT_CHANGE_COURSE, it)
        }
    }

    fun reportCoursewareCourse(position: String, courseType: AnalyticsCourseType){
        JSONObject().apply {
            put("position",  position)
            put("course_type", courseType.typeName)
        }.also {
            EventReporter.report(EventName.EVENT_COURSEWARE_COURSE, it)
        }
    }

    fun reportCheckLevel(isGrade: Boolean){
        JSONObject().apply {
            // The flag selects one of two fixed strings: true sends graded_experience_class and
            // false sends level_test.
            put("type", if (isGrade) "graded_experience_class" else "level_test")
        }.also {
            EventReporter.report(EventName.CHECK_LEVEL, it)
        }
    }

    fun reportReplayCourse(position: String, classInfo: ClassDetail){
        // When lesson2 or its interactType is null, the interact type falls back to 1, which the
        // overload below reports as live.
        reportReplayCourse(position, AnalyticsCourseType.fromClassDetail(classInfo),
            classInfo.classIdStr, classInfo.lesson2?.interactType?: 1)
    }

    //直播回放事件上报
    fun reportReplayCourse(position: String, courseType:  AnalyticsCourseType, classId:String, interactType: Int){
        // Interact types 11 through 14 are tagged record, and every other value, including the
        // fallback 1, is tagged live; for example, 12 gives record and 3 gives live.
        val type = when(interactType){
            11, 12, 13, 14 -> "record"
            else -> "live"
        }
        JSONObject().apply {
            put("position",  position)
            put("class_id", classId)
            put("type", type)
            put("course_type", courseType.typeName)
        }.also {
            EventReporter.report(EventName.EVENT_REPLAY_COURSE, it)
        }
    }

    fun reportPrepareCourseByCell(position:String, info: Pb_StudentStudentCommon.ClassCellInfo){
        reportPrepareCourse(position, info.classId)
    }

    fun reportPrepareCourse(position:String, classId: Long){
        JSONObject().apply {
            put("position", position)
            // The numeric class id is sent as a string, so class_id has the same form as in the
            // events that receive classIdStr.
            put("class_id", classId.toString())
            put("student_id", AppUtil.getStudentId())
        }.also {
            EventReporter.report(EventName.EVENT_PREPARE_COURSE, it)
        }
    }

    fun reportAttendCourseDetail(position: String, courseType: AnalyticsCourseType, interactType: Int?,
                                 classId:String){
        JSONObject().apply {
            put("position",  position)
            put("class_id", classId)
            put("course_type", courseType.typeName)
            // A null interact type is sent as "0", and any other value is turned into its decimal
            // string, for example 5 becomes "5".
            put("class_type", (interactType ?: 0).toString())
        }.also {
            EventReporter.report(EventName.EVENT_ATTEND_COURSE, it)
        }
    }

    fun reportAttendCourseByCell(position:String, classInfo: Pb_StudentStudentCommon.ClassCellInfo){
        // The cell path maps the lesson's raw course type, while the ClassDetail path below maps
        // the whole object through fromClassDetail.
        val courseType = AnalyticsCourseType.fromCourseType(classInfo.lesson.courseType)
        val interactType = classInfo.lesson.interactType
        val classId = classInfo.classIdStr
        reportAttendCourseDetail(position, courseType, interactType, classId)
    }

    fun reportAttendCourse(position: String, classInfo: ClassDetail){
        val courseType = AnalyticsCourseType.fromClassDetail(classInfo)
        val interactType = classInfo.lesson2?.interactType
        val classId = classInfo.classIdStr
        reportAttendCourseDetail(position, courseType, interactType, classId)
    }

    /**
     * 新做作业：homework 为空或 homework.status != 2
     * 重做作业：homework.status == 2
     */
    fun reportHomeworkCourseByCell(position: String, classInfo: Pb_StudentStudentCommon.ClassCellInfo){
        val courseType = AnalyticsCourseType.fromCourseType(classInfo.lesson.courseType)
        val homework = classInfo.homework
        val type = if(homework != null && homework.status == 2){
            "again"
        }else{
            "to_finish"
        }
        reportHomeworkCourse(position, courseType, type, classInfo.classId)
    }

    fun reportHomeworkCourseByInfo(position: String, classInfo: ClassDetail){
        val courseType = AnalyticsCourseType.fromClassDetail(classInfo)
        val homework = classInfo.homeworkV2
        // This applies the documented status rule to homeworkV2 instead of homework.
        val type = if(homework != null && homework.status == 2){
            "again"
        }else{
            "to_finish"
        }
        reportHomeworkCourse(position, courseType, type, classInfo.classId)
    }

    fun  reportHomeworkCourse(position: String, courseType: AnalyticsCourseType,
                              type: String, classId: Long){
        JSONObject().apply {
            put("position", position)
            put("course_type",courseType.typeName)
            put("type", type)
            put("class_id", classId.toString())
            // The student id is looked up when the event fires, not passed in by callers.
            put("student_id", AppUtil.getStudentId())
        }.also {
            EventReporter.report(EventName.EVENT_HOMEWORK_COURSE, it)
        }
    }

}
