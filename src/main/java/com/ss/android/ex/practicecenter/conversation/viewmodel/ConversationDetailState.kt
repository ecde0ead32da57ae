/*
 * Holds the MvRx state for a conversation repeat lesson: the lesson detail request, a conversation
 * list, a score flag, and the init, submit and finish requests of audio evaluation, each request
 * an Async starting Uninitialized.
 */
package com.ss.android.ex.practicecenter.conversation.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.student_practice_v2_conversation_repeat_audio_evaluation_finish.proto.Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishResponse
import com.bytedance.ex.student_practice_v2_conversation_repeat_audio_evaluation_init.proto.Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitResponse
import com.bytedance.ex.student_practice_v2_conversation_repeat_audio_evaluation_submit.proto.Pb_StudentPracticeV2ConversationRepeatAudioEvaluationSubmit.StudentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse
import com.bytedance.ex.student_practice_v2_conversation_repeat_lesson_detail.proto.Pb_StudentPracticeV2ConversationRepeatLessonDetail.StudentPracticeV2ConversationRepeatLessonDetailResponse
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon

/**
 * As a data class, each update is a copy that keeps every other field, and equals compares all
 * nine fields, so a change to any one of them counts as a new state.
 */
data class ConversationDetailState (
    val conversationDetailRequest: Async<StudentPracticeV2ConversationRepeatLessonDetailResponse> = Uninitialized,
    val conversationList: List<Pb_StudentStudentCommon.StudentPracticeConversationRepeat>? = null,
    val getScore: Boolean = false,
    val conversationAudioInitRequest: Async<StudentPracticeV2ConversationRepeatAudioEvaluationInitResponse> = Uninitialized,
    val conversationAudioInitRequestStart: Long = 0,
    val conversationAudioSubmitRequest: Async<StudentPracticeV2ConversationRepeatAudioEvaluationSubmitResponse> = Uninitialized,
    val conversationAudioSubmitRequestEndSeq: Int = 1,
    val conversationAudioSubmitRequestStart: Long = 0,
    val conversationAudioFinishRequest: Async<StudentPracticeV2ConversationRepeatAudioEvaluationFinishResponse> = Uninitialized
    ) : MvRxState
