/*
 * Emits named classroom diagnostic events. Each event is built as a fresh JSONObject and passed
 * through one private report step, which logs it under TAG and then hands it to
 * AnalyticsReporter.reportEvent. The public methods only choose an event name and fill in fields.
 * None of them keeps state between calls, so they can be called in any order. Success flags are
 * sent as fixed strings such as "success"/"failed" or "granted"/"denied", not as booleans.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.ss.android.common.lifecycle.AnalyticsReporter
import com.ss.android.ex.log.ExLog
import org.json.JSONObject

/**
 *    上课研发事件
 */
object ClassRoomDevLogger {

    private const val TAG = "ExEventClassRoomDevHandler"


    /**
     * Logging comes first, so the payload appears locally, pretty-printed with a two-space indent,
     * even for events with no fields; the default argument builds a new empty object on every
     * call.
     */
    private fun report(eventName: String, eventJson: JSONObject = JSONObject()) {
        ExLog.i(TAG, "${eventName} : ${eventJson.toString(2)}")
        AnalyticsReporter.reportEvent(eventName, eventJson)
    }

    /**
     * The lifecycle methods send only the event name with an empty payload.
     */
    fun logOnCreate() {
        val eventName = "dev_classroom_local_onCreate"

        report(eventName)

    }

    fun logOnResume() {
        val eventName = "dev_classroom_local_onResume"

        report(eventName)

    }

    fun logOnStop() {
        val eventName = "dev_classroom_local_onStop"

        report(eventName)

    }

    fun logOnDestroy() {
        val eventName = "dev_classroom_local_onDestroy"

        report(eventName)

    }

    fun reportNetEnterResult(isSuccess: Boolean, errorTips: String) {
        val eventName = "dev_classroom_net_enter_result"
        val eventJson = JSONObject()
        // The boolean becomes a string, so true is sent as "success" and false as "failed";
        // errorTips is sent as given.
        eventJson.put("result", if (isSuccess) "success" else "failed")
        eventJson.put("errorTips", errorTips)

        report(eventName,eventJson)
    }

    fun reportNetEnterPlaybackRequest() {
        val eventName = "dev_classroom_net_enter_playback_request"

        report(eventName)
    }

    fun reportNetEnterPlaybackResult(isSuccess: Boolean, errorTips: String) {
        val eventName = "dev_classroom_net_enter_playback_result"
        val eventJson = JSONObject()
        eventJson.put("result", if (isSuccess) "success" else "failed")
        eventJson.put("errorTips", errorTips)
        report(eventName,eventJson)
    }

    fun reportStartConnect(
        channelId: String,
        originFrontierUrl: String,
        extra:Map<String,String>
    ) {
        val eventName = "dev_classroom_start_connect"
        val eventJson = JSONObject()
        eventJson.put("dev_channelId", channelId)
        eventJson.put("dev_originFrontierUrl", originFrontierUrl)
        // Each extra entry gets a dev_extra_ prefix, so a key "channelId" lands as
        // "dev_extra_channelId" and cannot overwrite dev_channelId; with an empty map only the two
        // fixed fields are sent.
        for ((key, value) in extra) {
            eventJson.put("dev_extra_${key}", value)
        }
        report(eventName,eventJson)
    }

    fun reportCloseConnect() {
        val eventName = "dev_classroom_close_connect"
        report(eventName)
    }

    fun reportChannelSendMsg(msgType: Int) {
        val eventName = "dev_classroom_channel_send_msg"
        // put returns the same JSONObject, so the chain yields the object holding msgType.
        val eventJson = JSONObject().put("msgType", msgType)
        report(eventName,eventJson)
    }

    //frontier连接事件
    fun reportFrontierStatusChanged(connectEvent: String, connectJson: JSONObject?) {
        // This event name has no dev_classroom_ prefix, and the frontier payload is nested whole
        // under connectJson.
        val eventName = "frontierStatusChanged"
        val eventJson = JSONObject()
        eventJson.put("connectEvent", connectEvent)
        // With org.json a null value removes the key, so a null connectJson leaves only
        // connectEvent in the payload.
        eventJson.put("connectJson", connectJson)
        report(eventName,eventJson)
    }

    fun reportRtcVideoStatusChaos(roomId: String) {
        val eventName = "dev_classroom_rtc_video_status_chaos"
        val eventJson = JSONObject()
        // The room id is sent under the key class_key.
        eventJson.put("class_key", roomId)
        report(eventName,eventJson)
    }

    fun reportNetMediaRequest() {
        val eventName = "dev_classroom_net_media_request"
        report(eventName)
    }

    fun reportNetMediaResult(isSuccess: Boolean) {
        val eventName = "dev_classroom_net_media_result"
        val result = if (isSuccess) "success" else "failed"
        val eventJson = JSONObject().put("result", result)
        report(eventName,eventJson)
    }

    fun reportLocalPerms(isSuccess: Boolean) {
        val eventName = "dev_classroom_local_perms"
        // Permission results use "granted"/"denied" instead of the "success"/"failed" pair used by
        // the network results.
        val result = if (isSuccess) "granted" else "denied"
        val eventJson = JSONObject().put("result", result)
        report(eventName,eventJson)
    }

    fun reportVideoPlayFailed(code: Int, description: String?) {
        val eventName = "dev_classroom_local_video_play_failed"
        val eventJson = JSONObject().apply {
            put("code", code)
            // A null description is dropped by put, so the event then carries only code.
            put("description", description)
        }
        report(eventName,eventJson)
    }

    fun reportLocalClickBack() {
        val eventName = "dev_classroom_local_click_back"

        report(eventName)

    }

    fun reportPlaybackLocalPerms(isSuccess: Boolean) {
        val eventName = "dev_classroom_playback_local_perms"
        // This uses the same mapping as reportLocalPerms but under the playback event name.
        val result = if (isSuccess) "granted" else "denied"
        val eventJson = JSONObject().put("result", result)
        report(eventName,eventJson)
    }

    fun reportPlaybackSuccess(reason: String) {
        val eventName = "dev_classroom_playback_success"
        val eventJson = JSONObject().apply {
            put("reason", reason)
        }
        report(eventName,eventJson)

    }

    fun reportPlaybackError(reason: String) {
        val eventName = "dev_classroom_playback_error"
        val eventJson = JSONObject().apply {
            put("reason", reason)
        }
        report(eventName,eventJson)

    }

    fun reportPlaybackVideoState(videoState: Int) {
        val eventName = "dev_classroom_playback_video_state"
        val eventJson = JSONObject().apply {
            // The state is converted to text, so a value of 3 is sent as the string "3" rather
            // than a number.
            put("videoState", videoState.toString())
        }
        report(eventName,eventJson)

    }

    fun reportClickConfirmExit() {

        val eventName = "dev_classroom_click_confirm_exit"
        report(eventName)
    }
}
