/*
 * Runs a group classroom screen. It builds the RTC engine, the signal dispatcher, the room manager
 * and each feature presenter, registers them as observers, joins the room, and turns connection,
 * room-status and message callbacks into calls on the hosting activity. Room data arrives through
 * onCheckRoom and onConfigInfo and is kept in nullable fields. onErrorCode later reads that data
 * to drive the class timer and a one-time class media load. One GroupGiftData instance is shared
 * by the ranking presenter, the award box presenter and applyRoomStatus, so a gift count written
 * here is the one they read. Nearly every method first offers the call to PatchProxy and runs its
 * own body only when PatchProxy.isSupport declines it.
 */
package com.ss.android.ex.classroom.awardbox

import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.ex.class_media_brow.proto.Pb_ClassMediaBrow
import com.bytedance.ex.room_team_interaction_result.proto.Pb_RoomTeamInteractionResult
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.admin.ClassroomPrefs
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.center.net.ApiProvider
import com.ss.android.ex.classroom.GroupClassRoomActivity
import com.ss.android.ex.classroom.aipartner.AiPartnerManager
import com.ss.android.ex.classroom.dispatch.SignalDispatcher
import com.ss.android.ex.classroom.dispatch.SlideEventListener
import com.ss.android.ex.classroom.dispatch.TeamSlidePresenter
import com.ss.android.ex.classroom.chat.contract.ChannelMsgSender
import com.ss.android.ex.classroom.chat.contract.DrawBoardPresenter
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.classroom.rtc.GroupClassRtcEngine
import com.ss.android.ex.classroom.rtc.GroupClassRoomTracker
import com.ss.android.ex.classroom.rtc.JoinStatus
import com.ss.android.ex.classroom.rtc.RoomEventListener
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.classroom.util.LifecycleHandler
import com.ss.android.ex.classroom.util.formatDuration
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.emoji.EmojiDrawables
import com.ss.android.exo.kid.R
import com.tt.exkid.Common

/**
 * Takes the hosting activity as view and keeps it in activity. The nullable url is parsed once
 * into roomParams. The class does not call its listener methods itself: createPresenters registers
 * this object with both the SignalDispatcher and the ClassRoomManager, and those deliver
 * RoomEventListener, SlideEventListener and MessageHandler callbacks to it.
 */
