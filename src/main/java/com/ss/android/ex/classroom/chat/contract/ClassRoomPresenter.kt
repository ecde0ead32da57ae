/*
 * Drives the classroom screen: it builds one ClassRoomManager, registers itself and a set of
 * sub-presenters on it as room, signal and RTC observers, and turns the manager's callbacks into
 * view updates. initPresenters must run first, through startRoom, and ends with refreshRoom.
 * onCheckRoom then stores the user, room and status data, and later signal callbacks such as
 * onRoomStatus, onRewardGift and onStimulusBoxProgress keep the score, layout mode and titles
 * current. The callbacks share mutable state: giftCount, giftRewardPending, roomState, roomStatus
 * and joinErrorType. Teardown runs through destroyRoom, which the destroyed flag limits to one
 * run.
 */
package com.ss.android.ex.classroom.chat.contract

import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import com.bytedance.ex.chat_v1_post_message.proto.Pb_ChatV1PostMessage.ChatV1PostMsgRequest
import com.bytedance.ex.class_media_brow.proto.Pb_ClassMediaBrow.ClassMediaBrowRequest
import com.bytedance.ex.class_media_brow.proto.Pb_ClassMediaBrow.ClassMediaStruct
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom.CheckRoomData
import com.bytedance.ex.room_v1_reward_check_in.proto.Pb_RoomV1RewardCheckIn.RewardCheckInV1Request
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles.RoomFilesV1Response
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo.CommonConfigInfo
import com.dallaren.android.time.TimeSync
import com.ss.android.common.applog.AppLog
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.center.classroom.RoomRefreshManager
import com.ss.android.ex.center.classroom.launch.ClassRoomLaunchPresenter
import com.ss.android.ex.center.net.ApiProvider
import com.ss.android.ex.classroom.ClassRoomActivity
import com.ss.android.ex.classroom.animation.StimulusBoxAnimation
import com.ss.android.ex.classroom.animation.RewardAnimator
import com.ss.android.ex.classroom.chat.ClassroomChatManager
import com.ss.android.ex.classroom.ime.emoji.EmojiHelper
import com.ss.android.ex.classroom.layout.RoomMessagePresenter
import com.ss.android.ex.classroom.layout.extRewardBoxProgress
import com.ss.android.ex.classroom.layout.extRewardStarCount
import com.ss.android.ex.classroom.layout.isRewardStarEnable
import com.ss.android.ex.classroom.layout.playRewardStarEffect
import com.ss.android.ex.classroom.net.RequestFactory
import com.ss.android.ex.classroom.rtc.ClassRoomManager
import com.ss.android.ex.classroom.rtc.StickerManager
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.fetchRoomFiles
import com.ss.android.ex.classroom.rtc.fetchSalesClassInfo
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.rtc.setRefreshFlag
import com.ss.android.ex.classroom.rtc.RoomEventListener
import com.ss.android.ex.classroom.rtc.RtcObserver
import com.ss.android.ex.classroom.signal.ClassRoomSignalConnection
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.classroom.util.currentTimeSeconds
import com.ss.android.ex.classroom.util.firstNonNull
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.admin.ClassroomPrefs
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.classroom.event.VideoResumePauseEvent
import com.ss.android.ex.ui.emoji.EmojiDrawables
import com.ss.android.exo.kid.R
import com.tt.exkid.Common.CommonParams
import com.tt.exkid.Common.EvictUserMsg
import com.tt.exkid.Common.HighFiveMsg
import com.tt.exkid.Common.Message
import com.tt.exkid.Common.RewardGiftMsg
import com.tt.exkid.Common.RoomInfo
import com.tt.exkid.Common.RoomStatusInfo
import com.tt.exkid.Common.RtcPushStreamStatusMsg
import com.tt.exkid.Common.StimulusBoxProgress
import com.tt.exkid.Common.SwitchPPTFileMsg
import com.tt.exkid.Common.SwitchVideoPptMsg
import com.tt.exkid.Common.TechOperationMsg
import com.tt.exkid.Common.UserInfo

/**
 * Presenter of the classroom screen.
 */
