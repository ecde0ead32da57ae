/*
 * Callback contract for a follow-reading audio evaluation. It reports when recording starts and
 * stops, when the evaluation is reset, and the protobuf responses to the init, submit and finish
 * requests.
 */
package com.ss.android.ex.follow

import com.bytedance.ex.student_practice_v1_edu_audio_evaluation_finish.proto.Pb_StudentPracticeV1EduAudioEvaluationFinish
import com.bytedance.ex.student_practice_v1_edu_audio_evaluation_init.proto.Pb_StudentPracticeV1EduAudioEvaluationInit
import com.bytedance.ex.student_practice_v1_edu_audio_evaluation_submit.proto.Pb_StudentPracticeV1EduAudioEvaluationSubmit

interface FollowEvaluationView {

    fun onRecordStart()

    fun onRecordStop()

    fun onEvaluationReset()

    /**
     * Init and finish responses come with a timestamp; submit responses do not.
     */
    fun onInitResponse(response: Pb_StudentPracticeV1EduAudioEvaluationInit.StudentPracticeV1EduAudioEvaluationInitResponse,timeStamp: Long)

    fun onSubmitResponse(response: Pb_StudentPracticeV1EduAudioEvaluationSubmit.StudentPracticeV1EduAudioEvaluationSubmitResponse)

    fun onFinishResponse(response: Pb_StudentPracticeV1EduAudioEvaluationFinish.StudentPracticeV1EduAudioEvaluationFinishResponse,timeStamp: Long)

}
