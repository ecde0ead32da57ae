/*
 * Sends timing and outcome events for a finished evaluation request. reportResponse ignores
 * pending responses and measures two elapsed times against SystemClock.elapsedRealtime. From a
 * failure it also takes an error number, a message and a status. A success also logs an audio
 * evaluation finish event, and each finished response ends with one evaluation end event. The only
 * state is the patch redirect field.
 */
package com.ss.android.ex.practicecenter.report

import android.os.SystemClock
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.monitor.event.EvaluationEventHelper
import com.ss.android.ex.monitor.event.VoiceEvaluationEventHelper
import com.ss.android.ex.network.error.getErrorMsg
import com.ss.android.ex.network.error.getErrorNo

object ResponseReporter {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun reportResponse(
        response: Async<*>,
        startStamp: Long,
        sessionId: String,
        questionIndex: Int,
        totalQuestions: Int,
        evaluationType: String?,
        practiceCenterMode: Int,
        requestStart: Long
    ) {
        // Both PatchProxy calls must carry the same argument values, parameter types and method
        // number; a patch replaces the whole method body.
        if (PatchProxy.isSupport(
                arrayOf<Any?>(
                    response, startStamp, sessionId, questionIndex, totalQuestions, evaluationType,
                    practiceCenterMode, requestStart
                ),
                this,
                changeQuickRedirect,
                false,
                31321,
                arrayOf<Class<*>?>(
                    Async::class.java, Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any?>(
                    response, startStamp, sessionId, questionIndex, totalQuestions, evaluationType,
                    practiceCenterMode, requestStart
                ),
                this,
                changeQuickRedirect,
                false,
                31321,
                arrayOf<Class<*>?>(
                    Async::class.java, Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ),
                Void.TYPE
            )
            return
        }
        // Only finished requests (success or failure) are reported
        if (response !is Success<*> && response !is Fail<*>) {
            return
        } else {
            // Both stamps must come from elapsedRealtime. For example, startStamp 1000 with now at
            // 3500 gives duration 2500.0, and requestStart 2000 gives requestDuration 1500.
            val duration = (SystemClock.elapsedRealtime() - startStamp).toFloat()
            val requestDuration = (SystemClock.elapsedRealtime() - requestStart).toInt()
            // These defaults describe a success: error number 0, no message and status 200.
            var errNo: Int? = 0
            var errMsg: String? = null
            var resultStatus: Int? = 200

            if (response is Fail<*>) {
                errNo = response.getErrorNo()
                // Status becomes -1 only when the failure yields no error number; a failure that
                // has a number keeps status 200.
                if (errNo == null) {
                    resultStatus = -1
                }

                errMsg = response.getErrorMsg()
            } else if (response is Success<*>) {
                VoiceEvaluationEventHelper.logDevAudioEvaluationFinish(
                    duration, practiceCenterMode,
                    session_id = sessionId, user_id = AppUtil.getUid(), total_duration = requestDuration
                )
            }
            // This runs for both outcomes, and resultStatus!! cannot throw because only 200 or -1
            // is ever assigned.
            EvaluationEventHelper.logDevEvaluationEnd(
                evaluationType, duration, errNo, errMsg, practiceCenterMode, resultStatus!!, questionIndex,
                sessionId, totalQuestions
            )
        }
    }
}