class GroupClassRoomPresenter(view: GroupClassRoomActivity, val url: String?) :
        RoomEventListener,
        SlideEventListener,
        MessageHandler {
    /**
     * Shared by every instance, because each PatchProxy check in this class reads the same static
     * redirect field.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Log tag used by the ExLog calls in onLeaveRoom and in loadClassMedia's error callback.
         */
        private const val TAG = "GroupClassRoomPresenter"
    }

    /**
     * The same object as the constructor's view argument. It must be assigned before uiHandler,
     * because property initializers run top to bottom and uiHandler reads activity.
     */
    val activity: GroupClassRoomActivity = view

    /**
     * Created once and never replaced. createPresenters hands this same reference to
     * rankingPresenter and awardBoxPresenter, and applyRoomStatus writes its giftCount, so all
     * three share one count.
     */
    private var giftHolder: GroupGiftData = GroupGiftData(0)
    
    /**
     * Starts at -1 until onCheckRoom copies info.roomStatus or onErrorCode stores its argument.
     * The timer runnable keeps rescheduling itself only while this equals 1.
     */
    var roomStatus: Int = -1

    /**
     * Set back to -100 on every CONNECTED transition. onLeaveRoom treats an errorType of -100 as a
     * case that does nothing.
     */
    private var lastErrorType = -100
    /**
     * Timestamp taken from SystemClock.elapsedRealtime() when the connection enters CONNECTING.
     * The CONNECTED branch and onLeaveRoom subtract it from the current elapsedRealtime to report
     * how long loading took. Example: CONNECTING at 5,000 ms and CONNECTED at 7,500 ms reports
     * 2,500 ms.
     */
    private var joinStartTime = -1L
    /**
     * Parsed once, at construction. A null url becomes an empty string before parsing. The same
     * roomParams object is passed to the manager and to most presenters, and it supplies roomId
     * and userId for prefs and user-attribute messages.
     */
    private val roomParams = JoinRoomConfig.fromUrl(url.orEmpty(), 3)

    /**
     * Starts as UNKNOWN. Within this class it is only read, by the when block in loadClassMedia's
     * success callback.
     */
    var roomState: RoomConnectionState = RoomConnectionState.UNKNOWN

    /**
     * Runs during construction, in declaration order. That means it runs after activity,
     * giftHolder and roomParams are set and before uiHandler exists.
     */
    init {
        EmojiDrawables.loadUnicodeEmojiNames()
    }

    /**
     * Handler bound to the activity. startTimer posts the class-time runnable on it and reposts
     * that runnable every second.
     */
    val uiHandler = LifecycleHandler(activity)

    /**
     * Set only in onCheckRoom. Nothing else in this class reads it.
     */
    private var userInfo: Common.UserInfo? = null
    /**
     * Null until onCheckRoom. onErrorCode and updateRoomTitle read it through ?.let, so a status
     * that arrives before the check-room result skips the class media load and the title update.
     */
    private var roomInfo: Common.RoomInfo? = null
    /**
     * Last RoomStatusInfo handed to applyRoomStatus. Its giftCount is copied into giftHolder at
     * the same time.
     */
    private var roomStatusInfo: Common.RoomStatusInfo? = null
    /**
     * Filled by a successful loadClassMedia response. While it is non-null, loadClassMedia returns
     * at once, so the media request is made at most once after a success.
     */
    var classMediaStruct: Pb_ClassMediaBrow.ClassMediaStruct? = null
    /**
     * Last config passed to onConfigInfo.
     */
    private var commonConfigInfo: Pb_RoomV1SyncInfo.CommonConfigInfo? = null
    /**
     * These lateinit fields are all assigned inside createPresenters. Any direct use before that
     * throws UninitializedPropertyAccessException, which is why several entry points test
     * isInitialized first.
     */
    private lateinit var rtcEngine: GroupClassRtcEngine
    private lateinit var slidePresenter: TeamSlidePresenter
    private lateinit var drawBoardPresenter: DrawBoardPresenter
    /**
     * Public, and read without an isInitialized check only by setRtcVideoEnabled.
     */
    lateinit var rtcPresenter: TeamRtcPresenter
    private lateinit var groupChatPresenter: GroupClassChatPresenter
    /**
     * Public. onRankingEvent and onStudentBonusData reach it only after checking isInitialized.
     */
    lateinit var rankingPresenter: GroupClassRankingPresenter
    private lateinit var tipPresenter: GroupClassTrackPresenter
    /**
     * The first lateinit assigned in createPresenters. Its isInitialized state is the guard that
     * createPresenters and onDestroy use for the whole set of presenters.
     */
    lateinit var classRoomManager: ClassRoomManager
    /**
     * Built before rankingPresenter, because rankingPresenter takes it as a constructor argument.
     */
    lateinit var aiPartnerManager: AiPartnerManager
    private lateinit var awardBoxPresenter: GroupAwardBoxPresenter
    private lateinit var topLevelPresenter: GroupClassVotePresenter


    /**
     * True only when the latest config's enableFakeSwitch equals 1. Any other value, including 0
     * or 2, leaves it false.
     */
    private var fakeSwitchEnabled = false


    /**
     * Uses MessageHandler's default reset, named explicitly through super<MessageHandler>.
     */
    override fun reset() {
        // When PatchProxy.isSupport accepts this call, accessDispatch runs in place of the body
        // and the method returns. Every method below repeats this check with its own arguments and
        // parameter types.
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23510, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23510, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The super<MessageHandler> qualifier selects which inherited default runs. That selection
        // is needed when more than one supertype supplies the member.
        super<MessageHandler>.reset()
    }

    /**
     * Passes the loaded room files straight to RoomEventListener's default handling. This class
     * adds no behaviour of its own here.
     */
    override fun onRoomFilesLoaded(response: Pb_RoomV1RoomFiles.RoomFilesV1Response) {
        if (PatchProxy.isSupport(arrayOf(response), this, changeQuickRedirect, false, 23504, arrayOf(Pb_RoomV1RoomFiles.RoomFilesV1Response::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(response), this, changeQuickRedirect, false, 23504, arrayOf(Pb_RoomV1RoomFiles.RoomFilesV1Response::class.java), Void.TYPE)
        } else {
            super<RoomEventListener>.onRoomFilesLoaded(response)
        }
    }

    /**
     * The join result goes to RoomEventListener's default. Join-state handling that this class
     * does itself happens in onConnectionStateChanged and onLeaveRoom.
     */
    override fun onResult(result: JoinStatus) {
        if (PatchProxy.isSupport(arrayOf(result), this, changeQuickRedirect, false, 23507, arrayOf(JoinStatus::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(result), this, changeQuickRedirect, false, 23507, arrayOf(JoinStatus::class.java), Void.TYPE)
        } else {
            super<RoomEventListener>.onResult(result)
        }
    }

    /**
     * Top-level message entry. The MessageHandler default presumably routes each message to the
     * typed callbacks below, and of those only onEvictUser and onTechOperation have bodies of
     * their own here.
     */
    override fun handleMessage(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 23513, arrayOf(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message), this, changeQuickRedirect, false, 23513, arrayOf(Common.Message::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.handleMessage(message)
        }
    }

    /**
     * This and the following typed message handlers all follow one shape: the PatchProxy check
     * first, then the MessageHandler default with the same two arguments.
     */
    override fun onAdjustProgress(message: Common.Message, msg: Common.AdjustProgressMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 23540, arrayOf(Common.Message::class.java, Common.AdjustProgressMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 23540, arrayOf(Common.Message::class.java, Common.AdjustProgressMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onAdjustProgress(message, msg)
        }
    }

    override fun onAppendRecourseInfo(message: Common.Message, msg: Common.AppendRecourseInfoMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 23550, arrayOf(Common.Message::class.java, Common.AppendRecourseInfoMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 23550, arrayOf(Common.Message::class.java, Common.AppendRecourseInfoMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onAppendRecourseInfo(message, msg)
        }
    }

    /**
     * Ban-chat messages are left to the MessageHandler default. This class does not touch
     * groupChatPresenter for them.
     */
    override fun onBanChat(message: Common.Message, banChatMsg: Common.BanChatMsg) {
        if (PatchProxy.isSupport(arrayOf(message, banChatMsg), this, changeQuickRedirect, false, 23536, arrayOf(Common.Message::class.java, Common.BanChatMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, banChatMsg), this, changeQuickRedirect, false, 23536, arrayOf(Common.Message::class.java, Common.BanChatMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onBanChat(message, banChatMsg)
        }
    }

    /**
     * Board data goes to the default. drawBoardPresenter observes the same dispatcher on its own,
     * since createPresenters registers it.
     */
    override fun onBoardData(message: Common.Message, boardDataMsg: Common.BoardDataMsg) {
        if (PatchProxy.isSupport(arrayOf(message, boardDataMsg), this, changeQuickRedirect, false, 23515, arrayOf(Common.Message::class.java, Common.BoardDataMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, boardDataMsg), this, changeQuickRedirect, false, 23515, arrayOf(Common.Message::class.java, Common.BoardDataMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onBoardData(message, boardDataMsg)
        }
    }

    override fun onClickDynamicPpt(message: Common.Message, clickDynamicPptMsg: Common.ClickDynamicPptMsg) {
        if (PatchProxy.isSupport(arrayOf(message, clickDynamicPptMsg), this, changeQuickRedirect, false, 23521, arrayOf(Common.Message::class.java, Common.ClickDynamicPptMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, clickDynamicPptMsg), this, changeQuickRedirect, false, 23521, arrayOf(Common.Message::class.java, Common.ClickDynamicPptMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onClickDynamicPpt(message, clickDynamicPptMsg)
        }
    }

    override fun onDoodleMode(message: Common.Message, doodleModeMsg: Common.DoodleModeMsg) {
        if (PatchProxy.isSupport(arrayOf(message, doodleModeMsg), this, changeQuickRedirect, false, 23519, arrayOf(Common.Message::class.java, Common.DoodleModeMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, doodleModeMsg), this, changeQuickRedirect, false, 23519, arrayOf(Common.Message::class.java, Common.DoodleModeMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onDoodleMode(message, doodleModeMsg)
        }
    }

    override fun onDoubleScreenContent(message: Common.Message, msg: Common.DoubleScreenContentMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 23547, arrayOf(Common.Message::class.java, Common.DoubleScreenContentMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 23547, arrayOf(Common.Message::class.java, Common.DoubleScreenContentMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onDoubleScreenContent(message, msg)
        }
    }

    override fun onDoubleScreen(message: Common.Message, msg: Common.DoubleScreenMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 23546, arrayOf(Common.Message::class.java, Common.DoubleScreenMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 23546, arrayOf(Common.Message::class.java, Common.DoubleScreenMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onDoubleScreen(message, msg)
        }
    }

    /**
     * Page flips go to the default handler. slidePresenter is registered separately as an observer
     * of the same sources.
     */
    override fun onFlipPage(message: Common.Message, flipPageMsg: Common.FlipPageMsg) {
        if (PatchProxy.isSupport(arrayOf(message, flipPageMsg), this, changeQuickRedirect, false, 23516, arrayOf(Common.Message::class.java, Common.FlipPageMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, flipPageMsg), this, changeQuickRedirect, false, 23516, arrayOf(Common.Message::class.java, Common.FlipPageMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onFlipPage(message, flipPageMsg)
        }
    }

    override fun onFlipPageStep(message: Common.Message, flipPageStepMsg: Common.FlipPageStepMsg) {
        if (PatchProxy.isSupport(arrayOf(message, flipPageStepMsg), this, changeQuickRedirect, false, 23517, arrayOf(Common.Message::class.java, Common.FlipPageStepMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, flipPageStepMsg), this, changeQuickRedirect, false, 23517, arrayOf(Common.Message::class.java, Common.FlipPageStepMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onFlipPageStep(message, flipPageStepMsg)
        }
    }

    override fun onHighFive(message: Common.Message, highFiveMsg: Common.HighFiveMsg) {
        if (PatchProxy.isSupport(arrayOf(message, highFiveMsg), this, changeQuickRedirect, false, 23537, arrayOf(Common.Message::class.java, Common.HighFiveMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, highFiveMsg), this, changeQuickRedirect, false, 23537, arrayOf(Common.Message::class.java, Common.HighFiveMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onHighFive(message, highFiveMsg)
        }
    }

    override fun onInfoSticker(message: Common.Message, sticker: Common.InfoSticker) {
        if (PatchProxy.isSupport(arrayOf(message, sticker), this, changeQuickRedirect, false, 23552, arrayOf(Common.Message::class.java, Common.InfoSticker::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, sticker), this, changeQuickRedirect, false, 23552, arrayOf(Common.Message::class.java, Common.InfoSticker::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onInfoSticker(message, sticker)
        }
    }

    override fun onInteractFeedback(message: Common.Message, msg: Common.InteractFeedbackMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 23539, arrayOf(Common.Message::class.java, Common.InteractFeedbackMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 23539, arrayOf(Common.Message::class.java, Common.InteractFeedbackMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onInteractFeedback(message, msg)
        }
    }

    override fun onRefreshRequest(message: Common.Message, refreshRequestMsg: Common.RefreshRequestMsg) {
        if (PatchProxy.isSupport(arrayOf(message, refreshRequestMsg), this, changeQuickRedirect, false, 23533, arrayOf(Common.Message::class.java, Common.RefreshRequestMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, refreshRequestMsg), this, changeQuickRedirect, false, 23533, arrayOf(Common.Message::class.java, Common.RefreshRequestMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onRefreshRequest(message, refreshRequestMsg)
        }
    }

    /**
     * Reward-gift messages go to the default. Gift counts in giftHolder change here only through
     * applyRoomStatus.
     */
    override fun onRewardGift(message: Common.Message, rewardGiftMsg: Common.RewardGiftMsg) {
        if (PatchProxy.isSupport(arrayOf(message, rewardGiftMsg), this, changeQuickRedirect, false, 23520, arrayOf(Common.Message::class.java, Common.RewardGiftMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, rewardGiftMsg), this, changeQuickRedirect, false, 23520, arrayOf(Common.Message::class.java, Common.RewardGiftMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onRewardGift(message, rewardGiftMsg)
        }
    }

    /**
     * info is nullable here. That is why the argument array is built as arrayOf<Any?>: a plain
     * arrayOf would not accept a null element.
     */
    override fun onRoomStatus(message: Common.Message, info: Common.RoomStatusInfo?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(message, info), this, changeQuickRedirect, false, 23512, arrayOf(Common.Message::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(message, info), this, changeQuickRedirect, false, 23512, arrayOf(Common.Message::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onRoomStatus(message, info)
        }
    }

    override fun onRoomTeamStatus(message: Common.Message, info: Common.RoomTeamStatusInfo) {
        if (PatchProxy.isSupport(arrayOf(message, info), this, changeQuickRedirect, false, 23543, arrayOf(Common.Message::class.java, Common.RoomTeamStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, info), this, changeQuickRedirect, false, 23543, arrayOf(Common.Message::class.java, Common.RoomTeamStatusInfo::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onRoomTeamStatus(message, info)
        }
    }

    override fun onRtcPushStreamStatus(message: Common.Message, msg: Common.RtcPushStreamStatusMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 23549, arrayOf(Common.Message::class.java, Common.RtcPushStreamStatusMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 23549, arrayOf(Common.Message::class.java, Common.RtcPushStreamStatusMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onRtcPushStreamStatus(message, msg)
        }
    }

    override fun onShowPlatform(message: Common.Message, msg: Common.ShowPlatformMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 23545, arrayOf(Common.Message::class.java, Common.ShowPlatformMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 23545, arrayOf(Common.Message::class.java, Common.ShowPlatformMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onShowPlatform(message, msg)
        }
    }

    /**
     * Stimulus box progress goes to the default handler. awardBoxPresenter observes the same
     * dispatcher and manager on its own.
     */
    override fun onStimulusBoxProgress(message: Common.Message, progress: Common.StimulusBoxProgress) {
        if (PatchProxy.isSupport(arrayOf(message, progress), this, changeQuickRedirect, false, 23551, arrayOf(Common.Message::class.java, Common.StimulusBoxProgress::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, progress), this, changeQuickRedirect, false, 23551, arrayOf(Common.Message::class.java, Common.StimulusBoxProgress::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onStimulusBoxProgress(message, progress)
        }
    }

    /**
     * Like the other typed handlers, this adds nothing beyond the PatchProxy check and the
     * MessageHandler default.
     */
    override fun onSwitchAvMode(message: Common.Message, switchAvModeMsg: Common.SwitchAvModeMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchAvModeMsg), this, changeQuickRedirect, false, 23523, arrayOf(Common.Message::class.java, Common.SwitchAvModeMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, switchAvModeMsg), this, changeQuickRedirect, false, 23523, arrayOf(Common.Message::class.java, Common.SwitchAvModeMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onSwitchAvMode(message, switchAvModeMsg)
        }
    }

    override fun onSwitchPPTFile(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchPPTFileMsg), this, changeQuickRedirect, false, 23532, arrayOf(Common.Message::class.java, Common.SwitchPPTFileMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, switchPPTFileMsg), this, changeQuickRedirect, false, 23532, arrayOf(Common.Message::class.java, Common.SwitchPPTFileMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onSwitchPPTFile(message, switchPPTFileMsg)
        }
    }

    override fun onSwitchPPTView(message: Common.Message, msg: Common.SwitchPPTViewMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 23548, arrayOf(Common.Message::class.java, Common.SwitchPPTViewMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 23548, arrayOf(Common.Message::class.java, Common.SwitchPPTViewMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onSwitchPPTView(message, msg)
        }
    }

    override fun onSwitchPaymentPage(message: Common.Message, msg: Common.SwitchPaymentPageMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 23544, arrayOf(Common.Message::class.java, Common.SwitchPaymentPageMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 23544, arrayOf(Common.Message::class.java, Common.SwitchPaymentPageMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onSwitchPaymentPage(message, msg)
        }
    }

    override fun onSwitchVideoPpt(message: Common.Message, switchVideoPPtMsg: Common.SwitchVideoPptMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchVideoPPtMsg), this, changeQuickRedirect, false, 23535, arrayOf(Common.Message::class.java, Common.SwitchVideoPptMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, switchVideoPPtMsg), this, changeQuickRedirect, false, 23535, arrayOf(Common.Message::class.java, Common.SwitchVideoPptMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onSwitchVideoPpt(message, switchVideoPPtMsg)
        }
    }

    override fun onSwitchWhiteBoard(message: Common.Message, switchWhiteBoardMsg: Common.SwitchWhiteBoardMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchWhiteBoardMsg), this, changeQuickRedirect, false, 23531, arrayOf(Common.Message::class.java, Common.SwitchWhiteBoardMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, switchWhiteBoardMsg), this, changeQuickRedirect, false, 23531, arrayOf(Common.Message::class.java, Common.SwitchWhiteBoardMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onSwitchWhiteBoard(message, switchWhiteBoardMsg)
        }
    }

    override fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 23542, arrayOf(Common.Message::class.java, Common.TeamInteractionControlMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 23542, arrayOf(Common.Message::class.java, Common.TeamInteractionControlMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onTeamInteractionControl(message, msg)
        }
    }

    override fun onTechSupportState(message: Common.Message, techSupportStateMsg: Common.TechSupportStateMsg) {
        if (PatchProxy.isSupport(arrayOf(message, techSupportStateMsg), this, changeQuickRedirect, false, 23530, arrayOf(Common.Message::class.java, Common.TechSupportStateMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, techSupportStateMsg), this, changeQuickRedirect, false, 23530, arrayOf(Common.Message::class.java, Common.TechSupportStateMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onTechSupportState(message, techSupportStateMsg)
        }
    }

    override fun onToolbarMode(message: Common.Message, toolbarModeMsg: Common.ToolbarModeMsg) {
        if (PatchProxy.isSupport(arrayOf(message, toolbarModeMsg), this, changeQuickRedirect, false, 23522, arrayOf(Common.Message::class.java, Common.ToolbarModeMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, toolbarModeMsg), this, changeQuickRedirect, false, 23522, arrayOf(Common.Message::class.java, Common.ToolbarModeMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onToolbarMode(message, toolbarModeMsg)
        }
    }

    /**
     * User attribute messages go to the default. onTechOperation sends the
     * attr_tech_video_demotion attribute with ChannelMsgSender.
     */
    override fun onUserAttrs(message: Common.Message, userAttrsMsg: Common.UserAttrsMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userAttrsMsg), this, changeQuickRedirect, false, 23526, arrayOf(Common.Message::class.java, Common.UserAttrsMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, userAttrsMsg), this, changeQuickRedirect, false, 23526, arrayOf(Common.Message::class.java, Common.UserAttrsMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onUserAttrs(message, userAttrsMsg)
        }
    }

    /**
     * Join and leave messages for single users go to the MessageHandler default. Bulk joins arrive
     * through onUsersJoined instead.
     */
    override fun onUserJoin(message: Common.Message, userJoinMsg: Common.UserJoinMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userJoinMsg), this, changeQuickRedirect, false, 23524, arrayOf(Common.Message::class.java, Common.UserJoinMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, userJoinMsg), this, changeQuickRedirect, false, 23524, arrayOf(Common.Message::class.java, Common.UserJoinMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onUserJoin(message, userJoinMsg)
        }
    }

    override fun onUserLeave(message: Common.Message, userLeaveMsg: Common.UserLeaveMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userLeaveMsg), this, changeQuickRedirect, false, 23525, arrayOf(Common.Message::class.java, Common.UserLeaveMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, userLeaveMsg), this, changeQuickRedirect, false, 23525, arrayOf(Common.Message::class.java, Common.UserLeaveMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onUserLeave(message, userLeaveMsg)
        }
    }

    override fun onUserRecourse(message: Common.Message, userRecourseMsg: Common.UserRecourseMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userRecourseMsg), this, changeQuickRedirect, false, 23529, arrayOf(Common.Message::class.java, Common.UserRecourseMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, userRecourseMsg), this, changeQuickRedirect, false, 23529, arrayOf(Common.Message::class.java, Common.UserRecourseMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onUserRecourse(message, userRecourseMsg)
        }
    }

    override fun onUserSticker(message: Common.Message, userStickerMsg: Common.UserStickerMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userStickerMsg), this, changeQuickRedirect, false, 23518, arrayOf(Common.Message::class.java, Common.UserStickerMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, userStickerMsg), this, changeQuickRedirect, false, 23518, arrayOf(Common.Message::class.java, Common.UserStickerMsg::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onUserSticker(message, userStickerMsg)
        }
    }

    override fun onVideoStatus(message: Common.Message, videoStatus: Common.VideoStatus) {
        if (PatchProxy.isSupport(arrayOf(message, videoStatus), this, changeQuickRedirect, false, 23527, arrayOf(Common.Message::class.java, Common.VideoStatus::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, videoStatus), this, changeQuickRedirect, false, 23527, arrayOf(Common.Message::class.java, Common.VideoStatus::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onVideoStatus(message, videoStatus)
        }
    }

    /**
     * The team check result goes to RoomEventListener's default.
     */
    override fun onTeamCheckResult(data: Common.TeamCheckTeamV1Data) {
        if (PatchProxy.isSupport(arrayOf(data), this, changeQuickRedirect, false, 23506, arrayOf(Common.TeamCheckTeamV1Data::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(data), this, changeQuickRedirect, false, 23506, arrayOf(Common.TeamCheckTeamV1Data::class.java), Void.TYPE)
        } else {
            super<RoomEventListener>.onTeamCheckResult(data)
        }
    }

    /**
     * The type array names MutableList::class.java for a List parameter. On the JVM both names map
     * to java.util.List, so the signature handed to PatchProxy still matches.
     */
    override fun onChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>) {
        if (PatchProxy.isSupport(arrayOf(msgList), this, changeQuickRedirect, false, 23511, arrayOf(MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(msgList), this, changeQuickRedirect, false, 23511, arrayOf(MutableList::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onChatMessages(msgList)
        }
    }

    /**
     * This and the two team-user methods below delegate to RoomEventListener, not to
     * MessageHandler, which is why they use the super<RoomEventListener> qualifier.
     */
    override fun onUsersJoined(users: List<Common.UserInfo>) {
        if (PatchProxy.isSupport(arrayOf(users), this, changeQuickRedirect, false, 23505, arrayOf(MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(users), this, changeQuickRedirect, false, 23505, arrayOf(MutableList::class.java), Void.TYPE)
        } else {
            super<RoomEventListener>.onUsersJoined(users)
        }
    }

    override fun onTeamUsersRemoved(removedTeamUsers: List<TeamUserIndex>) {
        if (PatchProxy.isSupport(arrayOf(removedTeamUsers), this, changeQuickRedirect, false, 23508, arrayOf(MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(removedTeamUsers), this, changeQuickRedirect, false, 23508, arrayOf(MutableList::class.java), Void.TYPE)
        } else {
            super<RoomEventListener>.onTeamUsersRemoved(removedTeamUsers)
        }
    }

    override fun onTeamUsersAdded(newAddTeamUsers: List<TeamUserIndex>) {
        if (PatchProxy.isSupport(arrayOf(newAddTeamUsers), this, changeQuickRedirect, false, 23509, arrayOf(MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(newAddTeamUsers), this, changeQuickRedirect, false, 23509, arrayOf(MutableList::class.java), Void.TYPE)
        } else {
            super<RoomEventListener>.onTeamUsersAdded(newAddTeamUsers)
        }
    }

    /**
     * Raw room messages, signals, control, extra and unknown messages all go through
     * MessageHandler's defaults in the five methods from here down.
     */
    override fun onRoomMessage(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 23514, arrayOf(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message), this, changeQuickRedirect, false, 23514, arrayOf(Common.Message::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onRoomMessage(message)
        }
    }

    override fun onSignal(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 23528, arrayOf(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message), this, changeQuickRedirect, false, 23528, arrayOf(Common.Message::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onSignal(message)
        }
    }

    override fun onControl(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 23534, arrayOf(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message), this, changeQuickRedirect, false, 23534, arrayOf(Common.Message::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onControl(message)
        }
    }

    override fun onExtra(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 23538, arrayOf(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message), this, changeQuickRedirect, false, 23538, arrayOf(Common.Message::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onExtra(message)
        }
    }

    /**
     * Messages the handler cannot classify are passed on unchanged to the default.
     */
    override fun onUnknownMessage(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 23541, arrayOf(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message), this, changeQuickRedirect, false, 23541, arrayOf(Common.Message::class.java), Void.TYPE)
        } else {
            super<MessageHandler>.onUnknownMessage(message)
        }
    }

    /**
     * Hands this presenter to SlideEventListener.SlideEventDefaults.attach. It does not touch any
     * lateinit field, so it can run before initPresenters.
     */
    fun onCreate() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23501, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23501, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            SlideEventListener.SlideEventDefaults.attach(this)
        }
    }

    /**
     * Public entry that leads into createPresenters. Repeat calls return early there once
     * classRoomManager is set.
     */
    fun initPresenters() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23477, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23477, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            createPresenters()
        }
    }

    /**
     * Wires the whole room. Each presenter is registered as an observer of both signalDispatcher
     * and classRoomManager, and several are also set as the engine's preview listener. This
     * presenter registers itself last, and the join starts only after all registration is done.
     */
    private fun createPresenters() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23478, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23478, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Makes a second call a no-op. Without this check, a second call would build a second
        // engine, manager and set of observers on top of the first.
        if (this::classRoomManager.isInitialized) {
            return
        }
        // The engine is built from the application context returned by AppContext, not from the
        // activity.
        val context = AppContext.getContext()
        rtcEngine = GroupClassRtcEngine(context)
        // The dispatcher is local to this method. It lives on only through the references the
        // manager and the observers hold, and it is tied to the activity's autoDisposable.
        val signalDispatcher = SignalDispatcher(activity.autoDisposable)
        // 管理器, 依次添加
        classRoomManager = ClassRoomManager(activity, activity.autoDisposable, roomParams, rtcEngine, signalDispatcher)
        // Needs the toolboxLayout and courseWareContentArea views. They must already exist in the
        // activity layout, or findViewById returns null.
        aiPartnerManager = AiPartnerManager(activity, activity.findViewById<View>(R.id.toolboxLayout),
                activity.findViewById<FrameLayout>(R.id.courseWareContentArea))
        signalDispatcher.addObserver(aiPartnerManager)
        classRoomManager.addObserver(aiPartnerManager)
        // The same engine receives setPreviewListener calls for aiPartnerManager, rtcPresenter,
        // rankingPresenter and tipPresenter, in that order.
        rtcEngine.setPreviewListener(aiPartnerManager)
        // Takes the local engine, the slide view and the manager. It is registered with both event
        // sources right after.
        slidePresenter = TeamSlidePresenter(rtcEngine, activity.classRoomSlideView, classRoomManager)
        signalDispatcher.addObserver(slidePresenter)
        classRoomManager.addObserver(slidePresenter)

        // The third argument is the literal true, passed as is.
        drawBoardPresenter = DrawBoardPresenter(activity.drawBoardView, classRoomManager, true)
        signalDispatcher.addObserver(drawBoardPresenter)
        classRoomManager.addObserver(drawBoardPresenter)


        // Receives the engine through classRoomManager.groupClassRtcEngine rather than the local
        // rtcEngine. roomParams is passed in as well.
        rtcPresenter = TeamRtcPresenter(activity, activity.groupRtcView, classRoomManager.groupClassRtcEngine, classRoomManager, roomParams)
        signalDispatcher.addObserver(rtcPresenter)
        classRoomManager.addObserver(rtcPresenter)

        rtcEngine.setPreviewListener(rtcPresenter)
        groupChatPresenter = GroupClassChatPresenter(activity.groupChatView, classRoomManager, activity.autoDisposable, activity.supportFragmentManager)
        signalDispatcher.addObserver(groupChatPresenter)
        classRoomManager.addObserver(groupChatPresenter)

        // Gets aiPartnerManager, which must be assigned first, and the shared giftHolder. That
        // sharing is how gift counts set in applyRoomStatus reach the ranking view.
        rankingPresenter = GroupClassRankingPresenter(activity, activity.autoDisposable, roomParams, classRoomManager, aiPartnerManager, activity.rankingView, giftHolder)
        signalDispatcher.addObserver(rankingPresenter)
        classRoomManager.addObserver(rankingPresenter)
        rtcEngine.setPreviewListener(rankingPresenter)

        tipPresenter = GroupClassTrackPresenter(roomParams, classRoomManager)
        signalDispatcher.addObserver(tipPresenter)
        classRoomManager.addObserver(tipPresenter)
        rtcEngine.setPreviewListener(tipPresenter)

        // Receives the same giftHolder instance as rankingPresenter, so both read one giftCount.
        awardBoxPresenter =GroupAwardBoxPresenter(activity.autoDisposable,roomParams, activity.awardBoxView,giftHolder)
        signalDispatcher.addObserver(awardBoxPresenter)
        classRoomManager.addObserver(awardBoxPresenter)

        // Placed in the courseWareTopLevelArea frame and stored as topLevelPresenter. Unlike the
        // others, it is not set as a preview listener.
        topLevelPresenter = GroupClassVotePresenter(activity.findViewById<FrameLayout>(R.id.courseWareTopLevelArea), activity.autoDisposable, roomParams)
        signalDispatcher.addObserver(topLevelPresenter)
        classRoomManager.addObserver(topLevelPresenter)

        // This presenter is registered after every feature presenter. In whatever order the
        // dispatcher and manager notify observers, this object is registered last.
        signalDispatcher.addObserver(this)
        classRoomManager.addObserver(this)
        // The join starts only after every observer above is registered, so each one is in place
        // when joinRoom runs.
        enterRoomUi()
    }

     /**
      * Shows the activity's network-error view and then asks the manager to join with false. It is
      * also called again from onConnectionStateChanged when the state moves from REFRESH_LEAVING
      * to LEAVED, so a refresh leave ends in a fresh join.
      */
     fun enterRoomUi() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23479, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23479, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        activity.showNetError()
        // Needs classRoomManager to be initialized. It is called from createPresenters, and later
        // from the LEAVED branch.
        classRoomManager.joinRoom(false)
    }

     /**
      * Forwards the quiz state, slide page index and auto-play flag to aiPartnerManager. It
      * silently ignores calls that arrive before createPresenters has run.
      */
     fun onAiPartnerEvent(quizState: Int, slidePageIndex: Int, autoPlay: Boolean) {
        // The Boolean goes into the argument array as a Byte of 1 for true or 0 for false, while
        // the type array declares Boolean.TYPE.
        if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(quizState), Integer.valueOf(slidePageIndex), java.lang.Byte.valueOf(if (autoPlay) 1.toByte() else 0.toByte())), this, changeQuickRedirect, false, 23480, arrayOf(Integer.TYPE, Integer.TYPE, java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(Integer.valueOf(quizState), Integer.valueOf(slidePageIndex), java.lang.Byte.valueOf(if (autoPlay) 1.toByte() else 0.toByte())), this, changeQuickRedirect, false, 23480, arrayOf(Integer.TYPE, Integer.TYPE, java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        if (this::aiPartnerManager.isInitialized) {
            aiPartnerManager.showUneeQuizStartState(quizState, slidePageIndex, autoPlay)
        }
    }

     /**
      * Passes the gem count and level to rankingPresenter.onGemsEarned. It does nothing if the
      * presenters have not been created yet.
      */
     fun onRankingEvent(gemCount: Int, level: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(gemCount), Integer.valueOf(level)), this, changeQuickRedirect, false, 23481, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(Integer.valueOf(gemCount), Integer.valueOf(level)), this, changeQuickRedirect, false, 23481, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)
            return
        }
        if (::rankingPresenter.isInitialized) {
            rankingPresenter.onGemsEarned(gemCount, level)

        }
    }

     /**
      * Hands the team bonus list to rankingPresenter.applyTeamBonus only when rankingPresenter
      * exists. An empty list is forwarded as is.
      */
     fun onStudentBonusData(list: List<Pb_RoomTeamInteractionResult.StudentBonusData>) {
        if (PatchProxy.isSupport(arrayOf(list), this, changeQuickRedirect, false, 23482, arrayOf(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(list), this, changeQuickRedirect, false, 23482, arrayOf(List::class.java), Void.TYPE)
        } else if (::rankingPresenter.isInitialized) {
            rankingPresenter.applyTeamBonus(list)
        }
    }

    /**
     * Maps each connection transition to loading, dialog and timing actions on the activity. Some
     * branches look at oldState, so the same newState can act differently depending on where it
     * came from.
     */
    override fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        if (PatchProxy.isSupport(arrayOf(oldState, newState), this, changeQuickRedirect, false, 23483, arrayOf(RoomConnectionState::class.java, RoomConnectionState::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(oldState, newState), this, changeQuickRedirect, false, 23483, arrayOf(RoomConnectionState::class.java, RoomConnectionState::class.java), Void.TYPE)
            return
        }
        when (newState) {
            RoomConnectionState.CONNECTING -> {
                // Starts the loading-time clock. A later CONNECTED transition or onLeaveRoom
                // measures from this value.
                joinStartTime = SystemClock.elapsedRealtime()
                activity.startLoading()
            }
            RoomConnectionState.CONNECTED -> {
                // Reports the loading time with true. Example: joinStartTime 12,000 and an
                // elapsedRealtime of 13,200 report 1,200 ms.
                DevExceptionReporter.reportLoadingView(SystemClock.elapsedRealtime() - joinStartTime, true)

                // Clears the error marker, stops the spinner, closes the network dialog and runs
                // the volume check for this room, in that order.
                lastErrorType = -100
                activity.stopLoading()
                activity.showNetworkErrorDialog(false)
                activity.checkVolumeAndWarn(roomParams.roomId)
            }
            // Both leaving states close the network error dialog. They do not show any loading
            // state.
            RoomConnectionState.REFRESH_LEAVING, RoomConnectionState.LEAVING -> {
                activity.showNetworkErrorDialog(false)
            }
            RoomConnectionState.LEAVED -> {
                // Only a leave that started as REFRESH_LEAVING rejoins. A LEAVED reached from
                // LEAVING stays out of the room.
                if (oldState == RoomConnectionState.REFRESH_LEAVING) {
                    enterRoomUi()
                }
            }
            RoomConnectionState.RECONNECTING -> {
                // The dialog opens only when RECONNECTING follows RECONNECTING. The first
                // RECONNECTING report after another state shows nothing, and a repeated one shows
                // the dialog.
                if (oldState == RoomConnectionState.RECONNECTING) {
                    activity.showNetworkErrorDialog(true)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Handles a failed join or a leave. It first reports the elapsed loading time with false and
     * stops loading, then picks the dialog by errorType.
     */
    override fun onLeaveRoom(errorType: Int, reason: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(errorType), reason), this, changeQuickRedirect, false, 23484, arrayOf(Integer.TYPE, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(Integer.valueOf(errorType), reason), this, changeQuickRedirect, false, 23484, arrayOf(Integer.TYPE, String::class.java), Void.TYPE)
            return
        }
        // Uses the same joinStartTime as the CONNECTED branch, so the reported time runs from the
        // most recent CONNECTING transition.
        DevExceptionReporter.reportLoadingView(SystemClock.elapsedRealtime() - joinStartTime, false)
        ExLog.d(TAG, "onJoinRoomError: errorType")
        activity.stopLoading()
        when (errorType) {
            -2 -> {
                // errorType -2 opens the class-over dialog and reports nothing to
                // GroupClassRoomTracker.
                activity.showClassOverDialog(true)
            }
            -1, 0, 1, 2, 3, 5 -> {
                // For -1, 0, 1, 2, 3 and 5, an init-loading error is reported and the
                // network-error view is hidden, with no dialog.
                GroupClassRoomTracker.reportClientInitLoadingError()
                activity.hideNetError()
            }
            -100 -> {
            }
            else -> {
                // Any code not listed above, for example 4 or 7, reports the error and opens the
                // network error dialog. Only -100 is ignored outright.
                GroupClassRoomTracker.reportClientInitLoadingError()
                activity.showNetworkErrorDialog(true)
            }
        }
    }


    /**
     * Stores the status and switches the class-time label, the timer, the class-over dialog and
     * the media load by its value. The parameter shadows the field, which is why the assignment
     * goes through this.
     */
    override fun onErrorCode(roomStatus: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(roomStatus)), this, changeQuickRedirect, false, 23485, arrayOf(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(Integer.valueOf(roomStatus)), this, changeQuickRedirect, false, 23485, arrayOf(Integer.TYPE), Void.TYPE)
            return
        }
        // Stored before the when block, so a timer loop already running sees the new value on its
        // next tick and stops reposting unless the value is 1.
        this.roomStatus = roomStatus
        when (roomStatus) {
            0 -> {
                // Status 0 sets a fixed label and, if onCheckRoom has already supplied roomInfo,
                // starts the class media load for its classId.
                activity.setClassTime("未开始")
                roomInfo?.let { loadClassMedia(it.courseInfo.classId) }
            }
            1 -> {
                // Keeps a start time already taken from onCheckRoom. Only a value of 0 or less is
                // replaced with the current wall-clock time.
                if (startTime <= 0) {
                    startTime = System.currentTimeMillis()
                }
                startTimer()
            }
            2 -> {
                // Statuses 2 and 3 both clear the stored low-volume flag for this room, set a
                // fixed label and open the class-over dialog.
                ClassroomPrefs.clearVolumeTooLow(roomParams.roomId)
                activity.setClassTime("已结束")
                activity.showClassOverDialog(true)
                // The elvis operator calls loadClassMedia only while classMediaStruct is null and
                // roomInfo is set. Status 3 never requests media.
                classMediaStruct ?: roomInfo?.let { loadClassMedia(it.courseInfo.classId) }
            }
            3 -> {
                ClassroomPrefs.clearVolumeTooLow(roomParams.roomId)
                activity.setClassTime("已结束")
                activity.showClassOverDialog(true)
            }
        }
    }

    /**
     * Class start in wall-clock milliseconds. It is set by onCheckRoom from the server time in
     * seconds times 1000, or by onErrorCode(1) when still 0 or less.
     */
    var startTime = 0L

    /**
     * Posts a runnable on uiHandler that writes the elapsed class time and reposts itself every
     * 1000 ms while roomStatus is 1.
     */
    private fun startTimer() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23486, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23486, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // An anonymous object is used rather than a lambda, because run passes this to postDelayed
        // to reschedule the same runnable.
        uiHandler.post(object : Runnable {
            override fun run() {
                // The runnable has its own PatchProxy check. Here this is the runnable, not the
                // presenter.
                if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23575, arrayOf<Class<*>>(), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23575, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                // Elapsed time is the current wall clock minus startTime. Example: startTime
                // 1,000,000 and a now of 1,065,000 pass 65,000 ms to formatDuration.
                val duration = System.currentTimeMillis() - startTime
                activity.setClassTime(formatDuration(duration))
                // After roomStatus leaves 1, the runnable still writes one more label on the tick
                // that notices, then stops reposting.
                if (roomStatus == 1) {
                    uiHandler.postDelayed(this, 1000)
                }
            }

        })
    }

    /**
     * First room snapshot. It stores the local user, room info and status, applies the gift count,
     * then updates the title. onErrorCode needs roomInfo from here before it can load class media.
     */
    override fun onCheckRoom(localUserInfo: Common.UserInfo, checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData, info: Common.RoomInfo,
                             roomStatusInfo: Common.RoomStatusInfo) {
        if (PatchProxy.isSupport(arrayOf(localUserInfo, checkRoomData, info, roomStatusInfo), this, changeQuickRedirect, false, 23487, arrayOf(Common.UserInfo::class.java, Pb_RoomV1CheckRoom.CheckRoomData::class.java, Common.RoomInfo::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(localUserInfo, checkRoomData, info, roomStatusInfo), this, changeQuickRedirect, false, 23487, arrayOf(Common.UserInfo::class.java, Pb_RoomV1CheckRoom.CheckRoomData::class.java, Common.RoomInfo::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)
            return
        }
        // Only a room reported with status 1 seeds startTime. The server time is in seconds, so
        // 1,000 becomes 1,000,000 ms.
        if (checkRoomData.room.roomStatus == 1) {
            startTime = checkRoomData.room.startTime * 1000
        }

        userInfo = localUserInfo
        roomInfo = info
        // roomStatus is taken from info, while the start-time test above reads
        // checkRoomData.room.roomStatus.
        roomStatus = info.roomStatus
        // Applied before updateRoomTitle, so the gift count is shown before the title.
        applyRoomStatus(roomStatusInfo)
        updateRoomTitle()
    }

    /**
     * Keeps the latest status info and copies its giftCount into the shared giftHolder. It then
     * shows that same count on the activity.
     */
    private fun applyRoomStatus(roomStatusInfo: Common.RoomStatusInfo) {
        if (PatchProxy.isSupport(arrayOf(roomStatusInfo), this, changeQuickRedirect, false, 23488, arrayOf(Common.RoomStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(roomStatusInfo), this, changeQuickRedirect, false, 23488, arrayOf(Common.RoomStatusInfo::class.java), Void.TYPE)
            return
        }
        this.roomStatusInfo = roomStatusInfo
        // Because giftHolder is shared, this write also changes the count that rankingPresenter
        // and awardBoxPresenter read.
        giftHolder.giftCount = roomStatusInfo.giftCount
        activity.setGiftCount(giftHolder.giftCount)
    }

    /**
     * Sets the activity title from roomInfo when it is present, then calls refreshConfig whether
     * or not a title was set.
     */
    private fun updateRoomTitle() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23489, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23489, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        this.roomInfo?.let {
            // Removes every newline, so a name "Room\nA" is shown as "RoomA" on one line.
            val replace = it.roomName.replace("\n", "")
            activity.setTitleText(replace)
        }
        refreshConfig()
    }

    private fun refreshConfig() {
    }


    /**
     * The eviction reason picks the outcome. Reason 3 keeps the user in the activity behind the
     * class-over dialog. Any other reason shows a toast and leaves.
     */
    override fun onEvictUser(message: Common.Message, evictUserMsg: Common.EvictUserMsg) {
        if (PatchProxy.isSupport(arrayOf(message, evictUserMsg), this, changeQuickRedirect, false, 23490, arrayOf(Common.Message::class.java, Common.EvictUserMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, evictUserMsg), this, changeQuickRedirect, false, 23490, arrayOf(Common.Message::class.java, Common.EvictUserMsg::class.java), Void.TYPE)
            return
        }
        // Only reason 3 avoids leaving the room. No leaveRoom call is made on that path.
        if (evictUserMsg.reason == 3) {
            activity.showClassOverDialog(true)
        } else {
            // The toast is shown before leaveRoom, and leaveRoom then finishes the activity.
            ToastUtils.showToastRes(R.string.classroom_quit_both)
            leaveRoom()
        }
    }


    /**
     * Stores the whole config, derives fakeSwitchEnabled from it, then calls refreshConfig.
     */
    override fun onConfigInfo(config: Pb_RoomV1SyncInfo.CommonConfigInfo) {
        if (PatchProxy.isSupport(arrayOf(config), this, changeQuickRedirect, false, 23491, arrayOf(Pb_RoomV1SyncInfo.CommonConfigInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(config), this, changeQuickRedirect, false, 23491, arrayOf(Pb_RoomV1SyncInfo.CommonConfigInfo::class.java), Void.TYPE)
            return
        }
        commonConfigInfo = config
        // Example: enableFakeSwitch 1 gives true, while 0 or any other number gives false.
        fakeSwitchEnabled = config.enableFakeSwitch == 1
        refreshConfig()
    }

    /**
     * Fetches class media for classId once. The request is tied to the activity's autoDisposable,
     * and the result is stored in classMediaStruct on success.
     */
    private fun loadClassMedia(classId: String) {
        if (PatchProxy.isSupport(arrayOf(classId), this, changeQuickRedirect, false, 23492, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classId), this, changeQuickRedirect, false, 23492, arrayOf(String::class.java), Void.TYPE)
            return
        }
        // Returns early once media is loaded. A failed request leaves the field null, so a later
        // status change can try again.
        if (classMediaStruct != null) return

        // Reports the start of the request, and each outcome below reports success or failure to
        // the same logger.
        ClassRoomDevLogger.reportNetMediaRequest()
        val request = Pb_ClassMediaBrow.ClassMediaBrowRequest()
        request.classId = classId
        // The subscription goes through ApiProvider.withDisposable(activity.autoDisposable), which
        // ties it to that disposable.
        ApiProvider
                .withDisposable(activity.autoDisposable)
                .browseClassMedia(request)
                .subscribe({ res ->
                    if (res.errNo != 0) {
                        // A response with a non-zero errNo counts as a failure and does not touch
                        // classMediaStruct.
                        ClassRoomDevLogger.reportNetMediaResult(false)
                        return@subscribe
                    }
                    // Stored before the success report. From this point loadClassMedia and the
                    // status-2 branch skip any further requests.
                    classMediaStruct = res.data
                    when (roomState) {
                        RoomConnectionState.CONNECTED -> {
                        }
                        else -> {
                        }
                    }
                    ClassRoomDevLogger.reportNetMediaResult(true)
                }, { t ->
                    ExLog.e(TAG, "class media loadError with $t")
                    // A thrown error is logged with the throwable and reported as a failure.
                    // classMediaStruct stays null.
                    ClassRoomDevLogger.reportNetMediaResult(false)
                })
    }


    /**
     * Leaves through the manager with false, then finishes the activity. classRoomManager must be
     * initialized before this is called.
     */
    fun leaveRoom() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23493, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23493, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The leave request comes before finish, so the manager is asked to leave while the
        // activity is still alive.
        classRoomManager.leaveRoom(false)
        activity.finish()
    }

    /**
     * Passes resume to the RTC presenter only once createPresenters has built it.
     */
    fun onResume() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23494, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23494, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        if (this::rtcPresenter.isInitialized) rtcPresenter.onResume()
    }

    /**
     * Passes stop to the RTC presenter, and skips it if the presenters were never created.
     */
    fun onStop() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23495, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23495, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        if (this::rtcPresenter.isInitialized) rtcPresenter.onStop()
    }

    /**
     * Releases the manager, then destroys slidePresenter, drawBoardPresenter, groupChatPresenter,
     * aiPartnerManager, rtcEngine and awardBoxPresenter, in that order.
     */
    fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23496, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23496, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Checking classRoomManager is enough, because createPresenters assigns it first and then
        // assigns every field destroyed below in the same pass.
        if (this::classRoomManager.isInitialized) {
            classRoomManager.release()
            slidePresenter.destroy()
            drawBoardPresenter.destroy()
            groupChatPresenter.destroy()
            aiPartnerManager.destroy()
            rtcEngine.destroy()
            awardBoxPresenter.destroy()
        }
    }


    /**
     * Sets videoEnabled on rtcPresenter. rtcPresenter must already be initialized, because this
     * method does not check.
     */
    fun setRtcVideoEnabled(enabled: Boolean) {
        // The flag goes into the argument array as a Byte of 1 for true or 0 for false, as in
        // onAiPartnerEvent.
        if (PatchProxy.isSupport(arrayOf<Any>(java.lang.Byte.valueOf(if (enabled) 1.toByte() else 0.toByte())), this, changeQuickRedirect, false, 23498, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(java.lang.Byte.valueOf(if (enabled) 1.toByte() else 0.toByte())), this, changeQuickRedirect, false, 23498, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)
        } else {
            rtcPresenter.videoEnabled = enabled
        }
    }


    /**
     * Reports the reload, then asks Android to recreate the activity.
     */
    fun recreateActivity() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23499, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23499, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            DevExceptionReporter.reportReload()
            activity.recreate()
        }
    }

    /**
     * Acts on technical operation types 1, 14 and 15. Every other type falls through the when
     * without any effect.
     */
    override fun onTechOperation(message: Common.Message, techOperationMsg: Common.TechOperationMsg) {
        if (PatchProxy.isSupport(arrayOf(message, techOperationMsg), this, changeQuickRedirect, false, 23500, arrayOf(Common.Message::class.java, Common.TechOperationMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, techOperationMsg), this, changeQuickRedirect, false, 23500, arrayOf(Common.Message::class.java, Common.TechOperationMsg::class.java), Void.TYPE)
        } else {
            when (techOperationMsg.type) {
                // Type 1 recreates the activity through recreateActivity, which reports the reload
                // first.
                1 -> recreateActivity()

                // Type 14 turns video off locally first, then sends attr_tech_video_demotion as
                // "1" for this room and user.
                14 -> {
                    setRtcVideoEnabled(false)
                    ChannelMsgSender.sendUserAttr(roomParams.roomId, roomParams.userId, "attr_tech_video_demotion", "1")
                }
                // Type 15 runs in the opposite order: it sends attr_tech_video_demotion as "0"
                // first, then turns video back on.
                15 -> {
                    ChannelMsgSender.sendUserAttr(roomParams.roomId, roomParams.userId, "attr_tech_video_demotion", "0")
                    setRtcVideoEnabled(true)
                }

            }
        }
    }


}
