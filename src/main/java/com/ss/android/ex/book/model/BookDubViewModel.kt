/*
 * Runs one dubbing evaluation session from start to finish. initEvaluation opens a session and
 * stores its id in evaluationState. onBufferPull then sends each audio fragment with a rising
 * sequence number, and finishEvaluation closes the session with the last star and score. Observers
 * get results through resultLiveData: the init success carries the session id, while later
 * successes carry null. After each request a report method builds an ErrorResult and logs timings
 * and outcome, and the reply callbacks read evaluationState, isFirst and firstPullTime when they
 * run.
 */
package com.ss.android.ex.book.model

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.ex.student_picbook_v3_audio_evaluation_finish.proto.Pb_StudentPicbookV3AudioEvaluationFinish
import com.bytedance.ex.student_picbook_v3_audio_evaluation_init.proto.Pb_StudentPicbookV3AudioEvaluationInit
import com.bytedance.ex.student_picbook_v3_audio_evaluation_submit.proto.Pb_StudentPicbookV3AudioEvaluationSubmit
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.event.EvaluationEventHelper
import com.ss.android.ex.monitor.event.VoiceEvaluationEventHelper
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.network.error.ErrorResult
import io.reactivex.functions.Consumer

class BookDubViewModel : ViewModel() {

    /**
     * Set by initEvaluation when a request starts; reportSubmit measures allDuration from this
     * point.
     */
    var initStartTime: Long = 0

    /**
     * Stamped by the first onBufferPull after isFirst becomes true; reportSubmit measures its
     * duration from here.
     */
    var firstPullTime: Long = 0

    var resultLiveData = MutableLiveData<PageResource<Pair<String?, BookDubDataModel>>>()

    var evaluationState = BookDubDataModel()

    /**
     * Becomes false on the first pull and true again once the latest fragment's reply or failure
     * is reported, so the next batch stamps a new firstPullTime.
     */
    var isFirst = true

    /**
     * Both fields get new instances, so observers still attached to the old resultLiveData receive
     * no further values.
     */
    fun reset() {
        evaluationState = BookDubDataModel()
        resultLiveData = MutableLiveData()
    }

    fun initEvaluation(picBookId: Long, textId: String?, text: String?) {

        // Taken before the request is built, so the reported duration covers all retries up to the
        // final reply or failure.
        val requestTime = SystemClock.elapsedRealtime()
        val init = Pb_StudentPicbookV3AudioEvaluationInit.StudentPicbookV3AudioEvaluationInitRequest()
        init.picbookId = picBookId
        init.textId = textId
        init.text = text
        initStartTime = requestTime
        try {
            RequestDisposableFactory.createWithoutDisposable()
                    .initPicbookAudioEvaluation(init)
                    .getScheduledObservable()
                    .retry(3)
                    .subscribe(Consumer { response: Pb_StudentPicbookV3AudioEvaluationInit.StudentPicbookV3AudioEvaluationInitResponse ->
                        var sessionId: String? = null
                        // On a server error sessionId stays null, and the existing evaluationState
                        // is kept.
                        if (response.errNo != 0) {
                            resultLiveData.value = PageResource.error(response.errTips, null)
                        } else {
                            // Fresh state per session, so seqNo, lastSeqNo, responseSeqNo, star
                            // and score restart from the model's defaults.
                            evaluationState = BookDubDataModel()
                            sessionId = response.data.sessionId
                            evaluationState.sessionId = sessionId
                            resultLiveData.value = PageResource.success(Pair(evaluationState.sessionId, evaluationState))
                        }
                        reportInit(response, picBookId, textId, text, sessionId, requestTime, null)
                    }, Consumer { throwable: Throwable ->
                        resultLiveData.value = PageResource.error(throwable.message.toString(), null)
                        // Reached only after the three retries have also failed.
                        reportInit(null, picBookId, textId, text, null, requestTime, throwable)
                    })
        } catch (t: Throwable) {
            // Catches only exceptions thrown while the request is built or subscribed, not ones
            // delivered later to the error consumer.
            t.printStackTrace()
        }
    }

