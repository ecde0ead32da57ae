package com.ss.android.ex.classroom.bridge

import com.bytedance.rpc.callback.a_2
import com.bytedance.rpc.f
import com.bytedance.sdk.bridge.a.b_2
import com.bytedance.sdk.bridge.a.c_2
import com.bytedance.sdk.bridge.a.d
import com.bytedance.sdk.bridge.subscribe.BridgeHost as e
import com.ss.android.ex.classroom.util.runOnMainThread
import com.ss.android.ex.log.Logger2
import com.ss.android.ex.webview.bridge.BridgeUtil
import org.json.JSONObject

class ClassRoomBridgeModule(private val slideHandler: PptEventListener) {

    private val dataCache = BridgeDispatcher()

    @c_2(FA = "ASYNC", Fz = "public", value = "fetch_url")
    fun fetchUrl(
        @b_2 bridgeContext: e,
        @d("url") url: String?, @d("method") method: String?, @d("data") data: JSONObject
    ) {
        Logger2.d("ClassRoomBridgeModule", "fetchUrl $url method $method data $data")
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
        }
    }

    private fun sendRequest(method: String?, bridgeContext: e, url: String, data: JSONObject) {
        val callback = object : a_2<Any> {
            override fun onSuccess(response: Any?) {
                handleResponse(response as String?)
            }

            fun handleResponse(response: String?) {
                Logger2.d("ClassRoomBridgeModule", "get onSuccess: $url, $response")
                if (response.isNullOrEmpty()) {
                    val failureResult = BridgeUtil.createErrorEmptyDataResult()
                    bridgeContext.a(failureResult)
                    reportResult(url, -1, "response isNullOrEmpty")
                } else {
                    val json = JSONObject(response)
                    dataCache.dispatchBridgeFetchSuccess(url, json)
                    bridgeContext.a(
                        com.bytedance.sdk.bridge.c.c_2.aUt.l(json, "success")
                    )
                    reportResult(url, 0, "success")
                }
            }

            override fun c(error: f) {
                Logger2.e("ClassRoomBridgeModule", error, "get onFailure")
                val failureResult = BridgeUtil.createErrorEmptyDataResult("fetch url error ${error.message}")
                bridgeContext.a(failureResult)
                reportResult(url, error.code, error.message)
            }
        }
        when (method) {
            "GET" -> {
                RequestClient.getAsString(url, data, callback)
            }
            "POST" -> {
                RequestClient.postAsString(url, data, callback)
            }
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "send_ppt_msg")
    fun sendPptMsg(
        @b_2 bridgeContext: e,
        @d("content") content: String, @d("msg_type") msgType: Int
    ) {
        runOnMainThread {
            try {
                Logger2.d("ClassRoomBridgeModule", "sendPptMsg $msgType, $content")
                slideHandler.onPptPageChanged(msgType, content)
                bridgeContext.a(BridgeUtil.createSuccessEmptyDataResult("success"))
            } catch (e: Exception) {
                Logger2.e("ClassRoomBridgeModule", e)
                BridgeUtil.createErrorEmptyDataResult("send ppt msg error ${e.message}")
            }
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "send_track")
    fun sendTrack(
        @b_2 bridgeContext: e,
        @d("event") event: String?, @d("params") parmas: JSONObject
    ) {
        runOnMainThread {
            try {
                Logger2.d("ClassRoomBridgeModule", "sendTrack: $event, $parmas")
                event?.let { slideHandler.onBridgeFetchSuccess(it, parmas) }
                bridgeContext.a(BridgeUtil.createSuccessEmptyDataResult("success"))
            } catch (e: Exception) {
                Logger2.e("ClassRoomBridgeModule", e)
                BridgeUtil.createErrorEmptyDataResult("send ppt msg error ${e.message}")
            }
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "send_monitor")
    fun sendMonitor(
        @b_2 bridgeContext: e,
        @d("event") event: String?, @d("headers") headers: JSONObject,
        @d("params")
        parmas: JSONObject
    ) {
        runOnMainThread {
            try {
                Logger2.d("ClassRoomBridgeModule", "sendMonitor： $event, $headers, $parmas")
                event?.let {
                    val headersMap = mutableMapOf<String, String>()
                    headers.keys().forEach { key ->
                        val value = headers.optString(key, "")
                        headersMap[key] = value
                    }
                    val paramsMap = mutableMapOf<String, Long>()
                    parmas.keys().forEach { key ->
                        paramsMap[key] = parmas.optLong(key, -1)
                    }
                    runOnMainThread {
                        slideHandler.trackEvent(it, headersMap, paramsMap)
                    }
                }
                bridgeContext.a(BridgeUtil.createSuccessEmptyDataResult("success"))
            } catch (e: Exception) {
                Logger2.e("ClassRoomBridgeModule", e)
                BridgeUtil.createErrorEmptyDataResult("send ppt msg error ${e.message}")
            }
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "ppt_load_media")
    fun pptLoadMedia(
        @b_2 bridgeContext: e,
        @d("id") id: String
    ) {
        runOnMainThread {
            try {
                Logger2.d("ClassRoomBridgeModule", "pptLoadMedia")
                bridgeContext.a(BridgeUtil.createSuccessEmptyDataResult("success"))
            } catch (e: Exception) {
                Logger2.e("ClassRoomBridgeModule", e)
                BridgeUtil.createErrorEmptyDataResult("ppt load media error ${e.message}")
            }
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "ppt_play_media")
    fun pptPlayMedia(
        @b_2 bridgeContext: e,
        @d("id") id: String
    ) {
        runOnMainThread {
            try {
                Logger2.d("ClassRoomBridgeModule", "pptPlayMedia: $id")
                slideHandler.onPptLoadEnd(id)
                bridgeContext.a(BridgeUtil.createSuccessEmptyDataResult("success"))
            } catch (e: Exception) {
                Logger2.e("ClassRoomBridgeModule", e)
                BridgeUtil.createErrorEmptyDataResult("ppt play media error ${e.message}")
            }
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "ppt_pause_media")
    fun pptPauseMedia(
        @b_2 bridgeContext: e,
        @d("id") id: String
    ) {
        runOnMainThread {
            try {
                Logger2.d("ClassRoomBridgeModule", "pptPauseMedia $id")
                slideHandler.onPptError(id)
                bridgeContext.a(BridgeUtil.createSuccessEmptyDataResult("success"))
            } catch (e: Exception) {
                Logger2.e("ClassRoomBridgeModule", e)
                BridgeUtil.createErrorEmptyDataResult("ppt pause media error ${e.message}")
            }
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "ppt_stop_media")
    fun pptStopMedia(
        @b_2 bridgeContext: e,
        @d("id") id: String
    ) {
        runOnMainThread {
            try {
                Logger2.d("ClassRoomBridgeModule", "pptStopMedia")
                slideHandler.onPptWarning(id)
                bridgeContext.a(BridgeUtil.createSuccessEmptyDataResult("success"))
            } catch (e: Exception) {
                Logger2.e("ClassRoomBridgeModule", e)
                BridgeUtil.createErrorEmptyDataResult("ppt stop media error ${e.message}")
            }
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "ppt_quiz_start")
    fun onPptQuizStart(
        @b_2 bridgeContext: e,
        @d("interactionType") interactionType: Int,
        @d("pageNo") pageNo: Int,
        @d("autoPlay") autoPlay: Int
    ) {
        runOnMainThread {
            try {
                Logger2.d("ClassRoomBridgeModule", "onPptQuizStart, interactionType = $interactionType, pageNo = $pageNo, autoPlay = $autoPlay")
                slideHandler.onPptStateChanged(interactionType, pageNo, autoPlay == 1)
                bridgeContext.a(BridgeUtil.createSuccessEmptyDataResult("success"))
            } catch (e: Exception) {
                Logger2.e("ClassRoomBridgeModule", e)
                BridgeUtil.createErrorEmptyDataResult("ppt quiz start error ${e.message}")
            }
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "ppt_quiz_result")
    fun onPptQuizResult(
        @b_2 bridgeContext: e,
        @d("gemCount") gemCount: Int,
        @d("type") type: Int,
        @d("interactionGrade") interactionGrade: Int
    ) {
        runOnMainThread {
            try {
                Logger2.d("ClassRoomBridgeModule", "onPptQuizResult")
                slideHandler.onPptProgress(gemCount, type, interactionGrade)
                bridgeContext.a(BridgeUtil.createSuccessEmptyDataResult("success"))
            } catch (e: Exception) {
                Logger2.e("ClassRoomBridgeModule", e)
                BridgeUtil.createErrorEmptyDataResult("ppt stop media error ${e.message}")
            }
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "ppt_voice_record_start")
    fun onPptVoiceRecordStart(
        @b_2 bridgeContext: e,
        @d("duration") duration: Long,
        @d("text") text: String?,
        @d("questionId") questionId: String?
    ) {
        try {
            Logger2.d("ClassRoomBridgeModule", "onPptVoiceRecordStart")
            runOnMainThread {
                slideHandler.onPptVoiceRecordStart(bridgeContext, duration, text, questionId)
            }
        } catch (e: Exception) {
            Logger2.e("ClassRoomBridgeModule", e)
            BridgeUtil.createErrorEmptyDataResult("ppt voice record start error ${e.message}")
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "ppt_voice_record_stop")
    fun onPptVoiceRecordStop(
        @b_2 bridgeContext: e,
        @d("questionId") questionId: String?
    ) {
        try {
            Logger2.d("ClassRoomBridgeModule", "onPptVoiceRecordStop")
            runOnMainThread {
                slideHandler.onPptLoadStart(questionId)
            }
            bridgeContext.a(BridgeUtil.createSuccessEmptyDataResult("success"))
        } catch (e: Exception) {
            Logger2.e("ClassRoomBridgeModule", e)
            BridgeUtil.createErrorEmptyDataResult("ppt voice record stop error ${e.message}")
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "ppt_quiz_enter")
    fun onPptQuizEnter(
        @b_2 bridgeContext: e
    ) {
        runOnMainThread {
            slideHandler.onPptVideoStart()
            slideHandler.monitorTrack(
                "ppt_quiz_enter", mutableMapOf()
            )
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "ppt_quiz_leave")
    fun onPptQuizLeave(
        @b_2 bridgeContext: e
    ) {
        runOnMainThread {
            slideHandler.onPptVideoEnd()
            slideHandler.monitorTrack(
                "ppt_quiz_leave", mutableMapOf()
            )
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "courseware_content_fetch")
    fun onCourseWareContentFetch(
        @b_2 bridgeContext: e,
        @d("url") url: String?
    ) {
        runOnMainThread {
            slideHandler.monitorTrack(
                "courseware_content_fetch", mutableMapOf(
                    "url" to (url ?: "")
                )
            )
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "courseware_courseware")
    fun onCourseWareContentFetch(
        @b_2 bridgeContext: e,
        @d("url") url: String?,
        @d("errCode") errCode: Int,
        @d("errTips") errTips: String?,
        @d("duration") duration: Long
    ) {
        runOnMainThread {
            slideHandler.onPptPageLoaded(errCode, errTips ?: "")
            val params = mapOf<String, String>(
                "url" to url.orEmpty(),
                "errCode" to errCode.toString(),
                "errTips" to (errTips.orEmpty()),
                "duration" to duration.toString()
            )
            slideHandler.monitorTrack("courseware_courseware", params)
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "ppt_quiz_will_play_result")
    fun onPptQuizWillPlayResult(
        @b_2 bridgeContext: e,
        @d("quizFeedback") quizFeedback: Int,
        @d("pageNo") pageNo: Int
    ) {
        runOnMainThread {
            slideHandler.onPptSizeChanged(quizFeedback, pageNo)
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "ppt_video_wait_pause")
    fun onPptVideoWaitPause() {
        runOnMainThread {
            slideHandler.onPptVideoWaitPause()
        }
    }

    @c_2(FA = "ASYNC", Fz = "public", value = "ppt_video_wait_resume")
    fun onPptVideoWaitResume() {
        runOnMainThread {
            slideHandler.onPptVideoWaitResume()
        }
    }

    fun reportResult(url: String?, errCode: Int, errTips: String?) {
        runOnMainThread {
            val params = mapOf<String, String>(
                "url" to url.orEmpty(),
                "errCode" to errCode.toString(),
                "errTips" to (errTips.orEmpty()),
            )
            slideHandler.monitorTrack("courseware_content_result", params)
        }
    }

    companion object

}
