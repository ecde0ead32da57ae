package com.ss.android.ex.practicecenter.conversation

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.StudentPracticeConversationRepeatLessonSummary
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.select.dup.LevelUnitsInfo

/**
 * The dialogue list screen: BasePresenter.LoadingView plus the list, level and empty-state calls.
 */
interface LessonEvents : BasePresenter.LoadingView {
    fun showConversationList(dataList: List<StudentPracticeConversationRepeatLessonSummary>)
    fun setLevelUnits(indexItems: List<LevelUnitsInfo>)
    fun showEmptyState()
    fun hideEmptyState()
}
