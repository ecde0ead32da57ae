/*
 * Drives one user's entry into a classroom session and keeps it alive. joinRoom sends a check-room
 * request; on success the room data is applied, room files and users are fetched, and then the
 * signal connection, the RTC room join and a team lookup are started. Whenever signalState or
 * rtcState changes, checkConnectionState folds the two into roomState. A main-looper Handler
 * carries the join timeout, the reconnect loop, the team deadline and the end-of-class task.
 * Registered RoomEventListener observers receive every outcome. The nested listener turns RTC
 * engine callbacks into setRtcState and notifyTeamStatus calls plus tracking events.
 */
package com.ss.android.ex.classroom.awardbox

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils

import com.bytedance.ex.room_team_check_team.proto.Pb_RoomCheckTeam
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles
import com.bytedance.ex.room_v1_room_users.proto.Pb_RoomV1RoomUsers
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.chat.contract.ChannelMsgSender
import com.ss.android.ex.classroom.dispatch.SignalDispatcher
import com.ss.android.ex.classroom.net.ClassroomNetConfig
import com.ss.android.ex.classroom.config.ClassRoomServerSettings
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.checkRoom
import com.ss.android.ex.classroom.rtc.checkTeam
import com.ss.android.ex.classroom.rtc.fetchRoomFiles
import com.ss.android.ex.classroom.rtc.fetchRoomUsers
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.classroom.rtc.GroupClassRoomTracker
import com.ss.android.ex.classroom.rtc.GroupClassRtcEngine
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.rtc.JoinState
import com.ss.android.ex.classroom.rtc.JoinStatus
import com.ss.android.ex.classroom.rtc.RoomEventListener
import com.ss.android.ex.classroom.rtc.RoomInfo
import com.ss.android.ex.classroom.rtc.SignalState
import com.ss.android.ex.classroom.signal.ClassRoomSignalConnection
import com.ss.android.ex.log.ExLog as ExLogger
import com.tt.exkid.Common

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.rtc.RtcEventHandler
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.ui.classroom.event.VideoResumePauseEvent
import com.ss.video.rtc.oner.audio.OnerAudioFrame
import com.ss.video.rtc.oner.stats.LocalAudioStats
import com.ss.video.rtc.oner.stats.LocalVideoStats
import com.ss.video.rtc.oner.stats.RemoteAudioStats
import com.ss.video.rtc.oner.stats.RemoteVideoStats
import com.ss.video.rtc.oner.stats.RtcStats

/**
 * Holds all per-session state for one room and is itself the RoomInfo for that room. Callers add
 * observers and then call joinRoom; they call leaveRoom or release at the end. release also clears
 * observers and cached room data, so the instance is not expected to join again after it.
 */
