/*
 * Runs the three network stages of a spoken-practice evaluation (init with the reference text,
 * submit of audio chunks, finish with score and star) and reports each outcome to a
 * FollowEvaluationView. Each method builds a protobuf request, subscribes to it without a
 * disposable, and sends success and failure to different listener callbacks. The class holds no
 * state between calls: the session id, sequence number and scores all come from the caller, so the
 * order of calls is set outside this class.
 */
package com.ss.android.ex.follow

import android.os.SystemClock

import com.bytedance.ex.student_practice_v1_edu_audio_evaluation_finish.proto.Pb_StudentPracticeV1EduAudioEvaluationFinish
import com.bytedance.ex.student_practice_v1_edu_audio_evaluation_init.proto.Pb_StudentPracticeV1EduAudioEvaluationInit
import com.bytedance.ex.student_practice_v1_edu_audio_evaluation_submit.proto.Pb_StudentPracticeV1EduAudioEvaluationSubmit
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.RequestDisposableFactory
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class AudioEvaluationRecorder(@JvmField val listener: FollowEvaluationView) {
    companion object {
        // Hot-patch redirect slot used by Robust
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    fun initRecord(text: String) {
        // When Robust reports a patch for this method, the call is forwarded to the patch and the
        // body below is skipped; the other two methods use the same guard.
        if (PatchProxy.isSupport(arrayOf<Any?>(text), this, changeQuickRedirect, false, 25987, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(text), this, changeQuickRedirect, false, 25987, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        ExLog.d("jdoe", "initRecord text= $text")
        // This thread-time timestamp is passed to onInitResponse along with the response.
        val start = SystemClock.currentThreadTimeMillis()
        val request = Pb_StudentPracticeV1EduAudioEvaluationInit.StudentPracticeV1EduAudioEvaluationInitRequest()
        request.text = text
        // Text with any space gets type 3 and a single token gets type 2: "good morning" sends 3,
        // "apple" sends 2.
        request.audioType = if (text.contains(" ")) 3 else 2
        // The request is not tied to a disposable, so nothing here cancels it. A failed init falls
        // back to onRecordStart.
        RequestDisposableFactory.createWithoutDisposable().initPracticeAudioEvaluation(request).subscribe({
            listener.onInitResponse(it, start)
        }, {
            listener.onRecordStart()
        })
    }

    fun submitAudio(sessionId: String, seqNo: Int, audioData: String, audioType: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(sessionId, Integer.valueOf(seqNo), audioData, Integer.valueOf(audioType)), this, changeQuickRedirect, false, 25988, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(sessionId, Integer.valueOf(seqNo), audioData, Integer.valueOf(audioType)), this, changeQuickRedirect, false, 25988, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        ExLog.d("jdoe", "recordSubmit")
        val request = Pb_StudentPracticeV1EduAudioEvaluationSubmit.StudentPracticeV1EduAudioEvaluationSubmitRequest()
        request.audioData = audioData
        request.audioType = audioType
        request.seqNo = seqNo
        request.sessionId = sessionId
        request.audioType = audioType
        // A successful submit passes its response to onSubmitResponse; any error calls
        // onRecordStop, and the chunk is not retried here.
        RequestDisposableFactory.createWithoutDisposable().submitPracticeAudioEvaluation(request).subscribe({
            listener.onSubmitResponse(it)
        }, {
            listener.onRecordStop()
        })
    }

    fun finishRecord(sessionId: String, audioVid: String?, score: Int, star: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(sessionId, audioVid, Integer.valueOf(score), Integer.valueOf(star)), this, changeQuickRedirect, false, 25989, arrayOf<Class<*>>(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(sessionId, audioVid, Integer.valueOf(score), Integer.valueOf(star)), this, changeQuickRedirect, false, 25989, arrayOf<Class<*>>(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)
            return
        }
        ExLog.d("jdoe", "recordFinish")
        val start = SystemClock.currentThreadTimeMillis()
        val request = Pb_StudentPracticeV1EduAudioEvaluationFinish.StudentPracticeV1EduAudioEvaluationFinishRequest()
        request.sessionId = sessionId
        request.score = score
        request.star = star
        // audioVid is set only when non-null; otherwise the request keeps its default value for
        // that field.
        if (audioVid != null) {
            request.audioVid = audioVid
        }
        // Success passes the response and the start timestamp to onFinishResponse; any error calls
        // onEvaluationReset instead.
        RequestDisposableFactory.createWithoutDisposable().finishPracticeAudioEvaluation(request).subscribe({
            listener.onFinishResponse(it, start)
        }, {
            listener.onEvaluationReset()
        })
    }
}
