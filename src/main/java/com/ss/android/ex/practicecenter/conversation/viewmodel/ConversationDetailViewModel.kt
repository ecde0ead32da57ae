/*
 * Drives a conversation-repeat practice screen. It loads a lesson's conversations, then runs one
 * audio evaluation session per recording through three network calls: init, chunked submit and
 * finish. Each call runs on the io scheduler, and its result is folded into
 * ConversationDetailState through executeBiz, so the UI observes request status rather than return
 * values. The expected order is initRecord, then submitAudioChunk for each chunk using the session
 * id from the init reply, then finishAudioEvaluation. The timing fields are shared across these
 * calls, and initRecord re-arms the per-session first-chunk timer.
 */
package com.ss.android.ex.practicecenter.conversation.viewmodel

import android.os.SystemClock
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_practice_v2_conversation_repeat_audio_evaluation_finish.proto.Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishRequest
import com.bytedance.ex.student_practice_v2_conversation_repeat_audio_evaluation_init.proto.Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitRequest
import com.bytedance.ex.student_practice_v2_conversation_repeat_audio_evaluation_init.proto.Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitResponse
import com.bytedance.ex.student_practice_v2_conversation_repeat_audio_evaluation_submit.proto.Pb_StudentPracticeV2ConversationRepeatAudioEvaluationSubmit.StudentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest
import com.bytedance.ex.student_practice_v2_conversation_repeat_lesson_detail.proto.Pb_StudentPracticeV2ConversationRepeatLessonDetail.StudentPracticeV2ConversationRepeatLessonDetailRequest
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.StudentPracticeConversationRepeatScore
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.media.audio.recorder.RecordReporter
import com.ss.android.ex.monitor.event.EvaluationEventHelper
import com.ss.android.ex.monitor.event.VoiceEvaluationEventHelper
import com.ss.android.ex.network.error.getErrorMsg
import com.ss.android.ex.network.error.getErrorNo
import com.ss.android.ex.practicecenter.report.ResponseReporter
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel

