/*
 * Presents a recorded class. onCreate builds a RecordClassManager with this presenter as its view
 * and message handler, registers a RecordRtcPresenter as RTC observer and calls enterClassRoom.
 * The manager then delivers room state, the data store, and room and teacher info. onSyncInfo
 * loads the slides. The student enters once data is bound, the slides are joined and the room is
 * CONNECTED; entering sends a class begin or continue message and starts the teacher video. Signal
 * messages are applied on the main thread and most are passed to classRoomSession. Quiz results
 * play a preloaded feedback video over the teacher video.
 */
package com.ss.android.ex.classroom.connection

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_reward_check_in.proto.Pb_RoomV1RewardCheckIn
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.google.gson.Gson
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.admin.ClassroomPrefs
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.UserIdProvider
import com.ss.android.ex.classroom.drawaboard.BoardAction
import com.ss.android.ex.classroom.drawaboard.BoardDataUtil
import com.ss.android.ex.classroom.net.RequestFactory
import com.ss.android.ex.classroom.chat.contract.ChannelMsgSender
import com.ss.android.ex.classroom.chat.contract.RecordRtcPresenter
import com.ss.android.ex.classroom.chat.contract.SelectionListener
import com.ss.android.ex.classroom.playback.SlideReplayPresenter
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.rtc.isOnline
import com.ss.android.ex.classroom.signal.ClassRoomSignalConnection
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.classroom.util.currentTimeSeconds
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.media.preload.PreloadApiListener
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomCommonParams
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomEventHandler
import com.ss.android.ex.network.config.ApiEnvironment
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.classroom.PenEventListener
import com.ss.android.ex.ui.classroom.event.VideoResumePauseEvent
import com.ss.android.ex.ui.emoji.EmojiDrawables
import com.ss.android.ex.ui.player.ExVideoPlayManager
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.ex.ui.utils.show
import com.ss.android.exo.kid.R
import com.ss.ttvideoengine.PreloaderVidItem
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.tt.exkid.Common
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import com.ss.android.ex.classroom.layout.PlatformPositionView
import com.ss.android.ex.classroom.layout.RewardStarPresenter
import com.ss.android.ex.ui.player.DefaultPlayerEventListener
import com.ss.android.ex.ui.player.IMediaPlayer
import com.ss.android.ex.ui.utils.gone
import com.ss.ttvideoengine.IPreLoaderItemCallBackListener
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo

/**
 * As a SelectionListener it answers the class-state view's confirm and cancel. isFakeLive changes
 * only what hideStatusView shows at the end of class.
 */
