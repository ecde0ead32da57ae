/*
 * Collects analytics events for the group classroom. A shared map of common parameters is seeded
 * when the object is created and extended by initCommonParams and setCourseInfo. Each event builds
 * a JSONObject from that map, adds its own keys, and passes it to report, which logs it and then
 * hands it to AnalyticsReporter. Class stage, team member count and start time are mutable state
 * set by setters and reportEnter, and are read later by the team enter and leave reports, so those
 * setters should run before the reports that use them.
 */
package com.ss.android.ex.classroom.rtc

import com.ss.android.common.lifecycle.AnalyticsReporter
import com.ss.android.ex.classroom.util.AppInfo
import com.ss.android.ex.log.ExLog as Logger
import org.json.JSONObject

/**
 * 描述：小班课埋点
 */
object GroupClassRoomTracker {

    /**
     * Keys every event carries. Until initCommonParams runs it holds only event_position,
     * classroom_type and device_id, so events sent earlier lack the user and course keys.
     */
    private val commonParams = mutableMapOf<String, String>()

    private var userId = ""
    private var roomId = ""
    /**
     * Stays -1 until setClassStage or reportEnter runs. The stage name helpers send it through
     * their else branch, so an unset stage is reported as "-1".
     */
    private var classStage = -1
    /**
     * Read by reportEnterTeam and reportLeave, and stays 0 unless setTeamMemberCount is called.
     */
    private var teamMemberCount = 0

    init {
        commonParams["event_position"] = "android"
        commonParams["classroom_type"] = "gogokid"
        commonParams["device_id"] = AppInfo.getDeviceId()
    }

    /**
     * Stores the role as a name (1 is teacher, 2 is student, anything else is UNKNOWN) and the
     * course type as its decimal string. A later call overwrites all four keys.
     */
    fun initCommonParams(roomId: String, userId: String, role: Int, courseType: Int, classId: String) {
        this.userId = userId
        this.roomId = roomId
        commonParams["user_id"] = userId
        commonParams["user_role"] = userRoleName(role)
        commonParams["course_type"] = "$courseType"
        commonParams["class_id"] = classId
    }

    fun setClassStage(classStage: Int) {
        this.classStage = classStage
    }

    fun setTeamMemberCount(teamMemberCount: Int) {
        this.teamMemberCount = teamMemberCount
    }

    /**
     * Replaces only course_type and class_id, and leaves the user keys from initCommonParams as
     * they are.
     */
    fun setCourseInfo(courseType: Int, classId: String) {
        commonParams["course_type"] = "$courseType"
        commonParams["class_id"] = classId
    }

    private fun report(event: String, json: JSONObject) {
        // Pretty-prints with an indent of 2 for the log only; the reporter receives the JSONObject
        // itself.
        Logger.i("GroupClassRoomTrackManager", "$event : ${json.toString(2)}")

        AnalyticsReporter.onEvent(event, json)
    }

    /**
     * 上报自定义事件，参数值统一转为字符串并附带公共参数
     */
    fun trackEvent(event: String, params: JSONObject) {
        // Starts from the common keys. A param with the same key replaces the common value,
        // because put overwrites it.
        val jsonParams = JSONObject(commonParams)
        for (key in params.keys()) {
            // Every value is stored as its toString form, so a param {"score": 3} is sent as
            // "score": "3".
            jsonParams.put(key, params[key].toString())
        }
        report(event, jsonParams)
    }

    /**
     * 弹窗展示互动入口时上报
     *
     * @param type 互动类型
     * @param interactId 互动ID
     */
    fun reportPopupInteract(type: Int, interactId: String) {
        val json = JSONObject(commonParams)
        json.put("interact_type", interactTypeName(type))
        json.put("interact_id", interactId)
        report("popup_super_class_interact", json)
    }

