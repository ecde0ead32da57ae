/*
 * Backs the follow-reading detail screen by loading a lesson's word list and its class task info,
 * then driving one audio-evaluation session in the order init, chunk submits, finish. Every
 * request runs through MvRx execute, so each emission, Loading included, is folded into
 * FollowDetailState by a reducer or a copy block. Per-word edits replace one list element by index
 * with a modified clone. startAudioEvaluation stamps initTime, and finishAudioEvaluation later
 * passes it to ResponseReporter, so finish reporting depends on init having run first. The first
 * chunk submit stamps firstSubmitTime, which is then attached to the state of every later chunk.
 */
package com.ss.android.ex.practicecenter.follow.viewmodel

import android.os.SystemClock
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_class_v1_class_task_info.proto.Pb_StudentClassV1ClassTaskInfo
import com.bytedance.ex.student_practice_v2_word_repeat_audio_evaluation_finish.proto.Pb_StudentPracticeV2WordRepeatAudioEvaluationFinish
import com.bytedance.ex.student_practice_v2_word_repeat_audio_evaluation_init.proto.Pb_StudentPracticeV2WordRepeatAudioEvaluationInit
import com.bytedance.ex.student_practice_v2_word_repeat_audio_evaluation_submit.proto.Pb_StudentPracticeV2WordRepeatAudioEvaluationSubmit
import com.bytedance.ex.student_practice_v2_word_repeat_lesson_detail.proto.Pb_StudentPracticeV2WordRepeatLessonDetail
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.media.audio.recorder.RecordReporter
import com.ss.android.ex.monitor.event.EvaluationEventHelper
import com.ss.android.ex.monitor.event.VoiceEvaluationEventHelper
import com.ss.android.ex.network.error.getErrorMsg
import com.ss.android.ex.network.error.getErrorNo
import com.ss.android.ex.practicecenter.report.ResponseReporter
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel

class FollowDetailViewModel(initDetailState: FollowDetailState) : MvRxViewModel<FollowDetailState>(initDetailState) {

    /**
     * Lesson detail reducer: the raw Async is kept as is, while star and wordRepeatList are read
     * from the response data. Whenever async() yields no value, such as during Loading, both
     * fields are reset to null.
     */
    private object LoadLessonDetailReducer : (FollowDetailState, Async<Pb_StudentPracticeV2WordRepeatLessonDetail.StudentPracticeV2WordRepeatLessonDetailResponse>) -> FollowDetailState {
        override fun invoke(state: FollowDetailState, async: Async<Pb_StudentPracticeV2WordRepeatLessonDetail.StudentPracticeV2WordRepeatLessonDetailResponse>) =
                state.copy(lessonDetailRequest = async, star = async()?.data?.star, wordRepeatList = async()?.data?.wordRepeat)
    }

    /**
     * Finds the element at index, clones it, sets the new star and writes a fresh list into the
     * state. The old list and element are left untouched. If the list is null or index is out of
     * range, the loop never matches and the same list is copied back. Example: index 1, starNum 3
     * on a list of four gives a new list whose second item is a clone with star 3.
     */
    private class UpdateWordStarReducer(private val index: Int, private val starNum: Int) : (FollowDetailState) -> FollowDetailState {
        override fun invoke(state: FollowDetailState): FollowDetailState {
            var wordList = state.wordRepeatList
            wordList?.apply {
                for ((ii, wordRepeat) in this.withIndex()) {
                    if (ii == index) {
                        // The clone matters because the element is still referenced by the
                        // previous state. Setting star in place would change that state too.
                        val wordRepeatNew = wordRepeat.clone() as Pb_StudentStudentCommon.StudentPracticeWordRepeat
                        wordRepeatNew.star = starNum
                        wordList = this.toMutableList().also { it[ii] = wordRepeatNew }
                        break
                    }
                }
            }
            return state.copy(wordRepeatList = wordList)
        }
    }