class RecordClassRoomPresenter(
    view: RecordClassView,
    val disposable: ExAutoDisposable,
    val joinRoomConfig: JoinRoomConfig,
    val isFakeLive: Boolean
) :
    BasePresenter<RecordClassView>(view),
    SelectionListener, ClassRoomView,
    MessageHandler {

    /**
     * Makes destroyRoom run only once, whether it is reached from onPause(true) or from onDestroy.
     */
    private var isRoomDestroyed = false
    /**
     * Set when the check data has roomStatus 0. enterRoom then sends class begin instead of class
     * continue.
     */
    private var isRoomNotStarted = false
    /**
     * Entry happens only once this is set, either by applyCheckRoomData when the room is not
     * ongoing or by onCancelClick.
     */
    private var enterRoomPending = false
    /**
     * The pen listener over the classroom panel, registered in initClassroomView and unregistered
     * in destroyRoom.
     */
    private var classroomView: PenEventListener? = null

    /**
     * Guards onCreate, so a second call builds no second manager.
     */
    private var isCreated = false

    /**
     * Set by the room-joined task after the slides load, or after 10 s at the latest. It is one of
     * the three conditions for entering and for showing the media tips.
     */
    var isRoomJoined = false
    /**
     * The RTC observer. It is created once, registered with the manager in init and destroyed in
     * destroyRoom.
     */
    private var classCallback: RecordRtcPresenter? = null

    /**
     * The elapsedRealtime just before enterClassRoom. The loading time reported on CONNECTED or on
     * an entry error is measured from it.
     */
    private var enterStartTime = 0L
    /**
     * Makes syncMediaBrowse act only once.
     */
    private var isMediaBrowsed = false
    /**
     * hasEntered is set by enterRoom, and hasLeft by hideStatusView after entry. Together they
     * decide whether resume may restart the teacher video and whether destroyRoom saves a leave
     * time.
     */
    private var hasEntered = false
    private var hasLeft = false
    /**
     * True while the reconnect dialog is up, so showVideoErrorDialog does not show the board
     * again.
     */
    var roomReconnectError = false
    /**
     * The last state from the manager. syncMediaBrowse and checkEnterClassRoomStatus act only in
     * CONNECTED.
     */
    private var roomState = RoomConnectionState.UNKNOWN
    /**
     * Set when the reconnect timeout paused the video, so that the next CONNECTED resumes it once
     * and clears the flag.
     */
    var resumeAfterReconnect = false
    /**
     * Set by showVideoErrorDialog and never cleared here. After that, the reconnect dialog no
     * longer shows or hides the board.
     */
    var hasVideoError = false

    /**
     * The last heartbeat layout. A change triggers setProgressState, and layout 1 turns the pen
     * off.
     */
    private var layoutMode = 0
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Feedback-video players still open. Each one removes itself when it finishes, and onDestroy
     * releases whatever is left.
     */
    var videoManagers: MutableList<ExVideoPlayManager> = mutableListOf()
    /**
     * Set by onSyncInfo before initMonitorEvent reads it.
     */
    private lateinit var roomInfo: Common.RoomInfo
    /**
     * Null until onSyncInfo. While it is null, the fake-live finish report is skipped.
     */
    var monitorEvent: ClassRoomCommonParams? = null

    init {
        // Touch the sound player so it is initialized early.
        SoundPlayer
        DevExceptionReporter.setJoinRoomConfig(joinRoomConfig)
        // An empty roomId or userId is reported, but construction carries on.
        if (!(joinRoomConfig.roomId.isNotEmpty() && joinRoomConfig.userId.isNotEmpty())) {
            DevExceptionReporter.reportInvalidConfig("roomId=${joinRoomConfig.roomId},userId=${joinRoomConfig.userId}")
        }
    }

    val userId: String
        get() = joinRoomConfig.userId

    /**
     * Runs inline on the main thread and otherwise posts to mainHandler. A post not yet run is
     * dropped by destroyRoom's removeCallbacksAndMessages.
     */
    fun runOnMainThread(function: () -> Unit) {
        if (Looper.getMainLooper().isCurrentThread) {
            function.invoke()
        } else {
            mainHandler.post(Runnable(function))
        }
    }

    override fun setVideoEnabled(loading: Boolean) {
        // The VideoResumePauseEvent with the same flag is published before the view itself is
        // updated.
        runOnMainThread {
            EventPool.asyncPublishInMain(VideoResumePauseEvent(loading))
            view.setVideoEnabled(loading)
        }
    }

    override fun setAudioEnabled(loading: Boolean) {
        runOnMainThread {
            view.setAudioEnabled(loading)
        }
    }

    /**
     * The manager delivers this on the main thread. roomState is stored before anything else,
     * because syncMediaBrowse and checkEnterClassRoomStatus below read it.
     */
    override fun onRoomStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        ExLog.d(TAG, "onRoomStateChanged, oldState = $oldState, newState: $newState")
        roomState = newState
        when (newState) {
            RoomConnectionState.LEAVING -> {
                // Leaving turns the camera off and closes any reconnect dialog.
                view.setCameraEnabled(false)
                dismissReconnectTimeoutDialog()
            }
            RoomConnectionState.RECONNECTING -> {
                view.setCameraEnabled(true)
                // A first RECONNECTING only turns the camera on. Each repeated RECONNECTING to
                // RECONNECTING from the manager runs the timeout task at once: it pauses,
                // remembers to resume and shows the dialog.
                if (oldState == RoomConnectionState.RECONNECTING) {
                    reconnectTimeoutTask.run()
                }
            }
            RoomConnectionState.CONNECTED -> {
                // Reported on every CONNECTED, reconnects included, with the time since
                // enterClassRoom.
                DevExceptionReporter.reportLoadingView(SystemClock.elapsedRealtime() - enterStartTime, true)
                // apiResults exists only after bindRoomDataStore, so a CONNECTED that comes
                // earlier skips this.
                if (this::apiResults.isInitialized && isRoomOngoing()) {
                    syncMediaBrowse()
                }
                // Entry is tried on each CONNECTED until it has happened.
                if (!hasEntered) {
                    checkEnterClassRoomStatus()
                }
                view.setCameraEnabled(false)
                dismissReconnectTimeoutDialog()
                // Only a connection that hit the reconnect timeout resumes here, and the teacher
                // video resumes only between entry and leaving.
                if (resumeAfterReconnect) {
                    resumeAfterReconnect = false
                    if (hasEntered && !hasLeft && this::recordClassManager.isInitialized) {
                        recordClassManager.resume()
                    }
                    EventPool.asyncPublishInMain(VideoResumePauseEvent(true))
                }
            }
            else -> {
            }
        }
    }

    override fun onEnterClassRoomError() {
        // Reports a failed load with its duration, turns audio off and detaches the view on the
        // main thread.
        DevExceptionReporter.reportLoadingView(SystemClock.elapsedRealtime() - enterStartTime, false)
        ExLog.d(TAG, "onEnterClassRoomError")
        setAudioEnabled(false)
        runOnMainThread {
            view.onDetach()
        }
    }

    /**
     * The manager calls this after bindRoomDataStore. teacherInfo may carry an empty id and name
     * when no teacher was found.
     */
    override fun onSyncInfo(room: Common.RoomInfo, teacherInfo: Common.UserInfo) {
        // roomInfo must be set first, because initMonitorEvent reads it.
        this.roomInfo = room
        teacherUid = teacherInfo.userId ?: ""
        view.setTeacherName(teacherInfo.userName)
        initMonitorEvent()
        view.setSubtitle(room.roomName)
        startRoomSession(room)
    }

    private fun startRoomSession(room: Common.RoomInfo) {
        // roomJoinedTask may be posted twice. The AtomicBoolean lets only the first run mark the
        // room joined and try entry.
        val roomJoinedFlag = AtomicBoolean(false)
        // Marks the room as joined once the courseware has loaded, or after 10 seconds at the latest.
        val roomJoinedTask = Runnable {
            if (roomJoinedFlag.compareAndSet(false, true)) {
                isRoomJoined = true
                syncMediaBrowse()
                checkEnterClassRoomStatus()
            }
        }
        // An existing session is reused, so a second onSyncInfo only loads its slides again.
        classRoomSession = classRoomSession ?: SlideRecordPresenter(
            view.getInteractionView(),
            room.roomId,
            userId,
            2,
            this,
            object : SlideReplayPresenter.ErrorListener {
                override fun onError(code: Int, errTips: String) {
                    if (code == 0) {
                        // The pending 10 s post is removed and the task moves to the front of the
                        // queue. For example, slides ready at 3 s join the room then, and nothing
                        // runs at 10 s.
                        mainHandler.removeCallbacks(roomJoinedTask)
                        mainHandler.postAtFrontOfQueue(roomJoinedTask)
                    }
                }
            },
            recordClassManager.rtcEngine
        )
        classRoomSession?.loadSlide()
        // The fallback marks the room joined after 10 s even if the slides never report code 0.
        mainHandler.postDelayed(roomJoinedTask, TimeUnit.SECONDS.toMillis(10))
    }

    override fun showVideoErrorDialog() {
        ExLog.d(TAG, "showVideoErrorDialog,roomReconnectError=$roomReconnectError")
        setAudioEnabled(false)
        runOnMainThread {
            // The board is shown only if the reconnect dialog has not already shown it.
            // hasVideoError stays set from here on.
            hasVideoError = true
            if (!roomReconnectError) {
                view.showBoard()
            }
        }
    }

    override fun hideStatusView() {
        // After entry this ends the class. It sends class end with the current timestamp, clears
        // the saved leave time and resets the platform controller. hasLeft then blocks resuming
        // and leave-time saving.
        if (hasEntered) {
            hasLeft = true
            ChannelMsgSender.sendRecordClassEnd(joinRoomConfig.roomId, joinRoomConfig.userId, TimestampHolder.getTimestamp())
            ClassroomPrefs.clearLeaveTime(joinRoomConfig.userId, joinRoomConfig.roomId)
            showPlatformController.reset()
        }
        runOnMainThread {
            // Fake-live classes show a history report page, picked by isOnline(), through
            // setNickname and report the finished lesson. Other classes just hide the status view.
            if (isFakeLive) {
                val isOnline = isOnline()
                val url = if (isOnline) {
                    ONLINE_HISTORY_REPORT_URL
                } else {
                    API_HISTORY_REPORT_URL
                }
                view.setNickname(url)
                monitorEvent?.let { ClassRoomEventHandler.reportFinishRecordingLesson(it) }
            } else {
                view.hideStatusView()
            }
        }
    }

    private fun isRoomLinkDestroyed(): Boolean {
        // Reads the session's fakeLiveEnabled, which is false while no session exists.
        return classRoomSession?.fakeLiveEnabled ?: false
    }

    private fun initMonitorEvent() {
        // classType is 0 for roomType 2 and 1 for any other type. For example, roomType 1 gives
        // the string 1.
        val classType = if (roomInfo.roomType != 2) 1 else 0
        monitorEvent = ClassRoomCommonParams(
            UserIdProvider.getStudentId(),
            roomInfo.courseInfo.classId,
            classType.toString(),
            roomInfo.courseInfo.courseType.toString()
        )
    }

    /**
     * Plays a feedback video for a quiz result over the teacher video.
     */
    fun showPptQuizWillPlayResult(npcIndex: Int, nqcIndex: Int) {
        val currentProgress = TimestampHolder.getTimestamp()
        // Since getTimelinePosition returns -1, both the seek and the adjust-progress message
        // below are skipped.
        val courseWareOpFinishTime = recordClassManager.getTimelinePosition(nqcIndex)
        // How far the step lies ahead of the timestamp. For example, 60000 against a progress of
        // 50000 gives 10000.
        val adjustTime = courseWareOpFinishTime - currentProgress
        ExLog.d(TAG, "courseWareOpFinishTime = $courseWareOpFinishTime,progress = $currentProgress")

        if (courseWareOpFinishTime > 0) {
            recordClassManager.seek(courseWareOpFinishTime)
        }
        // postInteraction runs right away when nothing is played. Otherwise it runs when the
        // feedback video completes or fails.
        val postInteraction = {
            if (courseWareOpFinishTime > 0 && adjustTime > 0) {
                ChannelMsgSender.sendAdjustProgress(joinRoomConfig.roomId, joinRoomConfig.userId, currentProgress, adjustTime)
            }
        }

        // The feedback videos come from the room files bound earlier by bindRoomDataStore.
        val result = apiResults.roomFilesResponse
        val feedbackVideo = result.feedbackVideo
        if (feedbackVideo == null) {
            postInteraction()
            ExLog.d(TAG, "[showPptQuizWillPlayResult] feedbackVideo == null")
            if (isOnline()) {
                ToastUtils.showToast("[DEBUG]反馈视频为空")
            }
            return
        }

        // npcIndex 1, 2 and 3 pick the high, mid and low lists. The set of preloaded vids is
        // preferred, and the full list is used while nothing of that level has preloaded. Any
        // other index plays nothing.
        val videos = when (npcIndex) {
            1 -> {
                if (highLevelVidSet.isEmpty()) feedbackVideo.highLevelVids else highLevelVidSet
            }
            2 -> {
                if (midLevelVidSet.isEmpty()) feedbackVideo.midLevelVids else midLevelVidSet
            }
            3 -> {
                if (lowLevelVidSet.isEmpty()) feedbackVideo.lowLevelVids else lowLevelVidSet
            }
            else -> {
                postInteraction()
                return
            }
        }

        if (videos.isNullOrEmpty()) {
            postInteraction()
            ExLog.d(TAG, "[showPptQuizWillPlayResult] videos.isNullOrEmpty()")
            if (isOnline()) {
                ToastUtils.showToast("[DEBUG]反馈视频为空")
            }
            return
        }
        // The chosen vid is sent to the channel before playback starts.
        val randomVideo = videos.random()
        ChannelMsgSender.sendInteractFeedback(
            joinRoomConfig.roomId,
            joinRoomConfig.userId,
            TimestampHolder.getTimestamp(),
            npcIndex,
            nqcIndex,
            randomVideo
        )
        // While this is true, resume leaves the teacher video paused and tryStartPlayback returns
        // early.
        recordClassManager.isVideoPlaying = true
        // Each feedback video gets its own player on the student render view, kept in
        // videoManagers until it finishes.
        val playManager = ExVideoPlayManager(view.getActivity(), view.getStudentRenderView(), null, AppDirs.mediaDir)
        videoManagers.add(playManager)
        playManager.setResolution(Resolution.Standard)
        playManager.isLooping = false
        if (ApiEnvironment.isBoeEnabled()) {
            playManager.enableBoeUrl()
        }
        playManager.setPlayerEventListener(VideoPlayerListener(this, postInteraction, playManager))
        // The teacher video pauses before the student view shows and the feedback starts playing.
        recordClassManager.pause()
        view.getStudentRenderView().show()
        playManager.play(randomVideo)
    }

    fun onPptVideoWaitPause() {
        if (!this::recordClassManager.isInitialized) return
        recordClassManager.pause()
    }

    fun onPptVideoWaitResume() {
        // Resuming also needs entry, no leave and a manager. The manager still refuses while a
        // feedback video plays.
        if (hasEntered && !hasLeft && this::recordClassManager.isInitialized) {
            recordClassManager.resume()
        }
    }

    fun onCreate() {
        if (isCreated) {
            return
        }

        isCreated = true

        view.getClassState().setSelectionListener(this)
        init()
    }

    private fun init() {
        // The message callback and the teacher view are set before enterClassRoom, because its
        // success path reads both. The RTC observer is created once and registered with this
        // manager.
        val manager = RecordClassManager(view.getActivity() as Context, joinRoomConfig, view.autoDisposable, this)
        manager.setChannelMessageCallback(this)
        manager.setTeacherRenderView(view.getTeacherRenderView())
        (classCallback ?: RecordRtcPresenter(view, joinRoomConfig).apply {
            manager.addRtcObserver(this)
        }).also { classCallback = it }
        recordClassManager = manager
        initClassroomView()
        // The load timer starts just before entering. The view's audio flag stays on until
        // checkEnterClassRoomStatus or an error turns it off.
        enterStartTime = SystemClock.elapsedRealtime()
        view.setAudioEnabled(true)
        recordClassManager.enterClassRoom()
        // With the default modes, toolbarMode empty counts as mouse, so the pen starts off.
        updateToolbarState()
    }

    private fun initClassroomView() {
        classroomView = view.getClassroomPanel().let {
            PenEventListener(it).apply {
                registerListeners()
            }
        }
    }

    fun onResume() {
        // The teacher video resumes only between entry and leaving. The resume event is published
        // either way.
        if (hasEntered && !hasLeft && this::recordClassManager.isInitialized) {
            this.recordClassManager.resume()
        }
        EventPool.asyncPublishInMain(VideoResumePauseEvent(true))
    }

    fun onPause(finishing: Boolean) {
        if (this::recordClassManager.isInitialized) {
            this.recordClassManager.pause()
        }
        EventPool.asyncPublishInMain(VideoResumePauseEvent(false))
        // When the activity is finishing, the room is torn down now. destroyRoom's flag keeps
        // onDestroy from doing it a second time.
        if (finishing) {
            destroyRoom()
        }
    }

    fun onDestroy() {
        // The room-level teardown comes first, then the manager leaves and destroys its engine,
        // and finally the remaining feedback players are released.
        destroyRoom()
        if (this::recordClassManager.isInitialized) {
            this.recordClassManager.onDestroy()
        }
        videoManagers.forEach {
            it.release()
        }
        videoManagers.clear()
    }

    private fun destroyRoom() {
        if (isRoomDestroyed) {
            return
        }
        ExLog.d(TAG, "destroyRoom")
        isRoomDestroyed = true
        // Drops every pending main-thread post, including the room-joined task, its 10 s fallback
        // and any queued message handling.
        mainHandler.removeCallbacksAndMessages(null)
        classroomView?.unregisterListeners()
        classCallback?.destroy()
        classRoomSession?.destroy()
        if (this::recordClassManager.isInitialized) {
            this.recordClassManager.destroyPlaybackRoom()
        }
        // A leave time is saved only if the student entered and hideStatusView had not already
        // ended the class.
        if (hasEntered && !hasLeft) {
            ClassroomPrefs.saveLeaveTime(joinRoomConfig.userId, joinRoomConfig.roomId)
        }
    }

    fun leaveRoom() {
        // Leaves RTC and the signal, then closes the activity.
        recordClassManager.leaveRoom()

        view.getActivity().finish()
    }

    override fun bindRoomDataStore(results: RoomDataStore) {
        // apiResults is assigned first, because applyCheckRoomData and onConfigInfo read it
        // through isRoomOngoing.
        apiResults = results
        val checkRoomData = results.checkRoomData
        applyCheckRoomData(checkRoomData)
        checkRoomData.config?.config?.let { onConfigInfo(it) }
        syncMediaBrowse()
        // Feedback vids start preloading here, well before any quiz can ask for them.
        setFeedbackVideos(results.roomFilesResponse.feedbackVideo)
    }

    private fun setFeedbackVideos(videos: Common.AiFeedbackVideo?) {
        if (videos != null) {
            preloadVideos(videos.highLevelVids, highLevelVidSet)
            preloadVideos(videos.midLevelVids, midLevelVidSet)
            preloadVideos(videos.lowLevelVids, lowLevelVidSet)
        }
    }

    private fun preloadVideos(vidList: List<String>?, videoSet: MutableSet<String>) {
        // Queues one TTVideoEngine preload per vid, and the first vid of each list gets priority
        // 100. A null list queues nothing.
        vidList.orEmpty().forEachIndexed { index, vid ->
            val item =
                PreloaderVidItem(vid, Resolution.Standard, 5242880, false) // 5MB
            if (index == 0) {
                item.mPriorityLevel = 100
            }
            item.setCallBackListener(PreloadListener(vid, videoSet))
            item.mListener = PreloadApiListener()
            TTVideoEngine.addTask(item)
        }
    }

    private fun isRoomOngoing(): Boolean {
        // True only with check data whose roomStatus is 0 and whose beginTime is now or later. For
        // example, beginTime 1000 gives true at now 900 and false at now 1100.
        if (!this::apiResults.isInitialized) return false
        val checkRoomData = if (apiResults.hasCheckRoomData()) {
            apiResults.checkRoomData
        } else {
            return false
        }
        return checkRoomData.room.roomStatus == 0 && checkRoomData.room.beginTime >= currentTimeSeconds()
    }

    fun syncMediaBrowse() {
        // Acts once, only when the room is joined, CONNECTED and isRoomOngoing. It is called from
        // bindRoomDataStore, from CONNECTED and from the room-joined task, so whichever comes last
        // triggers it.
        if (isMediaBrowsed) return
        if (!isRoomJoined) return
        if (roomState != RoomConnectionState.CONNECTED) return
        if (!this.isRoomOngoing()) return
        // The flag is set even when no pre-class vid is present, so nothing is tried again later.
        isMediaBrowsed = true
        val ttVid = apiResults.classMediaStruct?.preMedia?.ttVid
        if (!ttVid.isNullOrEmpty()) {
            view.getClassState().showTips(ttVid)
        }
    }

    fun applyCheckRoomData(checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData) {
        view.setSubtitle(checkRoomData.room.roomName)
        // A null status counts as zero gifts.
        setSelectedIndex(checkRoomData.status?.giftCount ?: 0)
        if (checkRoomData.room.roomStatus == 0) {
            isRoomNotStarted = true
        }
        // Before the begin time, a countdown shows and entry waits for onCancelClick. Otherwise
        // entry becomes pending at once.
        if (this.isRoomOngoing()) {
            view.getClassState().showCountdown(checkRoomData.room.beginTime)
        } else {
            enterRoomPending = true
        }
    }

    fun checkEnterClassRoomStatus() {
        ExLog.d(TAG, "call checkEnterClassRoomStatus, roomStateType =  $roomState")
        // Needs bound data, a joined room and CONNECTED. It is called from CONNECTED, the
        // room-joined task and onCancelClick, so the last of these to arrive performs the entry.
        if (this::apiResults.isInitialized && isRoomJoined && roomState == RoomConnectionState.CONNECTED) {
            setAudioEnabled(false)
            if (enterRoomPending) {
                enterRoom()
            }
        }
    }

    fun enterRoom() {
        // Runs only once.
        if (hasEntered) {
            return
        }
        hasEntered = true

        if (isRoomNotStarted) {
            ChannelMsgSender.sendClassBegin(joinRoomConfig.roomId, joinRoomConfig.userId)
        } else {
            // class continue carries the stored progress, the same value tryStartPlayback turns
            // into its start position.
            val progress = apiResults.checkRoomData.status.progress
            ChannelMsgSender.sendClassContinue(joinRoomConfig.roomId, joinRoomConfig.userId, progress.toLong())
        }
        showPlatformController.setEnabled(true)
        view.showSeekBar()
        view.setAudioEnabled(false)
        view.hideBoard()
        view.getClassState().refresh()
        // Playback starts last, once the view is set up. tryStartPlayback returns if the template
        // or the teacher view is still missing.
        recordClassManager.tryStartPlayback()
    }

    fun showReconnectTimeoutDialog() {
        runOnMainThread {
            ExLog.d(TAG, "showRoomReconnectTimeoutDialog,hasVideoError=$hasVideoError")
            // roomReconnectError and hasVideoError share the board: each one shows it only when
            // the other has not.
            roomReconnectError = true
            if (!hasVideoError) {
                view.showBoard()
            }
        }
    }

    fun dismissReconnectTimeoutDialog() {
        runOnMainThread {
            ExLog.d(TAG, "dismissRoomReconnectTimeoutDialog,hasVideoError=$hasVideoError")
            // The board is hidden only when no video error holds it.
            roomReconnectError = false
            if (!hasVideoError) {
                view.hideBoard()
            }
        }
    }

    fun onConfigInfo(config: Pb_RoomV1SyncInfo.CommonConfigInfo) {
        // The check-in score shows only when no check-in reward was given yet, with null counting
        // as 0, and the room is still before its begin time. beginTime becomes milliseconds, so
        // 600 becomes 600000.
        val showScore = (apiResults.checkRoomData.status?.checkInReward ?: 0) <= 0 && isRoomOngoing()
        if (showScore) {
            view.getClassState().updateScore(apiResults.checkRoomData.room.beginTime * 1000, config.checkInRewardCount)
        }
    }

    override fun onEvictUser(evictUserMsg: Common.EvictUserMsg) {
        // Reason 3 only pauses and hides the status view. Any other reason disconnects the signal,
        // shows a toast and closes the activity.
        if (evictUserMsg.reason == 3) {
            recordClassManager.pause()
            EventPool.asyncPublishInMain(VideoResumePauseEvent(false))
            view.hideStatusView()
        } else {
            ClassRoomSignalConnection.disconnect()
            ToastUtils.showToastRes(R.string.classroom_quit_both)
            view.getActivity().finish()
        }
    }

    override fun onConfirmClick() {
        // Claims the check-in reward. showStatus gets the added count on errNo 0, and -1 on a
        // non-zero errNo or a request error.
        val rewardRequest = Pb_RoomV1RewardCheckIn.RewardCheckInV1Request()
        rewardRequest.roomId = joinRoomConfig.roomId
        RequestFactory.withDisposable(view.autoDisposable)
            .checkInReward(rewardRequest)
            .subscribe({ pb: Pb_RoomV1RewardCheckIn.RewardCheckInV1Response ->
                ExLog.d(
                    TAG,
                    "rewardCheckIn, errNo = ${pb.errNo}, addCount = ${pb.data.addRewardCount}"
                )
                if (pb.errNo == 0) {
                    view.getClassState().showStatus(pb.data.addRewardCount)
                    ClassRoomTrackManager.trackSignInSubmit(true)
                } else {
                    view.getClassState().showStatus(-1)
                    ClassRoomTrackManager.trackSignInSubmit(false)
                }
            }, { _: Throwable ->
                view.getClassState().showStatus(-1)
                ClassRoomTrackManager.trackSignInSubmit(false)
            })
    }

    override fun onCancelClick() {
        // Makes entry pending and tries it at once. It happens right away if the other conditions
        // already hold.
        enterRoomPending = true
        checkEnterClassRoomStatus()
    }

    override fun getSelectedIndex() = giftCount

    override fun setSelectedIndex(value: Int) {
        // Every change is also pushed to setRoomStatus.
        giftCount = value
        view.setRoomStatus(value)
    }

    /**
     * The gift count shown. Check data, heartbeats, rewards and reset update it.
     */
    private var giftCount = 0

    /**
     * Set in init. Most callers check isInitialized first.
     */
    lateinit var recordClassManager: RecordClassManager

    /**
     * Set by bindRoomDataStore. Reading it earlier throws, hence the isInitialized checks.
     */
    lateinit var apiResults: RoomDataStore

    fun showPptFileName(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) {
        view.setSubtitle(switchPPTFileMsg.name)
    }

    fun handleFlipPageLocal(message: Common.Message) {
        view.onExit()
    }

    fun rewardGift(count: Int) {
        view.showNotice(count, this.joinRoomConfig.userName, this.joinRoomConfig.userAvatar)
    }

    fun handleDrawAction(action: BoardAction) {
        view.bindDrawBoard(action)
    }

    fun switchWhiteBoardState(enabled: Boolean) {
        view.onExit()
        view.setMicEnabled(enabled)
    }

    fun onPptVideoWaitPauseAction() {
        view.hideLoading()
    }

    fun onPptVideoRestart() {
        view.showError()
    }

    fun applySwitchVideoPpt(message: Common.SwitchVideoPptMsg) {
        view.setProgressState(message.layoutMode)
    }

    fun applyHighFive(message: Common.HighFiveMsg) {
        // type 1 enters fullscreen and type 2 exits it. Other types do nothing.
        if (message.type == 1) {
            view.enterFullscreen()
        } else if (message.type == 2) {
            view.exitFullscreen()
        }
    }

    fun applyDoodleMode(doodleModeMsg: Common.DoodleModeMsg) = runOnMainThread {
        // The mode number is stored as a string, which updateToolbarState compares with 0.
        doodleMode = doodleModeMsg.mode.toString()
        updateToolbarState()
    }

    fun applyToolbarMode(toolbarModeMsg: Common.ToolbarModeMsg) = runOnMainThread {
        toolbarMode = toolbarModeMsg.mode
        updateToolbarState()
    }

    fun onHeartBeat(heartBeatInfo: Common.RoomStatusInfo) {
        // A null teacherUid keeps the old one.
        heartBeatInfo.teacherUid?.let { teacherUid = it }
        // layoutMode is compared before it is overwritten, so setProgressState runs only on a
        // change.
        if (this.layoutMode != heartBeatInfo.layoutMode) {
            view.setProgressState(heartBeatInfo.layoutMode)
        }
        // The gift count only rises. Local 3 with heartbeat 5 gives 5, and heartbeat 2 keeps 3.
        if (getSelectedIndex() < heartBeatInfo.giftCount) {
            setSelectedIndex(heartBeatInfo.giftCount)
        }
        layoutMode = heartBeatInfo.layoutMode
        doodleMode = heartBeatInfo.doodleMode
        toolbarMode = heartBeatInfo.toolbarMode
        updateToolbarState()
        showPlatformController.onHeartBeat(heartBeatInfo)
    }

    /**
     * The reward-star controller reads this through a lambda, so later updates reach it.
     */
    var teacherUid = ""

    /**
     * Created on first use by PresenterFactory.
     */
    private val showPlatformController by lazy(PresenterFactory(this, view))

    val toolbarModeOrDefault: String
        get() = toolbarMode.run { if (length > 0) toolbarMode else "mouse" }

    fun updateToolbarState() {
        // The pen is on only if all three hold. For example, layout 0 with doodle 1 and toolbar
        // mouse is off, while doodle 1 with toolbar pen is on.
        val isPenEnabled = layoutMode != 1 && doodleMode != "0" && toolbarModeOrDefault != "mouse"
        view.setRecording(isPenEnabled)
    }

    var doodleMode = "1"
    var toolbarMode = ""

    /**
     * Whiteboard drawing actions kept to replay when a whiteboard is switched on. reset clears
     * them.
     */
    val boardActions = mutableListOf<BoardAction>()

    /**
     * Created by startRoomSession. The handlers reach it through ?., so messages that arrive
     * before onSyncInfo update only this presenter.
     */
    var classRoomSession: SlideRecordPresenter? = null

    fun onBackPressed() {
        // Outside ongoing rooms and fake-live sessions, back only hides the panel. Otherwise it
        // leaves the room and finishes the activity.
        if (!isRoomOngoing() && !isRoomLinkDestroyed()) {
            view.hidePanel()
        } else {
            leaveRoom()
        }
    }

    override fun reset() {
        ExLog.d(TAG, "receiveReset")
        // Restores the gift count from check data, or 0, hides loading, drops the saved board
        // actions, leaves the whiteboard and flips locally to page 1.
        runOnMainThread {
            setSelectedIndex(
                if (this::apiResults.isInitialized && apiResults.hasCheckRoomData()) {
                    apiResults.checkRoomData.status?.giftCount ?: 0
                } else {
                    0
                }
            )
            onPptVideoWaitPauseAction()
            boardActions.clear()
            switchWhiteBoardState(false)
            val message = Common.Message().also {
                it.msgType = 3
            }
            val msg = Common.FlipPageMsg().apply {
                toPage = 1
            }
            message.content = Gson().toJson(msg)
            handleFlipPageLocal(message)
        }
    }

    override fun onChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>) {
        runOnMainThread {
            view.showChatMessages(msgList)
        }
    }

    override fun onRoomStatus(message: Common.Message, heartBeatInfo: Common.RoomStatusInfo?) {
        // A message without heartbeat info is ignored.
        heartBeatInfo?.let {
            runOnMainThread {
                onHeartBeat(it)
                classRoomSession?.onRoomStatus(message, it)
            }
        }
    }

    override fun onHighFive(message: Common.Message, highFiveMsg: Common.HighFiveMsg) {
        runOnMainThread {
            applyHighFive(highFiveMsg)
            classRoomSession?.onHighFive(message, highFiveMsg)
        }
    }

    override fun onSwitchVideoPpt(message: Common.Message, switchVideoPPtMsg: Common.SwitchVideoPptMsg) {
        runOnMainThread {
            applySwitchVideoPpt(switchVideoPPtMsg)
            classRoomSession?.onSwitchVideoPpt(message, switchVideoPPtMsg)
        }
    }

    override fun onUserSticker(message: Common.Message, userStickerMsg: Common.UserStickerMsg) {
        // ignore
    }

    override fun onControl(message: Common.Message) {
        runOnMainThread {
            onPptVideoRestart()
            classRoomSession?.onControl(message)
        }
    }

    override fun onBoardData(message: Common.Message, boardDataMsg: Common.BoardDataMsg) {
        runOnMainThread {
            ExLog.d(TAG, "receiveBoardMessage: message: ${boardDataMsg.boardId}")
            // Actions that fail to parse are dropped. Whiteboard actions are also kept for replay.
            val action = BoardDataUtil.parseBoardDataMsg(boardDataMsg)
            action?.let {
                if (BoardDataUtil.isWhiteboardId(boardDataMsg.boardId)) {
                    boardActions.add(it)
                }
                handleDrawAction(it)
            }
        }
    }

    override fun onFlipPage(message: Common.Message, flipPageMsg: Common.FlipPageMsg) {
        ExLog.d(TAG, "receiveSlideFlipPage message: $message")
        runOnMainThread {
            handleFlipPageLocal(message)
            classRoomSession?.onFlipPage(message, flipPageMsg)
        }
    }

    override fun onFlipPageStep(message: Common.Message, flipPageStepMsg: Common.FlipPageStepMsg) {
        runOnMainThread {
            ExLog.d(TAG, "receiveSlideFlipPageStep message: $message")
            classRoomSession?.onFlipPageStep(message, flipPageStepMsg)
        }
    }

    override fun onDoodleMode(message: Common.Message, doodleModeMsg: Common.DoodleModeMsg) {
        runOnMainThread {
            applyDoodleMode(doodleModeMsg)
            classRoomSession?.onDoodleMode(message, doodleModeMsg)
        }
    }

    override fun onRewardGift(message: Common.Message, rewardGiftMsg: Common.RewardGiftMsg) {
        // Gifts created before the playback position, in whole seconds, are just added to the
        // count, while later ones animate and go to the session. Either way, a reward message goes
        // out with the position in ms. For example, 130500 ms is 130, so createTime 120 is added
        // silently.
        val createTime = message.createTime
        val playbackPositionMs = recordClassManager.currentPositionSec
        if (createTime < playbackPositionMs) {
            setSelectedIndex(getSelectedIndex() + rewardGiftMsg.count)
        } else {
            runOnMainThread {
                rewardGift(rewardGiftMsg.count)
                classRoomSession?.onRewardGift(message, rewardGiftMsg)
            }
        }
        ChannelMsgSender.sendRewardGift(joinRoomConfig.roomId, joinRoomConfig.userId, rewardGiftMsg, recordClassManager.playbackProgressMs)
    }

    override fun onClickDynamicPpt(message: Common.Message, clickDynamicPptMsg: Common.ClickDynamicPptMsg) {
        runOnMainThread {
            ExLog.d(TAG, "receiveClickDynamicSlide")
            classRoomSession?.onClickDynamicPpt(message, clickDynamicPptMsg)
        }
    }

    override fun handleMessage(message: Common.Message) {
        runOnMainThread {
            ExLog.d(TAG, "receiveStartClassMsg")
            classRoomSession?.handleMessage(message)
        }
    }

    override fun onRoomMessage(message: Common.Message) {
        // A room message ends the class through hideStatusView, after the session has seen it.
        super.onRoomMessage(message)

        runOnMainThread {
            ExLog.d(TAG, "receiveStopClassMsg")
            classRoomSession?.onRoomMessage(message)
            hideStatusView()
        }
    }

    override fun onToolbarMode(message: Common.Message, toolbarModeMsg: Common.ToolbarModeMsg) {
        runOnMainThread {
            applyToolbarMode(toolbarModeMsg)
            classRoomSession?.onToolbarMode(message, toolbarModeMsg)
        }
    }

    override fun onSwitchWhiteBoard(message: Common.Message, switchWhiteBoardMsg: Common.SwitchWhiteBoardMsg) {
        runOnMainThread {
            ExLog.d(TAG, "receiveSwitchWhiteBoard: whiteBoardId: ${switchWhiteBoardMsg.whiteBoard}")
            // A non-empty whiteboard id turns the board on and replays the stored actions.
            val working = switchWhiteBoardMsg.whiteBoard.isNotEmpty()
            switchWhiteBoardState(working)
            if (working) {
                boardActions.forEach {
                    handleDrawAction(it)
                }
            }
            classRoomSession?.onSwitchWhiteBoard(message, switchWhiteBoardMsg)
        }
    }

    override fun onSwitchPPTFile(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) {
        runOnMainThread {
            ExLog.d(TAG, "receiveSwitchPptFile: name: ${switchPPTFileMsg.name}")
            showPptFileName(message, switchPPTFileMsg)
            classRoomSession?.onSwitchPPTFile(message, switchPPTFileMsg)
        }
    }

    override fun onSwitchPPTView(message: Common.Message, msg: Common.SwitchPPTViewMsg) {
        runOnMainThread {
            ExLog.d(TAG, "receiveSwitchPPTViewMsg: ${message.msgType}, ${message.content}")
            val mode = msg.mode
            // Modes 1 to 10 hide the video container.
            if (mode in 1..10) {
                view.hideVideoContainer()
            }
            classRoomSession?.onSwitchPPTView(message, msg)
        }
    }

    override fun onExtra(message: Common.Message) {
        runOnMainThread {
            ExLog.d(TAG, "receiveExpandMsg: ${message.msgType}, ${message.content}")
            this.classRoomSession?.onExtra(message)
        }
    }

    override fun onShowPlatform(message: Common.Message, msg: Common.ShowPlatformMsg) {
        runOnMainThread {
            // Platform messages go to the reward-star controller, not to the session.
            showPlatformController.onShowPlatform(message, msg)
        }
    }

    override fun onDoubleScreen(message: Common.Message, msg: Common.DoubleScreenMsg) {
        runOnMainThread {
            classRoomSession?.onDoubleScreen(message, msg)
        }
    }

    override fun onDoubleScreenContent(message: Common.Message, msg: Common.DoubleScreenContentMsg) {
        runOnMainThread {
            classRoomSession?.onDoubleScreenContent(message, msg)
        }
    }

    companion object {
        private const val TAG = "RecordClassRoomPresenter"

        private const val API_HISTORY_REPORT_URL = "https://www.classroom.example/student/history-report/?isFakeLive=true"
        private const val ONLINE_HISTORY_REPORT_URL = "https://boe-www.classroom.example/student/history-report/?isFakeLive=true"
    }

    /**
     * The vids whose preload reported back, by level. showPptQuizWillPlayResult prefers them over
     * the full lists.
     */
    private val highLevelVidSet = mutableSetOf<String>()
    private val midLevelVidSet = mutableSetOf<String>()
    private val lowLevelVidSet = mutableSetOf<String>()

    /**
     * Runs on a repeated RECONNECTING: it flags a resume, pauses the teacher video and shows the
     * dialog. The next CONNECTED undoes all three.
     */
    private val reconnectTimeoutTask = Runnable {
        resumeAfterReconnect = true
        recordClassManager.pause()
        EventPool.asyncPublishInMain(VideoResumePauseEvent(false))
        showReconnectTimeoutDialog()
    }

    /**
     * Kotlin runs initializers in declaration order, so this runs after the properties above are
     * set.
     */
    init {
        EmojiDrawables.loadUnicodeEmojiNames()
    }

    /**
     * Adds its vid on every callback, whatever info the callback carries.
     */
    class PreloadListener(private val vid: String, private val vidSet: MutableSet<String>): IPreLoaderItemCallBackListener{
        override fun preloadItemInfo(info: PreLoaderItemCallBackInfo?) {
            vidSet.add(vid)
        }

    }

    /**
     * The lazy initializer for showPlatformController. It casts the view to PlatformPositionView
     * and passes lambdas, so the controller reads the current teacherUid and roomId each time.
     */
    private class PresenterFactory(private val presenter: RecordClassRoomPresenter, private val view: RecordClassView): () -> RewardStarPresenter {


        override fun invoke(): RewardStarPresenter {
            return RewardStarPresenter(view as PlatformPositionView, { presenter.teacherUid }) { presenter.joinRoomConfig.roomId }
        }
    }

    /**
     * Completion and error both end the feedback video the same way.
     */
    private inner class VideoPlayerListener(private val presenter: RecordClassRoomPresenter, private val onFinished:()->Unit, private val playManager: ExVideoPlayManager): DefaultPlayerEventListener(){

        private fun finishPlayback() {
            // On the main thread, this runs the quiz's postInteraction, removes and releases the
            // player, hides the student view, asks the teacher video to resume and clears the
            // playback flag.
            presenter.runOnMainThread {
                onFinished.invoke()
                presenter.videoManagers.remove(playManager)
                playManager.release()
                presenter.view.getStudentRenderView().gone()
                presenter.onPptVideoWaitResume()
                presenter.recordClassManager.setPlaybackFlag(false)
            }
        }

        override fun onCompletion(mediaPlayer: IMediaPlayer?) {
            super.onCompletion(mediaPlayer)
            ExLog.d("RecordClassRoomPresenter","videos.isNullOrEmpty()")
            finishPlayback()
        }

        override fun onError(mediaPlayer: IMediaPlayer?, code: Int, description: String?) {
            super.onError(mediaPlayer, code, description)

            // The debug toast with the error description shows only when isOnline().
            if (isOnline()) {
                ToastUtils.showToast("[DEBUG]反馈视频加载失败\n$description")
            }

            finishPlayback()
        }
    }
}