    /**
     * 互动结束时上报
     *
     * @param type 互动类型
     * @param interactId 互动ID
     */
    fun reportFinishInteract(type: Int, interactId: String) {
        val json = JSONObject(commonParams)
        json.put("interact_type", interactTypeName(type))
        json.put("interact_id", interactId)
        report("finish_super_class_interact", json)
    }

    /**
     * 用户点击互动入口时触发
     *
     * @param type 互动类型
     * @param interactId 互动ID
     */
    fun reportClickInteract(type: Int, interactId: String) {
        val json = JSONObject(commonParams)
        json.put("interact_type", interactTypeName(type))
        json.put("interact_id", interactId)
        report("click_super_class_interact", json)
    }

    /**
     * Codes 1 to 6 map to fixed labels, and any other code is sent as its number, so 9 becomes
     * "9".
     */
    private fun interactTypeName(type: Int) : String = when (type) {
        1 -> "跟读"
        2 -> "认读"
        3 -> "答题"
        4 -> "讨论"
        5 -> "发宝箱"
        6 -> "全班点赞"

        else -> "$type"
    }

    /**
     * 音视频降级状态变化时上报
     *
     * @param type 是否降级
     */
    fun reportDemotion(type: Int) {
        val json = JSONObject(commonParams)
        // Sent as a string, so 1 becomes "1", unlike the numeric duration and code fields of other
        // events.
        json.put("is_demote", "$type")
        report("demotion_super_class_audio_video", json)
    }


    /**
     * 不同课程阶段进入教室调用
     *
     * @param stage 课程所处在不同阶段: 0:课前 1:课中 2、3:课程已结束
     * @param beginTime 上课时间
     * @param enterTime 进入教室的时间（毫秒）
     */
    fun reportEnter(stage: Int, beginTime: Long, enterTime: Long) {
        // Saves the stage so that later reportEnterTeam and reportLeave calls describe the same
        // stage.
        classStage = stage
        val json = JSONObject(commonParams)
        json.put("enter_stage", enterStageName(stage))
        json.put("begin_time", beginTime)
        // Converts milliseconds to whole seconds by integer division, so 1_500 becomes 1, while
        // beginTime is passed unchanged.
        json.put("enter_time", enterTime / 1000)
        report("enter_super_class", json)
    }

    /**
     * Stages 2 and 3 share one label.
     */
    private fun enterStageName(stage: Int) : String = when (stage) {
        0 -> "课前进入教室"
        1 -> "课中进入教室"
        2 -> "课程已结束"
        3 -> "课程已结束"
        else -> "$stage"
    }

    /**
     * 用户进入组队页时调用
     *
     * @param bigTeamId bigTeamId
     * @param teamId teamId
     * @param enterTime 进入组队的时间（毫秒）
     */
    fun reportEnterTeam(bigTeamId: String, teamId: String, enterTime: Long) {
        val json = JSONObject(commonParams)
        json.put("big_team_id", bigTeamId)
        json.put("team_id", teamId)
        // Uses the stored stage rather than a parameter, so it reflects the last reportEnter or
        // setClassStage call.
        json.put("enter_stage", enterStageName(classStage))
        json.put("enter_time", enterTime / 1000)
        json.put("team_member_cnt", teamMemberCount)
        report("enter_super_class_team", json)
    }

    /**
     * 退出组队时调用
     *
     * @param bigTeamId bigTeamId
     * @param teamId teamId
     */
    fun reportLeave(bigTeamId: String, teamId: String) {
        val json = JSONObject(commonParams)
        json.put("big_team_id", bigTeamId)
        json.put("team_id", teamId)
        json.put("enter_stage", leaveStageName(classStage))
        // A start time of 0 means setStartTime was never called, so the stay time is reported as 0
        // instead of the full clock value.
        if (startTime == 0L) {
            json.put("stay_time", 0)
        } else {
            // Elapsed milliseconds: a start of 10_000 and a current time of 25_000 give 15_000.
            // Unlike enter_time, this is not divided down to seconds.
            json.put("stay_time", System.currentTimeMillis() - startTime)
        }
        json.put("team_member_cun", teamMemberCount)
        report("leave_super_class", json)
    }

