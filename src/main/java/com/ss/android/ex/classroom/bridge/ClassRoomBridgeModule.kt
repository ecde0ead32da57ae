/*
 * Exposes asynchronous bridge methods, keyed by the names in their BridgeMethod annotations, that
 * forward page events about slides, quizzes, media, voice recording and courseware to the
 * PptEventListener given at construction. Each handler routes its listener calls through
 * runOnMainThread, and where it answers, it passes a BridgeResults value to the bridge context's a
 * method; several handlers answer nothing. fetchUrl is the path that issues network traffic. It
 * picks GET or POST on RequestClient, and the callback parses the reply, hands the parsed object
 * to the shared BridgeDispatcher, answers the caller and logs a courseware_content_result event
 * through reportResult.
 */
package com.ss.android.ex.classroom.bridge

import com.bytedance.rpc.callback.a_2
import com.bytedance.rpc.f
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.annotation.ContextParam
import com.bytedance.sdk.bridge.subscribe.BridgeHost as e
import com.ss.android.ex.classroom.util.runOnMainThread
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.webview.bridge.BridgeResults
import org.json.JSONException
import org.json.JSONObject

/**
 * Every UI, media and tracking call in this module goes through slideHandler, so its methods are
 * the only effects outside networking and the dispatcher.
 */
class ClassRoomBridgeModule(private val slideHandler: PptEventListener) {

