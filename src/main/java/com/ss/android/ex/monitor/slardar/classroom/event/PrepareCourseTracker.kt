/*
 * Measures how long the waiting-for-class page stays open and reports it as
 * EVENT_STAY_PREPARE_COURSE with a readable course type name. startTiming stores an
 * elapsedRealtime start in mStartTime. reportStayPrepareCourse turns the difference into
 * stay_time, looks up the name in courseTypeNames and clears the start, so each startTiming
 * produces at most one report.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import android.os.SystemClock
import com.bytedance.ex.pb_enum.proto.CourseType
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

/**
 * 待上课界面打点接口。
 */
object PrepareCourseTracker {

    /**
     * The redirect passed to both PatchProxy checks in this object.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 待上课页面起始时间
     */
    private var mStartTime = 0L

    /**
     * courseType 到 课程类型名称的映射
     */
    private val courseTypeNames = hashMapOf(
        CourseType.major.value to "普通主修课",
        CourseType.trial.value to "体验课",
        CourseType.minor.value to "辅修课",
        CourseType.it_test.value to "IT测试课-1v1",
        CourseType.new_tutorial.value to "新生指导课-1v1",
        CourseType.cn_tutorial.value to "中教指导课-1v1",
        CourseType.teacher_interview.value to "外教面试课-1v1",
        CourseType.free_public.value to "免费公开课-1vn",
        CourseType.core_public.value to "精品公开课-1vn"
    )



    /**
     * 开始计时
     *
     * @param courseType  课程类型
     */
    fun startTiming(courseType: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(courseType), this, changeQuickRedirect, false, 30288, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(courseType), this, changeQuickRedirect, false, 30288, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
            return
        }
        // Calling again before a report replaces the start, so only the latest call counts.
        mStartTime = SystemClock.elapsedRealtime()
    }


    /**
     * [待上课页面停留时长][EventName.EVENT_STAY_PREPARE_COURSE]
     *
     * @param courseType  课程类型
     */
    fun reportStayPrepareCourse(courseType: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(courseType), this, changeQuickRedirect, false, 30289, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(courseType), this, changeQuickRedirect, false, 30289, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
            return
        }
        // Without a startTiming since the last report there is no stay to measure.
        if (mStartTime == 0L) {
            return
        }
        // For example, starting at 5000 ms and reporting at 12000 ms gives stayTime 7000.
        val stayTime = SystemClock.elapsedRealtime() - mStartTime
        // Cleared after each report, so a second report with no new startTiming sends nothing.
        mStartTime = 0L
        val args = JSONObject().apply {
            // Keys are CourseType values. Any courseType with no entry in the map is still
            // reported, under the literal default name, rather than dropped.
            put("course_type", courseTypeNames[courseType] ?: "未定义课程类型")
            put("stay_time", stayTime)
        }
        EventReporter.report(EventName.EVENT_STAY_PREPARE_COURSE, args)
    }
}
