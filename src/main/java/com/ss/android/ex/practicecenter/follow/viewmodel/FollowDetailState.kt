/*
 * Immutable MvRx screen state for a word-repeat practice flow. It holds the Async results of four
 * protobuf requests (lesson detail, audio evaluation init, submit and finish), and each starts as
 * Uninitialized until a call is made. Alongside them sit the word list, star count, task info and
 * two request start timestamps. Because it is a MvRxState data class, new values are produced by
 * copying rather than by changing fields.
 */
package com.ss.android.ex.practicecenter.follow.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.student_class_v1_class_task_info.proto.Pb_StudentClassV1ClassTaskInfo
import com.bytedance.ex.student_practice_v2_word_repeat_audio_evaluation_finish.proto.Pb_StudentPracticeV2WordRepeatAudioEvaluationFinish
import com.bytedance.ex.student_practice_v2_word_repeat_audio_evaluation_init.proto.Pb_StudentPracticeV2WordRepeatAudioEvaluationInit
import com.bytedance.ex.student_practice_v2_word_repeat_audio_evaluation_submit.proto.Pb_StudentPracticeV2WordRepeatAudioEvaluationSubmit
import com.bytedance.ex.student_practice_v2_word_repeat_lesson_detail.proto.Pb_StudentPracticeV2WordRepeatLessonDetail
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon

/**
 * Every field has a default, so FollowDetailState() gives a valid initial state: wordRepeatList
 * and taskInfo are null, star is 0 even though it is nullable, both start times are 0, and
 * audioSubmitRequestEndSeq begins at 1.
 */
data class FollowDetailState(
        // 练习详情
        val lessonDetailRequest: Async<Pb_StudentPracticeV2WordRepeatLessonDetail.StudentPracticeV2WordRepeatLessonDetailResponse> = Uninitialized,
        val wordRepeatList: MutableList<Pb_StudentStudentCommon.StudentPracticeWordRepeat>? = null,
        // 得星
        val star: Int? = 0,
        val audioEvaluationFinishRequest: Async<Pb_StudentPracticeV2WordRepeatAudioEvaluationFinish.StudentPracticeV2WordRepeatAudioEvaluationFinishResponse> = Uninitialized,
        // 音频录制初始化
        val audioInitRequest: Async<Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitResponse> = Uninitialized,
        val audioInitRequestStart: Long = 0,
        // 音频录制提交
        val audioSubmitRequest: Async<Pb_StudentPracticeV2WordRepeatAudioEvaluationSubmit.StudentPracticeV2WordRepeatAudioEvaluationSubmitResponse> = Uninitialized,
        // 作业信息
        val taskInfo: Pb_StudentClassV1ClassTaskInfo.StudentClassTaskInfo? = null,
        val audioSubmitRequestEndSeq: Int = 1,
        // 发送请求的时间
        val audioSubmitRequestStart: Long = 0
) : MvRxState