class ConversationDetailViewModel(initState: ConversationDetailState) :
    MvRxViewModel<ConversationDetailState>(initState) {

    // 记录初始化录音时间
    private var initRecordStartMs = 0L
    // 记录提交录音数据时间
    private var submitStartMs = 0L
    // 是否第一帧提交录音数据
    private var firstSubmitPending = true
    // 最后一段录音数据已提交
    var submitFinished = false

    /**
     * conversationList is read from async(), which is null until the request succeeds, so while
     * loading or after a failure the state holds a null list in place of any earlier one.
     */
    fun loadLessonDetail(lessonId: Long, getScore: Boolean = false) {
        val request = StudentPracticeV2ConversationRepeatLessonDetailRequest().apply {
            this.lessonId = lessonId
        }
        StudentApi.fetchConversationRepeatLessonDetail(request)
            .subscribeOn(PrekScheduler.io())
            .executeBiz { async ->
                copy(
                    conversationDetailRequest = async,
                    conversationList = async()?.data?.conversation,
                    getScore = getScore
                )
            }
    }

    // 初始化录音
    fun initRecord(lessonId: Long, resourceId: Long, dialogueId: String?, nodeId: String?) {
        // Kept in a field because the init reducer and the finish report both read it later; it is
        // a monotonic clock reading, not wall time.
        initRecordStartMs = SystemClock.elapsedRealtime()
        // Re-arms the first-chunk timer so that the next submitAudioChunk records the start of
        // this session's first chunk.
        firstSubmitPending = true
        RecordReporter.report(TAG, "initRecord lessonId $lessonId resourceId $resourceId")
        val request = StudentPracticeV2ConversationRepeatAudioEvaluationInitRequest().also {
            it.lessonId = lessonId
            it.resourceId = resourceId
            it.dialogueId = dialogueId
            it.nodeId = nodeId
        }
        // retry(3) resubscribes up to three times on error, so one init can reach the server up to
        // four times, and the logged duration covers all attempts.
        StudentApi.submitConversationRepeatEvaluationInit(request)
            .retry(3)
            .subscribeOn(PrekScheduler.io())
            .executeBiz { async ->
                onInitRecordResult(async, lessonId, resourceId, dialogueId, nodeId, initRecordStartMs)
                copy(conversationAudioInitRequestStart = initRecordStartMs, conversationAudioInitRequest = async)
            }
    }

    /**
     * Logs only terminal results; the reducer also receives other Async states such as Loading,
     * which the guard skips. Timing example: a start at 1000 ms and a reply at 1350 ms give a
     * duration of 350f.
     */
    private fun onInitRecordResult(
        async: Async<StudentPracticeV2ConversationRepeatAudioEvaluationInitResponse>,
        lessonId: Long, resourceId: Long, dialogueId: String?, nodeId: String?,
        initRecordStartMs: Long
    ) {
        if (async is Success || async is Fail) {
            val costs = (SystemClock.elapsedRealtime() - initRecordStartMs).toFloat()
            // statusCode stays 200 for a success and for a failure that carries an error number;
            // it becomes -1 only when a Fail has no error number.
            var statusCode = 200
            var sessionId: String? = null
            if (async is Success) {
                sessionId = async()?.data?.sessionId
                RecordReporter.report(TAG, "initRecordSuccess lessonId $lessonId resourceId $resourceId sessionId $sessionId")
            }
            var code: Int? = null
            var msg: String? = null
            if (async is Fail) {
                code = async.getErrorNo()
                if (code == null) {
                    statusCode = -1
                }
                msg = async.getErrorMsg()
            }
            // The same evaluation type value goes to every event here, and finishAudioEvaluation
            // passes 3 to its report as well.
            val type = 3
            EvaluationEventHelper.logDevEvaluationStart(
                dialogueId = dialogueId,
                duration = costs,
                errNo = code,
                errTips = msg,
                evaType = type,
                httpStatus = statusCode,
                lessonId = lessonId.toString(),
                nodeId = nodeId,
                resourceId = resourceId.toString(),
                sessionId = sessionId
            )

            val data = async()
            // Elvis binds tighter than ==, so this reads (errNo ?: -1) == 0. A Fail or a missing
            // body gives -1 and is logged as an evaluation error, and so is a Success whose errNo
            // is nonzero.
            if (data?.errNo ?: -1 == 0) {
                VoiceEvaluationEventHelper.logDevAudioEvaluationInit(
                    duration = costs,
                    eva_type = type,
                    session_id = sessionId,
                    user_id = AppUtil.getUid()
                )
            } else {
                EvaluationEventHelper.logDevEvaluationError(
                    evaErrorReason = 5,
                    evaType = type,
                    sessionId = sessionId
                )
            }
        }
    }

    // 发送录音数据
    fun submitAudioChunk(sessionId: String, audioData: String, seqNo: Int) {
        // firstSubmitPending is reset by initRecord, so submitStartMs marks the first chunk sent in
        // the current session.
        if (firstSubmitPending) {
            // Only the first chunk after initRecord sets this; later chunks reuse it, so every
            // submit update in a session reports the same start time.
            submitStartMs = SystemClock.elapsedRealtime()
            firstSubmitPending = false
        }
        val request = StudentPracticeV2ConversationRepeatAudioEvaluationSubmitRequest().also {
            it.sessionId = sessionId
            it.audioData = audioData
            it.seqNo = seqNo
        }
        // Each chunk is its own request. State holds only the async and seqNo of whichever update
        // is applied last, so the recorded seqNo follows reply order, not send order.
        StudentApi.submitConversationRepeatEvaluation(request)
            .retry(3)
            .subscribeOn(PrekScheduler.io())
            .executeBiz { async ->
                copy(
                    conversationAudioSubmitRequest = async,
                    conversationAudioSubmitRequestEndSeq = seqNo,
                    conversationAudioSubmitRequestStart = submitStartMs
                )
            }
    }

    // 结束录音
    fun finishAudioEvaluation(sessionId: String, audioVid: String?, score: Int, star: Int) {
        // Holds the request start time, not a duration; the report receives it together with the
        // init start time.
        val requestCosts = SystemClock.elapsedRealtime()
        RecordReporter.report(TAG, "audioEvaluationFinishRequest vid" + audioVid + " sessionId" + sessionId)
        val request = StudentPracticeV2ConversationRepeatAudioEvaluationFinishRequest().also {
            it.sessionId = sessionId
            it.score = score
            it.star = star
            it.autoGetReward = true
            // When audioVid is null, return@also leaves the field unset on the request instead of
            // assigning null.
            it.audioVid = audioVid ?: return@also
        }
        StudentApi.submitConversationRepeatEvaluationFinish(request)
            .subscribeOn(PrekScheduler.io())
            .executeBiz { async ->
                ResponseReporter.reportResponse(async, requestCosts, sessionId, score, star, audioVid, 3, initRecordStartMs)
                copy(conversationAudioFinishRequest = async)
            }
    }

    /**
     * Clones the score and the conversation before changing them, so earlier state objects stay
     * unchanged. conversationIndex must be a valid index of the loaded list, or the lookup throws.
     * If no score matches currentDialogueId, the conversation is still cloned with its score list
     * as it was. With a null list, the state is copied unchanged.
     */
    fun updateUserAudioId(userAudioId: String, conversationIndex: Int, currentDialogueId: String?) {
        setState {
            var c = conversationList
            if (c != null) {
                var score = c[conversationIndex].score
                val index = score.indexOfFirst { it.dialogueId == currentDialogueId }
                if (index >= 0) {
                    val newScore = score[index].clone() as StudentPracticeConversationRepeatScore
                    newScore.userAudioId = userAudioId
                    score = score.toMutableList().apply { set(index, newScore) }
                }
                // javaClass.cast keeps the clone typed as the element type so that its score can
                // be assigned.
                val newConversation = c[conversationIndex].let { it.javaClass.cast(it.clone()) }
                newConversation.score = score
                c = c.toMutableList().apply { set(conversationIndex, newConversation) }
            }
            copy(conversationList = c)
        }
    }

    companion object {
        private const val TAG = "ConversationDetailViewModel"
    }
}
