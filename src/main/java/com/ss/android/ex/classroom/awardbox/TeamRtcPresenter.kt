/*
 * Connects a group-class RTC engine and the classroom's signalling events to a video panel that
 * shows the local camera, one teacher tile and a fixed number of teammate tiles. Each tile's state
 * lives in a ViewStatus, and most events reach a tile through dispatchToViewStatus. That method
 * picks the teacher or teammate tile by user id and channel. If the user has no tile yet, it
 * queues the action until onTeamUsersAdded assigns one. Ban lists from the team check, room team
 * status and tech operation messages are merged into bannedAudioUserIds and bannedVideoUserIds.
 * Remote streams are muted when a user is banned, when teammate video is off, or, for audio, when
 * interactionType is not 1.
 */
package com.ss.android.ex.classroom.awardbox

import com.dallaren.android.format.GsonHolder
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.ss.android.ex.admin.ClassroomPrefs
import com.ss.android.ex.classroom.config.ClassRoomServerSettings
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.GroupClassRtcEngine
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.rtc.JoinStatus
import com.ss.android.ex.classroom.rtc.RoomEventListener
import com.ss.android.ex.classroom.rtc.RtcEventHandler
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.classroom.util.GsonHelper
import com.ss.android.ex.classroom.util.LifecycleHandler
import com.ss.android.ex.log.ExLog
import com.ss.android.exo.kid.R
import com.tt.exkid.Common

/**
 * Acts as the RTC engine's event handler, the room event listener and the signalling message
 * handler at once, so all three sources update the same tile state.
 */