class ClassRoomManager(
    private val context: Context,
    private val autoDisposable: ExAutoDisposable,
    private val joinRoomConfig: JoinRoomConfig,
    val groupClassRtcEngine: GroupClassRtcEngine,
    private val signalMessageDispatcher: SignalDispatcher
) : RoomInfo {
    var autoCameraOff: Boolean = false
    var autoMuted: Boolean = false

    companion object {
        private const val TAG = "ClassRoomManager"
        /**
         * updateTeamInfo stops retrying once retryCount equals this value. With 3, attempts run
         * for retryCount 0, 1, 2 and 3, so a room whose team check keeps failing sees four
         * checkTeam calls before FAILED is reported.
         */
        private const val MAX_PULL_TEAM_TIME = 3
        /**
         * Handler message that ends a join attempt when signal and RTC have not both connected in
         * time; connectServices arms it and the CONNECTED state and notifyJoinFailed remove it.
         */
        private const val MSG_RTC_TIMEOUT: Int = 1
        /**
         * Handler message that drives the reconnect loop; each delivery calls startReconnect,
         * which posts the next one.
         */
        private const val MSG_RECONNECT: Int = 2
        /**
         * Handler message that acts as the team deadline: if it is still queued when it fires,
         * observers get JoinStatus.FAILED.
         */
        private const val MSG_UPDATE_TEAM: Int = 3
        /** 进房连接与拉取分组的超时时间. */
        private const val RTC_RETRY_TIME = 20000L
        // 重连消息的间隔
        private const val HEARTBEAT_TIMEOUT = 8000L
    }

    /**
     * Snapshot of the local user, built once at construction from joinRoomConfig with userStatus
     * 0; it is passed to observers in onCheckRoom and is not rebuilt when applyRoomData later
     * rewrites other config fields.
     */
    private val selfUserInfo = Common.UserInfo().apply {
        userId = joinRoomConfig.userId
        userRole = joinRoomConfig.userRole
        userStatus = 0
        userName = joinRoomConfig.userName
        userAvatar = joinRoomConfig.userAvatar
    }


    /**
     * Room record from the last successful check-room; checkConnectionState reads its start time
     * and status for the enter report, and release clears it.
     */
    private var roomInfo: Common.RoomInfo? = null

    /**
     * RTC channel details from check-room, kept until release; the join itself uses the copy
     * passed into connectRtc.
     */
    private var channelInfo: Common.ChannelInfo? = null

    /**
     * Status block from check-room, stored by applyRoomData.
     */
    private var roomStatusInfo: Common.RoomStatusInfo? = null

    /**
     * Synced config from check-room; isTeacher reads it, and it is null before check-room succeeds
     * and after release.
     */
    private var syncInfoData: Pb_RoomV1SyncInfo.SyncInfoData? = null

    /**
     * Overall connection state. It is changed only through setRoomState, so every transition goes
     * through the same side effects and observer notifications.
     */
    private var roomState = RoomConnectionState.UNKNOWN
    // -100 表示还没有进房失败码
    private var joinFailCode = -100

    /**
     * Class lifecycle status; -1 means not known yet. setRoomClassStatus sets it, and doLeaveRoom
     * and release put it back to -1. isReady, isStatusTwo and isStatusThree test it for 1, 2 and
     * 3.
     */
    private var roomClassStatus = -1
    /**
     * Compared with remote uids in isSameRoom. applyRoomData seeds it from the room's teacherUid,
     * and updateTeacherUid overwrites it from any fetched user with role 1.
     */
    private var teacherUid = ""
    /**
     * Team ids from the latest team check; they go into tracker reports when the team RTC channel
     * joins and when release runs.
     */
    var bigTeamId = ""
    var teamId = ""

    // key 为 userUid
    var usersById: MutableMap<String, Common.UserInfo> = linkedMapOf()

    /**
     * Latest signal connection state. setSignalState changes it and runs checkConnectionState;
     * doLeaveRoom also writes it directly without doing either.
     */
    private var signalState = SignalState.UNKNOWN
    /**
     * Public for reading, but outside code cannot assign it; changes go through setRtcState so
     * checkConnectionState runs, or through reset.
     */
    var rtcState = JoinState.UNKNOWN
        private set

    // 班级通知类
    val observers = CopyOnWriteArrayList<RoomEventListener>()

    /**
     * Every delayed action runs here on the main looper, so checkConnectionState and the state
     * setters see timeout and reconnect events on the main thread. The callback returns true for
     * the three known message codes and false for any other, which leaves those messages to the
     * Handler's own handling.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback land@{

        when (it.what) {
            MSG_RTC_TIMEOUT -> {
                // Code 4 when RTC is already joined and 3 otherwise. These are the same codes
                // checkConnectionState uses for signal failure and RTC failure. For example, if
                // RTC joined but the signal never connected within 20000 ms, observers get code 4.
                val code = if (rtcState == JoinState.JOINED) 4 else 3
                if (rtcState != JoinState.JOINED) {
                    DevExceptionReporter.reportRtcTimeout()
                }
                // notifyJoinFailed ignores this if a failure was already reported for the current
                // attempt.
                notifyJoinFailed(code, "connection timeout")
                return@land true
            }

            MSG_RECONNECT -> {
                // startReconnect posts the next MSG_RECONNECT itself, so once started this repeats
                // every HEARTBEAT_TIMEOUT until the message is removed by the CONNECTED state, a
                // leave, or a class status of 2 or 3.
                startReconnect()
                return@land true
            }

            MSG_UPDATE_TEAM -> {
                // Reached only if notifyTeamStatus(SUCCESS) did not remove the message within
                // RTC_RETRY_TIME after scheduleTeamUpdate.
                notifyTeamStatus(JoinStatus.FAILED)
                return@land true
            }
        }

        false
    })

    /**
     * Runs when the room reaches LEAVED. It returns the failure code and both sub-states to their
     * starting values so a later join attempt is judged from scratch.
     */
    private fun reset() {
        joinFailCode = -100
        signalState = SignalState.UNKNOWN
        rtcState = JoinState.UNKNOWN
    }

    /**
     * Runs the block inline on the main thread; from any other thread it is posted to mainHandler
     * and runs later, not before this call returns.
     */
    fun runOnMainThread(function: () -> Unit) {
        if (Looper.getMainLooper().isCurrentThread) {
            function()
        } else {
            mainHandler.post(function)
        }
    }

    /**
     * Keeps each listener once, so a repeated add does not cause double notifications.
     * CopyOnWriteArrayList iterates over a snapshot, so listeners may add or remove observers
     * while being notified.
     */
    fun addObserver(observer: RoomEventListener) {
        if (observers.contains(observer)) {
            return
        }

        observers.add(observer)
    }

    /**
     * A null argument removes every observer; release uses this.
     */
    fun removeObserver(observer: RoomEventListener?) {
        if (observer != null) {
            observers.remove(observer)
        } else {
            observers.clear()
        }
    }

    /**
     * True only while the class status is 1.
     */
    override fun isReady(): Boolean = this.roomClassStatus == 1

    /**
     * These three read roomClassStatus as set by setRoomClassStatus; checkConnectionState uses
     * isStatusTwo and isStatusThree to stop reconnecting.
     */
    fun isStatusTwo() = this.roomClassStatus == 2
    fun isStatusThree() = this.roomClassStatus == 3

    fun getRoomClassStatus() = this.roomClassStatus

    /**
     * This and the next three getters read joinRoomConfig. applyRoomData overwrites classId,
     * courseType and roomType after check-room, so before that they return the values the config
     * was created with.
     */
    override fun getClassId(): String {
        return joinRoomConfig.classId
    }

    override fun getCourseType(): Int {
        return joinRoomConfig.courseType
    }

    override fun getRoomId(): String {
        return joinRoomConfig.roomId
    }

    override fun getRoomType(): Int {
        return joinRoomConfig.roomType
    }

    /**
     * The same roomType == 2 test that reportJoinRoom passes as its last argument.
     */
    override fun isAudioEnabled(): Boolean {
        return joinRoomConfig.roomType == 2
    }

    override fun isVideoEnabled(): Boolean {
        return true
    }

    override fun getUserName(): String {
        return joinRoomConfig.userId
    }

    override fun getUserRole(): Int {
        return joinRoomConfig.userRole
    }

    /**
     * Compares with teacherUid. TextUtils.equals accepts nulls, so a null uid only matches if
     * teacherUid is also null. The RTC listener uses this to decide whether to publish a
     * VideoResumePauseEvent.
     */
    override fun isSameRoom(uid: String): Boolean {
        return TextUtils.equals(uid, teacherUid)
    }

    /**
     * Returns true only when the synced config exists and its enableWebviewIntercept is 1; before
     * check-room succeeds, syncInfoData is null and this returns false.
     */
    override fun isTeacher(): Boolean {
        syncInfoData?.config?.let { config ->
            if (config.enableWebviewIntercept == 1) {
                return true
            }
        }
        return false
    }

    /**
     * The refresh flag is only logged. The enter report is sent with the config as it stands, and
     * applyRoomData sends it again once the room data is known.
     */
    fun joinRoom(refresh: Boolean) {
        ExLogger.d(TAG, "joinRoom refresh: $refresh")

        reportJoinRoom()

        connectRoom()
    }

    /**
     * Called from joinRoom and again from applyRoomData, so the second report carries the classId,
     * courseType and roomType taken from the server.
     */
    private fun reportJoinRoom() {
        ClassRoomTrackManager.enterRoom(
            joinRoomConfig.userId,
            joinRoomConfig.classId,
            joinRoomConfig.roomId,
            joinRoomConfig.courseType,
            joinRoomConfig.userRole,
            joinRoomConfig.roomType == 2
        )
    }

    /**
     * The refresh flag selects REFRESH_LEAVING over LEAVING in doLeaveRoom.
     */
    override fun leaveRoom(refresh: Boolean) {
        ExLogger.d(TAG, "leaveRoom refresh: $refresh")
        doLeaveRoom(refresh)
    }

    /**
     * The leave runs first, while observers are still registered, so they see the LEAVING
     * transition. Then all pending Handler work is dropped, which includes endClassTask, and
     * observers and signal callbacks are detached. Last, the signal is closed, tracking is stopped
     * and logs are uploaded, and cached room and user data is cleared.
     */
    fun release() {
        if (!isLeavingState()) {
            leaveRoom(false)
        }
        mainHandler.removeCallbacksAndMessages(null)
        removeObserver(null)
        ClassRoomSignalConnection.setCallbacks(null, null, null)
        ClassRoomSignalConnection.disconnect()
        ClassRoomTrackManager.requestStop()
        ClassRoomTrackManager.uploadLogs(joinRoomConfig.roomId, joinRoomConfig.userId)
        GroupClassRoomTracker.reportLeave(bigTeamId, teamId)

        channelInfo = null
        teacherUid = ""
        roomInfo = null
        usersById.clear()
        syncInfoData = null
        roomClassStatus = -1
    }

    /**
     * The network callbacks check this first and drop responses that arrive after a leave has
     * started.
     */
    fun isLeavingState(): Boolean {
        return when (roomState) {
            RoomConnectionState.REFRESH_LEAVING,
            RoomConnectionState.LEAVING,
            RoomConnectionState.LEAVED -> true

            else -> false
        }
    }

    /**
     * Entering CONNECTING also clears joinFailCode in setRoomState, so this attempt can report its
     * own failure.
     */
    private fun connectRoom() {
        this.setRoomState(RoomConnectionState.CONNECTING)
        requestCheckRoom(false)
    }

    /**
     * Removing every Handler message cancels the join timeout, the reconnect loop, the team
     * deadline and endClassTask. Clearing teamChannelId makes a later handleTeamInfo rejoin even
     * the same team channel. The final checkConnectionState call finishes the leave at once if RTC
     * is not joined. Otherwise it waits for onLeaveChannel to move rtcState to LEAVED, which calls
     * checkConnectionState again.
     */
    private fun doLeaveRoom(isRefresh: Boolean) {
        roomClassStatus = -1
        mainHandler.removeCallbacksAndMessages(null)
        if (isRefresh) {
            ClassRoomTrackManager
                .trackEvent("lifecycle_refresh_room")
            this.setRoomState(RoomConnectionState.REFRESH_LEAVING)
        } else {
            this.setRoomState(RoomConnectionState.LEAVING)
        }

        groupClassRtcEngine.leaveRoom()
        groupClassRtcEngine.leaveTeam()
        teamChannelId = ""
        isTeamJoined = false

        ClassRoomSignalConnection.disconnect()
        // Assigned directly, so no signal tracking event is sent and checkConnectionState is not
        // run twice.
        if (!ClassRoomSignalConnection.isConnected()) {
            signalState = SignalState.CONNECT_CLOSED
        }
        checkConnectionState()
    }

    /**
     * Final step of a leave; entering LEAVED runs reset in setRoomState.
     */
    private fun onLeaved() {
        this.setRoomState(RoomConnectionState.LEAVED)
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Each call sets RECONNECTING, which notifies observers every time even if that state is
     * already current. It then schedules its own next run HEARTBEAT_TIMEOUT later.
     */
    fun startReconnect() {
        this.setRoomState(RoomConnectionState.RECONNECTING)

        // Removing first keeps at most one pending reconnect message from this path.
        mainHandler.removeMessages(MSG_RECONNECT)
        mainHandler.sendEmptyMessageDelayed(MSG_RECONNECT, HEARTBEAT_TIMEOUT)
    }

    /**
     * Decides what the current sub-states mean for the current roomState. It runs after every real
     * signal or RTC state change and at the end of doLeaveRoom.
     */
    private fun checkConnectionState() {
        ExLogger.d(TAG, "eventConnectionStateChanged room: $roomState, signal: $signalState, rtc: $rtcState")
        when (roomState) {
            RoomConnectionState.CONNECTING -> {
                // Both halves are required. A signal CONNECTED while RTC is still JOINING leaves
                // the room in CONNECTING until the RTC join callback arrives.
                if (signalState == SignalState.CONNECTED && rtcState == JoinState.JOINED) {
                    setRoomState(RoomConnectionState.CONNECTED)
                    var roomStatus = -1
                    var startTime = 0L
                    // Uses startTime when it is non-zero and falls back to beginTime; with no room
                    // data the report gets status -1 and time 0.
                    roomInfo?.let {
                        startTime = if (it.startTime != 0L) it.startTime else it.beginTime
                        roomStatus = it.roomStatus
                    }
                    GroupClassRoomTracker.reportEnter(
                        roomStatus,
                        startTime,
                        System.currentTimeMillis()
                    )

                } else if (rtcState == JoinState.FAILED) {
                    // Both RTC channels are left before the failure is reported, so a failed
                    // attempt does not stay half-joined.
                    groupClassRtcEngine.leaveTeam()
                    groupClassRtcEngine.leaveRoom()
                    notifyJoinFailed(
                        3,
                        "rtc_connect_failed"
                    )
                } else if (signalState == SignalState.CONNECT_FAILED) {
                    notifyJoinFailed(
                        4,
                        "signal_connect_failed"
                    )
                }
            }
            // Only the full pair ends reconnecting; partial recovery keeps the reconnect loop
            // running.
            RoomConnectionState.RECONNECTING -> {
                if (signalState == SignalState.CONNECTED && rtcState == JoinState.JOINED) {
                    // 重连成功
                    setRoomState(RoomConnectionState.CONNECTED)
                }
            }
            RoomConnectionState.CONNECTED -> {
                // 下课后不需要重连
                if (isStatusTwo() || isStatusThree()) {
                    mainHandler.removeMessages(MSG_RECONNECT)
                } else {
                    if (signalState == SignalState.CONNECTED && rtcState == JoinState.JOINED) {
                        // 连接正常时取消重连
                        mainHandler.removeMessages(MSG_RECONNECT)
                    } else {
                        // 否则延迟重连
                        val delay = 2000L
                        // The first reconnect fires after this 2000 ms delay; from then on
                        // startReconnect re-arms it every HEARTBEAT_TIMEOUT.
                        mainHandler.sendEmptyMessageDelayed(MSG_RECONNECT, delay)

                    }
                }
            }
            // If RTC was never joined there is no leave callback to wait for, so the leave
            // completes here.
            RoomConnectionState.REFRESH_LEAVING, RoomConnectionState.LEAVING -> {
                if (rtcState != JoinState.JOINED) {
                    onLeaved()
                }
            }
            else -> {

            }
        }


    }

    /**
     * States are compared by their value, and side effects run only on a real change. Observers
     * are told about a real change and also about every repeated RECONNECTING, which lets them
     * count reconnect attempts.
     */
    fun setRoomState(newState: RoomConnectionState) {
        ExLogger.d(TAG, "notifyRoomStateUpdated old: $roomState, new: $newState")
        val old = roomState
        if (old.value != newState.value) {
            roomState = newState
            when (newState) {
                // A new connect attempt clears the previous failure code so notifyJoinFailed can
                // report again.
                RoomConnectionState.CONNECTING -> this.joinFailCode = -100
                // Success cancels the join timeout and any reconnect, then announces the user to
                // the channel along with the low-end-device attribute as "1" or "0".
                RoomConnectionState.CONNECTED -> {
                    mainHandler.removeMessages(MSG_RTC_TIMEOUT)
                    mainHandler.removeMessages(MSG_RECONNECT)
                    joinFailCode = -100

                    ChannelMsgSender
                        .sendUserJoin(joinRoomConfig.roomId, joinRoomConfig.userId, true)

                    ChannelMsgSender.sendUserAttr(
                        joinRoomConfig.roomId,
                        joinRoomConfig.userId,
                        "attr_low_end_device",
                        if (ClassRoomServerSettings.isLowPerformanceDevice) "1" else "0"
                    )
                }
                // Both leave kinds tell the channel the user has left, before the RTC and signal
                // teardown in doLeaveRoom.
                RoomConnectionState.REFRESH_LEAVING, RoomConnectionState.LEAVING -> {
                    ChannelMsgSender
                        .sendUserJoin(joinRoomConfig.roomId, joinRoomConfig.userId, false)
                }
                // Completes a leave by clearing the failure code and both sub-states.
                RoomConnectionState.LEAVED -> {
                    reset()
                }
                else -> {}
            }
            ClassRoomTrackManager.onRoomStateChanged(old, newState)
        }

        // A real change, or a repeated RECONNECTING, reaches observers.
        if (old.value != newState.value || newState == RoomConnectionState.RECONNECTING) {
            observers.forEach {
                it.onConnectionStateChanged(old, newState)
            }
        }
    }

    /**
     * The join timeout is always cancelled. Only the first failure of an attempt is passed on, and
     * -100 is never passed on because it is the "no failure yet" marker. For example, an RTC
     * failure with code 3 followed by the timeout is reported once. Moving to UNKNOWN stops
     * checkConnectionState from acting on later sub-state changes until connectRoom sets
     * CONNECTING again.
     */
    fun notifyJoinFailed(code: Int, reason: String) {
        ExLogger.e(TAG, "notifyJoinRoomFailed: $code, $reason")
        mainHandler.removeMessages(MSG_RTC_TIMEOUT)
        if (code != -100 && joinFailCode == -100) {
            this.joinFailCode = code
            ClassRoomTrackManager.onRoomError(code, reason)
            observers.forEach {
                it.onLeaveRoom(code, reason)
            }
            setRoomState(RoomConnectionState.UNKNOWN)
        }
    }

    /**
     * Runs only when the state really changes, and it runs checkConnectionState before tracking.
     * ConnectionState.valueOf takes the SignalState name, so each SignalState name must also exist
     * in ConnectionState; otherwise valueOf throws IllegalArgumentException.
     */
    fun setSignalState(newState: SignalState) {
        ExLogger.d(TAG, "notifySignalStateChanged old:$signalState, new: $newState")
        if (this.signalState != newState) {
            this.signalState = newState
            checkConnectionState()

            ClassRoomTrackManager.onConnectStateChanged(com.ss.android.ex.classroom.rtc.ConnectionState.valueOf(newState.name))
            val params = mutableMapOf<String, String>()
            // The tracking status is "0" only for CONNECTED and "1" for every other state; the
            // state name goes in reason.
            params["status"] = if (newState == SignalState.CONNECTED) "0" else "1"
            params["reason"] = "$newState"
            ClassRoomTrackManager
                .trackEvent("lifecycle_signal_connect", params)
        }
    }

    /**
     * Same pattern as setSignalState: a change updates rtcState, runs checkConnectionState and
     * tracks "0" only for JOINED.
     */
    fun setRtcState(newState: JoinState) {
        ExLogger.d(TAG, "notifyRtcStateChanged old: $rtcState, new: $newState")
        if (this.rtcState != newState) {
            this.rtcState = newState
            checkConnectionState()

            val params = mutableMapOf<String, String>()
            params["status"] = if (newState == JoinState.JOINED) "0" else "1"
            params["reason"] = "$newState"
            ClassRoomTrackManager
                .trackEvent("lifecycle_rtc_join", params)
        }
    }

    /**
     * Sends one check-room request, and on a generic error or transport failure sends exactly one
     * more with isRetry true. The second failure reports code 0.
     */
    fun requestCheckRoom(isRetry: Boolean) {
        val request = Pb_RoomV1CheckRoom.CheckRoomV1Request().apply {
            authCode = joinRoomConfig.authCode
            userAvatar = joinRoomConfig.userAvatar
            userId = joinRoomConfig.userId
            userName = joinRoomConfig.userName
            userRole = joinRoomConfig.userRole
            domain = "gogokid"
            roomId = joinRoomConfig.roomId
        }
        checkRoom(autoDisposable, request, { result: Pb_RoomV1CheckRoom.CheckRoomV1Response ->
            if (isLeavingState()) {
                return@checkRoom
            }

            ExLogger.d(TAG, "checkRoom result: ${result.errNo}, ${result.errTips}")

            val params = mutableMapOf<String, String>()
            params["errNo"] = "${result.errNo}"
            params["reason"] = result.errTips
            ClassRoomTrackManager
                .trackEvent("lifecycle_check_room", params)

            when (result.errNo) {
                // The token is stored before applyRoomData and the file and user requests run. The
                // files request then continues the chain into connectServices.
                0 -> {
                    ClassroomNetConfig.setUserToken(result.data.userToken)
                    applyRoomData(result.data)
                    // 获取文件
                    fetchRoomFiles(false, result.data)
                }
                // These two error numbers fail the join at once with code -2 and no retry.
                400102,
                610001 -> {
                    notifyJoinFailed(-2, result.errTips)
                }
                else -> {
                    // Any other error gets a single retry; if the retry also fails, code 0 is
                    // reported. For example, errNo 5 then errNo 5 leads to two requests and then
                    // notifyJoinFailed(0, ...).
                    if (isRetry) {
                        GroupClassRoomTracker.reportServerInitializeError()
                        notifyJoinFailed(0, result.errTips)
                    } else {
                        requestCheckRoom(true)
                    }
                }
            }
        }, { onFailure ->
            if (isLeavingState()) {
                return@checkRoom
            }

            val params = mutableMapOf<String, String>()
            params["errNo"] = "-1"
            params["reason"] = onFailure.message ?: "checkRoom request error"
            ClassRoomTrackManager
                .trackEvent("lifecycle_check_room", params)

            // Transport failures follow the same one-retry rule as server errors and report code 0
            // on the second failure.
            if (isRetry) {
                GroupClassRoomTracker.reportServerInitializeError()
                notifyJoinFailed(0, "check room error: ${onFailure.message}")
            } else {
                requestCheckRoom(true)
            }
        })
    }

    /**
     * Arms the 20000 ms team deadline before the first team check, so a check that never answers
     * still ends in FAILED. Only notifyTeamStatus(SUCCESS) removes the deadline.
     */
    fun scheduleTeamUpdate() {
        mainHandler.removeMessages(MSG_UPDATE_TEAM)
        mainHandler.sendEmptyMessageDelayed(MSG_UPDATE_TEAM, RTC_RETRY_TIME)

        updateTeamInfo()
    }

    /**
     * Stores the team ids, joins the team RTC channel if it changed, tells observers about the
     * team check, and then updates the seat assignments from the member list.
     */
    fun handleTeamInfo(team: Common.TeamCheckTeamV1Data) {
        bigTeamId = team.team.bigTeamId
        teamId = team.team.teamId

        GroupClassRoomTracker.setTeamMemberCount(team.team.teamUsers.size)
        if (team.team.teamRtc != null) {
            // Joins only when the channel name differs from the current one, so repeated checks
            // for the same team do not rejoin. The start time is used for the connect-duration
            // report in onJoinChannelSuccess.
            if (teamChannelId != team.team.teamRtc.channelName) {
                teamChannelId = team.team.teamRtc.channelName
                teamRtcJoinStartTime = SystemClock.elapsedRealtime()
                groupClassRtcEngine.joinTeam(
                    team.team.teamRtc.accessToken,
                    team.team.teamRtc.channelName,
                    joinRoomConfig.userId
                )
            }
        }

        // Observers see the whole check result before the seat add and remove callbacks that
        // follow.
        observers.forEach {
            it.onTeamCheckResult(team)
        }

        updateTeamUsers(team.team.teamUsers)
    }

    /**
     * Brings the five fixed seats in line with the team list, leaving out the local user. If the
     * list is empty or holds only the local user, the method returns early and the seats stay
     * unchanged.
     */
    private fun updateTeamUsers(list: List<Common.UserInfo>) {
        val otherUsers = list.filterNot {
            joinRoomConfig.userId == it.userId
        }
        if (otherUsers.isEmpty()) {
            return
        }

        // Ids currently seated; mapNotNull skips empty seats.
        val oldList = seatList.mapNotNull {
            it.userId
        }
        val newList = otherUsers.map {
            it.userId
        }

        // Members not seated yet, kept in list order.
        val addList = otherUsers.filterNot {
            oldList.contains(it.userId)
        }

        // Occupied seats whose user is no longer in the team.
        val removeList = seatList.filter {
            it.userId != null && !newList.contains(it.userId)
        }

        // Observers receive the seat objects while they still hold the leaving user's id; the ids
        // are cleared afterwards.
        if (removeList.isNotEmpty()) {
            observers.forEach {
                it.onTeamUsersRemoved(removeList)
            }

            // 通知后清理座位上的用户
            removeList.forEach {
                it.userId = null
            }
        }

        if (addList.isNotEmpty()) {
            // Free seats are filled in seat order, and take limits the fill to the number of
            // newcomers. If there are more newcomers than free seats, the extra ones stay
            // unseated. For example, with 3 of 5 seats taken and 3 newcomers, only the first 2
            // newcomers are seated, and observers receive those 2 seats.
            val addedUsers = seatList.filter {
                it.userId == null
            }.take(addList.size).apply {
                var index = 0
                forEach {
                    it.userId = addList[index].userId
                    it.userInfo = addList[index]
                    index++
                }
            }
            observers.forEach {
                it.onTeamUsersAdded(addedUsers)
            }
        }
    }

    /**
     * Loads the room files, and on success starts the connections and the team update. A failure
     * is retried once, and a second failure reports code 2. The room user fetch is started on
     * every call, in parallel with the file request.
     */
    fun fetchRoomFiles(isRetry: Boolean, data: Pb_RoomV1CheckRoom.CheckRoomData) {
        fetchRoomFiles(
            autoDisposable,
            joinRoomConfig.roomId,
            { roomFilesResponse: Pb_RoomV1RoomFiles.RoomFilesV1Response ->
                if (isLeavingState()) {
                    return@fetchRoomFiles
                }
                ExLogger.d(
                    TAG, "roomFilesRequest: ${roomFilesResponse.errNo}, ${roomFilesResponse.errTips}"
                )

                val params = mutableMapOf<String, String>()
                params["errNo"] = "${roomFilesResponse.errNo}"
                params["reason"] = roomFilesResponse.errTips
                ClassRoomTrackManager
                    .trackEvent("lifecycle_room_files", params)

                // Files must load before any connection starts; the handler then starts signal and
                // RTC and schedules the team check.
                if (roomFilesResponse.errNo == 0) {
                    notifyRoomFiles(roomFilesResponse)
                    // 连接长链
                    connectServices(data)
                    scheduleTeamUpdate()
                } else {
                    if (isRetry) {
                        notifyJoinFailed(
                            2,
                            roomFilesResponse.errTips
                        )
                    } else {
                        fetchRoomFiles(true, data)
                    }
                }

            }, { onFailure ->
            if (isLeavingState()) {
                return@fetchRoomFiles
            }
            val params = mutableMapOf<String, String>()
            params["errNo"] = "-1"
            params["reason"] = onFailure.message ?: "roomFiles request error"
            ClassRoomTrackManager
                .trackEvent("lifecycle_room_files", params)

            if (isRetry) {
                notifyJoinFailed(
                    2,
                    "room files error: ${onFailure.message}"
                )
            } else {
                // 重试一次
                fetchRoomFiles(true, data)
            }
        })

        // Runs on every call, so a retry of the file request also fetches users again.
        fetchRoomUsers(data.room.roomId)
    }

    /**
     * The join timeout is armed before either connection starts, so a connection that never
     * reports still ends the attempt after 20000 ms. Signal and RTC are started together, and
     * checkConnectionState waits for both to report.
     */
    fun connectServices(data: Pb_RoomV1CheckRoom.CheckRoomData) {
        mainHandler.sendEmptyMessageDelayed(MSG_RTC_TIMEOUT, RTC_RETRY_TIME)
        connectSignal(
            data.msgChannelId,
            data.room.roomId,
            data.userToken,
            data.config.connOpt,
            data.config.frontier,
            data.msgMaxId
        )
        connectRtc(data.channel)
    }

    /**
     * 拉取房间用户列表
     */
    private fun fetchRoomUsers(roomId: String) {
        // Merges the returned users into usersById, replacing entries with the same id, and
        // updates teacherUid from each one. Observers are told only when the request succeeded
        // with a non-empty list. A failure is tracked and logged but does not fail the join.
        ExLogger.d(TAG, "fetchRoomUsers")
        fetchRoomUsers(autoDisposable, roomId, { result: Pb_RoomV1RoomUsers.RoomUsersV1Response ->
            if (isLeavingState()) {
                return@fetchRoomUsers
            }
            // report room users
            val params = mutableMapOf<String, String>()
            params["errNo"] = "${result.errNo}"
            params["reason"] = result.errTips
            ClassRoomTrackManager
                .trackEvent("lifecycle_room_users", params)

            if (result.errNo == 0 && !result.users.isNullOrEmpty()) {
                result.users.forEach {
                    usersById[it.userId] = it
                    updateTeacherUid(it)
                }

                observers.forEach {
                    it.onUsersJoined(result.users)
                }
            }
        }, { onFailure ->
            if (isLeavingState()) {
                return@fetchRoomUsers
            }
            val params = mutableMapOf<String, String>()
            params["errNo"] = "-1"
            params["reason"] = onFailure.message ?: "roomUsers request error"
            ClassRoomTrackManager
                .trackEvent("lifecycle_room_users", params)

            ExLogger.e(TAG, onFailure, "$roomId fetchRoomUsers error")
        })
    }


    /**
     * 连接长连接服务
     */
    private fun connectSignal(
        msgChannelId: String,
        roomId: String,
        userToken: String,
        connOpt: String,
        frontier: Pb_RoomV1SyncInfo.WssConfigInfo,
        msgMaxId: String
    ) {
        ExLogger.d(TAG, "connectSignal")
        // The same listener is registered with the dispatcher and passed to the connection as both
        // callback arguments.
        signalMessageDispatcher.addObserver(signalEventListener)
        ClassRoomSignalConnection.open(autoDisposable, signalEventListener, signalEventListener, signalMessageDispatcher.proxy,
            connOpt, msgMaxId, msgChannelId, frontier.default_.url, roomId, userToken)
    }

    /**
     * Both listeners are created during construction and keep a reference to this manager.
     */
    private val rtcEventListener: RtcEventListener = RtcEventListener(this)
    private val signalEventListener = ClassroomMessageListener(this)


    /**
     * The engine is set up with the channel's appId, and env == 2 is passed as the flag. The
     * preview listener and rtcChannelName are set before joinRoom, so the join callbacks can be
     * matched to this channel. The start time is kept for the connect-duration report.
     */
    private fun connectRtc(info: Common.ChannelInfo) {
        ExLogger.d(TAG, "connectRTC")
        groupClassRtcEngine.initEngine(info.appId, info.env == 2)
        groupClassRtcEngine.setPreviewListener(rtcEventListener)
        this.rtcChannelName = info.channelName
        this.rtcJoinStartTime = SystemClock.elapsedRealtime()
        groupClassRtcEngine.joinRoom(info.accessToken, rtcChannelName, joinRoomConfig.userId)
    }

    /**
     * Copies the server's class and room details into joinRoomConfig and the cached fields, sends
     * the enter report again, and notifies observers. It then applies the class status and config,
     * and schedules endClassTask. The delay converts endTime from seconds to milliseconds and
     * subtracts data.timestamp. For example, endTime 1000 s and timestamp 999000 give a 1000 ms
     * delay. A negative result is clamped to zero by Handler, so the task runs at once.
     */
    fun applyRoomData(data: Pb_RoomV1CheckRoom.CheckRoomData) {
        joinRoomConfig.classId = data.room.courseInfo.classId
        joinRoomConfig.courseType = data.room.courseInfo.courseType
        joinRoomConfig.roomType = data.room.roomType

        this.roomInfo = data.room
        this.teacherUid = data.room.teacherUid.toString()
        this.channelInfo = data.channel
        this.roomStatusInfo = data.status
        this.syncInfoData = data.config

        reportJoinRoom()

        ClassRoomTrackManager.onRoomInfo(data.room)

        GroupClassRoomTracker.setCourseInfo(
            joinRoomConfig.courseType,
            joinRoomConfig.classId
        )

        observers.forEach {
            it.onCheckRoom(selfUserInfo, data, data.room, data.status)
        }
        setRoomClassStatus(data.room.roomStatus)

        notifyConfigChanged(data.config)

        // 到房间结束时间时结束课堂
        mainHandler.removeCallbacks(endClassTask)
        val offset = data.timestamp
        mainHandler.postDelayed(
            endClassTask,
            TimeUnit.SECONDS.toMillis(data.room.endTime) - offset
        )
    }

    /**
     * Nothing is sent when either the synced data or its inner config is null.
     */
    private fun notifyConfigChanged(data: Pb_RoomV1SyncInfo.SyncInfoData?) {
        data ?: return
        val config = data.config ?: return
        observers.forEach {
            it.onConfigInfo(config)
        }
    }


    /**
     * Initializers and init blocks run in declaration order, so this runs after the fields above
     * it and before seatList and endClassTask are created.
     */
    init {
        ClassRoomSignalConnection.startFrontier()
    }

    /**
     * Five seats with indices 0 to 4; at most five other team members can be seated at once.
     */
    private val seatList = List(5) { index ->
        TeamUserIndex(index)
    }

    /**
     * Marks the class as status 3 when the room's end time is reached; setRoomClassStatus then
     * disconnects the signal.
     */
    private val endClassTask = Runnable {
        setRoomClassStatus(3)
    }


    fun notifyRoomFiles(response: Pb_RoomV1RoomFiles.RoomFilesV1Response) {
        observers.forEach {
            it.onRoomFilesLoaded(response)
        }
    }

    /**
     * For status 2 or 3, the end-of-class task is cancelled and the signal closed, even when the
     * status is not new. Observers get onErrorCode with the status only on a change.
     */
    fun setRoomClassStatus(status: Int) {
        if (status == 2 || status == 3) {
            mainHandler.removeCallbacks(endClassTask)
            ClassRoomSignalConnection.disconnect()
        }
        if (roomClassStatus != status) {
            ExLogger.d(TAG, "notifyRoomClassStatusChanged: $status")
            roomClassStatus = status
            ClassRoomTrackManager.setLifecycleState(status)
            observers.forEach {
                it.onErrorCode(status)
            }
        }
    }

    /**
     * Only users with role 1 and a non-empty id replace teacherUid; null input is ignored.
     */
    fun updateTeacherUid(it: Common.UserInfo?) {
        it ?: return

        if (it.userRole == 1) {
            it.userId?.takeIf { userId -> userId.isNotEmpty() }?.let { userId ->
                teacherUid = userId
            }
        }
    }

    fun startTeamUpdate() {
        scheduleTeamUpdate()
    }

    /**
     * Each failure, whether a null result or a non-zero errNo, retries at once with retryCount + 1
     * until retryCount reaches MAX_PULL_TEAM_TIME. Then the failure is reported and logged with
     * the throwable or the server's errTips. A success at any attempt applies the team data and
     * reports SUCCESS.
     */
    fun updateTeamInfo(retryCount: Int = 0) {
        checkTeam(autoDisposable, joinRoomConfig.roomId) { result: Pb_RoomCheckTeam.TeamCheckTeamResponse?, t: Throwable? ->
            if (result == null || result.errNo != 0) {
                if (retryCount == MAX_PULL_TEAM_TIME) {
                    GroupClassRoomTracker.reportServerJoinTeamError()
                    notifyTeamStatus(JoinStatus.FAILED)
                    if (t != null) {
                        ExLogger.e(TAG, t, "updateTeamInfo Error")
                    } else {
                        ExLogger.e(TAG, "updateTeamInfo Error errTips= " + result?.errTips)
                    }
                } else {
                    updateTeamInfo(retryCount + 1)
                }
            } else {
                handleTeamInfo(result.data)
                notifyTeamStatus(JoinStatus.SUCCESS)
            }
        }
    }

    /**
     * SUCCESS cancels the team deadline; FAILED leaves it queued. Both are passed to every
     * observer.
     */
    fun notifyTeamStatus(status: JoinStatus) {
        if (status == JoinStatus.SUCCESS) {
            mainHandler.removeMessages(MSG_UPDATE_TEAM)
        }
        observers.forEach {
            it.onResult(status)
        }
    }


    /**
     * Set just before the room RTC join; the value -1 means no join has started, and the listener
     * only reports a duration when this is above 0.
     */
    var rtcJoinStartTime: Long = -1L
    /**
     * The listener sets these on join and rejoin and clears them when the channel is left;
     * doLeaveRoom also clears isTeamJoined.
     */
    var isRtcJoined = false
    var isTeamJoined = false
    /**
     * Same role as rtcJoinStartTime, for the team channel join started in handleTeamInfo.
     */
    var teamRtcJoinStartTime: Long = -1L
    /**
     * Channel names that the listener compares with incoming callbacks to tell the room channel
     * from the team channel; an empty teamChannelId means no team channel.
     */
    var rtcChannelName = ""
    var teamChannelId = ""

    /**
     * Receives RTC engine callbacks for both the room and the team channel and tells them apart by
     * channel name. Each method first calls PatchProxy.isSupport with its arguments, their types
     * and changeQuickRedirect. When that returns true, the call goes to PatchProxy.accessDispatch
     * and the body below is skipped.
     */
    private class RtcEventListener(private val classRoomManager: ClassRoomManager) : RtcEventHandler {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onNetworkTypeChanged(type: Int) {
            //RTC网络状态变更回调
            if (PatchProxy.isSupport(arrayOf(type), this, changeQuickRedirect, false, 23386, arrayOf(Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(type), this, changeQuickRedirect, false, 23386, arrayOf(Integer.TYPE), Void.TYPE)
                return
            }
            // The network type is kept for later tracking and also logged as a dev event.
            ClassRoomTrackManager.setNetworkType(type.toLong())
            val categoryData = linkedMapOf<String, String>(
                "type" to type.toString()
            )
            ClassRoomTrackManager.trackDevEvent("rtc_network_type_changed", categoryData)
        }

        override fun onConnectionInterrupted() {
            //当 SDK 和服务器失去连接时回调
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23387, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23387, arrayOf<Class<*>>(), Void.TYPE)
                return
            }
            // INTERRUPTED is not JOINED, so a CONNECTED room schedules a reconnect through
            // checkConnectionState.
            classRoomManager.setRtcState(JoinState.INTERRUPTED)
            ClassRoomTrackManager.trackDevEvent("rtc_connection_interrupted")
        }

        fun onError(rtcChannel: String, error: Int) {
            //当 SDK 发生错误时回调
            if (PatchProxy.isSupport(arrayOf(rtcChannel, Integer.valueOf(error)), this, changeQuickRedirect, false, 23388, arrayOf(String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, Integer.valueOf(error)), this, changeQuickRedirect, false, 23388, arrayOf(String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            ExLog.d("ClassRoomManager", "RTC onError: $error")
            // Any error marks RTC as FAILED. While the room is CONNECTING, this leaves both
            // channels and reports code 3.
            classRoomManager.setRtcState(JoinState.FAILED)
            ClassRoomTrackManager.trackDevEvent("rtc_error",
                linkedMapOf("errNo" to error.toString()))
        }

        fun onWarning(rtcChannel: String, warning: Int) {
            //SDK 运行时出现的警告回调
            if (PatchProxy.isSupport(arrayOf(rtcChannel, Integer.valueOf(warning)), this, changeQuickRedirect, false, 23389, arrayOf(String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, Integer.valueOf(warning)), this, changeQuickRedirect, false, 23389, arrayOf(String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            ExLog.d("ClassRoomManager", "RTC onWarning: $warning")
            // The warning is handled by the package's WarnReportAction, always on the main thread.
            classRoomManager.runOnMainThread(com.ss.android.ex.classroom.awardbox.RtcEventListener.WarnReportAction(classRoomManager, warning))
        }

        override fun onLocalAudioStats(stats: LocalAudioStats?) {
            //本地音频流统计信息的回调
            if (PatchProxy.isSupport(arrayOf<Any?>(stats), this, changeQuickRedirect, false, 23390, arrayOf(LocalAudioStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(stats), this, changeQuickRedirect, false, 23390, arrayOf(LocalAudioStats::class.java), Void.TYPE)
                return
            }
            // The four stats callbacks below only pass their stats to tracking; a null stats
            // object is passed through as is.
            ClassRoomTrackManager.onLocalAudioStats(stats)
        }

        override fun onLocalVideoStats(stats: LocalVideoStats?) {
            //本地视频统计信息回调
            if (PatchProxy.isSupport(arrayOf<Any?>(stats), this, changeQuickRedirect, false, 23391, arrayOf(LocalVideoStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(stats), this, changeQuickRedirect, false, 23391, arrayOf(LocalVideoStats::class.java), Void.TYPE)
                return
            }
            ClassRoomTrackManager.onLocalVideoStats(stats)
        }

        override fun onRemoteAudioStats(rtcChannel: String, stats: RemoteAudioStats?) {
            //远端音频流统计信息回调
            if (PatchProxy.isSupport(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23392, arrayOf(String::class.java, RemoteAudioStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23392, arrayOf(String::class.java, RemoteAudioStats::class.java), Void.TYPE)
                return
            }
            ClassRoomTrackManager.onRemoteAudioStats(stats)
        }

        override fun onRemoteVideoStats(rtcChannel: String, stats: RemoteVideoStats?) {
            //远端video流回调
            if (PatchProxy.isSupport(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23393, arrayOf(String::class.java, RemoteVideoStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23393, arrayOf(String::class.java, RemoteVideoStats::class.java), Void.TYPE)
                return
            }
            ClassRoomTrackManager.onRemoteVideoStats(stats)
        }

        override fun onConnectionLost() {
            //网络断开（停止重连）
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23394, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23394, arrayOf<Class<*>>(), Void.TYPE)
                return
            }
            // Treated like an error: the room becomes FAILED, which while CONNECTING ends the join
            // with code 3.
            classRoomManager.setRtcState(JoinState.FAILED)
            ClassRoomTrackManager.trackDevEvent("rtc_connection_lost")
        }

        override fun onJoinChannelSuccess(rtcChannel: String, uid: String, elapsed: Int) {
            //加入频道成功
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23395, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23395, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            // Only the room channel drives rtcState; a join on any other channel that is not the
            // team channel is ignored.
            if (rtcChannel == classRoomManager.rtcChannelName) {
                // rtc 连接成功打点
                if (classRoomManager.rtcJoinStartTime > 0) {
                    // The duration is the elapsed realtime since connectRtc started the join,
                    // reported with result 0.
                    DevExceptionReporter.reportBigTeamRtcConnect(
                        0,
                        SystemClock.elapsedRealtime() - classRoomManager.rtcJoinStartTime
                    )
                }
                classRoomManager.isRtcJoined = true
                classRoomManager.setRtcState(JoinState.JOINED)
                ClassRoomTrackManager.trackDevEvent("rtc_join_success")
            } else if (rtcChannel == classRoomManager.teamChannelId) {
                // 上报进班打点
                GroupClassRoomTracker.reportEnterTeam(classRoomManager.bigTeamId, classRoomManager.teamId, System.currentTimeMillis())

                // The duration since handleTeamInfo started the team join.
                if (classRoomManager.teamRtcJoinStartTime > 0) {
                    DevExceptionReporter.reportTeamRtcConnect(
                        0,
                        SystemClock.elapsedRealtime() - classRoomManager.teamRtcJoinStartTime
                    )
                }
                classRoomManager.isTeamJoined = true
                // Team success also cancels the team deadline through notifyTeamStatus.
                classRoomManager.notifyTeamStatus(JoinStatus.SUCCESS)
            }
        }

        override fun onRejoinChannelSuccess(rtcChannel: String, uid: String, elapsed: Int) {
            //重新加入频道成功
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23396, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23396, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            // Same state updates as a first join, but no connect duration is reported.
            if (rtcChannel == classRoomManager.rtcChannelName) {
                classRoomManager.isRtcJoined = true
                classRoomManager.setRtcState(JoinState.JOINED)
                ClassRoomTrackManager.trackDevEvent("rtc_join_success")
            } else if (rtcChannel == classRoomManager.teamChannelId) {
                classRoomManager.isTeamJoined = true
                classRoomManager.notifyTeamStatus(JoinStatus.SUCCESS)
            }
        }

        override fun onChannelLeft(rtcChannel: String) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel), this, changeQuickRedirect, false, 23397, arrayOf(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel), this, changeQuickRedirect, false, 23397, arrayOf(String::class.java), Void.TYPE)
                return
            }
            super.onChannelLeft(rtcChannel)
            // Leaving the room channel counts as an RTC failure, and leaving the team channel
            // reports team FAILED.
            if (rtcChannel == classRoomManager.rtcChannelName) {
                classRoomManager.isRtcJoined = false
                classRoomManager.setRtcState(JoinState.FAILED)
            } else if (rtcChannel == classRoomManager.teamChannelId) {
                classRoomManager.isTeamJoined = false
                classRoomManager.notifyTeamStatus(JoinStatus.FAILED)
            }
        }

        fun onLeaveChannel(rtcChannel: String, stats: RtcStats) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23405, arrayOf(String::class.java, RtcStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23405, arrayOf(String::class.java, RtcStats::class.java), Void.TYPE)
                return
            }
            //用户离开频道
            if (rtcChannel == classRoomManager.rtcChannelName) {
                // LEAVED is the RTC state that checkConnectionState waits for during a leave, so
                // this call is what completes a leave that began while RTC was joined.
                classRoomManager.isRtcJoined = false
                classRoomManager.setRtcState(JoinState.LEAVED)
            } else if (rtcChannel == classRoomManager.teamChannelId) {
                classRoomManager.isTeamJoined = false
            }
            ExLog.d("ClassRoomManager", "onLeaveChannel")
        }

        override fun onFirstRemoteVideoDecoded(rtcChannel: String, uid: String, elapsed: Int) {
            //第一帧视频解码回调
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23398, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23398, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            // 结束首帧打点
            ClassRoomTrackManager.endClassing()
            ClassRoomTrackManager.trackDevEvent("rtc_first_remote_video_decoded")
        }

        override fun onUserOffline(rtcChannel: String, uid: String, reason: Int) {
            //对方离开
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(reason)), this, changeQuickRedirect, false, 23399, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(reason)), this, changeQuickRedirect, false, 23399, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            ClassRoomTrackManager.onUserLeft(uid)
            ClassRoomTrackManager.trackDevEvent("rtc_user_leave",
                linkedMapOf("other_peerid" to uid))
        }

        override fun onUserJoined(rtcChannel: String, uid: String, elapsed: Int) {
            //对方加入
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23400, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23400, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            // Any remote join is passed to onTeacherActivity with its uid.
            ClassRoomTrackManager.onTeacherActivity(uid)
            ClassRoomTrackManager.trackDevEvent("rtc_user_join",
                linkedMapOf("other_peerid" to uid))
        }

        override fun onRemoteVideoStateChanged(rtcChannel: String, uid: String, state: Int, reason: Int, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(state), Integer.valueOf(reason), Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23401, arrayOf(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(state), Integer.valueOf(reason), Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23401, arrayOf(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
                return
            }
            // 向当前页面推送远端视频是否已恢复（状态为2）
            ExLog.d("ClassRoomManager", "onRemoteVideoStateChanged: $uid, $state")
            if (classRoomManager.isSameRoom(uid)) {
                // The event's flag is true only for state 2, and it is sent only for the uid that
                // isSameRoom matches.
                EventPool.asyncPublishInMain(VideoResumePauseEvent(state == 2))
            }
            ClassRoomTrackManager.updateKadun(uid, state)
            ClassRoomTrackManager.trackDevEvent("rtc_remote_video_state",
                linkedMapOf("other_peerid" to uid, "type" to state.toString()))
        }

        override fun onUserMuteVideo(rtcChannel: String, uid: String, muted: Boolean) {
            //对方视频禁用
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, (if (muted) 1 else 0).toByte()), this, changeQuickRedirect, false, 23402, arrayOf(String::class.java, String::class.java, java.lang.Boolean.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, (if (muted) 1 else 0).toByte()), this, changeQuickRedirect, false, 23402, arrayOf(String::class.java, String::class.java, java.lang.Boolean.TYPE), Void.TYPE)
                return
            }
            // The muted flag is only logged; the tracking event carries just the uid.
            ExLog.d("ClassRoomManager", "userVideoMuted: $uid, $muted")
            ClassRoomTrackManager.trackDevEvent("rtc_user_video_mute",
                linkedMapOf("other_peerid" to uid))
        }

        override fun onUserMuteAudio(rtcChannel: String, uid: String, muted: Boolean) {
            // 对方音频禁用
            if (PatchProxy.isSupport(arrayOf<Any>(rtcChannel, uid, (if (muted) 1 else 0).toByte()), this, changeQuickRedirect, false, 23403, arrayOf(String::class.java, String::class.java, java.lang.Boolean.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(rtcChannel, uid, (if (muted) 1 else 0).toByte()), this, changeQuickRedirect, false, 23403, arrayOf(String::class.java, String::class.java, java.lang.Boolean.TYPE), Void.TYPE)
                return
            }
            // As with video, the muted value goes to the log only, not to the tracking event.
            ExLog.d("ClassRoomManager", "userAudioMuted: $uid, $muted")
            ClassRoomTrackManager.trackDevEvent("rtc_user_audio_mute",
                linkedMapOf("other_peerid" to uid))
        }

        override fun onNetworkQuality(rtcChannel: String, uid: String, txQuality: Int, rxQuality: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(txQuality), Integer.valueOf(rxQuality)), this, changeQuickRedirect, false, 23404, arrayOf(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(txQuality), Integer.valueOf(rxQuality)), this, changeQuickRedirect, false, 23404, arrayOf(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)
                return
            }
            // Uplink and downlink quality are passed on as they are, whichever uid they belong to.
            ClassRoomTrackManager.setKadunQuality(txQuality, rxQuality)
        }

        override fun onRemoteVolumeChanged(rtcChannel: String, uid: Int, volume: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, Integer.valueOf(uid), Integer.valueOf(volume)), this, changeQuickRedirect, false, 23407, arrayOf(String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, Integer.valueOf(uid), Integer.valueOf(volume)), this, changeQuickRedirect, false, 23407, arrayOf(String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)
                return
            }
            // This and the callbacks below do nothing beyond the guard and the RtcEventHandler
            // default.
            super.onRemoteVolumeChanged(rtcChannel, uid, volume)
        }

        override fun onRemoteAudioStateChanged(rtcChannel: String, uid: Int, state: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, Integer.valueOf(uid), Integer.valueOf(state)), this, changeQuickRedirect, false, 23408, arrayOf(String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, Integer.valueOf(uid), Integer.valueOf(state)), this, changeQuickRedirect, false, 23408, arrayOf(String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)
                return
            }
            super.onRemoteAudioStateChanged(rtcChannel, uid, state)
        }

        override fun onChannelJoined(rtcChannel: String) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel), this, changeQuickRedirect, false, 23406, arrayOf(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel), this, changeQuickRedirect, false, 23406, arrayOf(String::class.java), Void.TYPE)
                return
            }
            super.onChannelJoined(rtcChannel)
        }

        override fun onRtcStats(rtcChannel: String, stats: RtcStats?) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23409, arrayOf(String::class.java, RtcStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, stats), this, changeQuickRedirect, false, 23409, arrayOf(String::class.java, RtcStats::class.java), Void.TYPE)
                return
            }
            super.onRtcStats(rtcChannel, stats)
        }

        override fun onFirstRemoteVideoFrame(rtcChannel: String, uid: String, width: Int, height: Int, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23410, arrayOf(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23410, arrayOf(String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
                return
            }
            super.onFirstRemoteVideoFrame(rtcChannel, uid, width, height, elapsed)
        }

        override fun onFirstRemoteAudioFrame(rtcChannel: String, uid: String, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23412, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23412, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            super.onFirstRemoteAudioFrame(rtcChannel, uid, elapsed)
        }

        override fun onFirstRemoteAudioDecoded(rtcChannel: String, uid: String, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23411, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(rtcChannel, uid, Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23411, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            super.onFirstRemoteAudioDecoded(rtcChannel, uid, elapsed)
        }

        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23414, arrayOf(Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23414, arrayOf(Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
                return
            }
            super.onFirstLocalVideoFrame(width, height, elapsed)
        }

        override fun onFirstLocalAudioFrame(elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23413, arrayOf(Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(Integer.valueOf(elapsed)), this, changeQuickRedirect, false, 23413, arrayOf(Integer.TYPE), Void.TYPE)
                return
            }
            super.onFirstLocalAudioFrame(elapsed)
        }

        override fun onAudioRouteChanged(route: Int) {
            if (PatchProxy.isSupport(arrayOf(Integer.valueOf(route)), this, changeQuickRedirect, false, 23415, arrayOf(Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(Integer.valueOf(route)), this, changeQuickRedirect, false, 23415, arrayOf(Integer.TYPE), Void.TYPE)
                return
            }
            super.onAudioRouteChanged(route)
        }

        override fun onAudioVolumeIndication(uid: String, speaking: Float) {
            if (PatchProxy.isSupport(arrayOf(uid, java.lang.Float.valueOf(speaking)), this, changeQuickRedirect, false, 23416, arrayOf(String::class.java, java.lang.Float.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, java.lang.Float.valueOf(speaking)), this, changeQuickRedirect, false, 23416, arrayOf(String::class.java, java.lang.Float.TYPE), Void.TYPE)
                return
            }
            super.onAudioVolumeIndication(uid, speaking)
        }

        override fun onLocalAudioFrame(frame: OnerAudioFrame) {
            if (PatchProxy.isSupport(arrayOf(frame), this, changeQuickRedirect, false, 23417, arrayOf(OnerAudioFrame::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(frame), this, changeQuickRedirect, false, 23417, arrayOf(OnerAudioFrame::class.java), Void.TYPE)
                return
            }
            super.onLocalAudioFrame(frame)
        }

        override fun onError(error: Int) {
            if (PatchProxy.isSupport(arrayOf(Integer.valueOf(error)), this, changeQuickRedirect, false, 23418, arrayOf(Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(Integer.valueOf(error)), this, changeQuickRedirect, false, 23418, arrayOf(Integer.TYPE), Void.TYPE)
                return
            }
            // This single-argument onError only calls the default; the channel variant above is
            // the one that sets FAILED.
            super.onError(error)
        }

        override fun onWarning(warning: Int) {
            if (PatchProxy.isSupport(arrayOf(Integer.valueOf(warning)), this, changeQuickRedirect, false, 23419, arrayOf(Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(Integer.valueOf(warning)), this, changeQuickRedirect, false, 23419, arrayOf(Integer.TYPE), Void.TYPE)
                return
            }
            super.onWarning(warning)
        }
    }
}