    fun reportInit(response: Pb_StudentPicbookV3AudioEvaluationInit.StudentPicbookV3AudioEvaluationInitResponse? = null, picBookId: Long, textId: String?, text: String?,
                   sessionId: String?, requestTime: Long, throwable: Throwable? = null) {
        val errorResult = ErrorResult()
        // A missing response counts as errNo -1 before resolveError, so a network failure cannot
        // look like success.
        errorResult.errNo = response?.errNo ?: -1
        errorResult.exception = throwable
        errorResult.errTips = response?.errTips
        errorResult.resolveError()
        // For example, requestTime 1000 and now 1350 give a duration of 350.0 ms.
        val duration = (SystemClock.elapsedRealtime() - requestTime).toFloat()

        EvaluationEventHelper.logDevEvaluationStart(null, duration, errorResult.errNo, errorResult.errTips, 1,
                errorResult.httpStatus, null, null, picBookId.toString(), null, sessionId, text, textId)


        if (errorResult.errNo == 0) {
            VoiceEvaluationEventHelper.logDevAudioEvaluationInit(duration, 1, null, sessionId, AppUtil.getUid(),
                    0)
        } else {
            // Init failures log evaluation error code 5, while finish failures log code 6.
            EvaluationEventHelper.logDevEvaluationError(null, null, 5, 1, sessionId)
        }
    }


