/*
 * Decides whether a schedule cell or a lesson summary counts as an interactive lesson. Both checks
 * reject null input, any course type other than 200 and any interact type outside 11–14, then
 * return the inverse of excludeInteract.
 */
package com.ss.android.ex.ui.course.lesson

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon

/**
 * 互动课判断标准
 *  • CourseType = 200
 *  • InteractType ∈ {11, 12, 13, 14}
 */
object InteractLessonChecker {
    /**
     * 检查排课 cell，是否是互动课
     * excludeInteract 为 true 时始终返回 false
     */
    @JvmStatic
    fun isInteractCell(cell: Pb_StudentStudentCommon.LessonCellInfo?, excludeInteract: Boolean): Boolean {
        if (cell == null) return false
        if (200 != cell.courseType) return false
        // Example: courseType 200 with interactType 12 passes this check and returns true when
        // excludeInteract is false, while interactType 15 returns false here.
        if (cell.interactType != 13
                && cell.interactType != 14
                && cell.interactType != 11
                && cell.interactType != 12) {
            return false
        }

        return !excludeInteract
    }

    /**
     * 检查 LessonSummary, 是否互动课
     * excludeInteract 为 true 时始终返回 false
     */
    @JvmStatic
    fun isInteractSummary(lesson: Pb_StudentStudentCommon.LessonSummaryStruct?, excludeInteract: Boolean) : Boolean{
        if (lesson == null) return false
        if (200 != lesson.courseType) return false
        // Same rule as isInteractCell, applied to the summary struct's own courseType and
        // interactType fields.
        if (lesson.interactType != 13
                && lesson.interactType != 14
                && lesson.interactType != 11
                && lesson.interactType != 12) {
            return false
        }

        return !excludeInteract
    }
}
