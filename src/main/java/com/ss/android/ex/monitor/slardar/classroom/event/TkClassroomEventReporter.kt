/*
 * Records classroom diagnostic events. Every helper builds an event name from the
 * "dev_tkclassroom_" prefix plus a group segment (local, net, tksdk or msg). Helpers that take
 * arguments also build a JSONObject of them, and then hand the name and payload to report. report
 * writes both to ExLog and forwards the same pair to AnalyticsReporter.onEvent, so the log and the
 * analytics stream carry identical payloads. The object keeps no state, so helpers can be called
 * in any order.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.ss.android.common.lifecycle.AnalyticsReporter
import com.ss.android.ex.log.ExLog
import org.json.JSONObject

/**
 * As a Kotlin object it has one shared instance, and callers invoke the helpers directly on
 * TkClassroomEventReporter.
 */
object TkClassroomEventReporter {

    /**
     * The default params expression is evaluated on each call, so every parameterless event gets
     * its own empty JSONObject instead of a shared one that could gather keys. Events without a
     * helper can call this directly.
     */
    fun report(event: String, params: JSONObject = JSONObject()) {
        // toString(2) pretty-prints the payload with two-space indentation, so a call such as
        // reportShowPage(7, 2, 10) logs the event name, a colon, then a multi-line object holding
        // fileId 7, currentPage 2 and totalPage 10.
        ExLog.i("ExEventTkDevHandler", "$event : ${params.toString(2)}")
        AnalyticsReporter.onEvent(event, params)
    }

    // Local lifecycle and UI events
    fun reportLocalOnCreate() {
        report("dev_tkclassroom_local_onCreate")
    }

    fun reportLocalOnStart() {
        report("dev_tkclassroom_local_onStart")
    }

    fun reportLocalOnStop() {
        report("dev_tkclassroom_local_onStop")
    }

    fun reportLocalOnDestroy() {
        report("dev_tkclassroom_local_onDestroy")
    }

    fun reportLocalPerms(isGranted: Boolean) {
        // The Boolean becomes a readable string ("granted" or "denied"); most helpers map flags
        // this way, while a few put the raw Boolean.
        report("dev_tkclassroom_local_perms", JSONObject().put("result", if (isGranted) "granted" else "denied"))
    }

    fun reportAudioControl(isClosed: Boolean) {
        // isClosed true maps to "close", so reportAudioControl(true) sends operation=close.
        report("dev_tkclassroom_local_control_audio", JSONObject().put("operation", if (isClosed) "close" else "open"))
    }

    fun reportVideoControl(isClosed: Boolean) {
        report("dev_tkclassroom_local_control_video", JSONObject().put("operation", if (isClosed) "close" else "open"))
    }

    fun reportLocalClickBack() {
        report("dev_tkclassroom_local_click_back")
    }

    fun reportConfirmLeave(isConfirmed: Boolean) {
        report("dev_tkclassroom_local_confirm_leave", JSONObject().put("operation", if (isConfirmed) "confirm" else "cancel"))
    }

    // Network request results
    fun reportNetMediaResult(isFashion: Boolean) {
        // true yields result=done and false yields result=fail; the history-chat and gift-number
        // helpers use the same mapping.
        report("dev_tkclassroom_net_media_result", JSONObject().put("result", if (isFashion) "done" else "fail"))
    }

    fun reportHistoryChatResult(isFashion: Boolean) {
        report("dev_tkclassroom_net_history_chat_result", JSONObject().put("result", if (isFashion) "done" else "fail"))
    }

    fun reportGiftNumResult(isFashion: Boolean, giftNum: Int) {
        // giftNum is sent even when result is fail, so consumers must check result before relying
        // on the count.
        report("dev_tkclassroom_net_gift_num_result", JSONObject().put("result", if (isFashion) "done" else "fail")
                .put("giftNum", giftNum))
    }

    // SDK calls
    fun reportInitAndJoinRoom(appId: String, host: String, port: Int, servername: String, userid: String, serial: String) {
        // JSONObject.put returns the same object, which lets the six fields chain into one
        // payload; port is stored as a number and the rest as strings.
        report("dev_tkclassroom_tksdk_initAndJoinRoom", JSONObject().put("appId", appId)
                .put("host", host).put("port", port).put("servername", servername)
                .put("userid", userid).put("serial", serial))
    }

    fun reportPlayVideo(role: String, peerId: String) {
        report("dev_tkclassroom_tksdk_playVideo", JSONObject().put("role", role).put("peerId", peerId))
    }

    fun reportUnPlayVideo(role: String, peerId: String) {
        report("dev_tkclassroom_tksdk_unPlayVideo", JSONObject().put("role", role).put("peerId", peerId))
    }

