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
import com.ss.android.ex.classroom.rtc.ClassroomRequests
import com.ss.android.ex.classroom.rtc.ConnectionState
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
import com.ss.android.ex.classroom.signal.SignalConfig
import com.ss.android.ex.classroom.signal.SignalConfigParser
import com.ss.android.ex.log.Logger2 as ExLogger
import com.tt.exkid.Common

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Owns one join attempt: it drives check-room, room files, signal and RTC connects and team
 * fetches, and folds the signal and RTC states into one room state for the observers. The room
 * state, the handler messages and the observer callbacks are all used from the main looper.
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
         * Number of retries after the first team request fails, so a team fetch makes at most four
         * requests (retryCount 0 to 3).
         */
        private const val MAX_PULL_TEAM_TIME = 3
        private const val MSG_RTC_TIMEOUT: Int = 1
        private const val MSG_RECONNECT: Int = 2
        private const val MSG_UPDATE_TEAM: Int = 3
        /** 进房连接与拉取分组的超时时间. */
        private const val RTC_RETRY_TIME = 20000L
        // 重连消息的间隔
        private const val HEARTBEAT_TIMEOUT = 8000L
    }

    private val selfUserInfo = Common.UserInfo().apply {
        userId = joinRoomConfig.userId
        userRole = joinRoomConfig.userRole
        userStatus = 0
        userName = joinRoomConfig.userName
        userAvatar = joinRoomConfig.userAvatar
    }


    private var roomInfo: Common.RoomInfo? = null

    private var channelInfo: Common.ChannelInfo? = null

    private var roomStatusInfo: Common.RoomStatusInfo? = null

    private var syncInfoData: Pb_RoomV1SyncInfo.SyncInfoData? = null

    private var roomState = ConnectionState.UNKNOWN
    // -100 表示还没有进房失败码
    private var joinFailCode = -100

    private var roomClassStatus = -1
    private var teacherUid = ""
    var bigTeamId = ""
    var teamId = ""

    // key 为 userUid
    var usersById: MutableMap<String, Common.UserInfo> = linkedMapOf()

    private var signalState = SignalState.UNKNOWN
    var rtcState = JoinState.UNKNOWN

    // 班级通知类
    val observers = CopyOnWriteArrayList<RoomEventListener>()

    /**
     * Every timeout and reconnect is a message on this handler, so
     * removeCallbacksAndMessages(null) in leave and release cancels all of them at once, including
     * endClassTask and any runOnMainThread work not yet run.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback land@{

        when (it.what) {
            MSG_RTC_TIMEOUT -> {
                // If RTC already joined, the signal channel is what timed out, so the code is 4 as
                // for a signal failure. Otherwise it is 3 as for an RTC failure, and only that
                // case is reported.
                val code = if (rtcState == JoinState.JOINED) 4 else 3
                if (rtcState != JoinState.JOINED) {
                    DevExceptionReporter.instance.reportRtcTimeout()
                }
                notifyJoinFailed(code, "connection timeout")
                return@land true
            }

            MSG_RECONNECT -> {
                startReconnect()
                return@land true
            }

            MSG_UPDATE_TEAM -> {
                // Watchdog from scheduleTeamUpdate. It fires only if no SUCCESS removed it within
                // RTC_RETRY_TIME.
                notifyTeamStatus(JoinStatus.FAILED)
                return@land true
            }
        }

        false
    })

    /**
     * Called only on entering LEAVED, so the next CONNECTING starts from unknown sub-states and no
     * recorded failure.
     */
    private fun reset() {
        joinFailCode = -100
        signalState = SignalState.UNKNOWN
        rtcState = JoinState.UNKNOWN
    }

    /**
     * Runs inline when already on the main looper, so the caller sees the effect before it
     * returns. Posted work is dropped if the room is left first.
     */
    fun runOnMainThread(function: () -> Unit) {
        if (Looper.getMainLooper().isCurrentThread) {
            function()
        } else {
            mainHandler.post(function)
        }
    }

    fun addObserver(observer: RoomEventListener) {
        // The list is copy-on-write, so a listener can add or remove itself while a notification
        // loop is running. Adding the same listener twice is a no-op.
        if (observers.contains(observer)) {
            return
        }

        observers.add(observer)
    }

    /**
     * Null clears every observer; release uses this.
     */
    fun removeObserver(observer: RoomEventListener?) {
        if (observer != null) {
            observers.remove(observer)
        } else {
            observers.clear()
        }
    }

    /**
     * Class status 1 counts as ready. Statuses 2 and 3 stop reconnects and the signal connection
     * (see setRoomClassStatus).
     */
    override fun isReady(): Boolean = this.roomClassStatus == 1

    fun isStatusTwo() = this.roomClassStatus == 2
    fun isStatusThree() = this.roomClassStatus == 3

    fun getRoomClassStatus() = this.roomClassStatus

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

    override fun isGroupRoom(): Boolean {
        return joinRoomConfig.roomType == 2
    }

    override fun isTeamClass(): Boolean {
        return true
    }

    override fun getUserId(): String {
        return joinRoomConfig.userId
    }

    override fun getUserRole(): Int {
        return joinRoomConfig.userRole
    }

    override fun isTeacher(uid: String): Boolean {
        return TextUtils.equals(uid, teacherUid)
    }

    override fun isWebviewInterceptEnabled(): Boolean {
        syncInfoData?.config?.let { config ->
            if (config.enableWebviewIntercept == 1) {
                return true
            }
        }
        return false
    }

    fun joinRoom(refresh: Boolean) {
        ExLogger.d(TAG, "joinRoom refresh: $refresh")

        reportJoinRoom()

        connectRoom()
    }

    private fun reportJoinRoom() {
        ClassRoomTrackManager.instance.enterRoom(
            joinRoomConfig.userId,
            joinRoomConfig.classId,
            joinRoomConfig.roomId,
            joinRoomConfig.courseType,
            joinRoomConfig.userRole,
            joinRoomConfig.roomType == 2
        )
    }

    override fun leaveRoom(refresh: Boolean) {
        ExLogger.d(TAG, "leaveRoom refresh: $refresh")
        doLeaveRoom(refresh)
    }

    fun release() {
        // Leave first, while observers and signal callbacks are still set, so the user-left
        // message and the state change still reach them. The teardown below then removes them.
        if (!isLeavingState()) {
            leaveRoom(false)
        }
        mainHandler.removeCallbacksAndMessages(null)
        removeObserver(null)
        ClassRoomSignalConnection.instance.setCallbacks(null, null, null)
        ClassRoomSignalConnection.instance.disconnect()
        ClassRoomTrackManager.instance.requestStop()
        ClassRoomTrackManager.instance.uploadLogs(joinRoomConfig.roomId, joinRoomConfig.userId)
        GroupClassRoomTracker.instance.reportLeave(bigTeamId, teamId)

        channelInfo = null
        teacherUid = ""
        roomInfo = null
        usersById.clear()
        syncInfoData = null
        roomClassStatus = -1
    }

    fun isLeavingState(): Boolean {
        return when (roomState) {
            ConnectionState.REFRESH_LEAVING,
            ConnectionState.LEAVING,
            ConnectionState.LEAVED -> true

            else -> false
        }
    }

    private fun connectRoom() {
        this.setRoomState(ConnectionState.CONNECTING)
        requestCheckRoom(false)
    }

    /**
     * Stops timeouts, reconnects and the end-of-class task before the state changes, so none of
     * them can fire during the leave.
     */
    private fun doLeaveRoom(isRefresh: Boolean) {
        roomClassStatus = -1
        mainHandler.removeCallbacksAndMessages(null)
        if (isRefresh) {
            ClassRoomTrackManager.instance
                .trackEvent("lifecycle_refresh_room")
            this.setRoomState(ConnectionState.REFRESH_LEAVING)
        } else {
            this.setRoomState(ConnectionState.LEAVING)
        }

        groupClassRtcEngine.leaveRoom()
        groupClassRtcEngine.leaveTeam()

        ClassRoomSignalConnection.instance.disconnect()
        // If the connection is already closed, no close callback may follow, so the signal state
        // is set here directly.
        if (!ClassRoomSignalConnection.instance.isConnected) {
            signalState = SignalState.CONNECT_CLOSED
        }
        // Finishes the leave right away when RTC is not joined. Otherwise LEAVED waits for a later
        // setRtcState change.
        checkConnectionState()
    }

    private fun onLeaved() {
        this.setRoomState(ConnectionState.LEAVED)
        // Clears again in case a handler passed during leaving posted new messages.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Keeps rescheduling itself every HEARTBEAT_TIMEOUT (8000 ms). It stops only when CONNECTED
     * removes MSG_RECONNECT or a leave clears the handler. Each tick re-notifies observers even
     * though the state is unchanged.
     */
    fun startReconnect() {
        this.setRoomState(ConnectionState.RECONNECTING)

        mainHandler.removeMessages(MSG_RECONNECT)
        mainHandler.sendEmptyMessageDelayed(MSG_RECONNECT, HEARTBEAT_TIMEOUT)
    }

    private fun checkConnectionState() {
        ExLogger.d(TAG, "eventConnectionStateChanged room: $roomState, signal: $signalState, rtc: $rtcState")
        when (roomState) {
            ConnectionState.CONNECTING -> {
                if (signalState == SignalState.CONNECTED && rtcState == JoinState.JOINED) {
                    setRoomState(ConnectionState.CONNECTED)
                    var roomStatus = -1
                    var startTime = 0L
                    roomInfo?.let {
                        // A start time of 0 means none was set, so the begin time is reported
                        // instead.
                        startTime = if (it.startTime != 0L) it.startTime else it.beginTime
                        roomStatus = it.roomStatus
                    }
                    GroupClassRoomTracker.instance.reportEnter(
                        roomStatus,
                        startTime,
                        System.currentTimeMillis()
                    )

                } else if (rtcState == JoinState.FAILED) {
                    // Leaves both channels before reporting, so nothing remains joined after the
                    // failure.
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
            ConnectionState.RECONNECTING -> {
                if (signalState == SignalState.CONNECTED && rtcState == JoinState.JOINED) {
                    // 重连成功
                    setRoomState(ConnectionState.CONNECTED)
                }
            }
            ConnectionState.CONNECTED -> {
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
                        mainHandler.sendEmptyMessageDelayed(MSG_RECONNECT, delay)

                    }
                }
            }
            ConnectionState.REFRESH_LEAVING, ConnectionState.LEAVING -> {
                // While RTC is still joined the leave is not complete. This branch runs again on
                // each RTC state change until it is.
                if (rtcState != JoinState.JOINED) {
                    onLeaved()
                }
            }
            else -> {

            }
        }


    }

    private fun setRoomState(newState: ConnectionState) {
        ExLogger.d(TAG, "notifyRoomStateUpdated old: $roomState, new: $newState")
        val old = roomState
        // Side effects and tracking run only on a real change. Observers are also told about a
        // repeated RECONNECTING, once per reconnect tick.
        if (old.value != newState.value) {
            roomState = newState
            when (newState) {
                ConnectionState.CONNECTING -> this.joinFailCode = -100
                ConnectionState.CONNECTED -> {
                    // A connected room cancels the join timeout and any pending reconnect.
                    mainHandler.removeMessages(MSG_RTC_TIMEOUT)
                    mainHandler.removeMessages(MSG_RECONNECT)
                    joinFailCode = -100

                    ChannelMsgSender.instance
                        .sendUserJoin(joinRoomConfig.roomId, joinRoomConfig.userId, true)

                    ChannelMsgSender.instance.sendUserAttr(
                        joinRoomConfig.roomId,
                        joinRoomConfig.userId,
                        "attr_low_end_device",
                        if (ClassRoomServerSettings.instance.isLowPerformanceDevice) "1" else "0"
                    )
                }
                ConnectionState.REFRESH_LEAVING, ConnectionState.LEAVING -> {
                    ChannelMsgSender.instance
                        .sendUserJoin(joinRoomConfig.roomId, joinRoomConfig.userId, false)
                }
                ConnectionState.LEAVED -> {
                    reset()
                }
                else -> {}
            }
            ClassRoomTrackManager.instance.onRoomStateChanged(old, newState)
        }

        if (old.value != newState.value || newState == ConnectionState.RECONNECTING) {
            observers.forEach {
                it.onConnectionStateChanged(old, newState)
            }
        }
    }

    fun notifyJoinFailed(code: Int, reason: String) {
        ExLogger.e(TAG, "notifyJoinRoomFailed: $code, $reason")
        // Cancels the join timeout even if this failure is not reported, so MSG_RTC_TIMEOUT cannot
        // report a second failure.
        mainHandler.removeMessages(MSG_RTC_TIMEOUT)
        // Only the first failure after CONNECTING or CONNECTED is reported. Code -100 is the "no
        // failure" marker and is never reported.
        if (code != -100 && joinFailCode == -100) {
            this.joinFailCode = code
            ClassRoomTrackManager.instance.onRoomError(code, reason)
            observers.forEach {
                it.onJoinRoomFailed(code, reason)
            }
            // UNKNOWN is outside every branch of checkConnectionState, so later signal or RTC
            // changes no longer move the room state.
            setRoomState(ConnectionState.UNKNOWN)
        }
    }

    fun setSignalState(newState: SignalState) {
        ExLogger.d(TAG, "notifySignalStateChanged old:$signalState, new: $newState")
        // Only a real change is re-evaluated and tracked. A repeated state is ignored.
        if (this.signalState != newState) {
            this.signalState = newState
            checkConnectionState()

            ClassRoomTrackManager.instance.onConnectStateChanged(newState)
            val params = mutableMapOf<String, String>()
            // Tracking status is "0" only for CONNECTED. Every other state counts as "1", with its
            // name as the reason.
            params["status"] = if (newState == SignalState.CONNECTED) "0" else "1"
            params["reason"] = "$newState"
            ClassRoomTrackManager.instance
                .trackEvent("lifecycle_signal_connect", params)
        }
    }

    fun setRtcState(newState: JoinState) {
        ExLogger.d(TAG, "notifyRtcStateChanged old: $rtcState, new: $newState")
        if (this.rtcState != newState) {
            this.rtcState = newState
            checkConnectionState()

            val params = mutableMapOf<String, String>()
            params["status"] = if (newState == JoinState.JOINED) "0" else "1"
            params["reason"] = "$newState"
            ClassRoomTrackManager.instance
                .trackEvent("lifecycle_rtc_join", params)
        }
    }

    /**
     * Makes at most two attempts. isRetry marks the second, whose failure ends the join with code
     * 0.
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
        ClassroomRequests.checkRoom(autoDisposable, request, { result: Pb_RoomV1CheckRoom.CheckRoomV1Response ->
            if (isLeavingState()) {
                return@checkRoom
            }

            ExLogger.d(TAG, "checkRoom result: ${result.errNo}, ${result.errTips}")

            val params = mutableMapOf<String, String>()
            params["errNo"] = "${result.errNo}"
            params["reason"] = result.errTips
            ClassRoomTrackManager.instance
                .trackEvent("lifecycle_check_room", params)

            when (result.errNo) {
                0 -> {
                    // The token is stored before applyRoomData so that later requests carry it.
                    ClassroomNetConfig.instance.setUserToken(result.data.userToken)
                    applyRoomData(result.data)
                    // 获取文件
                    fetchRoomFiles(false, result.data)
                }
                // These server codes fail at once with -2 and no retry.
                400102,
                610001 -> {
                    notifyJoinFailed(-2, result.errTips)
                }
                else -> {
                    if (isRetry) {
                        GroupClassRoomTracker.instance.reportServerInitializeError()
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
            ClassRoomTrackManager.instance
                .trackEvent("lifecycle_check_room", params)

            if (isRetry) {
                GroupClassRoomTracker.instance.reportServerInitializeError()
                notifyJoinFailed(0, "check room error: ${onFailure.message}")
            } else {
                requestCheckRoom(true)
            }
        })
    }

    fun scheduleTeamUpdate() {
        mainHandler.removeMessages(MSG_UPDATE_TEAM)
        mainHandler.sendEmptyMessageDelayed(MSG_UPDATE_TEAM, RTC_RETRY_TIME)

        updateTeamInfo()
    }

    fun handleTeamInfo(team: Common.TeamCheckTeamV1Data) {
        bigTeamId = team.team.bigTeamId
        teamId = team.team.teamId

        GroupClassRoomTracker.instance.setTeamMemberCount(team.team.teamUsers.size)
        if (team.team.teamRtc != null) {
            // The team channel is joined again only when its name changes, so repeated team
            // updates for the same team do not rejoin.
            if (teamChannelId != team.team.teamRtc.channelName) {
                teamChannelId = team.team.teamRtc.channelName
                teamRtcJoinStartTime = SystemClock.elapsedRealtime()
                groupClassRtcEngine.joinTeamChannel(
                    team.team.teamRtc.accessToken,
                    team.team.teamRtc.channelName,
                    joinRoomConfig.userId
                )
            }
        }

        observers.forEach {
            it.onTeamInfo(team)
        }

        updateTeamUsers(team.team.teamUsers)
    }

    private fun updateTeamUsers(list: List<Common.UserInfo>) {
        val otherUsers = list.filterNot {
            joinRoomConfig.userId == it.userId
        }
        // An empty list of other users leaves every seat as it is, so seats are never cleared just
        // because that list is empty.
        if (otherUsers.isEmpty()) {
            return
        }

        // Seats keep their index. A null userId marks a free seat.
        val oldList = seatList.mapNotNull {
            it.userId
        }
        val newList = otherUsers.map {
            it.userId
        }

        val addList = otherUsers.filterNot {
            oldList.contains(it.userId)
        }

        val removeList = seatList.filter {
            it.userId != null && !newList.contains(it.userId)
        }

        if (removeList.isNotEmpty()) {
            // Observers get the seats while they still hold the leaving ids. The same objects are
            // cleared right after, so a listener that keeps the list later sees null ids.
            observers.forEach {
                it.onTeamUsersRemoved(removeList)
            }

            // 通知后清理座位上的用户
            removeList.forEach {
                it.userId = null
            }
        }

        if (addList.isNotEmpty()) {
            // New users fill free seats in index order. With five seats, users beyond the free
            // count get no seat and are not reported as added.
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
     * At most two attempts, the second with isRetry. Only a successful files reply goes on to
     * connect signal and RTC and to start the team fetch.
     */
    fun fetchRoomFiles(isRetry: Boolean, data: Pb_RoomV1CheckRoom.CheckRoomData) {
        ClassroomRequests.requestRoomFiles(
            autoDisposable,
            joinRoomConfig.roomId,
            { roomFilesResponse: Pb_RoomV1RoomFiles.RoomFilesV1Response ->
                if (isLeavingState()) {
                    return@requestRoomFiles
                }
                ExLogger.d(
                    TAG, "roomFilesRequest: ${roomFilesResponse.errNo}, ${roomFilesResponse.errTips}"
                )

                val params = mutableMapOf<String, String>()
                params["errNo"] = "${roomFilesResponse.errNo}"
                params["reason"] = roomFilesResponse.errTips
                ClassRoomTrackManager.instance
                    .trackEvent("lifecycle_room_files", params)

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
                return@requestRoomFiles
            }
            val params = mutableMapOf<String, String>()
            params["errNo"] = "-1"
            params["reason"] = onFailure.message ?: "roomFiles request error"
            ClassRoomTrackManager.instance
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

        // Runs on every call, retries included, independent of the files result.
        fetchRoomUsers(data.room.roomId)
    }

    fun connectServices(data: Pb_RoomV1CheckRoom.CheckRoomData) {
        // One 20000 ms deadline covers both connections. It is cleared on CONNECTED or on the
        // first reported failure.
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
        ExLogger.d(TAG, "fetchRoomUsers")
        ClassroomRequests.requestRoomUsers(autoDisposable, roomId, { result: Pb_RoomV1RoomUsers.RoomUsersV1Response ->
            if (isLeavingState()) {
                return@requestRoomUsers
            }
            // report room users
            val params = mutableMapOf<String, String>()
            params["errNo"] = "${result.errNo}"
            params["reason"] = result.errTips
            ClassRoomTrackManager.instance
                .trackEvent("lifecycle_room_users", params)

            // A user seen again replaces the earlier entry for that id.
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
                return@requestRoomUsers
            }
            val params = mutableMapOf<String, String>()
            params["errNo"] = "-1"
            params["reason"] = onFailure.message ?: "roomUsers request error"
            ClassRoomTrackManager.instance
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
        signalMessageDispatcher.addObserver(signalEventListener)
        val config: SignalConfig = SignalConfigParser.parse(connOpt)
        ClassRoomSignalConnection.instance.bindLifecycle(autoDisposable)
        ClassRoomSignalConnection.instance.setCallbacks(signalEventListener, signalEventListener, signalMessageDispatcher.proxy)
        ClassRoomSignalConnection.instance.setConnectConfig(config, signalEventListener)
        ClassRoomSignalConnection.instance.setLastMsgId(msgMaxId)
        ClassRoomSignalConnection.instance.connect(
            msgChannelId, frontier.default_.url,
            mapOf("group_id" to roomId, "sid" to userToken)
        )
    }

    /**
     * These receive this before seatList, endClassTask and the timing fields below are
     * initialised, because properties initialise in declaration order.
     */
    private val rtcEventListener: RtcEventListener = RtcEventListener(this)
    private val signalEventListener = ClassroomMessageListener(this)


    private fun connectRtc(info: Common.ChannelInfo) {
        ExLogger.d(TAG, "connectRTC")
        groupClassRtcEngine.initEngine(info.appId, info.env == 2)
        groupClassRtcEngine.setEventHandler(rtcEventListener)
        this.rtcChannelName = info.channelName
        this.rtcJoinStartTime = SystemClock.elapsedRealtime()
        groupClassRtcEngine.joinRoomChannel(info.accessToken, rtcChannelName, joinRoomConfig.userId)
    }

    fun applyRoomData(data: Pb_RoomV1CheckRoom.CheckRoomData) {
        joinRoomConfig.setClassId(data.room.courseInfo.classId)
        joinRoomConfig.courseType = data.room.courseInfo.courseType
        joinRoomConfig.roomType = data.room.roomType

        this.roomInfo = data.room
        this.teacherUid = data.room.teacherUid.toString()
        this.channelInfo = data.channel
        this.roomStatusInfo = data.status
        this.syncInfoData = data.config

        // Reported again because the class id, course type and room type were just replaced by the
        // server values.
        reportJoinRoom()

        ClassRoomTrackManager.instance.onRoomInfo(data.room)

        GroupClassRoomTracker.instance.setCourseInfo(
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
        // The end time is in seconds and the server timestamp in milliseconds. With endTime 1700
        // and timestamp 1640000, the delay is 1700000 - 1640000 = 60000 ms. A past end time gives
        // a negative delay, so Handler runs the task as soon as possible.
        val offset = data.timestamp
        mainHandler.postDelayed(
            endClassTask,
            TimeUnit.SECONDS.toMillis(data.room.endTime) - offset
        )
    }

    private fun notifyConfigChanged(data: Pb_RoomV1SyncInfo.SyncInfoData?) {
        data ?: return
        val config = data.config ?: return
        observers.forEach {
            it.onConfigInfo(config)
        }
    }


    init {
        ClassRoomSignalConnection.instance.prepare()
    }

    /**
     * Fixed five seats, created once and reused. Only their userId and userInfo change.
     */
    private val seatList = List(5) { index ->
        TeamUserIndex(index)
    }

    private val endClassTask = Runnable {
        setRoomClassStatus(3)
    }


    fun notifyRoomFiles(response: Pb_RoomV1RoomFiles.RoomFilesV1Response) {
        observers.forEach {
            it.onRoomFilesLoaded(response)
        }
    }

    fun setRoomClassStatus(status: Int) {
        // Status 2 or 3 ends the class. Even when the status is unchanged, the end timer is
        // cancelled and the signal is disconnected again.
        if (status == 2 || status == 3) {
            mainHandler.removeCallbacks(endClassTask)
            ClassRoomSignalConnection.instance.disconnect()
        }
        if (roomClassStatus != status) {
            ExLogger.d(TAG, "notifyRoomClassStatusChanged: $status")
            roomClassStatus = status
            ClassRoomTrackManager.instance.setLifecycleState(status)
            observers.forEach {
                it.onRoomClassStatusChanged(status)
            }
        }
    }

    fun updateTeacherUid(it: Common.UserInfo?) {
        it ?: return

        // Only role 1 with a non-empty id replaces the teacher, so a later entry with an empty id
        // keeps the earlier teacher.
        if (it.userRole == 1) {
            it.userId?.takeIf { userId -> userId.isNotEmpty() }?.let { userId ->
                teacherUid = userId
            }
        }
    }

    fun startTeamUpdate() {
        scheduleTeamUpdate()
    }

    fun updateTeamInfo(retryCount: Int = 0) {
        ClassroomRequests.requestCheckTeam(autoDisposable, joinRoomConfig.roomId) { result: Pb_RoomCheckTeam.TeamCheckTeamResponse?, t: Throwable? ->
            if (result == null || result.errNo != 0) {
                // Each failed reply retries immediately, with no delay, until retryCount reaches
                // MAX_PULL_TEAM_TIME.
                if (retryCount == MAX_PULL_TEAM_TIME) {
                    GroupClassRoomTracker.instance.reportServerJoinTeamError()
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

    fun notifyTeamStatus(status: JoinStatus) {
        // Only success cancels the team watchdog.
        if (status == JoinStatus.SUCCESS) {
            mainHandler.removeMessages(MSG_UPDATE_TEAM)
        }
        observers.forEach {
            it.onTeamJoinStatus(status)
        }
    }


    var rtcJoinStartTime: Long = -1L
    var teamRtcJoinStartTime: Long = -1L
    var rtcChannelName = ""
    var teamChannelId = ""

}
