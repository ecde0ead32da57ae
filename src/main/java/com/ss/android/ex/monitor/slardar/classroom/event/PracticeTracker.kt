/*
 * Builds JSON payloads for practice-center analytics events and passes each one to
 * EventReporter.report with its EventName constant. The outer object's methods keep no state: each
 * copies its arguments into a new JSONObject under fixed snake_case keys, and two of them also add
 * student_id from AppUtil. The nested PracticeStayTracker and LessonStayTracker each hold their
 * own start time taken from SystemClock.elapsedRealtime. A page's startTiming must therefore run
 * before its report call for stay_time to cover that visit. Every method first asks PatchProxy
 * whether to hand the call off, and returns early if it does.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import android.os.SystemClock
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

/**
 * 实践埋点打点接口。
 */
object PracticeTracker {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * [实践页面停留时长][EventName.EVENT_STAY_PRACTICE] 计时
     */
    object PracticeStayTracker {

        /**
         * Separate from the outer object's changeQuickRedirect; only PracticeStayTracker's two
         * methods pass this one to PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 实践页面起始计时时间
         */
        private var startTime = 0L

        /**
         * 开始计时
         */
        fun startTiming() {
            // When PatchProxy.isSupport accepts the call, PatchProxy.accessDispatch gets the same
            // empty argument list and startTime is left unchanged.
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 30284, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 30284, arrayOf<Class<*>>(), Void.TYPE)
                return
            }
            // elapsedRealtime is monotonic and keeps counting through device sleep, so the
            // difference taken in reportStayPractice is not affected by wall-clock changes.
            // Calling this again before reporting moves the start forward.
            startTime = SystemClock.elapsedRealtime()
        }

        /**
         * [实践页面停留时长][EventName.EVENT_STAY_PRACTICE]
         *
         * @param content     内容
         * @param courseType  课程类型
         */
        fun reportStayPractice(content: String, courseType: String) {
            // A dispatched call returns before any JSON is built, so this body sends no
            // EVENT_STAY_PRACTICE event in that case.
            if (PatchProxy.isSupport(arrayOf<Any>(content, courseType), this, changeQuickRedirect, false, 30285, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(content, courseType), this, changeQuickRedirect, false, 30285, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE)
                return
            }
            val args = JSONObject().apply {
                put("content", content)
                put("course_type", courseType)
                // startTime is not reset here, so repeated reports all measure from the latest
                // startTiming. For example, starting at 40000 ms and reporting at 52500 ms gives
                // stay_time 12500, and a second report at 60000 ms gives 20000.
                put("stay_time", SystemClock.elapsedRealtime() - startTime)
            }
            EventReporter.report(EventName.EVENT_STAY_PRACTICE, args)
        }
    }

    /**
     * [记录页面停留时长][EventName.EVENT_STAY_RECORD] 计时
     */
    object LessonStayTracker {

        /**
         * Belongs to LessonStayTracker alone; its startTiming and reportStayRecord pass this field
         * to PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 记录页面起始时间
         */
        private var startTime = 0L

        /**
         * 开始计时
         */
        fun startTiming() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 30286, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 30286, arrayOf<Class<*>>(), Void.TYPE)
                return
            }
            // Kept apart from PracticeStayTracker's startTime, so timing the record page never
            // shifts the practice page's duration, and the reverse also holds.
            startTime = SystemClock.elapsedRealtime()
        }

        /**
         * [记录页面停留时长][EventName.EVENT_STAY_RECORD]
         *
         * @param lessonId    课程ID
         * @param level       课程大标签
         * @param unit        大标签下标
         * @param content     对应词句
         * @param courseType  课程类型
         */
        fun reportStayRecord(level: String, unit: Int, lessonId: String, content: String, courseType: String) {
            // Both arrays follow the parameter order level, unit, lessonId, content, courseType,
            // with Integer.TYPE standing for the Int unit. Any change to the signature has to be
            // made in both arrays and in the accessDispatch line below.
            if (PatchProxy.isSupport(arrayOf<Any>(level, unit, lessonId, content, courseType), this, changeQuickRedirect, false, 30287, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, String::class.java, String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(level, unit, lessonId, content, courseType), this, changeQuickRedirect, false, 30287, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, String::class.java, String::class.java), Void.TYPE)
                return
            }
            val args = JSONObject().apply {
                put("level", level)
                put("unit", unit)
                put("lesson_id", lessonId)
                put("content", content)
                put("course_type", courseType)
                // The same millisecond difference as in PracticeStayTracker. It is also not reset,
                // so reporting without a new startTiming measures from the earlier start.
                put("stay_time", SystemClock.elapsedRealtime() - startTime)
            }
            // The payload carries the five lesson fields plus stay_time, but no student_id, unlike
            // reportClickPracticeLesson.
            EventReporter.report(EventName.EVENT_STAY_RECORD, args)
        }


    }

    /**
     * [点击Tab][EventName.EVENT_HOME_ENTER_TAB]
     */
    fun reportHomeEnterTab() {
        // With no parameters, both PatchProxy arrays are empty; a dispatched call returns before
        // the event is reported.
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 30276, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 30276, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        val args = JSONObject().apply {
            // The category is fixed, so every call sends an identical payload whichever screen
            // makes it.
            put("category_name", "practice_center")
        }
        EventReporter.report(EventName.EVENT_HOME_ENTER_TAB, args)
    }

    /**
     * [点击实践][EventName.EVENT_CLICK_PRACTICE]
     *
     * @param content 内容
     */
    fun reportClickPractice(content: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(content), this, changeQuickRedirect, false, 30277, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(content), this, changeQuickRedirect, false, 30277, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        val args = JSONObject().apply {
            // position is hard-coded to practice_center here, while reportFinishRecord takes
            // position from its caller.
            put("position", "practice_center")
            put("content", content)
        }
        EventReporter.report(EventName.EVENT_CLICK_PRACTICE, args)
    }

    /**
     * [选择实践课程][EventName.SELECT_PRACTICE_LESSON]
     *
     * @param level    课程大标签
     * @param unit     大标签下标
     * @param content  对应词句
     * @param courseType  课程类型
     */
    fun reportSelectPracticeLesson(level: String, unit: Int, content: String, courseType: String) {
        // The argument and class arrays list the four parameters in order; keep them in step with
        // the signature when it changes.
        if (PatchProxy.isSupport(arrayOf<Any>(level, unit, content, courseType), this, changeQuickRedirect, false, 30278, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(level, unit, content, courseType), this, changeQuickRedirect, false, 30278, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, String::class.java), Void.TYPE)
            return
        }
        val args = JSONObject().apply {
            put("level", level)
            // unit is stored as a JSON number, not a string; for example, unit 3 becomes "unit":3.
            put("unit", unit)
            put("content", content)
            put("course_type", courseType)
        }
        EventReporter.report(EventName.SELECT_PRACTICE_LESSON, args)
    }

    /**
     * [点击实践课程][EventName.EVENT_CLICK_PRACTICE_LESSON]
     *
     * @param level       课程大标签
     * @param unit        大标签下标
     * @param lessonId    课程ID
     * @param content     对应词句
     * @param courseType  课程类型
     */
    fun reportClickPracticeLesson(level: String, unit: Int, lessonId: String, content: String, courseType: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(level, unit, lessonId, content, courseType), this, changeQuickRedirect, false, 30279, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(level, unit, lessonId, content, courseType), this, changeQuickRedirect, false, 30279, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, String::class.java, String::class.java), Void.TYPE)
            return
        }
        val args = JSONObject().apply {
            put("level", level)
            put("unit", unit)
            put("lesson_id", lessonId)
            put("content", content)
            put("course_type", courseType)
            // student_id is read from AppUtil when the payload is built, not passed in. Only this
            // method and reportFinishRecord add it.
            put("student_id", AppUtil.getStudentId())
        }
        EventReporter.report(EventName.EVENT_CLICK_PRACTICE_LESSON, args)
    }

    /**
     * [点击录音][EventName.EVENT_CLICK_RECORD]
     *
     * @param level       课程大标签
     * @param unit        大标签下标
     * @param lessonId    课程ID
     * @param content     对应词句
     * @param courseType  课程类型
     */
    fun reportClickRecord(level: String, unit: Int, lessonId: String, content: String, courseType: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(level, unit, lessonId, content, courseType), this, changeQuickRedirect, false, 30280, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(level, unit, lessonId, content, courseType), this, changeQuickRedirect, false, 30280, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, String::class.java, String::class.java), Void.TYPE)
            return
        }
        // The same five fields as reportClickPracticeLesson, but without student_id.
        val args = JSONObject().apply {
            put("level", level)
            put("unit", unit)
            put("lesson_id", lessonId)
            put("content", content)
            put("course_type", courseType)
        }
        EventReporter.report(EventName.EVENT_CLICK_RECORD, args)
    }

    /**
     * [重录][EventName.EVENT_REPEAT_RECORD]
     *
     * @param level       课程大标签
     * @param unit        大标签下标
     * @param lessonId    课程ID
     * @param content     对应词句
     * @param courseType  课程类型
     * @param score       得分
     */
    fun reportRepeatRecord(level: String, unit: Int, lessonId: String, content: String, courseType: String, score: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(level, unit, lessonId, content, courseType, score), this, changeQuickRedirect, false, 30281, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(level, unit, lessonId, content, courseType, score), this, changeQuickRedirect, false, 30281, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        val args = JSONObject().apply {
            put("level", level)
            put("unit", unit)
            put("lesson_id", lessonId)
            put("content", content)
            put("course_type", courseType)
            // score is the only field added to reportClickRecord's payload, and it is stored as a
            // JSON number.
            put("score", score)
        }
        EventReporter.report(EventName.EVENT_REPEAT_RECORD, args)
    }


    /**
     * [完成跟读][EventName.EVENT_FINISH_RECORD]
     *
     * @param level       课程大标签
     * @param unit        大标签下标
     * @param lessonId    课程ID
     * @param content     对应词句
     * @param courseType  课程类型
     * @param score       得分
     * @param position    埋点位置
     */
    fun reportFinishRecord(level: String, unit: Int, lessonId: String, content: String, courseType: String, score: Int, position: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(level, unit, lessonId, content, courseType, score, position), this, changeQuickRedirect, false, 30282, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, String::class.java, String::class.java, Integer.TYPE, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(level, unit, lessonId, content, courseType, score, position), this, changeQuickRedirect, false, 30282, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, String::class.java, String::class.java, Integer.TYPE, String::class.java), Void.TYPE)
            return
        }
        // This is the largest payload in the object, with eight keys. position comes from the
        // caller, and student_id is again taken from AppUtil when the event is built.
        val args = JSONObject().apply {
            put("level", level)
            put("unit", unit)
            put("lesson_id", lessonId)
            put("content", content)
            put("course_type", courseType)
            put("score", score)
            put("position", position)
            put("student_id", AppUtil.getStudentId())
        }
        EventReporter.report(EventName.EVENT_FINISH_RECORD, args)
    }
}