    fun reportPlayAudio(role: String, peerId: String) {
        report("dev_tkclassroom_tksdk_playAudio", JSONObject().put("role", role).put("peerId", peerId))
    }

    fun reportUnPlayAudio(role: String, peerId: String) {
        report("dev_tkclassroom_tksdk_unPlayAudio", JSONObject().put("role", role).put("peerId", peerId))
    }

    fun reportPlayMedia(peerId: String) {
        report("dev_tkclassroom_tksdk_playMedia", JSONObject().put("peerId", peerId))
    }

    fun reportUnPlayMedia(peerId: String) {
        report("dev_tkclassroom_tksdk_unPlayMedia", JSONObject().put("peerId", peerId))
    }

    fun reportSharpsChangePub(type: String, id: String) {
        // The tksdk_pubMsg_ segment keeps this event apart from reportSharpsChange, which sends
        // the same type and id payload under msg_.
        report("dev_tkclassroom_tksdk_pubMsg_SharpsChange", JSONObject().put("type", type).put("id", id))
    }

    fun reportSwitchService(serverName: String) {
        report("dev_tkclassroom_tksdk_switchService", JSONObject().put("serverName", serverName))
    }

    fun reportLeaveRoom() {
        report("dev_tkclassroom_tksdk_leaveRoom")
    }

    fun reportDestroy() {
        report("dev_tkclassroom_tksdk_destroy")
    }

    // Room messages
    fun reportClassBegin(state: Boolean) {
        report("dev_tkclassroom_msg_ClassBegin", JSONObject().put("state", if (state) "begin" else "end"))
    }

    fun reportShowPage(fileId: Long, currentPage: Int, totalPage: Int) {
        report("dev_tkclassroom_msg_ShowPage", JSONObject().put("fileId", fileId)
                .put("currentPage", currentPage).put("totalPage", totalPage))
    }

    fun reportWhiteboardMarkTool(selectMouse: Boolean) {
        // selectMouse stays a JSON boolean rather than a mapped string, as do canDraw and inList
        // below.
        report("dev_tkclassroom_msg_whiteboardMarkTool", JSONObject().put("selectMouse", selectMouse))
    }

    fun reportSharpsChange(type: String, id: String) {
        report("dev_tkclassroom_msg_SharpsChange", JSONObject().put("type", type).put("id", id))
    }

    fun reportGiftNumber(giftNumber: Int, fromRole: String) {
        report("dev_tkclassroom_msg_giftnumber", JSONObject().put("giftNumber", giftNumber)
                .put("fromRole", fromRole))
    }

    fun reportCanDraw(canDraw: Boolean) {
        report("dev_tkclassroom_msg_candraw", JSONObject().put("canDraw", canDraw))
    }

    fun reportUserAudioStatus(role: String, isClosed: Boolean) {
        // The key here is "state", whereas the local control helpers use "operation" for the same
        // close and open values.
        report("dev_tkclassroom_msg_onUserAudioStatus", JSONObject().put("role", role).put("state", if (isClosed) "close" else "open"))
    }

    fun reportUserVideoStatus(role: String, isClosed: Boolean) {
        report("dev_tkclassroom_msg_onUserVideoStatus", JSONObject().put("role", role).put("state", if (isClosed) "close" else "open"))
    }

    // Room callbacks
    fun reportRoomJoined() {
        report("dev_tkclassroom_msg_onRoomJoined")
    }

    fun reportRoomLeft() {
        // The event name ends in onRoomLeaved, so searches in the analytics data must use that
        // spelling, not the method name.
        report("dev_tkclassroom_msg_onRoomLeaved")
    }

    fun reportUserJoined(role: String, inList: Boolean) {
        report("dev_tkclassroom_msg_onUserJoined", JSONObject().put("role", role).put("inList", inList))
    }

    fun reportUserLeft(role: String) {
        report("dev_tkclassroom_msg_onUserLeft", JSONObject().put("role", role))
    }

    fun reportKickedOut(reason: Int) {
        // reason is sent as the raw integer with no mapping to text.
        report("dev_tkclassroom_msg_onKickedout", JSONObject().put("reason", reason))
    }

    fun reportError(errorCode: Int, errMsg: String) {
        report("dev_tkclassroom_msg_onError", JSONObject().put("errorCode", errorCode).put("errMsg", errMsg))
    }

    fun reportConnectionLost() {
        report("dev_tkclassroom_msg_onConnectionLost")
    }

    fun reportRefresh() {
        report("dev_tkclassroom_msg_refresh")
    }

    fun reportErrorMessage(errMsg: String) {
        // The name has no group segment, which keeps it separate from the msg_onError event that
        // reportError sends with a code.
        report("dev_tkclassroom_error", JSONObject().put("errMsg", errMsg))
    }
}