    /**
     * Same copy-and-replace pattern as UpdateWordStarReducer, but it sets userAudioId instead of
     * star.
     */
    private class UpdateWordUserAudioIdReducer(private val index: Int,
                                               private val userAudioId: String) : (FollowDetailState) -> FollowDetailState {
        override fun invoke(state: FollowDetailState): FollowDetailState {
            var wordList = state.wordRepeatList
            wordList?.apply {
                for ((ii, wordRepeat) in this.withIndex()) {
                    if (ii == index) {
                        val wordRepeatNew = wordRepeat.clone() as Pb_StudentStudentCommon.StudentPracticeWordRepeat
                        wordRepeatNew.userAudioId = userAudioId
                        wordList = this.toMutableList().also { it[ii] = wordRepeatNew }
                        break
                    }
                }
            }
            return state.copy(wordRepeatList = wordList)
        }
    }

    /**
     * Only the response data is kept. While the request is Loading or after it fails, taskInfo
     * becomes null.
     */
    private object LoadClassTaskInfoReducer : (FollowDetailState, Async<Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoResponse>) -> FollowDetailState {
        override fun invoke(state: FollowDetailState, async: Async<Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoResponse>
        ): FollowDetailState = state.copy(taskInfo = async()?.data)
    }

    /**
     * Elapsed-realtime millis when the latest init request started. It is the base for the init
     * cost and is also passed to finish reporting.
     */
    private var initTime = 0L
    private var finishTime = 0L
    /**
     * Set by the caller through loadLessonDetail and not read anywhere in this class.
     */
    var isComplete = false
    /**
     * Cleared by the first submitAudioChunk. Setting it back to true makes the next chunk restamp
     * firstSubmitTime.
     */
    var isFirstSubmit = true
    private var firstSubmitTime = 0L
    var isFirst = true

    /**
     * Starts two independent io requests for the same lesson. Their results can arrive in either
     * order, and each one touches only its own state fields.
     */
    fun loadLessonDetail(lessonId: Long, isComplete: Boolean) {
        this.isComplete = isComplete
        StudentApi.fetchWordRepeatLessonDetail(
                Pb_StudentPracticeV2WordRepeatLessonDetail.StudentPracticeV2WordRepeatLessonDetailRequest().also {
                    it.lessonId = lessonId
                })
            .subscribeOn(PrekScheduler.io())
            .execute { LoadLessonDetailReducer(this, it) }
        // This request takes the lesson id as a String, while the detail request takes it as a
        // Long.
        StudentApi.fetchClassTaskInfo(Pb_StudentClassV1ClassTaskInfo.StudentV1ClassTaskInfoRequest().also {
            it.lessonId = lessonId.toString()
        })
            .subscribeOn(PrekScheduler.io())
            .execute { LoadClassTaskInfoReducer(this, it) }
    }

    /**
     * The request always sets autoGetReward to true, and it sets audioVid only when vid is
     * non-null.
     */
    fun finishAudioEvaluation(sessionId: String, vid: String?, score: Int, star: Int) {
        val start = SystemClock.elapsedRealtime()
        finishTime = start
        RecordReporter.report("FollowDetailViewModel", "audioEvaluationFinishRequest vid $vid sessionId $sessionId")
        StudentApi.submitWordRepeatEvaluationFinish(Pb_StudentPracticeV2WordRepeatAudioEvaluationFinish.StudentPracticeV2WordRepeatAudioEvaluationFinishRequest().also {
            it.sessionId = sessionId
            it.score = score
            it.star = star
            it.autoGetReward = true
            vid?.let { vid ->
                it.audioVid = vid
            }
        }).subscribeOn(PrekScheduler.io())
                .execute {
                    // This block runs for every emission, Loading included, so the reporter is
                    // called before the final result too. The start and initTime it receives are
                    // the values captured when this call and the last init began.
                    ResponseReporter.reportResponse(it, start, sessionId, score, star, vid, 2, initTime)
                    copy(audioEvaluationFinishRequest = it)
                }
    }

    /**
     * initTime is taken once before the request. retry(3L) resubscribes up to three times on
     * error, so the measured cost also covers any retries.
     */
    fun startAudioEvaluation(lessonId: Long, resourceId: Long) {
        initTime = SystemClock.elapsedRealtime()
        StudentApi.submitWordRepeatEvaluationInit(Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitRequest().also {
            it.lessonId = lessonId
            it.resourceId = resourceId
        }.also {
            RecordReporter.report("FollowDetailViewModel", "initRecord lessonId $lessonId resourceId $resourceId")
        }).retry(3L).subscribeOn(PrekScheduler.io())
            .execute {
                // reportInitResult itself ignores the Loading emission, so only the final outcome
                // is logged.
                reportInitResult(it, lessonId, resourceId, initTime)
                copy(audioInitRequest = it, audioInitRequestStart = initTime)
            }
    }

