/*
 * Routes classroom signalling messages to one ClassRoomManager. For teacher-leave, room-status,
 * room-end, sticker, user-join, user-leave, eviction and tech-operation messages,
 * RoomMessageListener wraps the payload in a small task object and hands it to
 * room.runOnMainThread instead of acting at once. Those tasks then read or write the shared
 * manager state (class status, userInfoMap, rtcRoom stickers) or send tracking events through
 * ClassRoomTrackManager. Every other callback defers to MessageHandler's default implementation.
 * Each method first checks a PatchProxy hook and, when a replacement is registered, forwards to it
 * and skips its own body.
 */
package com.ss.android.ex.classroom.rtc

import android.text.TextUtils
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.signal.MessageHandler
import com.tt.exkid.Common

/**
 * The room passed in is the only state this listener touches, and only the dispatching handlers
 * and the inner task classes use it. The inner classes are declared inner so they can reach both
 * room and isValidUser through this outer instance.
 */
class RoomMessageListener(val room: ClassRoomManager) : MessageHandler {
    override fun onSignal(message: Common.Message) {
        // The guard asks PatchProxy whether a replacement is installed through changeQuickRedirect
        // for this method. It passes the boxed arguments, the receiver, a per-method constant, the
        // parameter classes and the return type. When the answer is yes, accessDispatch runs the
        // replacement and the return skips the body below. Every method here opens with the same
        // guard, so a change to a signature has to be matched in its argument and class arrays.
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 20771, arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message), this, changeQuickRedirect, false, 20771, arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)
            return
        }
        // No room work happens for a raw signal here; whatever MessageHandler's default does with
        // it is what runs.
        super.onSignal(message)
    }

    /**
     * The message content is not read: any call schedules a fresh TeacherLeaveTask, so two calls
     * queue two tasks that each set the same status.
     */
    override fun handleMessage(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 20751, arrayOf(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message), this, changeQuickRedirect, false, 20751, arrayOf(Common.Message::class.java), Void.TYPE)
            return
        }
        // Nothing of the message is captured, so the task acts only on the room's current
        // teacherUid at the time it runs.
        room.runOnMainThread(TeacherLeaveTask())
    }

    /**
     * info is nullable and is passed on unchecked; the null case is handled inside HeartBeatTask,
     * which then does nothing.
     */
    override fun onRoomStatus(message: Common.Message, info: Common.RoomStatusInfo?) {
        if (PatchProxy.isSupport(arrayOf(message, info), this, changeQuickRedirect, false, 20750, arrayOf(Common.Message::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, info), this, changeQuickRedirect, false, 20750, arrayOf(Common.Message::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)
            return
        }
        room.runOnMainThread(HeartBeatTask(info))
    }

    /**
     * Like handleMessage, the message itself is ignored; receiving it is enough to queue
     * RoomEndTask.
     */
    override fun onRoomMessage(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 20752, arrayOf(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message), this, changeQuickRedirect, false, 20752, arrayOf(Common.Message::class.java), Void.TYPE)
            return
        }
        room.runOnMainThread(RoomEndTask())
    }

    override fun onUserSticker(message: Common.Message, userStickerMsg: Common.UserStickerMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userStickerMsg), this, changeQuickRedirect, false, 20753, arrayOf(Common.Message::class.java, Common.UserStickerMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, userStickerMsg), this, changeQuickRedirect, false, 20753, arrayOf(Common.Message::class.java, Common.UserStickerMsg::class.java), Void.TYPE)
            return
        }
        // StickerHandler receives this listener as well as the payload, so it can call back into
        // it; its behaviour is defined outside this class.
        room.runOnMainThread(StickerHandler(this, userStickerMsg))
    }

    // Users without an id and users with role 0 or 2 are not counted.
    fun isValidUser(info: Common.UserInfo?): Boolean {
        // The patched branch must return a Boolean, hence the cast of the dispatched Any.
        // Otherwise the result is computed by short-circuit: a null info stops before userId is
        // read. Example: userId "u1" with role 1 gives true; the same id with role 2, or an empty
        // userId with role 1, gives false.
        return if (PatchProxy.isSupport(arrayOf(info), this, changeQuickRedirect, false, 20754, arrayOf(Common.UserInfo::class.java), Boolean::class.java)) PatchProxy.accessDispatch(arrayOf(info), this, changeQuickRedirect, false, 20754, arrayOf(Common.UserInfo::class.java), Boolean::class.java) as Boolean else info != null && !TextUtils.isEmpty(info.userId) && info.userRole != 2 && info.userRole != 0
    }

    /**
     * Validation is not done here; the whole join message goes to the task, which applies
     * isValidUser when it runs.
     */
    override fun onUserJoin(message: Common.Message, userJoinMsg: Common.UserJoinMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userJoinMsg), this, changeQuickRedirect, false, 20755, arrayOf(Common.Message::class.java, Common.UserJoinMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, userJoinMsg), this, changeQuickRedirect, false, 20755, arrayOf(Common.Message::class.java, Common.UserJoinMsg::class.java), Void.TYPE)
            return
        }
        room.runOnMainThread(UserJoinTask(userJoinMsg))
    }

    override fun onUserLeave(message: Common.Message, userLeaveMsg: Common.UserLeaveMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userLeaveMsg), this, changeQuickRedirect, false, 20756, arrayOf(Common.Message::class.java, Common.UserLeaveMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, userLeaveMsg), this, changeQuickRedirect, false, 20756, arrayOf(Common.Message::class.java, Common.UserLeaveMsg::class.java), Void.TYPE)
            return
        }
        // UserLeaveHandler, like StickerHandler, gets a reference to this listener along with the
        // message.
        room.runOnMainThread(UserLeaveHandler(this, userLeaveMsg))
    }

    override fun onEvictUser(message: Common.Message, evictUserMsg: Common.EvictUserMsg) {
        if (PatchProxy.isSupport(arrayOf(message, evictUserMsg), this, changeQuickRedirect, false, 20757, arrayOf(Common.Message::class.java, Common.EvictUserMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, evictUserMsg), this, changeQuickRedirect, false, 20757, arrayOf(Common.Message::class.java, Common.EvictUserMsg::class.java), Void.TYPE)
            return
        }
        // Only the eviction payload is kept; the envelope message is dropped before the task runs.
        room.runOnMainThread(EvictUserReportTask(evictUserMsg))
    }

    override fun onTechOperation(message: Common.Message, techOperationMsg: Common.TechOperationMsg) {
        if (PatchProxy.isSupport(arrayOf(message, techOperationMsg), this, changeQuickRedirect, false, 20758, arrayOf(Common.Message::class.java, Common.TechOperationMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, techOperationMsg), this, changeQuickRedirect, false, 20758, arrayOf(Common.Message::class.java, Common.TechOperationMsg::class.java), Void.TYPE)
            return
        }
        // Unlike the other tasks, this one also keeps the envelope message, because the tracking
        // call it makes takes both.
        room.runOnMainThread(TechOperationTask(message, techOperationMsg))
    }

    override fun onChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>) {
        // The parameter class is given as MutableList::class.java because both List and
        // MutableList map to java.util.List on the JVM, so this matches the declared List
        // parameter.
        if (PatchProxy.isSupport(arrayOf(msgList), this, changeQuickRedirect, false, 20760, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(msgList), this, changeQuickRedirect, false, 20760, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)
            return
        }
        // Chat messages are not turned into a room task; they only reach MessageHandler's default.
        super.onChatMessages(msgList)
    }

    /**
     * From here to reset, every override only runs the patch guard and then calls the matching
     * MessageHandler default with the same arguments; none of them schedules a task or reads room.
     */
    override fun onTechSupportState(message: Common.Message, techSupportStateMsg: Common.TechSupportStateMsg) {
        if (PatchProxy.isSupport(arrayOf(message, techSupportStateMsg), this, changeQuickRedirect, false, 20773, arrayOf(Common.Message::class.java, Common.TechSupportStateMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, techSupportStateMsg), this, changeQuickRedirect, false, 20773, arrayOf(Common.Message::class.java, Common.TechSupportStateMsg::class.java), Void.TYPE)
            return
        }
        super.onTechSupportState(message, techSupportStateMsg)
    }

    override fun onSwitchPPTFile(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchPPTFileMsg), this, changeQuickRedirect, false, 20775, arrayOf(Common.Message::class.java, Common.SwitchPPTFileMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, switchPPTFileMsg), this, changeQuickRedirect, false, 20775, arrayOf(Common.Message::class.java, Common.SwitchPPTFileMsg::class.java), Void.TYPE)
            return
        }
        // Switching the PPT file leaves this listener's room state untouched; any handling lives
        // in the interface default.
        super.onSwitchPPTFile(message, switchPPTFileMsg)
    }

    override fun onSwitchVideoPpt(message: Common.Message, switchVideoPPtMsg: Common.SwitchVideoPptMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchVideoPPtMsg), this, changeQuickRedirect, false, 20778, arrayOf(Common.Message::class.java, Common.SwitchVideoPptMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, switchVideoPPtMsg), this, changeQuickRedirect, false, 20778, arrayOf(Common.Message::class.java, Common.SwitchVideoPptMsg::class.java), Void.TYPE)
            return
        }
        super.onSwitchVideoPpt(message, switchVideoPPtMsg)
    }

    override fun onSwitchWhiteBoard(message: Common.Message, switchWhiteBoardMsg: Common.SwitchWhiteBoardMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchWhiteBoardMsg), this, changeQuickRedirect, false, 20774, arrayOf(Common.Message::class.java, Common.SwitchWhiteBoardMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, switchWhiteBoardMsg), this, changeQuickRedirect, false, 20774, arrayOf(Common.Message::class.java, Common.SwitchWhiteBoardMsg::class.java), Void.TYPE)
            return
        }
        super.onSwitchWhiteBoard(message, switchWhiteBoardMsg)
    }

    override fun onUserRecourse(message: Common.Message, userRecourseMsg: Common.UserRecourseMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userRecourseMsg), this, changeQuickRedirect, false, 20772, arrayOf(Common.Message::class.java, Common.UserRecourseMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, userRecourseMsg), this, changeQuickRedirect, false, 20772, arrayOf(Common.Message::class.java, Common.UserRecourseMsg::class.java), Void.TYPE)
            return
        }
        super.onUserRecourse(message, userRecourseMsg)
    }

    override fun onBoardData(message: Common.Message, boardDataMsg: Common.BoardDataMsg) {
        if (PatchProxy.isSupport(arrayOf(message, boardDataMsg), this, changeQuickRedirect, false, 20761, arrayOf(Common.Message::class.java, Common.BoardDataMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, boardDataMsg), this, changeQuickRedirect, false, 20761, arrayOf(Common.Message::class.java, Common.BoardDataMsg::class.java), Void.TYPE)
            return
        }
        // Board data is forwarded unchanged, with no task object created and no copy of
        // boardDataMsg kept here.
        super.onBoardData(message, boardDataMsg)
    }

    override fun onFlipPage(message: Common.Message, flipPageMsg: Common.FlipPageMsg) {
        if (PatchProxy.isSupport(arrayOf(message, flipPageMsg), this, changeQuickRedirect, false, 20762, arrayOf(Common.Message::class.java, Common.FlipPageMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, flipPageMsg), this, changeQuickRedirect, false, 20762, arrayOf(Common.Message::class.java, Common.FlipPageMsg::class.java), Void.TYPE)
            return
        }
        super.onFlipPage(message, flipPageMsg)
    }

    override fun onFlipPageStep(message: Common.Message, flipPageStepMsg: Common.FlipPageStepMsg) {
        if (PatchProxy.isSupport(arrayOf(message, flipPageStepMsg), this, changeQuickRedirect, false, 20763, arrayOf(Common.Message::class.java, Common.FlipPageStepMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, flipPageStepMsg), this, changeQuickRedirect, false, 20763, arrayOf(Common.Message::class.java, Common.FlipPageStepMsg::class.java), Void.TYPE)
            return
        }
        super.onFlipPageStep(message, flipPageStepMsg)
    }

    override fun onDoodleMode(message: Common.Message, doodleModeMsg: Common.DoodleModeMsg) {
        if (PatchProxy.isSupport(arrayOf(message, doodleModeMsg), this, changeQuickRedirect, false, 20764, arrayOf(Common.Message::class.java, Common.DoodleModeMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, doodleModeMsg), this, changeQuickRedirect, false, 20764, arrayOf(Common.Message::class.java, Common.DoodleModeMsg::class.java), Void.TYPE)
            return
        }
        super.onDoodleMode(message, doodleModeMsg)
    }

    override fun onRewardGift(message: Common.Message, rewardGiftMsg: Common.RewardGiftMsg) {
        if (PatchProxy.isSupport(arrayOf(message, rewardGiftMsg), this, changeQuickRedirect, false, 20765, arrayOf(Common.Message::class.java, Common.RewardGiftMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, rewardGiftMsg), this, changeQuickRedirect, false, 20765, arrayOf(Common.Message::class.java, Common.RewardGiftMsg::class.java), Void.TYPE)
            return
        }
        super.onRewardGift(message, rewardGiftMsg)
    }

    override fun onClickDynamicPpt(message: Common.Message, clickDynamicPptMsg: Common.ClickDynamicPptMsg) {
        if (PatchProxy.isSupport(arrayOf(message, clickDynamicPptMsg), this, changeQuickRedirect, false, 20766, arrayOf(Common.Message::class.java, Common.ClickDynamicPptMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, clickDynamicPptMsg), this, changeQuickRedirect, false, 20766, arrayOf(Common.Message::class.java, Common.ClickDynamicPptMsg::class.java), Void.TYPE)
            return
        }
        super.onClickDynamicPpt(message, clickDynamicPptMsg)
    }

    override fun onVideoStatus(message: Common.Message, videoStatus: Common.VideoStatus) {
        if (PatchProxy.isSupport(arrayOf(message, videoStatus), this, changeQuickRedirect, false, 20770, arrayOf(Common.Message::class.java, Common.VideoStatus::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, videoStatus), this, changeQuickRedirect, false, 20770, arrayOf(Common.Message::class.java, Common.VideoStatus::class.java), Void.TYPE)
            return
        }
        super.onVideoStatus(message, videoStatus)
    }

    override fun onUserAttrs(message: Common.Message, userAttrsMsg: Common.UserAttrsMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userAttrsMsg), this, changeQuickRedirect, false, 20769, arrayOf(Common.Message::class.java, Common.UserAttrsMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, userAttrsMsg), this, changeQuickRedirect, false, 20769, arrayOf(Common.Message::class.java, Common.UserAttrsMsg::class.java), Void.TYPE)
            return
        }
        super.onUserAttrs(message, userAttrsMsg)
    }

    override fun onSwitchAvMode(message: Common.Message, switchAvModeMsg: Common.SwitchAvModeMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchAvModeMsg), this, changeQuickRedirect, false, 20768, arrayOf(Common.Message::class.java, Common.SwitchAvModeMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, switchAvModeMsg), this, changeQuickRedirect, false, 20768, arrayOf(Common.Message::class.java, Common.SwitchAvModeMsg::class.java), Void.TYPE)
            return
        }
        super.onSwitchAvMode(message, switchAvModeMsg)
    }

    override fun onToolbarMode(message: Common.Message, toolbarModeMsg: Common.ToolbarModeMsg) {
        if (PatchProxy.isSupport(arrayOf(message, toolbarModeMsg), this, changeQuickRedirect, false, 20767, arrayOf(Common.Message::class.java, Common.ToolbarModeMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, toolbarModeMsg), this, changeQuickRedirect, false, 20767, arrayOf(Common.Message::class.java, Common.ToolbarModeMsg::class.java), Void.TYPE)
            return
        }
        super.onToolbarMode(message, toolbarModeMsg)
    }

    /**
     * Messages the dispatcher cannot classify land here and get the same passthrough treatment as
     * the typed callbacks.
     */
    override fun onUnknownMessage(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 20784, arrayOf(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message), this, changeQuickRedirect, false, 20784, arrayOf(Common.Message::class.java), Void.TYPE)
            return
        }
        super.onUnknownMessage(message)
    }

    override fun onExtra(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 20781, arrayOf(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message), this, changeQuickRedirect, false, 20781, arrayOf(Common.Message::class.java), Void.TYPE)
            return
        }
        super.onExtra(message)
    }

    override fun onControl(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 20777, arrayOf(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message), this, changeQuickRedirect, false, 20777, arrayOf(Common.Message::class.java), Void.TYPE)
            return
        }
        super.onControl(message)
    }

    override fun onHighFive(message: Common.Message, highFiveMsg: Common.HighFiveMsg) {
        if (PatchProxy.isSupport(arrayOf(message, highFiveMsg), this, changeQuickRedirect, false, 20780, arrayOf(Common.Message::class.java, Common.HighFiveMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, highFiveMsg), this, changeQuickRedirect, false, 20780, arrayOf(Common.Message::class.java, Common.HighFiveMsg::class.java), Void.TYPE)
            return
        }
        super.onHighFive(message, highFiveMsg)
    }

    override fun onBanChat(message: Common.Message, banChatMsg: Common.BanChatMsg) {
        if (PatchProxy.isSupport(arrayOf(message, banChatMsg), this, changeQuickRedirect, false, 20779, arrayOf(Common.Message::class.java, Common.BanChatMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, banChatMsg), this, changeQuickRedirect, false, 20779, arrayOf(Common.Message::class.java, Common.BanChatMsg::class.java), Void.TYPE)
            return
        }
        super.onBanChat(message, banChatMsg)
    }

    override fun onRefreshRequest(message: Common.Message, refreshRequestMsg: Common.RefreshRequestMsg) {
        if (PatchProxy.isSupport(arrayOf(message, refreshRequestMsg), this, changeQuickRedirect, false, 20776, arrayOf(Common.Message::class.java, Common.RefreshRequestMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, refreshRequestMsg), this, changeQuickRedirect, false, 20776, arrayOf(Common.Message::class.java, Common.RefreshRequestMsg::class.java), Void.TYPE)
            return
        }
        super.onRefreshRequest(message, refreshRequestMsg)
    }

    /**
     * The payload parameter in this and the following overrides is named msg; the name does not
     * affect the guard, which lists only the classes.
     */
    override fun onInteractFeedback(message: Common.Message, msg: Common.InteractFeedbackMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 20782, arrayOf(Common.Message::class.java, Common.InteractFeedbackMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 20782, arrayOf(Common.Message::class.java, Common.InteractFeedbackMsg::class.java), Void.TYPE)
            return
        }
        super.onInteractFeedback(message, msg)
    }

    override fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 20785, arrayOf(Common.Message::class.java, Common.TeamInteractionControlMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 20785, arrayOf(Common.Message::class.java, Common.TeamInteractionControlMsg::class.java), Void.TYPE)
            return
        }
        super.onTeamInteractionControl(message, msg)
    }

    override fun onAdjustProgress(message: Common.Message, msg: Common.AdjustProgressMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 20783, arrayOf(Common.Message::class.java, Common.AdjustProgressMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 20783, arrayOf(Common.Message::class.java, Common.AdjustProgressMsg::class.java), Void.TYPE)
            return
        }
        super.onAdjustProgress(message, msg)
    }

    override fun onSwitchPaymentPage(message: Common.Message, msg: Common.SwitchPaymentPageMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 20787, arrayOf(Common.Message::class.java, Common.SwitchPaymentPageMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 20787, arrayOf(Common.Message::class.java, Common.SwitchPaymentPageMsg::class.java), Void.TYPE)
            return
        }
        super.onSwitchPaymentPage(message, msg)
    }

    override fun onShowPlatform(message: Common.Message, msg: Common.ShowPlatformMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 20788, arrayOf(Common.Message::class.java, Common.ShowPlatformMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 20788, arrayOf(Common.Message::class.java, Common.ShowPlatformMsg::class.java), Void.TYPE)
            return
        }
        super.onShowPlatform(message, msg)
    }

    override fun onDoubleScreen(message: Common.Message, msg: Common.DoubleScreenMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 20789, arrayOf(Common.Message::class.java, Common.DoubleScreenMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 20789, arrayOf(Common.Message::class.java, Common.DoubleScreenMsg::class.java), Void.TYPE)
            return
        }
        super.onDoubleScreen(message, msg)
    }

    override fun onDoubleScreenContent(message: Common.Message, msg: Common.DoubleScreenContentMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 20790, arrayOf(Common.Message::class.java, Common.DoubleScreenContentMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 20790, arrayOf(Common.Message::class.java, Common.DoubleScreenContentMsg::class.java), Void.TYPE)
            return
        }
        super.onDoubleScreenContent(message, msg)
    }

    override fun onSwitchPPTView(message: Common.Message, msg: Common.SwitchPPTViewMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 20791, arrayOf(Common.Message::class.java, Common.SwitchPPTViewMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 20791, arrayOf(Common.Message::class.java, Common.SwitchPPTViewMsg::class.java), Void.TYPE)
            return
        }
        super.onSwitchPPTView(message, msg)
    }

    /**
     * RTC push-stream status reports are not used to update rtcRoom here, even though other
     * handlers in this class do act on it.
     */
    override fun onRtcPushStreamStatus(message: Common.Message, msg: Common.RtcPushStreamStatusMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 20792, arrayOf(Common.Message::class.java, Common.RtcPushStreamStatusMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 20792, arrayOf(Common.Message::class.java, Common.RtcPushStreamStatusMsg::class.java), Void.TYPE)
            return
        }
        super.onRtcPushStreamStatus(message, msg)
    }

    override fun onAppendRecourseInfo(message: Common.Message, msg: Common.AppendRecourseInfoMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 20793, arrayOf(Common.Message::class.java, Common.AppendRecourseInfoMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 20793, arrayOf(Common.Message::class.java, Common.AppendRecourseInfoMsg::class.java), Void.TYPE)
            return
        }
        super.onAppendRecourseInfo(message, msg)
    }

    override fun onInfoSticker(message: Common.Message, msg: Common.InfoSticker) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 20795, arrayOf(Common.Message::class.java, Common.InfoSticker::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 20795, arrayOf(Common.Message::class.java, Common.InfoSticker::class.java), Void.TYPE)
            return
        }
        super.onInfoSticker(message, msg)
    }

    override fun onStimulusBoxProgress(message: Common.Message, msg: Common.StimulusBoxProgress) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 20794, arrayOf(Common.Message::class.java, Common.StimulusBoxProgress::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 20794, arrayOf(Common.Message::class.java, Common.StimulusBoxProgress::class.java), Void.TYPE)
            return
        }
        super.onStimulusBoxProgress(message, msg)
    }

    override fun onRoomTeamStatus(message: Common.Message, teamStatusInfo: Common.RoomTeamStatusInfo) {
        if (PatchProxy.isSupport(arrayOf(message, teamStatusInfo), this, changeQuickRedirect, false, 20786, arrayOf(Common.Message::class.java, Common.RoomTeamStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, teamStatusInfo), this, changeQuickRedirect, false, 20786, arrayOf(Common.Message::class.java, Common.RoomTeamStatusInfo::class.java), Void.TYPE)
            return
        }
        // The team status is not routed through HeartBeatTask, which only handles onRoomStatus.
        super.onRoomTeamStatus(message, teamStatusInfo)
    }

    /**
     * The guard for a no-argument method passes empty argument and class arrays. This reset does
     * not clear room.userInfoMap or any status set by the tasks; it only defers to the interface
     * default.
     */
    override fun reset() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 20759, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 20759, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        super.reset()
    }

    /**
     * Implements the function type () -> Unit, so an instance can be passed wherever a no-argument
     * callback is expected, as runOnMainThread receives it.
     */
    inner class UserJoinTask(private val userJoinMsg: Common.UserJoinMsg) : () -> Unit {
        override fun invoke() {
            // The user is read from the message when the task runs, not when it was queued.
            val user = userJoinMsg.user
            // Invalid users (null, empty userId, or excluded roles) end the task before any room
            // update or tracking event.
            if (!isValidUser(user)) {
                return
            }
            // room.onUserInfoUpdate runs before the user is stored, so inside that call the map
            // does not yet hold this join's entry for the userId.
            room.onUserInfoUpdate(userJoinMsg.user)
            val userId = userJoinMsg.user.userId
            // The entry is keyed by userId, so a second join with the same id is put under the
            // same key as the first.
            room.userInfoMap.put(userId, userJoinMsg.user)



            //上报用户信息
            val params = LinkedHashMap<String, String>()
            // The joining user's id goes into the tracking parameters. LinkedHashMap keeps
            // insertion order for whoever serialises them.
            params["other_peerid"] = userJoinMsg.user.userId
            // Only users that passed isValidUser produce this event; filtered joins leave no
            // trace.
            ClassRoomTrackManager.trackEvent("lifecycle_user_join", params)

        }
    }
    
    /**
     * Carries the nullable room status from onRoomStatus, read only when invoked.
     */
    inner class HeartBeatTask(private val heartBeatInfo: Common.RoomStatusInfo?) : () -> Unit {
        override fun invoke() {
            // With a null status the whole block is skipped: neither the class status nor the
            // student sticker changes.
            heartBeatInfo?.let {
                // The status value from the message is passed straight through without range
                // checking.
                room.setRoomClassStatus(heartBeatInfo.roomStatus)
                // If rtcRoom is null the sticker call is skipped, but the class status above has
                // already been set.
                room.rtcRoom?.showSticker(room.context, heartBeatInfo.studentSticker)
            }
        }
    }

    /**
     * Has no fields; every run does the same single write.
     */
    inner class RoomEndTask : () -> Unit {
        override fun invoke() {
            // Always writes status 2, whatever the previous status was.
            room.setRoomClassStatus(2)
        }
    }

    /**
     * Like RoomEndTask, it takes nothing from the message that scheduled it.
     */
    inner class TeacherLeaveTask : () -> Unit {
        override fun invoke() {
            // The teacher's sticker is hidden first, using room.teacherUid as it is at run time;
            // when rtcRoom is null this step is skipped.
            room.rtcRoom?.setStickerVisible(room.teacherUid,false)
            // Status 1 is set even if the sticker step was skipped.
            room.setRoomClassStatus(1)
        }
    }

    /**
     * Does no room work; it only reports the eviction.
     */
    inner class EvictUserReportTask(private val evictUserMsg: Common.EvictUserMsg) : () -> Unit {
        override fun invoke() {
            //上报踢人信息
            val params = LinkedHashMap<String, String>()
            // connUuid is stringified with toString, so whatever its type is, the tracked value is
            // its text form.
            params["other_peerid"] = evictUserMsg.connUuid.toString()
            // The reason is likewise sent as text, alongside the peer id under the same key name
            // used by the join event.
            params["reason"] = evictUserMsg.reason.toString()
            // The event goes out regardless of which user was evicted; no isValidUser check is
            // applied here.
            ClassRoomTrackManager.trackEvent("lifecycle_user_evict", params)

        }
    }

    /**
     * techOperationMsg is typed nullable here even though onTechOperation always passes a non-null
     * value.
     */
    inner class TechOperationTask(
        private val message: Common.Message,
        private val techOperationMsg: Common.TechOperationMsg?
    ) : () -> Unit {
        override fun invoke() {
            // Both the envelope and the payload go to ClassRoomTrackManager in one call; the task
            // adds no filtering of its own.
            ClassRoomTrackManager.onSignalMessage(message, techOperationMsg)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