class ClassRoomPresenter(view: HelpRootView,
                         private val roomConfig: JoinRoomConfig,
                         private val isTeacherMode: Boolean,
                         private val isReplayMode: Boolean)
    : BasePresenter<HelpRootView>(view), RoomEventListener, RtcObserver, SelectionListener, MessageHandler {
    /**
     * Set by destroyRoom on its first run, so onDestroy and finishRoom can both call it and each
     * object is destroyed only once.
     */
    private var destroyed = false
    private var userInfo: UserInfo? = null
    private var roomInfo: RoomInfo? = null
    private var roomStatusInfo: RoomStatusInfo? = null
    private var classroomDevice: RoomPresenter? = null
    private var classroomFileManager: RoomMessagePresenter? = null
    /**
     * While true, applyRoomStatus leaves giftCount alone, so status heartbeats do not reset a
     * score that a reward animation is still raising.
     */
    private var giftRewardPending = false
    /**
     * Set in onCheckRoom. It is true only when the reward star is enabled and the room has no
     * stimulusBoxPageNo entries. It picks the one-line title format and gates the star gift in
     * onRewardGift.
     */
    private var stimulusBoxEnabled = false
    private var classroomCenterEntry: RoomRefreshManager? = null
    /**
     * Set only in replay mode when roomStatus is 0 during refreshRoomInfo. Without it,
     * reportClassStart sends nothing.
     */
    private var pendingClassStart = false
    /**
     * Becomes true when no countdown is shown or when the countdown's cancel callback fires. In
     * replay mode it lets the CONNECTED branch call reportClassStart.
     */
    private var classStartReady = false
    /**
     * Cached result of loadClassMedia. While it is non-null, no further media request is made.
     */
    private var classMediaStruct: ClassMediaStruct? = null
    /**
     * Makes reportClassStart act only once, whether or not a class-begin message was actually
     * sent.
     */
    private var classStartHandled = false
    private var commonConfigInfo: CommonConfigInfo? = null

    private var rtcRoomManager: ClassRoomManager? = null
    private var presenterPlayer: DrawBoardPresenter? = null
    private var presenterChat: ChatPresenter? = null
    private var presenterInteract: OpenClassIMPresenter? = null
    private var presenterMessage: ClassRoomRtcPresenter? = null
    private var presenterPpt: RoomMessageCallback? = null
    private var presenterGift: ClassRoomRecoursePresenter? = null
    private var fakeSwitchEnabled = false
    /**
     * Current score. getSelectedIndex and setSelectedIndex read and write this value under index
     * names.
     */
    private var giftCount = 0
    /**
     * Starts at 0, so a first setLayoutMode(0) does not reach the view.
     */
    private var layoutMode = 0
    private var isResumed = true
    /**
     * Mirrors the last newState from onConnectionStateChanged. startRoom and loadClassMedia branch
     * on it.
     */
    private var roomState = RoomConnectionState.UNKNOWN
    /**
     * Stays -1 until onCheckRoom or onErrorCode sets it. The value 0 drives the countdown and the
     * replay class-begin logic.
     */
    private var roomStatus = -1
    /**
     * -100 means no join error. Any other value, set by onLeaveRoom, lets startRoom build
     * presenters again whatever roomState is. CONNECTED resets it.
     */
    private var joinErrorType: Int = -100
    private val chatMessageCache = ClassroomChatManager()
    /**
     * Set when the state becomes CONNECTING. The loading time reported on CONNECTED or onLeaveRoom
     * is measured from here, and it stays -1 until the first CONNECTING.
     */
    private var joinStartTime: Long = -1

    init {
        // An invalid config is only reported; construction still goes on with the empty ids.
        view.resultPresenter.setSelectionListener(this)
        DevExceptionReporter.setJoinRoomConfig(roomConfig)
        if (roomConfig.roomId.isEmpty() || roomConfig.userId.isEmpty()) {
            DevExceptionReporter.reportInvalidConfig(
                    "roomId=${roomConfig.roomId},userId=${roomConfig.userId}")
        }
        // In replay mode the config starts as already joined.
        roomConfig.joined = isReplayMode
    }

    /**
     * Returns the score, not a list position, because the selection interface is used to carry the
     * score.
     */
    override fun getSelectedIndex(): Int {
        return giftCount
    }

    /**
     * Every score change in this class passes through here, so the stored value and the displayed
     * score stay equal.
     */
    override fun setSelectedIndex(count: Int) {
        this.giftCount = count
        view.showScore(count)
    }

    fun onCreate() {
        init()
    }

    private fun init() {
        view.undoStroke()
        EmojiDrawables.loadUnicodeEmojiNames()
    }

    fun onResume() {
        // false means resumed; onPause publishes true.
        EventPool.asyncPublishInMain(VideoResumePauseEvent(false))
        isResumed = true
        if (roomConfig.roomType == ROOM_TYPE_COMMON) {
            rtcRoomManager?.resetStickers()
        }
        // Sends the resume state again, but only once roomInfo is known.
        reportRoomEnter()
    }

    fun onPause() {
        EventPool.asyncPublishInMain(VideoResumePauseEvent(true))
    }

    /**
     * The field is set to false whatever the argument is, and the enter report, which carries that
     * false value, is sent only when the argument is false.
     */
    fun setResumedState(isResumed: Boolean) {
        this.isResumed = false
        if (isResumed.not()) {
            reportRoomEnter()
        }
    }

    fun onDestroy() {
        // The refresh timer is stopped before teardown so its listener cannot call the view
        // afterwards.
        stopCenterTimer()
        destroyRoom()
    }

    /**
     * 退出房间
     */
    fun leaveRoom() {
        // With a manager, leaving goes through it, and the LEAVED branch of
        // onConnectionStateChanged then finishes or recreates the screen. Without a manager, the
        // screen is finished here.
        val rtcManager = rtcRoomManager
        if (rtcManager != null) {
            rtcManager.leaveRoom(false)
        } else {
            finishRoom()
        }
    }

    /**
     * Requires a live activity (!!). The refresh flag is set on it before recreate.
     */
    private fun restartActivity() {
        DevExceptionReporter.reportReload()
        val activity = view.activity!!
        setRefreshFlag(activity, true)
        activity.recreate()
    }

    private fun finishRoom() {
        destroyRoom()
        view.finish()
    }

    /**
     * Calls the manager's destroy first and nulls it, then destroys and nulls each sub-presenter,
     * then clears the chat cache and reward URLs. A presenter that was never created is skipped by
     * the safe calls.
     */
    private fun destroyRoom() {
        if (destroyed) {
            return
        }
        ExLog.d("ClassRoomPresenterV2", "destroyRoom")
        destroyed = true
        rtcRoomManager?.destroy()
        rtcRoomManager = null

        presenterPlayer?.destroy()
        presenterPlayer = null
        presenterChat?.destroy()
        presenterChat = null
        presenterMessage?.destroy()
        presenterMessage = null
        presenterPpt?.destroy()
        presenterPpt = null
        presenterGift?.destroy()
        presenterGift = null
        presenterInteract?.destroy()
        presenterInteract = null
        chatMessageCache.destroy()
        RewardAnimator.clearUrls()
    }

    /**
     * 进入房间
     */
    fun startRoom(bool: Boolean) {
        // Runs only before a connection, after leaving, or after a join error. For example,
        // CONNECTED with joinErrorType -100 does nothing, while CONNECTED with joinErrorType 2
        // builds again.
        if (roomState == RoomConnectionState.UNKNOWN || roomState == RoomConnectionState.LEAVED || joinErrorType != -100) {
            if (bool) {
                // A true argument also re-attaches the view, and the same value is passed on as
                // the refresh flag.
                view.onAttach()
            }
            initPresenters(bool)
        }
    }

    /**
     * 房间准备好，静音
     */
    fun onRoomReady() {
        // Passes true to the manager's leaveRoom, where leaveRoom() passes false.
        rtcRoomManager?.leaveRoom(true)
    }

    /**
     * Existing manager and presenters are reused through ?:, so a second call creates no
     * duplicates. This presenter's own three add*Observer calls still run on every call.
     * refreshRoom comes last, after every observer is registered.
     */
    private fun initPresenters(refresh: Boolean) {
        view.startLoading()
        val manager = rtcRoomManager
                ?: ClassRoomManager(view.activity!!.applicationContext, view.autoDisposable, roomConfig)
        rtcRoomManager = manager
        manager.addRoomObserver(this)
        manager.addSignalObserver(this)
        manager.addRtcObserver(this)
        // Each new sub-presenter is registered on the manager right after creation. This one is
        // the only one also added as an RTC observer.
        presenterMessage = presenterMessage ?: ClassRoomRtcPresenter(view, manager).apply {
            manager.addRoomObserver(this)
            manager.addSignalObserver(this)
            manager.addRtcObserver(this)
        }
        presenterPpt = presenterPpt ?: SlideVoicePresenter(view.chatPresenter, manager,
                isTeacherMode).apply {
            manager.addRoomObserver(this)
            manager.addSignalObserver(this)
        }

        presenterPlayer = presenterPlayer ?: DrawBoardPresenter(view,
                manager).also {
            manager.addRoomObserver(it)
            manager.addSignalObserver(it)
        }

        // Non-sales rooms get the gift, chat and file presenters. Sales rooms get
        // OpenClassIMPresenter instead.
        if (isSalesClassRoom.not()) {
            // Inside this branch isSalesClassRoom is false, so the last argument is true only for
            // a live student (neither teacher nor replay).
            presenterGift = presenterGift ?: ClassRoomRecoursePresenter(view.recoursePresenter,
                    manager, chatMessageCache, isSalesClassRoom || (isTeacherMode || isReplayMode).not()).also {
                manager.addRoomObserver(it)
                manager.addSignalObserver(it)
            }
            presenterChat = presenterChat ?: ChatPresenter(view.helpPresenter, manager,
                    chatMessageCache, (isReplayMode).not(), isTeacherMode).also {
                manager.addRoomObserver(it)
                manager.addSignalObserver(it)
            }
            // Created only once, and not kept among the presenters that destroyRoom tears down.
            if (classroomFileManager == null) {
                classroomFileManager = RoomMessagePresenter(view).also {
                    manager.addSignalObserver(it)
                }
            }
        } else {
            presenterInteract = presenterInteract ?: OpenClassIMPresenter(view,
                    view.autoDisposable, view.sectionView, view.getSupportFragmentManager()!!,
                    manager, chatMessageCache).also {
                manager.addRoomObserver(it)
                manager.addSignalObserver(it)
            }
        }

        // RoomPresenter exists only in teacher mode.
        if (isTeacherMode) {
            classroomDevice = classroomDevice ?: RoomPresenter(view.interactionPresenter).also {
                manager.addSignalObserver(it)
                manager.addRoomObserver(it)
            }
        }
        manager.refreshRoom(refresh)
    }

    /**
     * 开启刷新接口
     */
    private fun startCenterTimer(classId: String, roomId: String, courseType: Int) {
        // Only live student sessions in non-sales rooms start this, and only when no refresher
        // exists yet, so repeated refreshRoomInfo calls start one at most.
        if (!isSalesClassRoom && !isReplayMode && !isTeacherMode && classroomCenterEntry == null) {
            classroomCenterEntry = RoomRefreshManager("gogokid", classId, roomId, courseType,
                    view.autoDisposable, object : RoomRefreshManager.RefreshListener {
                override fun onRefreshResult(vendor: String, classId: String, roomId: String, courseType: Int, success: Boolean) {
                    // The first successful refresh stops polling before showing the notice.
                    if (success) {
                        stopCenterTimer()
                        view.showNotice(vendor, classId, courseType)
                    }
                }
            })
            classroomCenterEntry?.startRefresh()
        }
    }

    fun stopCenterTimer() {
        classroomCenterEntry?.stopRefresh()
        // Nulling lets a later startCenterTimer create a fresh refresher.
        classroomCenterEntry = null
    }

    /**
     * The screen turned: the local preview is attached again so the camera picture follows the new
     * rotation.
     */
    fun updateCameraOrientation() {
        // Does nothing until the manager and its rtcRoom exist. Passing the engine to the RTC
        // presenter again re-attaches the preview.
        val engine = rtcRoomManager?.rtcRoom ?: return
        presenterMessage?.onEngineReady(engine)
    }

    /**
     *  切后台
     */
    fun onRoomPause() {
        rtcRoomManager?.hideAll()
    }

    private fun reportRoomEnter() {
        // Does nothing before onCheckRoom has stored roomInfo.
        roomInfo?.run {
            ChannelMsgSender.sendUserSystemAttrs(roomId, studentUid.toString(), isResumed,
                    roomConfig.roomType)
        }
    }

    private val isSalesClassRoom: Boolean
        get() {
            return roomConfig.roomType == ROOM_TYPE_SALES
        }

    private fun refreshRoomInfo() {
        // Sales or stimulus-box rooms show subhead and name as one line with newlines removed.
        // Other rooms split them between the teacher and student labels.
        roomInfo?.run {
            if (isSalesClassRoom || stimulusBoxEnabled) {
                view.showTeacherName("$roomSubhead $roomName".replace("\n", ""))
            } else {
                view.showTeacherName(roomName)
                view.showStudentName(roomSubhead)
            }

            startCenterTimer(courseInfo.classId, roomId, courseInfo.courseType)
            // roomStatus here is the value onCheckRoom copied just before this call.
            if (isReplayMode && roomStatus == 0) {
                pendingClassStart = true
            }
            // A class that has not started and begins later shows a countdown to beginTime.
            // Otherwise the start counts as ready at once.
            if (isClassStartingSoon) {
                view.resultPresenter.showCountdown(beginTime)
            } else {
                classStartReady = true
            }
        }
        updateCheckInReward()
    }

    /**
     * Needs config, room info and status all present. It is called from both refreshRoomInfo and
     * onConfigInfo, so whichever arrives last shows the reward.
     */
    private fun updateCheckInReward() {
        if (isTeacherMode) {
            return
        }

        val commonConfig = commonConfigInfo ?: return
        val roomInfo = roomInfo ?: return
        val roomStatusInfo = roomStatusInfo ?: return
        if (roomInfo.courseInfo?.courseType == 1) {
            return
        }

        // beginTime is in seconds and is passed in milliseconds. For example, beginTime 600
        // becomes 600000. The reward is offered only before the start and while checkInReward is
        // not positive.
        if (currentTimeSeconds() <= roomInfo.beginTime && roomStatusInfo.checkInReward <= 0) {
            view.resultPresenter.updateScore(roomInfo.beginTime * 1000L, commonConfig.checkInRewardCount)
        }
    }

    private fun loadClassMedia(classId: String) {
        // Success caches the data and makes later calls return here. After a failed or errored
        // response the cache stays null, so the next call asks again.
        if (classMediaStruct != null) {
            return
        }
        ClassRoomDevLogger.reportNetMediaRequest()
        val request = ClassMediaBrowRequest().apply {
            this.classId = classId
        }
        ApiProvider
                .withDisposable(view.autoDisposable)
                .browseClassMedia(request)
                .subscribe({ response ->
                    if (response.errNo != 0) {
                        ClassRoomDevLogger.reportNetMediaResult(false)
                    } else {
                        classMediaStruct = response.data
                        // Applied at once only while connected or reconnecting. The CONNECTED
                        // branch later calls refreshMediaPlayback, which uses the cached data.
                        when (roomState) {
                            RoomConnectionState.CONNECTED, RoomConnectionState.RECONNECTING ->
                                refreshMediaPlayback()
                            else -> {
                            }
                        }
                        ClassRoomDevLogger.reportNetMediaResult(true)
                    }
                }, { ClassRoomDevLogger.reportNetMediaResult(false) })
    }

    /**
     * 显示课前或课后视频
     */
    fun refreshMediaPlayback() {
        // Status zero shows the pre-class video and status two the post-class video. A missing or
        // empty id shows nothing, as does having no manager.
        rtcRoomManager?.run {
            val prevideo = classMediaStruct?.preMedia?.ttVid
            val postVideo = classMediaStruct?.postMedia?.ttVid
            if (isStatusZero() && !prevideo.isNullOrEmpty()) {
                view.resultPresenter.showTips(prevideo)
            } else if (isStatusTwo() && !postVideo.isNullOrEmpty()) {
                view.resultPresenter.showTips(postVideo)
            }
        }
    }

    /**
     * 显示loading
     */
    private fun showLoadingState() {
        view.resultPresenter.refresh()
    }

    override fun onConfirmClick() {
        // The added reward count is shown on success. -1 is shown for a non-zero errNo and for a
        // request error alike.
        val requst = RewardCheckInV1Request().apply {
            roomId = roomConfig.roomId
        }
        RequestFactory.withDisposable(view.autoDisposable)
                .checkInReward(requst)
                .subscribe({ response ->
                    if (response.errNo == 0) {
                        view.resultPresenter.showStatus(response.data.addRewardCount)
                        ClassRoomTrackManager.trackSignInSubmit(true)
                    } else {
                        view.resultPresenter.showStatus(-1)
                        ClassRoomTrackManager.trackSignInSubmit(false)
                    }
                }) {
                    view.resultPresenter.showStatus(-1)
                    ClassRoomTrackManager.trackSignInSubmit(false)
                }
    }

    override fun onCancelClick() {
        // In replay mode the class-begin report goes out here only if the room is already
        // connected. Otherwise the CONNECTED branch sends it.
        classStartReady = true
        if (isReplayMode && roomState == RoomConnectionState.CONNECTED) {
            reportClassStart()
        }
    }

    private fun reportClassStart() {
        // classStartHandled is set even when pendingClassStart is false, so a later call never
        // sends the message.
        if (classStartHandled) {
            return
        }
        classStartHandled = true
        if (pendingClassStart) {
            ChannelMsgSender.sendClassBegin(roomConfig.roomId, roomConfig.userId)
        }
    }

    private fun showOnlineCount(count: Int) {
        // Only sales rooms use the student label for the online count.
        if (isSalesClassRoom) {
            val notice = "在线人数：$count"
            view.showStudentName(notice)
        }
    }

    // 根据信号中的状态，同步场景
    private fun applyRoomStatus(roomStatusInfo: RoomStatusInfo) {
        // The status is stored for updateCheckInReward.
        this.roomStatusInfo = roomStatusInfo
        if (!giftRewardPending) {
            setSelectedIndex(roomStatusInfo.giftCount)
        }

        showOnlineCount(roomStatusInfo.usersCount)
        setLayoutMode(roomStatusInfo.layoutMode)
        if (!isTeacherMode) {
            view.showRank(roomStatusInfo.extRewardStarCount())
        }
        // Shows the box progress with count 0 and false, and with callbacks that do nothing,
        // unlike onStimulusBoxProgress.
        view.showConfirmDialog(roomStatusInfo.extRewardBoxProgress(), 0, false, { }) { }
    }

    fun onBackPressed() {
        val rtcManager = rtcRoomManager
        if (rtcManager != null) {
            // Status two or three leaves the room, module type 13 opens the bonus panel, and
            // anything else, including having no manager, hides the chat panel.
            if (rtcManager.isStatusTwo() || rtcManager.isStatusThree()) {
                view.leaveRoom()
            } else if (roomInfo?.courseInfo?.moduleType == 13) {
                view.showBonusPanel()
            } else {
                view.hideChatPanel()
            }
        } else {
            view.hideChatPanel()
        }
    }

    override fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        // roomState is updated before branching, so the calls below already see the new state.
        roomState = newState
        when (newState) {
            RoomConnectionState.CONNECTING -> {
                joinStartTime = SystemClock.elapsedRealtime()
                view.startLoading()
            }
            RoomConnectionState.CONNECTED -> {
                // Loading time runs from the last CONNECTING to now.
                DevExceptionReporter.reportLoadingView(
                        SystemClock.elapsedRealtime() - joinStartTime, true)
                joinErrorType = -100
                view.stopLoading()
                view.setHandEnabled(false)
                view.setCameraEnabled(false)
                reportRoomEnter()
                refreshMediaPlayback()
                view.showRoomTitle(roomConfig.roomId)
                if (isReplayMode && classStartReady) {
                    reportClassStart()
                }
            }
            RoomConnectionState.REFRESH_LEAVING, RoomConnectionState.LEAVING -> {
                view.setHandEnabled(false)
                view.setCameraEnabled(false)
                showLoadingState()
            }
            RoomConnectionState.LEAVED -> {
                // A refresh-leave recreates the activity. Any other leave finishes the screen.
                if (oldState == RoomConnectionState.REFRESH_LEAVING) {
                    restartActivity()
                } else {
                    finishRoom()
                }
            }
            RoomConnectionState.RECONNECTING -> {
                view.setHandEnabled(true)
                // The camera is enabled only on a repeated RECONNECTING, not on the first.
                if (oldState == RoomConnectionState.RECONNECTING) {
                    view.setCameraEnabled(true)
                }
            }
            else -> {
            }
        }
    }

    override fun onLeaveRoom(errorType: Int, reason: String) {
        // The loading time is reported as failed, measured from the last CONNECTING.
        DevExceptionReporter.reportLoadingView(
                SystemClock.elapsedRealtime() - joinStartTime, false)
        ExLog.d("ClassRoomPresenterV2", "onJoinRoomError: errorType")
        view.stopLoading()
        // Stored so startRoom can run again after an error. -100 means none.
        joinErrorType = errorType
        when (errorType) {
            -2 -> view.setMicEnabled(true)
            -1, 0, 1, 2, 3, 4 -> view.onDetach()
            -100 -> {
            }
            else -> view.setCameraEnabled(true)
        }
    }

    /**
     * The code is stored as roomStatus, so isClassStartingSoon and refreshRoomInfo then test this
     * value.
     */
    override fun onErrorCode(errorCode: Int) {
        roomStatus = errorCode
        // Codes 2 and 3 clear the volume preference for this room, reset the layout to 0, and
        // disable hand and camera before the per-code handling.
        if (errorCode == 2 || errorCode == 3) {
            ClassroomPrefs.clearVolumeTooLow(roomConfig.roomId)
            setLayoutMode(0)
            view.setHandEnabled(false)
            view.setCameraEnabled(false)
        }

        when (errorCode) {
            1 -> showLoadingState()
            2 -> {
                if (isTeacherMode) {
                    view.setMicEnabled(true)
                } else {
                    // Course type 1 opens the sales class page instead of the class media.
                    if (roomConfig.courseType == 1) {
                        openSalesClassPage()
                    } else {
                        if (classMediaStruct != null) {
                            refreshMediaPlayback()
                        } else {
                            roomInfo?.apply {
                                loadClassMedia(courseInfo.classId)
                            }
                        }
                    }
                }
            }
            3 -> {
                if (roomConfig.courseType == 1) {
                    openSalesClassPage()
                } else {
                    view.setMicEnabled(false)
                }
            }
            // Status 0 loads the class media. Success with roomState CONNECTED or RECONNECTING
            // shows the pre-class video.
            0 -> roomInfo?.apply {
                loadClassMedia(courseInfo.classId)
            }
        }
    }

    private fun openSalesClassPage() {
        // The user data comes first from the classUrl query and then from roomFiles.userInfo. A
        // role that is missing or not numeric, such as "abc", falls back to 2.
        fetchSalesClassInfo(view.autoDisposable, roomConfig.roomId) { roomFiles ->
            if (roomFiles != null) {
                val activity = view.activity!!
                val info = ClassRoomLaunchPresenter.QueryUserInfoProvider(roomFiles.classUrl)
                val roomId = info.roomId ?: ""
                val userId = info.userId ?: ""
                val userRole = firstNonNull(info.userRole.orEmpty().toIntOrNull(), 2)
                val userName = firstNonNull(info.userName, roomFiles.userInfo.userName) ?: ""
                val userAvatar = firstNonNull(info.userAvatar, roomFiles.userInfo.userAvatar) ?: ""
                val authCode = firstNonNull(info.authCode, roomFiles.userInfo.authCode) ?: ""

                // Without both ids nothing is launched, and the mic callback gets false, as it
                // does when roomFiles is null.
                if (roomId.isEmpty() || userId.isEmpty()) {
                    view.setMicEnabled(false)
                    return@fetchSalesClassInfo
                }
                ClassRoomActivity.Launcher.launch(activity, roomId, "",
                        -1, null, userId, userRole,
                        userName, userAvatar, authCode, false, true)

                // The current screen is finished only when it is not a ClassRoomActivity.
                if (activity !is ClassRoomActivity) {
                    activity.finish()
                }
            } else {
                view.setMicEnabled(false)
            }
        }
    }

    private val isClassStartingSoon: Boolean
        get() = roomInfo?.run {
            roomStatus == 0 && beginTime >= currentTimeSeconds()
        } ?: false

    override fun onCheckRoom(localUserInfo: UserInfo,
                             checkRoomData: CheckRoomData,
                             roomInfo: RoomInfo,
                             roomStatusInfo: RoomStatusInfo) {
        // Time sync is set before anything else reads the current time, including
        // isClassStartingSoon in refreshRoomInfo.
        TimeSync.setBaseTime(checkRoomData.timestamp)
        this.userInfo = localUserInfo
        this.roomInfo = roomInfo
        roomStatus = roomInfo.roomStatus
        val starCount = checkRoomData.room?.stimulusBoxPageNo.orEmpty().size
        // stimulusBoxEnabled needs starCount 0, while the prefetch below needs starCount > 0, so
        // one call never does both.
        stimulusBoxEnabled = checkRoomData.isRewardStarEnable() && starCount == 0
        view.setChatEnabled(stimulusBoxEnabled)

        roomStatusInfo.run {
            // Teacher mode always shows rank 5.
            val rank = if (isTeacherMode) {
                5
            } else {
                this.extRewardStarCount()
            }
            view.showRank(rank)
            if (stimulusBoxEnabled) {
                playRewardStarEffect(view.activity!!, checkRoomData.config)
            }
            view.showStars(starCount)
            if (starCount > 0) {
                checkRoomData.config?.config?.rewardBoxAccumulation?.dynamicEffectZipUris?.let {
                    StimulusBoxAnimation.prefetch(view.activity!!, it)
                }
            }
        }
        // Status is applied before refreshRoomInfo, so updateCheckInReward there sees
        // roomStatusInfo.
        applyRoomStatus(roomStatusInfo)
        refreshRoomInfo()
    }

    override fun onConfigInfo(config: CommonConfigInfo) {
        commonConfigInfo = config
        // Only the value 1 turns the switch on.
        fakeSwitchEnabled = config.enableFakeSwitch == 1
        updateCheckInReward()
    }

    override fun onRoomStatus(message: Message, roomStatusInfo: RoomStatusInfo?) {
        // A null status is ignored. The log shows the local clock minus the status timestamp.
        if (roomStatusInfo != null) {
            applyRoomStatus(roomStatusInfo)
            ExLog.d("HeartBeatLog", "heartBeat, ${System.currentTimeMillis() - roomStatusInfo.timestamp}")
        }
    }

    override fun onEvictUser(message: Message, evictUserMsg: EvictUserMsg) {
        // Reason 3 calls setMicEnabled(true), reason 4 resets the layout and hides the bonus
        // panel, and any other reason disconnects the signal, shows a toast and leaves.
        if (evictUserMsg.reason == 3) {
            view.setMicEnabled(true)
        } else if (evictUserMsg.reason == 4) {
            setLayoutMode(0)
            view.hideBonusPanel()
        } else {
            ClassRoomSignalConnection.disconnect()
            ToastUtils.showToastRes(R.string.classroom_quit_both)
            leaveRoom()
        }
    }

    override fun onSwitchPPTFile(message: Message, switchPPTFileMsg: SwitchPPTFileMsg) {
        // Same title format as refreshRoomInfo.
        if (isSalesClassRoom || stimulusBoxEnabled) {
            view.showTeacherName("${switchPPTFileMsg.subhead} ${switchPPTFileMsg.name}".replace("\n", ""))
        } else {
            view.showTeacherName(switchPPTFileMsg.name)
            view.showStudentName(switchPPTFileMsg.subhead)
        }
    }

    override fun onTechOperation(message: Message, techOperationMsg: TechOperationMsg) {
        // Only type 2 is handled. Content "1" shows the class media and anything else shows
        // loading.
        when (techOperationMsg.type) {
            2 -> {
                if (TextUtils.equals(techOperationMsg.content, "1")) {
                    refreshMediaPlayback()
                } else {
                    showLoadingState()
                }
            }
        }
    }

    override fun onControl(message: Message) {
        view.showWaitingView()
    }

    override fun onSwitchVideoPpt(message: Message, switchVideoPPtMsg: SwitchVideoPptMsg) {
        setLayoutMode(switchVideoPPtMsg.layoutMode)
    }

    override fun onRewardGift(message: Message, rewardGiftMsg: RewardGiftMsg) {
        // A star gift counts only in stimulus-box rooms, and it raises the score one at a time
        // through the view's callback.
        if (rewardGiftMsg.giftId == "interactive_courseware_star") {
            if (stimulusBoxEnabled.not()) {
                return
            }
            giftRewardPending = true
            var rewardCount = 0
            view.setCountdownListener(rewardGiftMsg.count) {
                setSelectedIndex(getSelectedIndex() + 1)
                rewardCount++
                if (rewardCount == 3) {
                    giftRewardPending = false
                }
            }
        } else {
            // Other gifts add their whole count at once and show a toast with the local user's
            // name and avatar.
            setSelectedIndex(giftCount + rewardGiftMsg.count)
            val useName = userInfo?.userName ?: ""
            val userAvatar = userInfo?.userAvatar ?: ""
            view.showToast(useName, userAvatar, rewardGiftMsg.count)
        }
    }

    override fun onHighFive(message: Message, highFiveMsg: HighFiveMsg) {
        // Type 1 hides the result panel and type 2 the section panel. Other types do nothing.
        if (highFiveMsg.type == 1) {
            view.hideResultPanel()
        } else if (highFiveMsg.type == 2) {
            view.hideSectionPanel()
        }
    }

    override fun onRtcPushStreamStatus(message: Message, msg: RtcPushStreamStatusMsg) {
        if (msg.status == 2) {
            view.showResultPanel()
        }
    }

    private fun setLayoutMode(mode: Int) {
        // The view is called only when the mode actually changes.
        if (layoutMode != mode) {
            layoutMode = mode
            view.showTimer(mode)
        }
    }

    fun sendChatMessage(message: String) {
        val request = ChatV1PostMsgRequest().apply {
            roomId = roomConfig.roomId
            commonParams = buildCommonParams()
            // Sales rooms post with room type 2 and others with 1. The message type is always 1.
            roomType = if (isSalesClassRoom) 2 else 1
            classId = roomConfig.classId
            this.content = message
            msgType = 1
        }
        // The author uses the local name and avatar from onCheckRoom, and the user id from the
        // config.
        val auther = UserInfo().apply {
            userAvatar = userInfo?.userAvatar
            userName = userInfo?.userName
            userId = roomConfig.userId
        }
        chatMessageCache.postMessage(request, auther)
        // The session type is "emoji" for an all-emoji message, "all" for mixed text and "word"
        // when there is no emoji.
        if (EmojiHelper.containsEmoji(message)) {
            if (EmojiHelper.isAllEmoji(message)) {
                ClassRoomTrackManager.setSessionType("emoji")
            } else {
                ClassRoomTrackManager.setSessionType("all")
            }
        } else {
            ClassRoomTrackManager.setSessionType("word")
        }
    }

    private fun buildCommonParams(): CommonParams {
        val params = CommonParams()
        params.deviceId = AppLog.getServerDeviceId()
        // An install id that is not numeric becomes 0.
        params.iid = AppLog.getInstallId().toLongOrNull() ?: 0
        params.ac = AppUtil.getNetworkType(AppContext.getContext())
        params.channel = AppConstants.CHANNEL
        params.aid = 1280
        // The platform is "AndroidPad" on large screens and "AndroidPhone" otherwise. ts is in
        // milliseconds.
        params.devicePlatform = if (AppUtil.isLargeScreen(AppContext.getContext())) "AndroidPad" else "AndroidPhone"
        params.language = AppContext.getLanguage()
        params.osVersion = Build.VERSION.SDK_INT.toString()
        params.versionCode = AppConstants.VERSION_CODE.toLong()
        params.deviceType = Build.MODEL
        params.deviceBrand = Build.BRAND
        params.appName = "GOGOKID学习端"
        params.abVersion = ""
        params.fp = ""
        params.ts = System.currentTimeMillis()
        return params
    }

    override fun onStimulusBoxProgress(message: Message, msg: StimulusBoxProgress) {
        super.onStimulusBoxProgress(message, msg)
        giftRewardPending = true
        // The score at arrival is captured, so each callback sets it to that base plus its
        // argument rather than adding up. For example, base 4 and argument 2 give 6.
        val count = giftCount
        // The first callback clears pending, and the second sets the score.
        view.showConfirmDialog(msg.stimulusBoxProgress, msg.count, true, { giftRewardPending = false }) {
            setSelectedIndex(count + it)
        }
    }

    override fun onRoomFilesLoaded(response: RoomFilesV1Response) {

    }

    fun onRemoteUserStateChanged(rtcEngine: StickerManager, uid: String?, state: Boolean) {

    }

    companion object {
        /**
         * Compared with roomConfig.roomType. 2 marks a sales room.
         */
        const val ROOM_TYPE_COMMON = 1
        const val ROOM_TYPE_SALES = 2
    }

}