    // Logs cost and outcome of the evaluation init request once it has succeeded or failed.
    fun reportInitResult(
        async: Async<Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitResponse>,
        lessonId: Long,
        resourceId: Long,
        initTime: Long
    ) {
        if (async is Success<Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitResponse> ||
                async is Fail<Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitResponse>) {
            var sId: String? = null
            // Milliseconds since the init request started, converted to Float for the event
            // helper.
            val costTime = (SystemClock.elapsedRealtime() - initTime).toFloat()
            if (async is Success<Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitResponse>) {
                sId = async.invoke()?.data?.sessionId
                RecordReporter.report("FollowDetailViewModel", "initRecordSuccess lessonId $lessonId resourceId $resourceId sessionId ${sId}")
            }
            val errorNo = if (async is Fail<Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitResponse>) {
                async.getErrorNo()
            } else {
                null
            }
            // Gives -1 only for a failure from which getErrorNo returned null. Both success and
            // failures that do carry an error number get 200.
            val errType = if (async is Fail<Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitResponse> && errorNo == null) {
                -1
            } else {
                200
            }
            val errorMsg = if (async is Fail<Pb_StudentPracticeV2WordRepeatAudioEvaluationInit.StudentPracticeV2WordRepeatAudioEvaluationInitResponse>) {
                async.getErrorMsg()
            } else {
                null
            }
            EvaluationEventHelper.logDevEvaluationStart(duration = costTime, errTips = errorMsg, errNo = errorNo, evaType = 2,
                    httpStatus = errType, lessonId = lessonId.toString(), resourceId = resourceId.toString(), sessionId = sId)
            // This is the errNo inside the response body. A Fail has no value and so falls to -1.
            // As a result, the init event is logged only for a Success with errNo 0, and any other
            // body errNo logs an evaluation error even though the request itself succeeded.
            val errNo = async()?.errNo ?: -1
            if (errNo == 0) {
                VoiceEvaluationEventHelper.logDevAudioEvaluationInit(costTime, 2, session_id = sId,
                        user_id = AppUtil.getUid())
            } else {
                EvaluationEventHelper.logDevEvaluationError(evaErrorReason = 5, evaType = 2, sessionId = sId)
            }
        }
    }

    /**
     * Each chunk is its own request with up to three retries on the network scheduler. Because
     * chunks run separately, the state reflects whichever chunk emitted last.
     */
    fun submitAudioChunk(sessionId: String, audioData: String, seqNo: Int) {
        if (isFirstSubmit) {
            firstSubmitTime = SystemClock.elapsedRealtime()
            isFirstSubmit = false
        }
        StudentApi.submitWordRepeatEvaluation(Pb_StudentPracticeV2WordRepeatAudioEvaluationSubmit.StudentPracticeV2WordRepeatAudioEvaluationSubmitRequest().also {
            it.sessionId = sessionId
            it.audioData = audioData
            it.seqNo = seqNo
        }).retry(3L).subscribeOn(PrekScheduler.network())
                .execute {
                    // The sequence number is stored for every emission of this chunk, Loading included.
                    copy(audioSubmitRequest = it, audioSubmitRequestEndSeq = seqNo, audioSubmitRequestStart = firstSubmitTime)
                }
    }

    /**
     * The parameter order here is (starNum, index), while the reducer's constructor takes (index,
     * starNum).
     */
    fun setWordStar(starNum: Int, index: Int) {
        setState(UpdateWordStarReducer(index, starNum))
    }

    /**
     * The parameter order is (userAudioId, index), the reverse of the reducer's constructor, which
     * takes (index, userAudioId).
     */
    fun setUserAudioId(userAudioId: String, index: Int) {
        setState(UpdateWordUserAudioIdReducer(index, userAudioId))
    }

}