class TeamRtcPresenter(
    lifecycle: LifecycleOwner,
    val groupRtcView: GroupClassVideoPanel,
    val engine: GroupClassRtcEngine,
    val classRoomManager: ClassRoomManager,
    private val joinRoomConfig: JoinRoomConfig,
) : RtcEventHandler, RoomEventListener, MessageHandler {

    private val context = groupRtcView.context
    private val lifecycleOwner = lifecycle
    private val handler = LifecycleHandler(lifecycleOwner)

    /**
     * Builds one teammate tile per panel slot, with indices 0 until studentViewCount, and
     * onTeamUsersAdded fills them by index.
     */
    val viewStatuses = List(groupRtcView.studentViewCount) {
        ViewStatus(it)
    }

    /**
     * Index -1 keeps the teacher tile apart from every student slot. The == checks against
     * teacherViewStatus compare data class fields, and no student index is negative.
     */
    val teacherViewStatus = ViewStatus(-1)
    /**
     * Holds actions for users who have no tile yet. They run in onTeamUsersAdded and are dropped
     * in onTeamUsersRemoved.
     */
    private val pendingActions = mutableListOf<PendingAction>()

    private var rtcState = RoomConnectionState.UNKNOWN

    /**
     * The value read from preferences is replaced straight away by the init block. Every
     * assignment writes the preference back and re-applies video muting to each assigned tile.
     */
    var videoEnabled: Boolean = ClassroomPrefs.isGroupClassShowTeammates()
        set(enable) {
            field = enable
            ClassroomPrefs.setGroupClassShowTeammates(enable)
            viewStatuses.forEach {
                it.userId?.let { userId ->
                    groupRtcView.updateStudentView(field, it)
                    // Video stays muted if the user is banned even when teammate video is switched
                    // on.
                    engine.muteRemoteVideoStream(teamChannelId, userId, it.bannedVideo || !enable)
                }
            }
        }

    init {
        // Low-performance devices start with teammate video off and others with it on, whatever
        // the stored preference was.
        videoEnabled = !ClassRoomServerSettings.isLowPerformanceDevice
    }

    /**
     * Stays empty until onTeamCheckResult sets it. Until then, team-channel mute calls and channel
     * filtering use the empty string.
     */
    var teamChannelId = ""
    private var channelName = ""
    /**
     * Values 1, 2 and 3 are the ones read in this class. Only 1 counts as an active interaction,
     * while 2 and 3 select answer animations.
     */
    private var interactionType = 0

    /**
     * onResume and onStop switch local capture on and off as a pair.
     */
    fun onResume() {
        engine.enableLocalAudio(true)
        engine.enableLocalVideo(true)
    }

    fun onStop() {
        engine.enableLocalAudio(false)
        engine.enableLocalVideo(false)
    }

    private var previewStarted = false

    private fun startLocalPreview(channelName: String) {
        // previewStarted is never cleared here, so the local preview is created at most once per
        // presenter.
        if (previewStarted) {
            return
        }
        previewStarted = true
        val surfaceView = engine.createSurfaceView(channelName, joinRoomConfig.userId, true)
        groupRtcView.updateLocalCameraState(true)
        groupRtcView.setLocalSurfaceView(surfaceView)
        engine.startPreview()
    }

    override fun onCheckRoom(
        localUserInfo: Common.UserInfo,
        checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData,
        roomInfo: Common.RoomInfo,
        roomStatusInfo: Common.RoomStatusInfo
    ) {
        groupRtcView.setLocalUserName(localUserInfo.userName)
        channelName = checkRoomData.channel.channelName
        // Binds the teacher tile early from room info when a teacher id is present. onUserJoin and
        // onUsersJoined can rebind it later with the name.
        if (roomInfo.teacherUid > 0) {
            teacherViewStatus.userId = roomInfo.teacherUid.toString()
            groupRtcView.updateTeacherView(classRoomManager.getRoomClassStatus(), teacherViewStatus)
        }
        interactionType = checkRoomData.status.interactionType
    }

    override fun onResult(result: JoinStatus) {
        when (result) {
            JoinStatus.JOINING -> groupRtcView.showJoinTeamLoading()
            JoinStatus.SUCCESS -> groupRtcView.hideTeamStatus()
            JoinStatus.FAILED -> {
                // The retry button restarts the team update through the room manager, which leads
                // back here with JOINING.
                groupRtcView.showJoinRetry {
                    classRoomManager.startTeamUpdate()
                }
            }
            else -> {

            }
        }
    }

    override fun onJoinChannelSuccess(rtcChannel: String, uid: String, elapsed: Int) {
        // 此时同时创建本地预览
        startLocalPreview(rtcChannel)
        // Video is enabled only after the join succeeds and the local preview exists.
        engine.setVideoEnabled(true)
    }

    override fun onUserJoined(rtcChannel: String, uid: String, elapsed: Int) {
        ExLog.d(TAG, "onUserJoined() called with: rtcChannel = [$rtcChannel], uid = [$uid], elapsed = [$elapsed]")
        dispatchToViewStatus(rtcChannel, uid) {
            it.offline = false
            // A user joining mid-interaction gets the volume view and animation that match the
            // current interactionType.
            it.showVolumeView = isInteractionActive()
            it.answerAnimateRes = getAnswerAnimateRes()
            it.bannedVideo = bannedVideoUserIds.contains(uid)
            it.bannedAudio = bannedAudioUserIds.contains(uid)
            refreshViewStatus(it)

            // The teacher's streams are never muted here; only teammates are subject to bans, the
            // video switch and the interaction rule. For example, with interactionType 2 an
            // unbanned teammate's audio is muted.
            if (it != teacherViewStatus) {
                val muteVideo = it.bannedVideo || !videoEnabled
                val muteAudio = it.bannedAudio || !isInteractionActive()
                engine.muteRemoteVideoStream(rtcChannel, uid, muteVideo)
                engine.muteRemoteAudioStream(rtcChannel, uid, muteAudio)
            }
        }
    }

    override fun onFirstRemoteVideoDecoded(rtcChannel: String, uid: String, elapsed: Int) {
        dispatchToViewStatus(rtcChannel, uid) { updateViewStatus(rtcChannel, uid, it) }
    }

    fun updateViewStatus(rtcChannel: String, uid: String, viewStatus: ViewStatus) {
        // Creates the remote surface once per online period. onUserOffline clears renderViewAdded,
        // so the next decoded frame builds a new surface.
        if (viewStatus.renderViewAdded) {
            return
        }
        viewStatus.renderViewAdded = true
        engine.createSurfaceView(rtcChannel, uid, false).apply {
            if (viewStatus == teacherViewStatus) {
                groupRtcView.setTeacherSurfaceView(this)
            } else {
                groupRtcView.setStudentSurfaceView(viewStatus.index, this)
            }
        }
        refreshViewStatus(viewStatus)
    }

    override fun onTeamCheckResult(data: Common.TeamCheckTeamV1Data) {
        teamChannelId = data.team?.teamRtc?.channelName.orEmpty()
        groupRtcView.setTeamName(data.team.teamName)
        val audioBannedUserIds = data.teamStatus.audioBannedUserIds ?: emptyList()
        val videoBannedUserIds = data.teamStatus.videoBannedUserIds ?: emptyList()
        // Brings the ban state to the team's current lists after the channel id is known, so the
        // mute calls target the team channel.
        updateBannedUsers(audioBannedUserIds, videoBannedUserIds)
    }

    override fun onTeamUsersAdded(newAddTeamUsers: List<TeamUserIndex>) {
        ExLog.d(TAG, "onTeammateAdd() called with: newAddTeamUsers = [$newAddTeamUsers]")
        newAddTeamUsers.map {
            // Each index must lie within viewStatuses, or the lookup throws.
            viewStatuses[it.index].apply {
                userId = it.userId
                userName = it.userInfo?.userName.orEmpty()
                // A missing attribute becomes "", so cameraError is true only when the attribute
                // is exactly "1".
                cameraError = it.userInfo?.attributes?.get("cameraError") ?: "" == "1"
            }
        }.forEach {
            // 执行该用户加入队伍前缓存的操作
            val actions = pendingActions.filter { pending -> it.userId == pending.userId }
            // The matching actions are removed before they run, so a queued action is applied only
            // once.
            pendingActions.removeAll(actions)
            actions.forEach { action ->
                action.action.invoke(it)
            }
            groupRtcView.updateStudentView(videoEnabled, it)
        }
    }

    override fun onTeamUsersRemoved(removedTeamUsers: List<TeamUserIndex>) {
        ExLog.d(TAG, "onTeammateRemove() called with: removedTeamUsers = [$removedTeamUsers]")
        val models = removedTeamUsers.asSequence().map {
            viewStatuses[it.index]
        }
        models.forEach {
            // Pending actions are dropped before reset(), because reset() clears the userId they
            // are matched on.
            pendingActions.removeAll { action -> action.userId == it.userId }
            it.reset()
            groupRtcView.updateStudentView(videoEnabled, it)
        }
    }

    override fun onUserJoin(message: Common.Message, userJoinMsg: Common.UserJoinMsg) {
        userJoinMsg.user?.also { userInfo ->
            val userId = userInfo.userId
            // A null channel means the action runs for the teacher and for any teammate tile, with
            // no channel filter.
            dispatchToViewStatus(null, userId) {
                it.offline = false
                refreshViewStatus(it)
            }
            if (userInfo.userRole == TEACHER_ROLE) {
                bindTeacher(userInfo)
            }
        }
    }

    override fun onUsersJoined(users: List<Common.UserInfo>) {
        // Keeps the interface's default handling and then binds the first user with the teacher
        // role. Any later teachers in the list are ignored.
        super.onUsersJoined(users)
        users.firstOrNull {
            it.userRole == TEACHER_ROLE
        }?.apply {
            bindTeacher(this)
        }
    }

    private fun bindTeacher(userInfo: Common.UserInfo) {
        teacherViewStatus.apply {
            userId = userInfo.userId
            userName = userInfo.userName
        }
        refreshViewStatus(teacherViewStatus)
    }

    override fun onNetworkQuality(rtcChannel: String, uid: String, txQuality: Int, rxQuality: Int) {
        // Only the local user's quality changes the icon. txQuality 1 or 2 shows the strong icon,
        // 3 the weak one, and anything else the normal one.
        if (uid != joinRoomConfig.userId) {
            return
        }
        val icon = when (txQuality) {
            1, 2 -> R.drawable.ic_wifi_strong
            3 -> R.drawable.ic_wifi_weak
            else -> R.drawable.ic_wifi_normal
        }

        groupRtcView.setWifiStatusImage(icon)
    }

    override fun onAudioVolumeIndication(uid: String, volume: Float) {
        // The return inside also leaves the whole method, so a teammate's volume never reaches the
        // teacher or local indicators.
        viewStatuses.find {
            it.userId == uid
        }?.also { viewStatus ->
            groupRtcView.setStudentVolume(viewStatus.index, volume)
            return
        }
        // Any other non-empty id that is neither the local user nor the teacher is ignored. A
        // remaining non-empty id is the teacher's, while an empty id or the local id updates the
        // local indicator.
        if (uid.isNotEmpty() && uid != joinRoomConfig.userId && uid != teacherViewStatus.userId) {
            return
        }
        if (uid.isNotEmpty() && uid != joinRoomConfig.userId) {
            groupRtcView.setTeacherVolume(volume)
        } else {
            groupRtcView.setLocalVolume(volume)
        }
    }

    override fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        // Every state is recorded, but only CONNECTED changes the view, by re-applying the voice
        // monitor for the current interaction.
        rtcState = newState
        when (newState) {
            RoomConnectionState.CONNECTED -> {
                groupRtcView.setVoiceMonitorEnabled(isInteractionActive())
            }
            else -> {

            }
        }
    }

    override fun onUserOffline(rtcChannel: String, uid: String, reason: Int) {
        ExLog.d(TAG, "onUserOffline() called with: rtcChannel = [$rtcChannel], uid = [$uid], reason = [$reason]")
        dispatchToViewStatus(rtcChannel, uid) {
            // A repeated offline event is ignored, so the remote video is cleared only once.
            if (it.offline) {
                return@dispatchToViewStatus
            }
            it.offline = true
            it.renderViewAdded = false
            it.showVolumeView = false
            it.answerAnimateRes = 0

            engine.clearRemoteVideo(rtcChannel, uid)
            refreshViewStatus(it)
        }
    }

    override fun onUserMuteVideo(rtcChannel: String, uid: String, muted: Boolean) {
        ExLog.d(TAG, "onUserMuteVideo() called with: rtcChannel = [$rtcChannel], uid = [$uid], muted = [$muted]")
        // Camera-off state is tracked only for the teacher; teammate mute-video events are
        // ignored.
        if (uid != teacherViewStatus.userId) {
            return
        }
        dispatchToViewStatus(rtcChannel, uid) {
            it.cameraOff = muted
            refreshViewStatus(it)
        }
    }

    override fun onUserAttrs(message: Common.Message, userAttrsMsg: Common.UserAttrsMsg) {
        if (userAttrsMsg.attrs.containsKey("cameraError")) {
            val cameraError = userAttrsMsg.attrs["cameraError"] == "1"
            dispatchToViewStatus(null, userAttrsMsg.userId) {
                // An unchanged value skips the redraw.
                if (it.cameraError == cameraError) {
                    return@dispatchToViewStatus
                }
                it.cameraError = cameraError
                refreshViewStatus(it)
            }
        }
    }

    /**
     * Teacher and student tiles redraw through different panel calls, one taking the room class
     * status and the other the teammate video switch.
     */
    fun refreshViewStatus(viewStatus: ViewStatus) {
        if (viewStatus == teacherViewStatus) {
            groupRtcView.updateTeacherView(classRoomManager.getRoomClassStatus(), viewStatus)
        } else {
            groupRtcView.updateStudentView(videoEnabled, viewStatus)
        }
    }

    fun isInteractionActive(): Boolean {
        return interactionType == 1
    }

    fun getAnswerAnimateRes(): Int {
        return when (interactionType) {
            2 -> R.raw.group_classroom_teammates_reading
            3 -> R.raw.group_classroom_teammates_answer
            else -> 0
        }
    }

    override fun onTechOperation(message: Common.Message, techOperationMsg: Common.TechOperationMsg) {
        val opType = techOperationMsg.type
        when (opType) {
            10, 11, 12, 13 -> {
                val msg =
                    techOperationMsg.content?.let { content -> runCatching { GsonHolder.gson.fromJson(content, Common.MediaOperatationMsg::class.java) }.getOrNull() }
                msg?.userId?.let { userId ->
                    when (techOperationMsg.type) {
                        10 -> {
                            bannedAudioUserIds.remove(userId)
                            banTeamAudio(userId, false)
                        }
                        11 -> {
                            bannedAudioUserIds.add(userId)
                            banTeamAudio(userId, true)
                        }
                        12 -> {
                            bannedVideoUserIds.remove(userId)
                            banTeamVideo(userId, false)
                        }
                        13 -> {
                            bannedVideoUserIds.add(userId)
                            banTeamVideo(userId, true)
                        }
                    }
                }
            }
        }
    }

    override fun onRoomTeamStatus(message: Common.Message, teamStatusInfo: Common.RoomTeamStatusInfo) {
        val audioBannedUserIds = teamStatusInfo.audioBannedUserIds ?: emptyList()
        val videoBannedUserIds = teamStatusInfo.videoBannedUserIds ?: emptyList()
        updateBannedUsers(audioBannedUserIds, videoBannedUserIds)
    }

    /**
     * Diffs the incoming lists against the stored sets. Ids only in the new list are banned, and
     * ids only in the old set are unbanned. For example, old audio {a, b} and new [b, c] ban c and
     * unban a, while b is left alone.
     */
    private fun updateBannedUsers(audioBannedUserIds: Collection<String>, videoBannedUserIds: Collection<String>) {
        val newAudioBannedUserIdSet = audioBannedUserIds.toHashSet()
        val newVideoBannedUserIdSet = videoBannedUserIds.toHashSet()

        val unbannableAudioIds = newAudioBannedUserIdSet - bannedAudioUserIds
        val bannableAudioIds = bannedAudioUserIds - newAudioBannedUserIdSet

        unbannableAudioIds.forEach { userId -> banTeamAudio(userId, true) }
        bannableAudioIds.forEach { userId -> banTeamAudio(userId, false) }

        val unbannableVideoIds = newVideoBannedUserIdSet - bannedVideoUserIds
        val bannableVideoIds = bannedVideoUserIds - newVideoBannedUserIdSet

        unbannableVideoIds.forEach { userId -> banTeamVideo(userId, true) }
        bannableVideoIds.forEach { userId -> banTeamVideo(userId, false) }

        // The stored sets are replaced only after the diff, since the diff reads the old contents.
        bannedAudioUserIds.clear()
        bannedAudioUserIds.addAll(newAudioBannedUserIdSet)

        bannedVideoUserIds.clear()
        bannedVideoUserIds.addAll(newVideoBannedUserIdSet)
    }

    private fun banTeamAudio(userId: String, ban: Boolean) {
        // Unbanning does not always unmute. With ban false and interactionType 2, mute is still
        // true.
        val mute = ban || !isInteractionActive()
        ExLog.d(TAG, "banTeamAudio() called with: userId = [$userId], ban = [$ban], mute = [$mute]")
        engine.muteRemoteAudioStream(teamChannelId, userId, mute)
        // The engine call is made at once even for a user with no tile, while the tile update may
        // be queued until a slot is assigned.
        dispatchToViewStatus(null, userId) { viewStatus ->
            if (viewStatus.bannedAudio == ban) {
                return@dispatchToViewStatus
            }
            viewStatus.bannedAudio = ban
            refreshViewStatus(viewStatus)
        }
    }

    private fun banTeamVideo(userId: String, ban: Boolean) {
        // Video stays muted while teammate video is switched off, even after the ban is lifted.
        val mute = ban || !videoEnabled
        ExLog.d(TAG, "banTeamVideo() called with: userId = [$userId], ban = [$ban], mute = [$mute]")
        engine.muteRemoteVideoStream(teamChannelId, userId, mute)
        dispatchToViewStatus(null, userId) { viewStatus ->
            if (viewStatus.bannedVideo == ban) {
                return@dispatchToViewStatus
            }
            viewStatus.bannedVideo = ban
            refreshViewStatus(viewStatus)
        }
    }

    private var pendingTeamRunnable: Runnable? = null

    override fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
        // Any controlType other than 1 resets the type to 0, which ends the interaction.
        interactionType = if (msg.controlType == 1) msg.interactionType else 0

        val action: () -> Unit = {
            val interactionActive = isInteractionActive()
            groupRtcView.setVoiceMonitorEnabled(interactionActive)

            viewStatuses.forEach {
                if (it.userId == null) {
                    return@forEach
                }
                // Offline tiles get animation 0 and no volume view, whatever the interaction.
                it.answerAnimateRes = if (it.offline) 0 else getAnswerAnimateRes()
                it.showVolumeView = interactionActive && !it.offline
                refreshViewStatus(it)
            }

            if (msg.interactionType == 1) {
                viewStatuses.forEach {
                    val userId = it.userId
                    if (userId != null) {
                        val mute = it.bannedAudio || !isInteractionActive()
                        engine.muteRemoteAudioStream(teamChannelId, userId, mute)
                    }
                }
            }
        }
        // Cancels a refresh still waiting from an earlier message, so only the newest control
        // message applies.
        handler.removeCallbacks(pendingTeamRunnable)
        pendingTeamRunnable = null

        // 互动开始时延迟 3 秒再刷新
        if (interactionType != 1) {
            action.invoke()
        } else {
            val runnable = Runnable(action)
            // The action calls isInteractionActive() when it runs, so it uses the stored type as
            // it is after the 3-second delay.
            handler.postDelayed(runnable, 3000)
            pendingTeamRunnable = runnable
        }
    }

    private fun dispatchToViewStatus(
        rtcChannel: String?,
        userId: String,
        function: (ViewStatus) -> Unit
    ) {
        // Events about the local user never change any tile.
        if (userId == joinRoomConfig.userId) {
            return
        }
        // 老师只处理非队伍频道的事件
        if (userId == teacherViewStatus.userId) {
            if (rtcChannel == null || rtcChannel != teamChannelId) {
                function.invoke(teacherViewStatus)
            }
            return
        }
        // 用户尚未分配到视图时，缓存操作待其加入队伍后执行
        viewStatuses.find {
            it.userId == userId
        }?.apply {
            // The channel check applies only to users who already have a tile. Queued actions run
            // later in onTeamUsersAdded without it.
            if (rtcChannel == null || rtcChannel == teamChannelId) {
                function.invoke(this)
            }
        } ?: pendingActions.add(
            PendingAction(
                userId,
                function
            )
        )
    }

    /**
     * Holds the state of one tile. offline starts true, so a tile shows as offline until an RTC or
     * signalling join arrives.
     */
    data class ViewStatus(
        val index: Int,
        var userId: String? = null,
        var userName: String = "",
        var renderViewAdded: Boolean = false,
        var cameraError: Boolean = false,
        var offline: Boolean = true,
        var cameraOff: Boolean = false,
        var bannedVideo: Boolean = false,
        var bannedAudio: Boolean = false,
        var showVolumeView: Boolean = false,
        var answerAnimateRes: Int = 0
    ) {
        /**
         * Returns the slot to its constructor defaults, all fields but index, so it can be reused
         * for another teammate.
         */
        fun reset() {
            userId = null
            userName = ""
            renderViewAdded = false
            cameraError = false
            offline = true
            cameraOff = false
            bannedVideo = false
            bannedAudio = false
            showVolumeView = false
            answerAnimateRes = 0
        }
    }

    /**
     * Holds the current ban sets shared by onUserJoined, onTechOperation and updateBannedUsers.
     * updateBannedUsers replaces their contents, while onTechOperation adds or removes single ids.
     */
    val bannedAudioUserIds = mutableSetOf<String>()
    val bannedVideoUserIds = mutableSetOf<String>()

    data class PendingAction(
        val userId: String,
        val action: (ViewStatus) -> Unit
    )

    companion object {
        private const val TAG = "RtcPresenter"
        // Compared against userRole in the join handlers to find the teacher.
        private const val TEACHER_ROLE = 1
    }
}