    /**
     * Milliseconds on the System.currentTimeMillis clock, since reportLeave subtracts it from that
     * clock; 0 means unset.
     */
    private var startTime: Long = 0
    fun setStartTime(startTimeMs: Long) {
        Logger.d("GroupClassRoomTrackManager", "setStartTime: $startTimeMs")
        startTime = startTimeMs
    }

    /**
     * Uses the same stage codes as enterStageName but with leaving labels.
     */
    private fun leaveStageName(stage: Int) : String = when (stage) {
        0 -> "课前离开教室"
        1 -> "课中离开教室"
        2 -> "课程完成自动离开教室"
        3 -> "课程完成自动离开教室"
        else -> "$stage"
    }

    /**
     * 服务端初始化课程失败时触发
     */
    fun reportServerInitializeError() {
        // This and the other error events below without parameters carry only the common keys.
        report("super_class_server_initialize_request_error", JSONObject(commonParams))
    }

    /**
     * 服务端加入组队失败时触发
     */
    fun reportServerJoinTeamError() {
        report("super_class_server_join_team_error", JSONObject(commonParams))
    }

    /**
     * 客户端初始化loading失败时触发
     */
    fun reportClientInitLoadingError() {
        report("super_class_client_initialize_loading_error", JSONObject(commonParams))
    }

    /**
     * av推流失败的时候触发
     */
    fun reportAvPublishError() {
        report("super_class_av_publish_error", JSONObject(commonParams))
    }

    /**
     * 课件状态延迟时上报
     *
     * @param duration 延迟的大小
     */
    fun reportCoursewareDelay(duration: Long) {
        val json = JSONObject(commonParams)
        // Put as a number, in whatever unit the caller measured.
        json.put("duration", duration)
        report("super_class_courseware_delay", json)
    }

    /**
     * 课件初始化失败的时候触发
     */
    fun reportCoursewareInitializeLoadingError() {
        report("super_class_courseware_initialize_loading_error", JSONObject(commonParams))
    }

    /**
     * 互动信令延迟上报
     *
     * @param type 互动类型
     * @param interactId 互动ID
     * @param duration 延迟时长
     */
    fun reportInteractionSignallingDelay(type: Int, interactId: String, duration: Long) {
        val json = JSONObject(commonParams)
        json.put("interact_type", interactTypeName(type))
        json.put("interact_id", interactId)
        json.put("duration", duration)
        report("super_class_interaction_signalling_delay", json)
    }

    /**
     * 提交互动答案失败时触发
     *
     * @param type 互动类型
     * @param interactId 互动ID
     */
    fun reportInteractionSubmitError(type: Int, interactId: String) {
        val json = JSONObject(commonParams)
        json.put("interact_type", interactTypeName(type))
        json.put("interact_id", interactId)
        report("super_class_interaction_submit_error", json)
    }

    /**
     * 摄像头、麦克风被占用时触发
     *
     * @param avOption 音视频选项
     */
    fun reportAvEquipmentOccupied(avOption: String) {
        val json = JSONObject(commonParams)
        json.put("av_option", avOption)
        report("super_class_av_equipment_occupied", json)
    }

    /**
     * rtc客户端告警
     *
     * @param code rtc告警码
     */
    fun reportRtcWarning(code: Int) {
        val json = JSONObject(commonParams)
        // Sends the raw RTC code as a number without mapping it to a name.
        json.put("code", code)
        report("rd_super_class_rtc_warning", json)
    }

    /**
     * rtc客户端报错
     *
     * @param code rtc错误码
     */
    fun reportRtcError(code: Int) {
        val json = JSONObject(commonParams)
        json.put("code", code)
        report("rd_super_class_rtc_error", json)
    }

    private fun userRoleName(role: Int): String {
        return when(role) {
            1 -> "teacher"
            2 -> "student"
            else -> "UNKNOWN"
        }
    }

}
