/*
 * Drives playback of a recorded classroom lesson. The constructor reads names and ids from the
 * replay URL, and onCreate builds a PlaybackManager that enters the playback room and reports back
 * through the RoomSyncListener and MessageHandler callbacks below. onSyncStart stores roomInfo,
 * builds the monitoring params and creates the SlideReplayPresenter. Most replayed messages are
 * then moved to the main thread, update local state (gift count, layout, doodle and toolbar modes,
 * whiteboard actions) and are forwarded to the slide presenter. Call onCreate before play
 * controls, and let sync happen before anything that reads roomInfo without checking it.
 */
package com.ss.android.ex.classroom.playback

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.ex.room_class_action.proto.Pb_RoomClassAction
import com.bytedance.ex.room_user_reward.proto.Pb_RoomUserReward
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.google.gson.Gson
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.center.classroom.launch.ClassRoomLaunchPresenter.QueryUserInfoProvider
import com.ss.android.ex.classroom.UserIdProvider
import com.ss.android.ex.classroom.net.ReplayClassUri
import com.ss.android.ex.classroom.net.RequestFactory
import com.ss.android.ex.classroom.common.ClassroomMonitor
import com.ss.android.ex.classroom.common.EnvConfig
import com.ss.android.ex.classroom.drawaboard.BoardAction
import com.ss.android.ex.classroom.drawaboard.BoardDataUtil
import com.ss.android.ex.classroom.animation.RewardAnimator
import com.ss.android.ex.classroom.animation.StimulusBoxAnimation
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.classroom.layout.RewardStarPresenter
import com.ss.android.ex.classroom.layout.extRewardBoxProgress
import com.ss.android.ex.classroom.layout.extRewardStarCount
import com.ss.android.ex.classroom.layout.isRewardStarEnable
import com.ss.android.ex.classroom.layout.playRewardStarEffect
import com.ss.android.ex.classroom.util.firstNonNull
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomCommonParams
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomEventHandler
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.classroom.PenEventListener
import com.ss.android.ex.ui.classroom.event.VideoResumePauseEvent
import com.ss.android.ex.ui.emoji.EmojiDrawables
import com.ss.android.ex.ui.player.ExVideoPlayManager
import com.tt.exkid.Common
import com.tt.exkid.RoomEnumType
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class ClassRoomPlaybackPresenter(view: ClassroomView,
                                 val autoDisposable: ExAutoDisposable,
                                 val replayClassUrl: String,
                                 val isTeacher: Boolean,
                                 val recordClassUniqId: String = "",
                                 val isRecordMode: Boolean
) : BasePresenter<ClassroomView>(view), RoomSyncListener, MessageHandler {
    /**
     * Makes destroyRoom run at most once, so onPause(true) followed by onDestroy tears down only
     * once.
     */
    private var destroyed = false
    /**
     * Stays null until onSyncStart, so every reportMonitor* call before sync does nothing.
     */
    private var slardarRoomEvent: ClassRoomCommonParams? = null
    /**
     * Assigned only in onSyncStart; rewardTeacher, endClass and createMonitorEvent read it
     * unchecked and need sync first.
     */
    lateinit var roomInfo: Common.RoomInfo
    /**
     * While true, heartbeats no longer raise giftCount for students; nothing in this class sets
     * it.
     */
    var giftCountFrozen = false
    /**
     * True only when the sync config enables reward stars and the room has no stimulus box pages;
     * it gates the star branch of createRewardGiftAction.
     */
    var hasStimulusBox = false
    var starRewardShowing = false
    /**
     * Created in init(). seekProgress, onPlayerTimeout and onRewardGift use it without an
     * isInitialized check, so they need onCreate to have run.
     */
    lateinit var  classroomPlaybackManager: PlaybackManager
    private var classroomDialog: PenEventListener? = null
    /**
     * Created on the first sync and reused; every forward uses ?., so messages that arrive before
     * sync skip it.
     */
    internal var classroomMessageManager: SlideReplayPresenter? = null
    private var initialized: Boolean = false
    /**
     * Once true, endClass returns at once; sendClassAction sets it on success and on failure
     * alike.
     */
    var classActionSent = false
    var pendingPlayback = false
    var pendingAction: (()->Unit)? = null
    @JvmField
    var giftCount: Int = 0
    /**
     * Last heartbeat layout; value 1 turns doodling off in updateDoodleEnabled.
     */
    private var layoutMode = 0

    /**
     * Empty until onSyncStart copies the room's teacher and student uids.
     */
    var teacherUid = ""
    var studentUid = ""

    /**
     * Set in the first init block below from the replay URL query.
     */
    private val userName: String
    private val userAvatar: String

    /**
     * The one path that changes both the field and the displayed count.
     */
    fun updateGiftCount(count: Int) {
        giftCount = count
        view.setGiftCount(count)
    }

    /**
     * Missing user_avatar or teacher_name becomes an empty string. An empty room id, user id or
     * auth code is reported, and so is any exception from parsing; nothing is rethrown, so
     * construction always finishes.
     */
    init {
        val uri = Uri.parse(replayClassUrl)
        userName = uri.getQueryParameter("user_name").firstNonNull("student")
        userAvatar = uri.getQueryParameter("user_avatar") ?: ""
        view.setTeacherName(uri.getQueryParameter("teacher_name") ?: "")

        try {
            val queryUserInfoParams = QueryUserInfoProvider(replayClassUrl)
            val roomId = queryUserInfoParams.roomId ?: ""
            val userId = queryUserInfoParams.userId ?: ""
            val authCode = queryUserInfoParams.authCode ?: ""
            ClassroomMonitor.setUserInfo(userId, roomId, "")
            if(roomId.isEmpty() || userId.isEmpty() || authCode.isEmpty()) {
                ClassroomMonitor.reportError("replayUrl=$replayClassUrl")
            }
        } catch (throwable: Exception) {
            ClassroomMonitor.reportError("replayUrl=$replayClassUrl")
        }
    }

    /**
     * Carries delayed and posted work, including the slide timeout; destroyRoom clears everything
     * queued on it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Start point for reportMonitorDuration: leaving 90 s after construction reports 90000 ms.
     */
    private val createTimeMillis = System.currentTimeMillis()
    /**
     * Each manager is released and the list cleared in onDestroy.
     */
    var videoPlayManagers = mutableListOf<ExVideoPlayManager>()
    /**
     * Built on first use by the TeacherPresenterFactory delegate, which can be endClass, a
     * heartbeat or onShowPlatform.
     */
    val showPlatformController: RewardStarPresenter by lazy(TeacherPresenterFactory(this, view))
    /**
     * Kept as a string; "0" turns doodling off. An empty toolbarMode means currentToolbarMode
     * picks the default.
     */
    var doodleMode = "1"
    var toolbarMode = ""

    /**
     * Holds only whiteboard-id actions, in arrival order; onSwitchWhiteBoard redraws them and
     * reset clears them.
     */
    val boardActions = mutableListOf<BoardAction>()

    /**
     * Runs after the field initializers above, in declaration order.
     */
    init {
        EmojiDrawables.loadUnicodeEmojiNames()
    }

    /**
     * Repeated calls do nothing, so the playback room is entered once.
     */
    fun onCreate() {
        if (initialized) {
            return
        }
        initialized = true
        init()
    }

    /**
     * Callbacks are set before enterPlaybackRoom so early events reach this presenter. The teacher
     * video goes to the secondary view; the student video uses the primary view only outside
     * record mode. setRecording(true) shows controls and publishes a paused event before entering.
     */
    private fun init() {
        classroomPlaybackManager = PlaybackManager(view.getActivity(), view, isRecordMode).apply {
            setPlaybackCallbacks(this@ClassRoomPlaybackPresenter, this@ClassRoomPlaybackPresenter)
            setTeacherRenderView(view.secondaryVideoView)
            if (!isRecordMode) {
                setStudentRenderView(view.primaryVideoView)
            }
        }
        setRecording(true)
        classroomPlaybackManager.enterPlaybackRoom(replayClassUrl)
        updateDoodleEnabled()
    }

    /**
     * Restarts replay only if the manager still reports playing and not failed.
     */
    fun onResume() {
        if(initialized && this::classroomPlaybackManager.isInitialized) {
            if (classroomPlaybackManager.isPlaying && !classroomPlaybackManager.isPlaybackFailed) {
                classroomPlaybackManager.startReplay()
                EventPool.asyncPublishInMain(VideoResumePauseEvent(false))
            }
        }
    }

    /**
     * With recycleComponent the room is torn down as well, and the later onDestroy finds
     * destroyRoom already done.
     */
    fun onPause(recycleComponent: Boolean) {
        if(this::classroomPlaybackManager.isInitialized) {
            classroomPlaybackManager.pause()
            EventPool.asyncPublishInMain(VideoResumePauseEvent(true))
        }
        if (recycleComponent) {
            destroyRoom()
        }
    }

    fun onDestroy() {
        destroyRoom()
        if(this::classroomPlaybackManager.isInitialized) {
            classroomPlaybackManager.onDestroy()
        }
        for (manager in videoPlayManagers) {
            manager.release()
        }
        videoPlayManagers.clear()
    }

    /**
     * Clearing the handler first drops the pending slide timeout and queued runOnMainThread work
     * before leaving the room.
     */
    private fun destroyRoom() {
        if (!destroyed) {
            ExLog.d("ClassRoomPlaybackPresenter", "destroyRoom")
            destroyed = true
            mainHandler.removeCallbacksAndMessages(null)
            if (classroomDialog != null) {
                classroomDialog?.unregisterListeners()
            }
            leaveRoom()
            RewardAnimator.clearUrls()
        }
    }

    /**
     * Does nothing before onCreate; the published event carries true when pausing and false when
     * resuming.
     */
    fun togglePlayPause() {
        if(!this::classroomPlaybackManager.isInitialized) {
            return
        }
        if (classroomPlaybackManager.isPlaying) {
            classroomPlaybackManager.pause()
            EventPool.asyncPublishInMain(VideoResumePauseEvent(true))
        } else {
            classroomPlaybackManager.startReplay()
            EventPool.asyncPublishInMain(VideoResumePauseEvent(false))
        }
    }

    /**
     * Reports the session duration before tearing down the slide presenter and the playback room.
     */
    fun leaveRoom() {
        reportMonitorDuration()
        if(classroomMessageManager != null) {
            classroomMessageManager?.destroy()
        }
        if(this::classroomPlaybackManager.isInitialized) {
            classroomPlaybackManager.leavePlaybackRoom()
        }
    }

    /**
     * Passes the value unchanged to seekProgressPercent.
     */
    fun seekProgress(progressSec: Int) {
        ExLog.d("ClassRoomPlaybackPresenter", "seekProgress: $progressSec")
        classroomPlaybackManager.seekProgressPercent(progressSec)
    }

    /**
     * The local count and the animation update for any count. The network reward is sent only for
     * teachers with count > 0, and it reads roomInfo.
     */
    fun rewardTeacher(count: Int) {
        updateGiftCount(giftCount + count)
        view.showRewardAnimation(count, userName, userAvatar)
        if (isTeacher && count > 0) {
            val type = RoomEnumType.RewardType.reward_teacher_reward
            val roomId = roomInfo.roomId
            sendRewardRequest(count, type, roomId)
        }
    }

    /**
     * Repeats the teacher check; the call is bound to autoDisposable, and 3L is passed through to
     * userReward as given.
     */
    private fun sendRewardRequest(gift: Int, type: RoomEnumType.RewardType, roomId: String) {
        if (!isTeacher) {
            return
        }
        val request = Pb_RoomUserReward.UserRewardRequest()
        request.type = type.value
        request.gift = gift
        request.roomId = roomId
        request.uniqKey = recordClassUniqId
        RequestFactory.withDisposable(autoDisposable)
            .userReward(request, 3L)
            .subscribe(UserRewardResponseHandler, UserRewardErrorHandler)
    }

    /**
     * Room type 2 maps to "0", any other value to "1".
     */
    private fun createMonitorEvent() {
        val roomType: Int
        roomType = if (roomInfo.roomType == 2) {
            0
        } else {
            1
        }
        slardarRoomEvent = ClassRoomCommonParams(UserIdProvider.getStudentId(), roomInfo.courseInfo.classId, roomType.toString(),
            roomInfo.courseInfo.courseType.toString())
    }

    fun reportMonitorStart() {
        slardarRoomEvent?.let {
            ClassRoomEventHandler.reportPlaybackPass(it)
        }
    }

    fun reportMonitorEnd() {
        slardarRoomEvent?.let {
            ClassRoomEventHandler.reportPlayPlayback(it)
        }
    }

    fun reportMonitorPause() {
        slardarRoomEvent?.let {
            ClassRoomEventHandler.reportPausePlayback(it)
        }
    }

    /**
     * Elapsed time is measured from presenter construction, not from playback start.
     */
    fun reportMonitorDuration() {
        slardarRoomEvent?.let {
            ClassRoomEventHandler.reportFinishPlayback(it, System.currentTimeMillis() - createTimeMillis)
        }

    }

    /**
     * A student after sync uses the room's studentUid. Teachers, and anyone before sync, get the
     * user id from the replay URL, or an empty string if it is missing.
     */
    fun getUserId(): String {
        return if (this::roomInfo.isInitialized && !isTeacher) {
            roomInfo.studentUid.toString()
        } else {
            ReplayClassUri(replayClassUrl).getUserId() ?: ""
        }
    }

    /**
     * Students only: their own avatar comes from the URL and the other one from the joined user.
     */
    override fun onUserJoined(info: Common.UserInfo?) {
        if (isTeacher) {
            return
        }
        view.updateAvatars(userAvatar, info?.userAvatar)
    }

    /**
     * roomInfo must be set first because createMonitorEvent and initMessageManager (through
     * getUserId) read it. A null stimulusBoxPageNo counts as 0 pages. With 3 pages, stars are off,
     * the box count is 3 and the box animations are prefetched when the config has their URIs.
     */
    override fun onSyncStart(room: Common.RoomInfo, info: Common.UserInfo?, config: Pb_RoomV1SyncInfo.SyncInfoData) {
        roomInfo = room
        if (info != null) {
            view.setTeacherName(info.userName)
        }
        teacherUid = room.teacherUid.toString()
        studentUid = room.studentUid.toString()
        createMonitorEvent()
        view.setRoomTitle(room.roomName)
        view.setRoomSubtitle(room.roomSubhead)
        updateOnlineCount(0)
        val size: Int = (room.stimulusBoxPageNo ?: emptyList<String>()).size
        hasStimulusBox = config.isRewardStarEnable() && size == 0
        view.setRewardStarEnabled(hasStimulusBox)
        view.setRewardStarCount(0)
        initMessageManager(room)
        if (hasStimulusBox) {
            playRewardStarEffect(view.getActivity(), config)
        }

        view.setStimulusBoxCount(size)
        if (size > 0) {
            val rewardBoxAccumulation = config.config.rewardBoxAccumulation
            if (rewardBoxAccumulation != null) {
                val dynamicEffectZipUris = rewardBoxAccumulation.dynamicEffectZipUris
                if (dynamicEffectZipUris != null) {
                    StimulusBoxAnimation.prefetch(view.getActivity(), dynamicEffectZipUris)
                }
            }
        }
    }

    /**
     * Races slide loading against a 10 s timer. compareAndSet lets onPlayerTimeout run at most
     * once per call. Error code 0 cancels the timer and starts at once; any other code leaves the
     * start to the timer. The manager is built once, but each call loads slides again and posts a
     * new timer.
     */
    private fun initMessageManager(room: Common.RoomInfo) {
        val hasError: AtomicBoolean = AtomicBoolean(false)
        val startTask = Runnable {
            if (hasError.compareAndSet(
                    false,
                    true
                )
            ) onPlayerTimeout()
        }
        if (classroomMessageManager == null) {
            classroomMessageManager =
                SlideReplayPresenter(view.slideView, isRecordMode,
                                     room.roomId, getUserId(), 2,
                                     isTeacher, recordClassUniqId,
                    object : SlideReplayPresenter.ErrorListener {
                        override fun onError(code: Int, errTips: String) {
                            if (code == 0) {
                                mainHandler.removeCallbacks(startTask)
                                startTask.run()
                            }
                        }
                    })
        }
        classroomMessageManager?.loadSlide()
        // 10秒超时
        mainHandler.postDelayed(startTask, TimeUnit.SECONDS.toMillis(10))
    }

    /**
     * The normal start path: it runs when slides load with code 0 or when the 10 s timer fires.
     */
    fun onPlayerTimeout() {
        reportMonitorEnd()
        classroomPlaybackManager.startReplay()
        EventPool.asyncPublishInMain(VideoResumePauseEvent(false))
    }

    /**
     * May be called off the main thread, hence runOnMainThread.
     */
    override fun onEnterRoom() {
        runOnMainThread {
            ExLog.d("ClassRoomPlaybackPresenter", "onPlaybackStarted")
            view.updatePlayPauseBtn(true)
        }
    }

    override fun onLeaveRoom() {
        runOnMainThread {
            ExLog.d("ClassRoomPlaybackPresenter", "onPlaybackPaused")
            view.updatePlayPauseBtn(false)
        }
    }

    override fun onRoomClosed() {
        runOnMainThread {
            ExLog.d("ClassRoomPlaybackPresenter", "onPlaybackEnd")
            view.updatePlayPauseBtn(false)
            endClass()
        }
    }

    /**
     * The platform controller is reset for both roles, but only teachers send class action 2 with
     * the uniq id and report finishing the recording; it reads roomInfo.
     */
    fun endClass() {
        if (classActionSent) {
            return
        }
        showPlatformController.reset()
        if (isTeacher) {
            classActionSent = true
            view.setControlsVisible(true)
            val classId = roomInfo.courseInfo.classId
            val roomId = roomInfo.roomId
            sendClassAction(classId, roomId, 2, recordClassUniqId)
            slardarRoomEvent?.let {
                ClassRoomEventHandler.reportFinishRecordingLesson(it)
            }
        }
    }

    /**
     * Success opens the history report under a host chosen by EnvConfig. A non-zero errNo or a
     * network error shows a retry dialog whose action calls sendClassAction directly, bypassing
     * the classActionSent guard in endClass.
     */
    fun sendClassAction(classId: String, roomId: String, action: Int, uniqKey: String) {
        val request = Pb_RoomClassAction.ClassActionRequest()
        request.action = action
        request.roomId = roomId
        request.uniqKey = uniqKey
        val retryAction = { sendClassAction(classId, roomId, action, uniqKey) }
        RequestFactory.withDisposable(autoDisposable)
            .classAction(request, 3L)
            .subscribe({ response: Pb_RoomClassAction.ClassActionResponse ->
                classActionSent = true
                if (response.errNo == 0) {
                    ExLog.d("ClassRoomPlaybackPresenter", "classAction request success")
                    ClassRoomDevLogger.reportPlaybackSuccess("classAction request success")
                    val testReportHost = if (EnvConfig.isBoe()) "https://boe-www.classroom.example" else "https://www.classroom.example"
                    view.openReport(testReportHost + "/student/history-report/?isRecord=true")
                } else {
                    val msg = "classAction request failed result:" +
                        "errNo=" + response.errNo + ",errTips:" + response.errTips
                    ClassRoomDevLogger.reportPlaybackError(msg)
                    ExLog.d("ClassRoomPlaybackPresenter", msg)
                    view.showRetryDialog(retryAction)
                }
            }, { throwable: Throwable ->
                classActionSent = true
                ExLog.e("ClassRoomPlaybackPresenter", throwable, "classAction request failed")
                ClassRoomDevLogger.reportPlaybackError("classAction request failed")
                view.showRetryDialog(retryAction)
            })
    }

    override fun onProgress(progressMs: Long, durationMs: Long) {
        runOnMainThread {
            view.updateProgress(progressMs, durationMs)
        }
    }

    /**
     * The flag is published as the paused state and also sets control visibility, so true means a
     * paused event and visible controls.
     */
    override fun setRecording(loading: Boolean) {
        runOnMainThread {
            EventPool.asyncPublishInMain(VideoResumePauseEvent(loading))
            view.setControlsVisible(loading)
        }
    }

    override fun onBufferStart() {
        runOnMainThread { view.showBuffering() }
    }

    override fun onBufferEnd() {
        runOnMainThread { view.hideBuffering() }
    }

    /**
     * Runs at once on the main thread, otherwise posts to mainHandler, where destroyRoom can drop
     * the work before it runs.
     */
    fun runOnMainThread(function: () -> Unit) {
        if (Looper.getMainLooper().isCurrentThread) {
            function.invoke()
        } else {
            mainHandler.post(function)
        }
    }

    /**
     * The room title becomes the new file name.
     */
    fun handleSwitchPPTFile(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) {
        val name = switchPPTFileMsg.name
        view.setRoomTitle(name)
    }

    /**
     * Any page flip clears the drawing board; the message content is not read.
     */
    fun handleFlipPage(message: Common.Message) {
        view.clearDrawBoard()
    }

    fun addDrawAction(action: BoardAction) {
        view.drawBoardAction(action)
    }

    /**
     * Clears first so strokes from the previous board do not carry over.
     */
    fun setReplayMode(isReplayMode: Boolean) {
        view.clearDrawBoard()
        view.showWhiteBoard(isReplayMode)
    }

    fun showPlatform() {
        view.setPlatformsVisible(true, false)
    }

    fun hidePlatform() {
        view.setPlatformsVisible(false, false)
    }

    fun handleSwitchVideoPpt(message: Common.SwitchVideoPptMsg) {
         view.setLayoutMode(message.layoutMode)
    }

    /**
     * Type 1 shows, type 2 hides, any other type is ignored.
     */
    fun handleHighFive(message: Common.HighFiveMsg) {
        if (message.type == 1) {
            view.showHighFive()
        } else if (message.type == 2) {
            view.hideHighFive()
        }
    }

    /**
     * The int mode becomes a string so updateDoodleEnabled can compare it with "0".
     */
    fun handleDoodleMode(doodleModeMsg: Common.DoodleModeMsg) {
        runOnMainThread {
            doodleMode = doodleModeMsg.mode.toString()
            updateDoodleEnabled()
        }
    }

    fun handleToolbarMode(toolbarModeMsg: Common.ToolbarModeMsg) {
        runOnMainThread {
            toolbarMode = toolbarModeMsg.mode
            updateDoodleEnabled()
        }
    }

    /**
     * Layout is pushed only when it differs from the stored value, which is updated afterwards.
     * Students take the heartbeat gift count only when it is higher and not frozen: local 5 with
     * heartbeat 3 stays 5, heartbeat 8 gives 8. Box progress is shown only when the synced room
     * has stimulus box pages.
     */
    fun handleRoomStatus(heartBeatInfo: Common.RoomStatusInfo) {
        if (layoutMode != heartBeatInfo.layoutMode) {
            view.setLayoutMode(heartBeatInfo.layoutMode)
        }
        updateOnlineCount(heartBeatInfo.usersCount)
        if (!isTeacher && giftCount < heartBeatInfo.giftCount && !giftCountFrozen) {
            updateGiftCount(heartBeatInfo.giftCount)
        }
        layoutMode = heartBeatInfo.layoutMode
        doodleMode = heartBeatInfo.doodleMode
        toolbarMode = heartBeatInfo.toolbarMode
        updateDoodleEnabled()
        showPlatformController.onHeartBeat(heartBeatInfo)
        view.setRewardStarCount(heartBeatInfo.extRewardStarCount())
        if (this::roomInfo.isInitialized) {
            if ((roomInfo.stimulusBoxPageNo ?: emptyList<String>()).isNotEmpty()) {
                view.updateSlideState(true, heartBeatInfo.extRewardBoxProgress(), 0, false) {}
            }
        }
    }

    /**
     * Shows the online count only in record mode.
     */
    private fun updateOnlineCount(onlineCount: Int) {
        if (isRecordMode) {
            view.setRoomSubtitle("在线人数：$onlineCount")
        }
    }

    /**
     * An empty toolbarMode falls back to "pen" in record mode and to "mouse" otherwise.
     */
    val currentToolbarMode: String
        get() = if (toolbarMode.isNotEmpty()) toolbarMode else if (isRecordMode) "pen" else "mouse"

    /**
     * Needs all four conditions. Example: a teacher with layout 0, doodle "1" and an empty toolbar
     * outside record mode gets "mouse", so drawing stays off.
     */
    fun updateDoodleEnabled() {
        val enable = isTeacher && layoutMode != 1 && doodleMode != "0" && currentToolbarMode != "mouse"
        view.setDoodleEnabled(enable)
    }

    /**
     * Zeroes gifts, shows the platform, drops stored whiteboard actions and leaves whiteboard
     * mode. It then builds a flip-to-page-1 message (type 3, JSON content) for handleFlipPage,
     * which clears the board.
     */
    override fun reset() {
        ExLog.d("ClassRoomPlaybackPresenter", "receiveReset")
        runOnMainThread {
            updateGiftCount(0)
            showPlatform()
            boardActions.clear()
            setReplayMode(false)
            val fakeFlipPageMsg = Common.Message()
            fakeFlipPageMsg.msgType = 3
            val flipPageMsg = Common.FlipPageMsg()
            flipPageMsg.toPage = 1
            fakeFlipPageMsg.content = Gson().toJson(flipPageMsg)
            handleFlipPage(fakeFlipPageMsg)
        }
    }

    override fun onChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>) {
        runOnMainThread {
            view.showChatMessages(msgList)
        }
    }

    /**
     * Null heartbeats are dropped entirely.
     */
    override fun onRoomStatus(message: Common.Message, heartBeatInfo: Common.RoomStatusInfo?) {
        if (heartBeatInfo != null) {
            runOnMainThread {
                handleRoomStatus(heartBeatInfo)
                classroomMessageManager?.onRoomStatus(
                    message,
                    heartBeatInfo
                )
            }
        }
    }

    override fun onHighFive(message: Common.Message, highFiveMsg: Common.HighFiveMsg) {
        runOnMainThread {
            handleHighFive(highFiveMsg)
            classroomMessageManager?.onHighFive(
                message,
                highFiveMsg
            )
        }
    }

    override fun onSwitchVideoPpt(message: Common.Message, switchVideoPPtMsg: Common.SwitchVideoPptMsg) {
        runOnMainThread {
            handleSwitchVideoPpt(switchVideoPPtMsg)
            classroomMessageManager?.onSwitchVideoPpt(
                message,
                switchVideoPPtMsg
            )
        }
    }

    override fun onUserLeave(message: Common.Message, userLeaveMsg: Common.UserLeaveMsg) {
        runOnMainThread {
            hidePlatform()
            classroomMessageManager?.onUserLeave(
                message, userLeaveMsg
            )
        }
    }

    /**
     * Every parsed action is drawn, but only whiteboard-id actions are kept for later redraw;
     * unparseable data is dropped.
     */
    override fun onBoardData(message: Common.Message, boardDataMsg: Common.BoardDataMsg) {
        runOnMainThread {
            ExLog.d("ClassRoomPlaybackPresenter",
                      "receiveBoardMessage: message: " + boardDataMsg.boardId
            )
            val boardAction = BoardDataUtil.parseBoardDataMsg(boardDataMsg)
            if (boardAction != null) {
                val id = boardDataMsg.boardId
                if (BoardDataUtil.isWhiteboardId(id)) {
                    boardActions.add(boardAction)
                }
                addDrawAction(boardAction)
            }
        }
    }

    override fun onFlipPage(message: Common.Message, flipPageMsg: Common.FlipPageMsg) {
        ExLog.d("ClassRoomPlaybackPresenter",
                  "receiveSlideFlipPage message: $message"
        )
        runOnMainThread {
            handleFlipPage(message)
            classroomMessageManager?.onFlipPage(message, flipPageMsg)
        }
    }

    override fun onFlipPageStep(message: Common.Message, flipPageStepMsg: Common.FlipPageStepMsg) {
        runOnMainThread {
            ExLog.d("ClassRoomPlaybackPresenter",
                      "receiveSlideFlipPageStep message: $message"
            )
            classroomMessageManager?.onFlipPageStep(message, flipPageStepMsg)
        }
    }

    override fun onDoodleMode(message: Common.Message, doodleModeMsg: Common.DoodleModeMsg) {
        runOnMainThread {
            handleDoodleMode(doodleModeMsg)
            classroomMessageManager?.onDoodleMode(
                message,
                doodleModeMsg
            )
        }
    }

    override fun onUserSticker(message: Common.Message, userStickerMsg: Common.UserStickerMsg) {

    }

    /**
     * alreadyPlayed is computed on the calling thread by comparing createTime with
     * getCurrentPositionSeconds(). The count is always added, but the reward is forwarded only
     * when it is not behind the current position.
     */
    override fun onRewardGift(message: Common.Message, rewardGiftMsg: Common.RewardGiftMsg) {
        // 已播放过的打赏只累加数量
        val alreadyPlayed = message.createTime < classroomPlaybackManager.getCurrentPositionSeconds()
        runOnMainThread {
            updateGiftCount(giftCount + rewardGiftMsg.count)
            if (!alreadyPlayed) classroomMessageManager?.onRewardGift(message, rewardGiftMsg)
        }
    }

    override fun onClickDynamicPpt(message: Common.Message, clickDynamicPptMsg: Common.ClickDynamicPptMsg) {
        runOnMainThread {
            ExLog.d("ClassRoomPlaybackPresenter", "receiveClickDynamicSlide")
            classroomMessageManager?.onClickDynamicPpt(
                message,
                clickDynamicPptMsg
            )
        }
    }

    fun onStartClass(message: Common.Message) {
        runOnMainThread {
            ExLog.d("ClassRoomPlaybackPresenter", "receiveStartClassMsg")
            classroomMessageManager?.onRoomMessage(message)
        }
    }

    /**
     * Forwards the stop message before endClass, so the slide presenter sees it even if the class
     * action was already sent.
     */
    fun onStopClass(message: Common.Message) {
        runOnMainThread {
            ExLog.d("ClassRoomPlaybackPresenter", "receiveStopClassMsg")
            classroomMessageManager?.onRoomMessage(message)
            endClass()
        }
    }

    override fun onToolbarMode(message: Common.Message, toolbarModeMsg: Common.ToolbarModeMsg) {
        runOnMainThread {
            handleToolbarMode(toolbarModeMsg)
            classroomMessageManager?.onToolbarMode(
                message,
                toolbarModeMsg
            )
        }
    }

    /**
     * A non-empty id enters whiteboard mode and redraws the stored actions in order; an empty id
     * leaves it. The board is cleared in both cases.
     */
    override fun onSwitchWhiteBoard(message: Common.Message, switchWhiteBoardMsg: Common.SwitchWhiteBoardMsg) {
        runOnMainThread {
            ExLog.d("ClassRoomPlaybackPresenter", "receiveSwitchWhiteBoard: whiteBoardId: " + switchWhiteBoardMsg.whiteBoard)
            val whiteBoardId: String = switchWhiteBoardMsg.whiteBoard
            val isReplayMode = whiteBoardId.isNotEmpty()
            setReplayMode(isReplayMode)
            if (isReplayMode) {
                for (drawActionRecord in boardActions) {
                    addDrawAction(drawActionRecord)
                }
            }
            classroomMessageManager?.onSwitchWhiteBoard(
                message,
                switchWhiteBoardMsg
            )
        }
    }

    override fun onSwitchPPTFile(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) {
        runOnMainThread {
            ExLog.d("ClassRoomPlaybackPresenter", "receiveSwitchPptFile: name: " + switchPPTFileMsg.name)
            handleSwitchPPTFile(message, switchPPTFileMsg)
            classroomMessageManager?.onSwitchPPTFile(
                message,
                switchPPTFileMsg
            )
        }
    }

    override fun onExtra(message: Common.Message) {
        runOnMainThread {
            ExLog.d("ClassRoomPlaybackPresenter", "receiveExpandMsg: " + message.msgType + ", " + message.content)
            classroomMessageManager?.onExtra(
                message
            )
        }
    }
    /**
     * The action object is run as the function on the main thread.
     */
    override fun onInteractFeedback(message: Common.Message, msg: Common.InteractFeedbackMsg) {
        runOnMainThread(InteractFeedbackAction(this, msg))
    }
    override fun onAdjustProgress(message: Common.Message, msg: Common.AdjustProgressMsg) {
        runOnMainThread(AdjustProgressAction(this, msg))
    }

    override fun onShowPlatform(message: Common.Message, msg: Common.ShowPlatformMsg) {
        runOnMainThread {
            showPlatformController.onShowPlatform(message, msg)
        }
    }

    override fun onDoubleScreen(message: Common.Message, msg: Common.DoubleScreenMsg) {
        runOnMainThread {
            classroomMessageManager?.onDoubleScreen(message, msg)
        }
    }

    override fun onDoubleScreenContent(message: Common.Message, msg: Common.DoubleScreenContentMsg) {
        runOnMainThread {
            classroomMessageManager?.onDoubleScreenContent(message, msg)
        }
    }

    override fun onStimulusBoxProgress(message: Common.Message, msg: Common.StimulusBoxProgress) {
        runOnMainThread(StimulusBoxProgressAction(this, message, msg))
    }

    override fun onRoomReady() {
    }

    companion object

    /**
     * Returns a lambda; nothing happens until it is invoked. The courseware star gift shows stars
     * only when hasStimulusBox and leaves giftCount alone; any other gift adds to the count and is
     * forwarded.
     */
    fun createRewardGiftAction(message: Common.Message, rewardGiftMsg: Common.RewardGiftMsg): () -> Unit = {
        if (rewardGiftMsg.giftId == "interactive_courseware_star") {
            if (hasStimulusBox) {
                starRewardShowing = true
                var shownStarCount = 0
                view.showStarReward(rewardGiftMsg.count) { shownStarCount++ }
            }
        } else {
            updateGiftCount(giftCount + rewardGiftMsg.count)
            classroomMessageManager?.onRewardGift(message, rewardGiftMsg)
        }
    }
}