    /**
     * Used only by the fetch callback, which passes each successfully parsed response here
     * together with its url before the caller gets the data.
     */
    private val dataCache = BridgeDispatcher()

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "fetch_url")
    fun fetchUrl(
        @ContextParam bridgeContext: e,
        @BridgeParam("url") url: String?, @BridgeParam("method") method: String?, @BridgeParam("data") data: JSONObject
    ) {
        // A null url is still logged and tracked, with an empty string in the tracking map, before
        // the failure below is sent.
        ExLog.d("ClassRoomBridgeModule", "fetchUrl $url method $method data $data")
        // The stop and start-tracking calls are scheduled for the main thread, while the request
        // itself is started from the calling thread.
        runOnMainThread {
            slideHandler.onPptVideoStop()
            slideHandler.monitorTrack(
                "courseware_content_start", mutableMapOf(
                    "url" to (url ?: "")
                )
            )
        }
        if (url != null) {
            sendRequest(method, bridgeContext, url, data)
        } else {
            bridgeContext.a(BridgeResults.failure("fetch url error url is null"))
        }
    }

    /**
     * Builds one callback per request that captures url and bridgeContext, so every outcome is
     * reported against the url that was asked for.
     */
    private fun sendRequest(method: String?, bridgeContext: e, url: String, data: JSONObject) {
        val callback = object : a_2<String> {
            override fun onSuccess(response: String?) {
                handleResponse(response)
            }

            // Three outcomes: an empty or null body and a body that is not a JSON object both
            // answer defaultFailure and report errCode -1; only a parsed object is dispatched,
            // answered with data and reported with 0.
            fun handleResponse(response: String?) {
                ExLog.d("ClassRoomBridgeModule", "get onSuccess: $url, $response")
                if (response.isNullOrEmpty()) {
                    val failureResult = BridgeResults.defaultFailure()
                    bridgeContext.a(failureResult)
                    reportResult(url, -1, "response isNullOrEmpty")
                } else {
                    // org.json throws JSONException for any text that is not an object, so a reply
                    // like [1,2] or plain text ends up in the catch branch.
                    val json = try {
                        JSONObject(response)
                    } catch (ex: JSONException) {
                        bridgeContext.a(BridgeResults.defaultFailure())
                        reportResult(url, -1, "response is not a json object")
                        // This return leaves handleResponse, so nothing is dispatched or reported
                        // as success after a parse failure.
                        return
                    }
                    // Dispatch happens before the answer to the caller, so the dispatcher sees the
                    // data first.
                    dataCache.dispatchBridgeFetchSuccess(url, json)
                    bridgeContext.a(
                        BridgeResults.successWithData(json)
                    )
                    reportResult(url, 0, "success")
                }
            }

            // Builds a failure text from the error's message and reports the error's own code and
            // message rather than -1.
            override fun c(error: f) {
                ExLog.e("ClassRoomBridgeModule", error, "get onFailure")
                val failureResult = BridgeResults.failure("fetch url error ${error.message}")
                bridgeContext.a(failureResult)
                reportResult(url, error.code, error.message)
            }
        }
        // The match is exact and case-sensitive: "get", "Post" or a null method fall to the else
        // branch, which answers with a failure but sends no courseware_content_result event.
        when (method) {
            "GET" -> {
                RequestClient.get(url, data, callback)
            }
            "POST" -> {
                RequestClient.post(url, data, callback)
            }
            else -> {
                bridgeContext.a(BridgeResults.failure("fetch url error unsupported method $method"))
            }
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "send_ppt_msg")
    fun sendPptMsg(
        @ContextParam bridgeContext: e,
        @BridgeParam("content") content: String, @BridgeParam("msg_type") msgType: Int
    ) {
        runOnMainThread {
            try {
                ExLog.d("ClassRoomBridgeModule", "sendPptMsg $msgType, $content")
                // msgType and content are passed through unchanged; any exception thrown by the
                // listener turns into a failure answer instead of success.
                slideHandler.onPptPageChanged(msgType, content)
                bridgeContext.a(BridgeResults.success("success"))
            } catch (e: Exception) {
                ExLog.e("ClassRoomBridgeModule", e)
                bridgeContext.a(BridgeResults.failure("send ppt msg error ${e.message}"))
            }
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "send_track")
    fun sendTrack(
        @ContextParam bridgeContext: e,
        @BridgeParam("event") event: String?, @BridgeParam("params") parmas: JSONObject
    ) {
        runOnMainThread {
            try {
                ExLog.d("ClassRoomBridgeModule", "sendTrack: $event, $parmas")
                // With a null event the listener is skipped, yet success is still returned.
                event?.let { slideHandler.onBridgeFetchSuccess(it, parmas) }
                bridgeContext.a(BridgeResults.success("success"))
            } catch (e: Exception) {
                ExLog.e("ClassRoomBridgeModule", e)
                bridgeContext.a(BridgeResults.failure("send ppt msg error ${e.message}"))
            }
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "send_monitor")
    fun sendMonitor(
        @ContextParam bridgeContext: e,
        @BridgeParam("event") event: String?, @BridgeParam("headers") headers: JSONObject,
        @BridgeParam("params")
        parmas: JSONObject
    ) {
        runOnMainThread {
            try {
                ExLog.d("ClassRoomBridgeModule", "sendMonitor： $event, $headers, $parmas")
                event?.let {
                    val headersMap = mutableMapOf<String, String>()
                    // Every header value is read with optString, so non-string values become their
                    // text form and the map always holds strings.
                    headers.keys().forEach { key ->
                        val value = headers.optString(key, "")
                        headersMap[key] = value
                    }
                    val paramsMap = mutableMapOf<String, Long>()
                    // optLong falls back to -1, so a value such as "abc" is tracked as -1 rather
                    // than dropped.
                    parmas.keys().forEach { key ->
                        paramsMap[key] = parmas.optLong(key, -1)
                    }
                    // The listener call is scheduled again through runOnMainThread even though
                    // this block already runs there.
                    runOnMainThread {
                        slideHandler.trackEvent(it, headersMap, paramsMap)
                    }
                }
                // Success is returned even when event is null and nothing was tracked.
                bridgeContext.a(BridgeResults.success("success"))
            } catch (e: Exception) {
                ExLog.e("ClassRoomBridgeModule", e)
                bridgeContext.a(BridgeResults.failure("send ppt msg error ${e.message}"))
            }
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "ppt_load_media")
    fun pptLoadMedia(
        @ContextParam bridgeContext: e,
        @BridgeParam("id") id: String
    ) {
        runOnMainThread {
            try {
                ExLog.d("ClassRoomBridgeModule", "pptLoadMedia")
                // Only logs and answers success; the id does not reach the listener.
                bridgeContext.a(BridgeResults.success("success"))
            } catch (e: Exception) {
                ExLog.e("ClassRoomBridgeModule", e)
                bridgeContext.a(BridgeResults.failure("ppt load media error ${e.message}"))
            }
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "ppt_play_media")
    fun pptPlayMedia(
        @ContextParam bridgeContext: e,
        @BridgeParam("id") id: String
    ) {
        runOnMainThread {
            try {
                ExLog.d("ClassRoomBridgeModule", "pptPlayMedia: $id")
                slideHandler.onPptLoadEnd(id)
                bridgeContext.a(BridgeResults.success("success"))
            } catch (e: Exception) {
                ExLog.e("ClassRoomBridgeModule", e)
                bridgeContext.a(BridgeResults.failure("ppt play media error ${e.message}"))
            }
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "ppt_pause_media")
    fun pptPauseMedia(
        @ContextParam bridgeContext: e,
        @BridgeParam("id") id: String
    ) {
        runOnMainThread {
            try {
                ExLog.d("ClassRoomBridgeModule", "pptPauseMedia $id")
                slideHandler.onPptError(id)
                bridgeContext.a(BridgeResults.success("success"))
            } catch (e: Exception) {
                ExLog.e("ClassRoomBridgeModule", e)
                bridgeContext.a(BridgeResults.failure("ppt pause media error ${e.message}"))
            }
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "ppt_stop_media")
    fun pptStopMedia(
        @ContextParam bridgeContext: e,
        @BridgeParam("id") id: String
    ) {
        runOnMainThread {
            try {
                ExLog.d("ClassRoomBridgeModule", "pptStopMedia")
                slideHandler.onPptWarning(id)
                bridgeContext.a(BridgeResults.success("success"))
            } catch (e: Exception) {
                ExLog.e("ClassRoomBridgeModule", e)
                bridgeContext.a(BridgeResults.failure("ppt stop media error ${e.message}"))
            }
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "ppt_quiz_start")
    fun onPptQuizStart(
        @ContextParam bridgeContext: e,
        @BridgeParam("interactionType") interactionType: Int,
        @BridgeParam("pageNo") pageNo: Int,
        @BridgeParam("autoPlay") autoPlay: Int
    ) {
        runOnMainThread {
            try {
                ExLog.d("ClassRoomBridgeModule", "onPptQuizStart, interactionType = $interactionType, pageNo = $pageNo, autoPlay = $autoPlay")
                // Only exactly 1 counts as autoplay: autoPlay 1 gives true, while 0 or 2 give
                // false.
                slideHandler.onPptStateChanged(interactionType, pageNo, autoPlay == 1)
                bridgeContext.a(BridgeResults.success("success"))
            } catch (e: Exception) {
                ExLog.e("ClassRoomBridgeModule", e)
                bridgeContext.a(BridgeResults.failure("ppt quiz start error ${e.message}"))
            }
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "ppt_quiz_result")
    fun onPptQuizResult(
        @ContextParam bridgeContext: e,
        @BridgeParam("gemCount") gemCount: Int,
        @BridgeParam("type") type: Int,
        @BridgeParam("interactionGrade") interactionGrade: Int
    ) {
        runOnMainThread {
            try {
                ExLog.d("ClassRoomBridgeModule", "onPptQuizResult")
                // The three quiz-result numbers are forwarded unchanged in the order gemCount,
                // type, interactionGrade.
                slideHandler.onPptProgress(gemCount, type, interactionGrade)
                bridgeContext.a(BridgeResults.success("success"))
            } catch (e: Exception) {
                ExLog.e("ClassRoomBridgeModule", e)
                bridgeContext.a(BridgeResults.failure("ppt stop media error ${e.message}"))
            }
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "ppt_voice_record_start")
    fun onPptVoiceRecordStart(
        @ContextParam bridgeContext: e,
        @BridgeParam("duration") duration: Long,
        @BridgeParam("text") text: String?,
        @BridgeParam("questionId") questionId: String?
    ) {
        // No result is sent from this method on success; bridgeContext is handed to the listener
        // along with duration, text and questionId.
        try {
            ExLog.d("ClassRoomBridgeModule", "onPptVoiceRecordStart")
            runOnMainThread {
                slideHandler.onPptVoiceRecordStart(bridgeContext, duration, text, questionId)
            }
        } catch (e: Exception) {
            ExLog.e("ClassRoomBridgeModule", e)
            bridgeContext.a(BridgeResults.failure("ppt voice record start error ${e.message}"))
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "ppt_voice_record_stop")
    fun onPptVoiceRecordStop(
        @ContextParam bridgeContext: e,
        @BridgeParam("questionId") questionId: String?
    ) {
        // Unlike the start handler, success is answered here right after the listener call is
        // scheduled, not after it runs.
        try {
            ExLog.d("ClassRoomBridgeModule", "onPptVoiceRecordStop")
            runOnMainThread {
                slideHandler.onPptLoadStart(questionId)
            }
            bridgeContext.a(BridgeResults.success("success"))
        } catch (e: Exception) {
            ExLog.e("ClassRoomBridgeModule", e)
            bridgeContext.a(BridgeResults.failure("ppt voice record stop error ${e.message}"))
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "ppt_quiz_enter")
    fun onPptQuizEnter(
        @ContextParam bridgeContext: e
    ) {
        // No result is passed back through bridgeContext here; the handler only notifies the
        // listener and tracks an event with an empty map.
        runOnMainThread {
            slideHandler.onPptVideoStart()
            slideHandler.monitorTrack(
                "ppt_quiz_enter", mutableMapOf()
            )
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "ppt_quiz_leave")
    fun onPptQuizLeave(
        @ContextParam bridgeContext: e
    ) {
        runOnMainThread {
            slideHandler.onPptVideoEnd()
            slideHandler.monitorTrack(
                "ppt_quiz_leave", mutableMapOf()
            )
        }
    }

    /**
     * Tracks only the requested url, with null mapped to an empty string; no listener callback and
     * no answer.
     */
    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "courseware_content_fetch")
    fun onCourseWareContentFetch(
        @ContextParam bridgeContext: e,
        @BridgeParam("url") url: String?
    ) {
        runOnMainThread {
            slideHandler.monitorTrack(
                "courseware_content_fetch", mutableMapOf(
                    "url" to (url ?: "")
                )
            )
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "courseware_courseware")
    fun onCourseWareContentFetch(
        @ContextParam bridgeContext: e,
        @BridgeParam("url") url: String?,
        @BridgeParam("errCode") errCode: Int,
        @BridgeParam("errTips") errTips: String?,
        @BridgeParam("duration") duration: Long
    ) {
        runOnMainThread {
            // A null errTips is passed as an empty string so the listener always receives text.
            slideHandler.onPptPageLoaded(errCode, errTips ?: "")
            // All values are stored as strings; for example errCode 404 and duration 1500 are
            // tracked as "404" and "1500".
            val params = mutableMapOf<String, String>(
                "url" to url.orEmpty(),
                "errCode" to errCode.toString(),
                "errTips" to (errTips.orEmpty()),
                "duration" to duration.toString()
            )
            slideHandler.monitorTrack("courseware_courseware", params)
        }
    }

    /**
     * quizFeedback and pageNo go to onPptSizeChanged unchanged, and nothing is answered to the
     * caller.
     */
    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "ppt_quiz_will_play_result")
    fun onPptQuizWillPlayResult(
        @ContextParam bridgeContext: e,
        @BridgeParam("quizFeedback") quizFeedback: Int,
        @BridgeParam("pageNo") pageNo: Int
    ) {
        runOnMainThread {
            slideHandler.onPptSizeChanged(quizFeedback, pageNo)
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "ppt_video_wait_pause")
    fun onPptVideoWaitPause() {
        runOnMainThread {
            slideHandler.onPptVideoWaitPause()
        }
    }

    @BridgeMethod(sync = "ASYNC", privilege = "public", value = "ppt_video_wait_resume")
    fun onPptVideoWaitResume() {
        runOnMainThread {
            slideHandler.onPptVideoWaitResume()
        }
    }

    /**
     * Shared by every fetch outcome: 0 for a parsed success, -1 for an empty or unparsable body,
     * and the error's own code for request failures. The event is built on the main thread with
     * null url and errTips turned into empty strings.
     */
    fun reportResult(url: String?, errCode: Int, errTips: String?) {
        runOnMainThread {
            val params = mutableMapOf<String, String>(
                "url" to url.orEmpty(),
                "errCode" to errCode.toString(),
                "errTips" to (errTips.orEmpty()),
            )
            slideHandler.monitorTrack("courseware_content_result", params)
        }
    }

    companion object

}
