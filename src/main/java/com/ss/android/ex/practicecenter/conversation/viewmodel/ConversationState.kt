/*
 * Holds the MvRx state for the conversation practice screens, with one Async slot for each backend
 * list request.
 */
package com.ss.android.ex.practicecenter.conversation.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.student_practice_v1_conversation_repeat_level_unit_list.proto.Pb_StudentPracticeV1ConversationRepeatLevelUnitList.StudentPracticeV1ConversationRepeatLevelUnitListResponse
import com.bytedance.ex.student_practice_v2_conversation_repeat_lesson_list.proto.Pb_StudentPracticeV2ConversationRepeatLessonList.StudentPracticeV2ConversationRepeatLessonListResponse

/**
 * Both slots start as Uninitialized, which tells a request not yet sent apart from one that is
 * loading, done or failed; the view model changes them only through copy.
 */
data class ConversationState(
        val levelUnitRequest: Async<StudentPracticeV1ConversationRepeatLevelUnitListResponse> = Uninitialized,
        val lessonListRequest : Async<StudentPracticeV2ConversationRepeatLessonListResponse> = Uninitialized
) : MvRxState
