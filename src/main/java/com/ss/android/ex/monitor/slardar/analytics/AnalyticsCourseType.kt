/*
 * Maps integer course-type codes to categories whose typeName is a Chinese display label. Only
 * codes 0, 1, 100, 101 and 200 have categories; any other code gives UNKNOWN_COURSE.
 */
package com.ss.android.ex.monitor.slardar.analytics

import com.bytedance.ex.ClassDetail

/**
 * 课程类型
 */
enum class AnalyticsCourseType(val typeName: String) {
    SUPER_PUBLIC_COURSE("超级公开课"),
    PUBLIC_COURSE("精品公开课"),
    TRAIL_COURSE("体验课"),
    MAJOR_COURSE("主修课"),
    MINOR_COURSE("辅修课"),
    UNKNOWN_COURSE("未知课");

    companion object {
        /**
         * Same table as fromCourseType, so both must change together. For example, courseType 101
         * gives SUPER_PUBLIC_COURSE and 2 gives UNKNOWN_COURSE.
         */
        fun fromClassDetail(infoStruct:ClassDetail) = when(infoStruct.lesson.courseType) {
            0 -> MAJOR_COURSE
            1 -> TRAIL_COURSE
            100 -> PUBLIC_COURSE
            101 -> SUPER_PUBLIC_COURSE
            200 -> MINOR_COURSE
            else -> UNKNOWN_COURSE
        }

        fun fromCourseType(type:Int) = when(type) {
            0 -> MAJOR_COURSE
            1 -> TRAIL_COURSE
            100 -> PUBLIC_COURSE
            101 -> SUPER_PUBLIC_COURSE
            200 -> MINOR_COURSE
            else -> UNKNOWN_COURSE
        }
    }
}
