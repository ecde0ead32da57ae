/*
 * Turns classroom and playback user actions into analytics events. Each public report method
 * writes one debug line under a shared tag and builds a fresh JSONObject of common classroom
 * fields. It then adds at most one event-specific field and passes the event name and object to
 * EventReporter.reportClassRoomEvent. The object keeps no state between calls, so report methods
 * may be called in any order and from any caller holding a ClassRoomCommonParams.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

/**
 * 课堂内事件上报
 */
object ClassRoomEventHandler {
    /**
     * Log tag for every report method's debug line; the suppression only silences a naming
     * inspection on this private constant.
     */
    @Suppress("PrivatePropertyName")
    private const val TAG = "ExEventClassRoomHandler"

    /**
     * Returns a new object on each call, so a field added by one report never shows up in another
     * event. The classroom_type field is the same literal for every event, and the other seven are
     * copied from commonParams without checks. If a copied value is null, org.json's put removes
     * that key instead of storing null, so the event is sent without it.
     */
    private fun buildCommonParams(commonParams: ClassRoomCommonParams): JSONObject {
        val params = JSONObject()
        params.put("classroom_type", "brightlearn")
        params.put("os", commonParams.os)
        params.put("rule", commonParams.role)
        params.put("region", commonParams.region)
        params.put("user_id", commonParams.userId)
        params.put("class_id", commonParams.classId)
        params.put("class_mode", commonParams.classMode)
        params.put("course_type", commonParams.courseType)
        return params
    }

    /**
     * The time value is sent unchanged under the key time, after the common fields; no unit
     * conversion happens here.
     */
    fun reportStudentEnterRoom(commonParams: ClassRoomCommonParams, time: Long) {
        ExLog.d(TAG, "onStudentEnterRoom $time")
        val params = buildCommonParams(commonParams)
        params.put("time", time)
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_STUDENT_ENTER_ROOM,
            params
        )
    }

    /**
     * Events with no argument beyond commonParams send only the common fields built for that call.
     */
    fun reportClickNewMsg(commonParams: ClassRoomCommonParams) {
        ExLog.d(TAG, "onClickNewMsg")
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_CLICK_NEW_MSG,
            buildCommonParams(commonParams)
        )
    }

    fun reportClickChatTranslate(commonParams: ClassRoomCommonParams) {
        ExLog.d(TAG, "onClickChatTranslate")
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_CLICK_MSG_TRANSLATE,
            buildCommonParams(commonParams)
        )
    }

    /**
     * The status string is passed through as given; no set of allowed values is checked here.
     */
    fun reportClickFocusTeacher(commonParams: ClassRoomCommonParams, status: String) {
        ExLog.d(TAG, "onClickChatFocusTeacher status:$status")
        val params = buildCommonParams(commonParams)
        params.put("status", status)
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_CLICK_FOCUS_TEACHER,
            params
        )
    }

    /**
     * The message type goes under the key type.
     */
    fun reportSendMsg(commonParams: ClassRoomCommonParams, type: String) {
        ExLog.d(TAG, "onSendMsg:$type")
        val params = buildCommonParams(commonParams)
        params.put("type", type)
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_SEND_MSG,
            params
        )
    }

    /**
     * The colour string is sent under change_color exactly as the caller formats it.
     */
    fun reportChangeColor(commonParams: ClassRoomCommonParams, color: String) {
        ExLog.d(TAG, "onBoardPaintChangeColor $color")
        val params = buildCommonParams(commonParams)
        params.put("change_color", color)
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_CLICK_CHANGE_COLOR,
            params
        )
    }

    fun reportPreVideoPlay(commonParams: ClassRoomCommonParams) {
        ExLog.d(TAG, "onPreVideoPlay")
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_PLAY_PRE_VIDEO,
            buildCommonParams(commonParams)
        )
    }

    fun reportPreVideoPause(commonParams: ClassRoomCommonParams) {
        ExLog.d(TAG, "onPreVideoPause")
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_PAUSE_PRE_VIDEO,
            buildCommonParams(commonParams)
        )
    }

    /**
     * The Boolean is turned into text: true sends result=on and false sends result=off.
     */
    fun reportClickDiscussZone(commonParams: ClassRoomCommonParams, enabled: Boolean) {
        ExLog.d(TAG, "onClickDiscussZone: $enabled")
        val params = buildCommonParams(commonParams)
        params.put("result", if (enabled) "on" else "off")
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_CLICK_DISCUSS_ZONE,
            params
        )
    }

    fun reportPlaybackPass(commonParams: ClassRoomCommonParams) {
        ExLog.d(TAG, "onClickPlaybackPass")
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_PLAYBACK_CLICK_PASS,
            buildCommonParams(commonParams)
        )
    }

    fun reportPlayPlayback(commonParams: ClassRoomCommonParams) {
        ExLog.d(TAG, "onClickPlayPlayback")
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_PLAYBACK_PLAY,
            buildCommonParams(commonParams)
        )
    }

    fun reportPausePlayback(commonParams: ClassRoomCommonParams) {
        ExLog.d(TAG, "onClickPausePlayback")
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_PLAYBACK_PAUSE,
            buildCommonParams(commonParams)
        )
    }

    /**
     * The stay time is sent unchanged under stay_time; whatever unit the caller measured in
     * reaches the event as is.
     */
    fun reportFinishPlayback(commonParams: ClassRoomCommonParams, stayTime: Long) {
        ExLog.d(TAG, "onFinishPlayback $stayTime")
        val params = buildCommonParams(commonParams)
        params.put("stay_time", stayTime)
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_PLAYBACK_FINISH,
            params
        )
    }

    fun reportClickHelpWindowsShow(commonParams: ClassRoomCommonParams) {
        ExLog.d(TAG, "onHelpWindowsShow")
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_HELP_WINDOWS_SHOW,
            buildCommonParams(commonParams)
        )
    }

    fun reportChooseHelp(commonParams: ClassRoomCommonParams) {
        ExLog.d(TAG, "onChooseHelp")
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_CHOOSE_HELP,
            buildCommonParams(commonParams)
        )
    }

    /**
     * The question key goes under the key type, the same key reportSendMsg uses for its message
     * type, so only the event name tells the two apart.
     */
    fun reportSendHelp(commonParams: ClassRoomCommonParams, questionKey: String) {
        ExLog.d(TAG, "onSendHelp")
        val params = buildCommonParams(commonParams)
        params.put("type", questionKey)
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_SEND_HELP,
            params
        )
    }

    fun reportRefreshRoomInHelp(commonParams: ClassRoomCommonParams) {
        ExLog.d(TAG, "onClickRefreshRoomInHelp")
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_CLASSROOM_REFRESH_ROOM,
            buildCommonParams(commonParams)
        )
    }

    /**
     * Uses an event name without the CLASSROOM prefix, yet it is still sent through
     * reportClassRoomEvent with the same common fields as the other classroom events.
     */
    fun reportFinishRecordingLesson(commonParams: ClassRoomCommonParams) {
        ExLog.d(TAG, "onFinishRecordingLesson")
        EventReporter.reportClassRoomEvent(
            EventName.EVENT_FINISH_RECORDING_LESSON,
            buildCommonParams(commonParams)
        )
    }
}
