package com.ss.android.ex.practicecenter.conversation

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.StudentPracticeConversationRepeat
import com.ss.android.ex.ui.BasePresenter

/**
 * The dialogue detail screen: BasePresenter.LoadingView plus the dialogue, scoring and recording
 * session calls.
 */
interface ConversationEvents : BasePresenter.LoadingView {
    fun showConversations(dataList: List<StudentPracticeConversationRepeat>)
    fun showScoringResult(score: Int)
    fun startSession(sessionId: String)
    fun onConversationEmpty()
}