    fun onBufferPull(data: String) {
        if (isFirst) {
            firstPullTime = SystemClock.elapsedRealtime()
            isFirst = false
        }
        // Incremented before the request is built, so the first fragment of a session is sent as
        // the model's initial seqNo plus one. lastSeqNo marks the newest fragment sent so far.
        evaluationState.seqNo += 1
        evaluationState.lastSeqNo = evaluationState.seqNo

        val submit = Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitRequest()
        val sessionId: String? = evaluationState.sessionId
        submit.sessionId = sessionId
        submit.audioData = data
        submit.seqNo = evaluationState.seqNo
        // Length is the character count of the data string.
        submit.length = data.length.toLong()
        try {
            RequestDisposableFactory.createWithoutDisposable()
                    .submitPicbookAudioEvaluation(submit)
                    .getScheduledObservable()
                    .retry(3)
                    .subscribe(Consumer { response: Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitResponse ->
                        // Only the reply to the latest fragment updates the result and reports the submit
                        val isLastData = evaluationState.lastSeqNo == response.data.seqNo
                        // Server errors for older fragments are dropped without touching
                        // resultLiveData.
                        if (response.errNo != 0) {
                            if (isLastData) {
                                resultLiveData.value = PageResource.error(response.errTips, null)
                            }
                        } else if (response.data.seqNo >= evaluationState.responseSeqNo) {
                            // A late reply for an earlier fragment does not overwrite a newer star and score
                            evaluationState.responseSeqNo = response.data.seqNo
                            evaluationState.star = response.data.star
                            evaluationState.score = response.data.score
                            if (isLastData) {
                                // The newest reply only counts as a full result above sequence 8.
                                // For example, seqNo 8 posts the "lessThan1min" error and seqNo 9
                                // posts success with the current state.
                                if (response.data.seqNo > 8) {
                                    resultLiveData.value = PageResource.success(Pair(null, evaluationState))
                                } else {
                                    resultLiveData.value = PageResource.error("lessThan1min", null)
                                }
                            }
                        }
                        if (isLastData) {
                            // Passes the accumulated star and score, which may come from an
                            // earlier fragment's reply if this one failed.
                            reportSubmit(response, evaluationState.star, evaluationState.score, sessionId, firstPullTime, null)
                            // Rearms the first-pull timestamp for the next batch of fragments.
                            isFirst = true
                        }
                    }, Consumer { throwable: Throwable ->
                        if (evaluationState.lastSeqNo == submit.seqNo) {
                            reportSubmit(null, evaluationState.star, evaluationState.score, sessionId, firstPullTime, throwable)
                            isFirst = true
                        }
                        throwable.printStackTrace()
                    })
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun reportSubmit(response: Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitResponse?, star: Int, score: Int, sessionId: String?,
                     startClickTime: Long, throwable: Throwable? = null) {
        val errorResult = ErrorResult()
        errorResult.errNo = response?.errNo ?: -1
        errorResult.exception = throwable
        errorResult.errTips = response?.errTips
        errorResult.resolveError()
        val duration = (SystemClock.elapsedRealtime() - startClickTime).toFloat()
        // Measured from the init start time, so it covers the whole session so far, truncated to
        // whole milliseconds.
        val allDuration = (SystemClock.elapsedRealtime() - initStartTime).toInt()

        EvaluationEventHelper.logDevEvaluationSubmitEnd(duration, errorResult.errNo, errorResult.errTips, 1, errorResult.httpStatus, score, sessionId, star,
                allDuration)

        if (errorResult.errNo == 0) {
            // Falls back to sequence 0 when no response data is available.
            VoiceEvaluationEventHelper.logDevAudioEvaluationFragmentSubmit(duration, 1, null, sessionId, AppUtil.getUid(), response?.data?.seqNo
                    ?: 0, 0)
        } else {
            VoiceEvaluationEventHelper.logDevAudioEvaluationFragmentSubmitFail(1, null, sessionId, AppUtil.getUid(), 0)
        }
    }

    /**
     * Subscribed once, without getScheduledObservable or retry as used by init and submit.
     * startClickTime is supplied by the caller and used only for the total duration.
     */
    fun finishEvaluation(sourceId: String?, startClickTime: Long) {
        val requestTime = SystemClock.elapsedRealtime()
        val request = Pb_StudentPicbookV3AudioEvaluationFinish.StudentPicbookV3AudioEvaluationFinishRequest()
        request.sessionId = evaluationState.sessionId
        request.score = evaluationState.score
        request.star = evaluationState.star
        // audioVid stays unset when no source id is given.
        if (sourceId != null) {
            request.audioVid = sourceId
        }

        RequestDisposableFactory.createWithoutDisposable()
                .finishPicbookAudioEvaluation(request)
                .subscribe({ response: Pb_StudentPicbookV3AudioEvaluationFinish.StudentPicbookV3AudioEvaluationFinishResponse ->
                    if (response.errNo != 0) {
                        // A successful finish posts nothing to resultLiveData; only failures reach
                        // observers.
                        resultLiveData.value = PageResource.error(response.errTips, null)
                    }
                    // Star, score and session id are read from evaluationState when the reply
                    // arrives, not when the request was sent.
                    reportFinish(response, evaluationState.star, evaluationState.score, evaluationState.sessionId, requestTime, null, startClickTime)
                }, { throwable: Throwable ->
                    reportFinish(null, evaluationState.star, evaluationState.score, evaluationState.sessionId, requestTime, throwable, startClickTime)
                    ExLog.e("getAudioSource", "data response is error: ${throwable.message}")
                })

    }

    fun reportFinish(response: Pb_StudentPicbookV3AudioEvaluationFinish.StudentPicbookV3AudioEvaluationFinishResponse?, star: Int, score: Int, sessionId: String?,
                     requestTime: Long, throwable: Throwable?, startClickTime: Long) {
        val errorResult = ErrorResult()
        errorResult.errNo = response?.errNo ?: -1
        errorResult.exception = throwable
        errorResult.errTips = response?.errTips
        errorResult.resolveError()

        val duration = (SystemClock.elapsedRealtime() - requestTime).toFloat()
        // Measured from the caller's startClickTime rather than initStartTime, so it can span more
        // than this finish request.
        val allDuration = (SystemClock.elapsedRealtime() - startClickTime).toInt()

        EvaluationEventHelper.logDevEvaluationEnd(null, duration, errorResult.errNo, errorResult.errTips, 1, errorResult.httpStatus,
                score, sessionId, star)

        if (errorResult.errNo == 0) {
            VoiceEvaluationEventHelper.logDevAudioEvaluationFinish(duration, 1, null, null, allDuration, AppUtil.getUid(), 0)
        } else {
            // Finish failures log error code 6, unlike code 5 used for init.
            EvaluationEventHelper.logDevEvaluationError(null, null, 6, 1, sessionId)
        }
    }
}
