/*
 * Takes channel (signal) messages and chat message lists from any thread and queues them on one
 * background looper thread. On that thread, each channel message is routed by its msgType to the
 * matching listener callback, with its JSON content parsed by Gson into a typed payload. Chat
 * lists go to the listener unchanged. The listener is read once per dispatch, so anything handled
 * while it is null is dropped. cancelPending discards work that is still queued, and after a
 * channel message is dispatched without error a tracking event is recorded.
 */
package com.ss.android.ex.classroom.signal

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon.ChatMessage
import com.google.gson.Gson
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.log.ExLog
import com.tt.exkid.Common

class SignalResponseHandler : Handler.Callback {

    /**
     * Wire values of Common.Message.msgType matched in dispatchSignalMessage. Each value must stay
     * distinct, because `when` takes the first matching branch and a duplicate would make a later
     * branch unreachable. A type with no constant here, such as 6 or 24, falls through to onExtra.
     */
    object MsgType {
        const val UNKNOWN_MESSAGE = 34
        const val ROOM_STATUS_INFO = 1
        const val BOARD_DATA_MSG = 2
        const val FLIP_PAGE_MSG = 3

        const val FLIP_PAGE_STEP_MSG = 4
        const val USER_STICKER_MSG = 5
        const val DOODLE_MODE_MSG = 7

        const val REWARD_GIFT_MSG = 8
        const val CLICK_DYNAMIC_PPT_MSG = 9
        const val IM_MSG = 10
        const val ROOM_MSG = 11

        const val TOOLBAR_MODE_MSG = 12
        const val SWITCH_AV_MODE_MSG = 13
        const val USER_JOIN_MSG = 14
        const val USER_LEAVE_MSG = 15

        const val EVICT_USER_MSG = 16
        const val USER_ATTRS_MSG = 18
        const val VIDEO_STATUS = 19

        const val SIGNAL_MSG = 20
        const val USER_RESOURCE_MSG = 21
        const val TECH_SUPPORT_STATE_MSG = 22
        const val TECH_OPERATION_MSG = 23

        const val SWITCH_WHITE_BOARD_MSG = 25
        const val REFRESH_REQUEST_MSG = 26
        const val SWITCH_VIDEO_PPT_MSG = 27
        const val CONTROL_MSG = 28

        const val BAN_CHAT_MSG = 29
        const val HIGH_FIVE_MSG = 30
        const val INTERACT_FEEDBACK_MSG = 32
        const val ADJUST_PROGRESS_MSG = 33

        const val SHOW_PLATFORM_MSG = 39

        const val TEAM_ROOM_STATUS_MSG = 41

        const val TEAM_INTERACTION_CONTROL_MESSAGE = 40

        const val RTC_PUSH_STREAM_STATUS_MSG = 63
        const val APPEAND_INFO_STICKER = 64

        const val SHOW_INFO_STICKER = 65

        const val SWITCH_PPT_FILE_MSG = 100
        const val SWITCH_PAYMENT_PAGE_MSG = 50
        const val DOUBLE_SCREEN_MSG = 51
        const val DOUBLE_SCREEN_CONTENT_MSG = 52
        const val SWITCH_PPT_VIEW_MSG = 53

        const val STIMULUS_BOX_PROGRESS = 202

        /**
         * Routes to listener.reset() with no payload parsing, unlike most other types.
         */
        const val RESET_UNKNOWN = -1
    }

    companion object {
        private const val TAG = "SignalResponseHandler"

        /**
         * Values for Message.what. They only need to be distinct from each other, since each
         * instance has its own Handler even though the thread is shared.
         */
        private const val HandlerWhat_DISPATCH_CHANNEL_MESSAGE = 2
        private const val HandlerWhat_DISPATCH_CHAT_MESSAGE = 3

        /**
         * Created and started on first access. Because every instance posts to this one looper,
         * messages from all instances are processed one at a time in posting order, and a slow
         * callback delays all of them.
         */
        private val dispatchThread: HandlerThread by lazy { HandlerThread("ChannelResponseHandler").apply { this.start() } }
    }

    /**
     * All posted dispatch runs on a dedicated background thread shared by all instances, started on
     * the first post, so listener callbacks never arrive on the main thread.
     */
    private val handler: Handler by lazy { Handler(dispatchThread.looper, this) }

    /**
     * Volatile so that a listener set or cleared from another thread is seen by the dispatch
     * thread. Clearing it drops messages handled afterwards instead of holding them.
     */
    @Volatile var listener: MessageHandler? = null
    /**
     * A single Gson instance is reused for every payload parsed in dispatchSignalMessage.
     */
    val gson = Gson()

    /**
     * Runs on the dispatch thread. The casts rely on the post methods being the only place these
     * what codes are set with a matching obj. Returning true marks every message as consumed, and
     * any other what code is ignored.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            HandlerWhat_DISPATCH_CHANNEL_MESSAGE -> dispatchSignalMessage(msg.obj as Common.Message)
            HandlerWhat_DISPATCH_CHAT_MESSAGE -> dispatchChatMessages(msg.obj as List<ChatMessage>)
        }
        return true
    }

    /**
     * Safe to call from any thread; the message is only queued here, and parsing and delivery
     * happen later on the dispatch thread.
     */
    fun postChannelMessage(channelMsg: Common.Message) {
        val msg = handler.obtainMessage(HandlerWhat_DISPATCH_CHANNEL_MESSAGE)
        msg.obj = channelMsg
        handler.sendMessage(msg)
    }

    /**
     * The list itself is stored in the Message, not a copy, so changing it after posting changes
     * what the listener receives.
     */
    fun postChatMessages(msgList: List<ChatMessage>) {
        val msg = handler.obtainMessage(HandlerWhat_DISPATCH_CHAT_MESSAGE)
        msg.obj = msgList
        handler.sendMessage(msg)
    }

    /**
     * Removes every queued message and callback of this instance's handler, so other instances on
     * the shared thread are untouched. A dispatch that is already running still finishes.
     */
    fun cancelPending() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * When no listener is set, the list is dropped without logging.
     */
    internal fun dispatchChatMessages(list: List<ChatMessage>) {
        listener?.onChatMessages(list)
    }

    /**
     * The listener is copied into a local so it cannot change or become null partway through a
     * dispatch. If parsing or the callback throws, the exception is logged and the tracking event
     * is skipped. For example, msgType 3 parses content as FlipPageMsg and calls onFlipPage, while
     * msgType 6 has no branch and goes to onExtra with the raw message.
     */
    internal fun dispatchSignalMessage(message: Common.Message) {
        val l = listener
        if (l != null) {
            try {
                ExLog.d(TAG, "distributeMsgSafely " + message.msgType + " : " + message.msgId)
                // Types 20, 10, 28, 11, 34 and -1 pass only the raw message, and the remaining
                // matched types also get a payload parsed from content. If content does not fit
                // the target class, Gson throws before the callback runs.
                when (message.msgType) {
                    MsgType.RESET_UNKNOWN -> l.reset()
                    MsgType.SIGNAL_MSG -> l.onSignal(message)
                    MsgType.ROOM_STATUS_INFO -> l.onRoomStatus(message, gson.fromJson(message.content, Common.RoomStatusInfo::class.java))
                    MsgType.BOARD_DATA_MSG -> l.onBoardData(message, gson.fromJson(message.content, Common.BoardDataMsg::class.java))
                    MsgType.FLIP_PAGE_STEP_MSG -> l.onFlipPageStep(message, gson.fromJson(message.content, Common.FlipPageStepMsg::class.java))
                    MsgType.FLIP_PAGE_MSG -> l.onFlipPage(message, gson.fromJson(message.content, Common.FlipPageMsg::class.java))
                    MsgType.IM_MSG -> l.handleMessage(message)
                    MsgType.CONTROL_MSG -> l.onControl(message)
                    MsgType.DOODLE_MODE_MSG -> l.onDoodleMode(message, gson.fromJson(message.content, Common.DoodleModeMsg::class.java))
                    MsgType.REWARD_GIFT_MSG -> l.onRewardGift(message, gson.fromJson(message.content, Common.RewardGiftMsg::class.java))
                    MsgType.CLICK_DYNAMIC_PPT_MSG -> l.onClickDynamicPpt(message, gson.fromJson(message.content, Common.ClickDynamicPptMsg::class.java))
                    MsgType.USER_STICKER_MSG -> l.onUserSticker(message, gson.fromJson(message.content, Common.UserStickerMsg::class.java))
                    MsgType.ROOM_MSG -> l.onRoomMessage(message)
                    MsgType.TOOLBAR_MODE_MSG -> l.onToolbarMode(message, gson.fromJson(message.content, Common.ToolbarModeMsg::class.java))
                    MsgType.SWITCH_AV_MODE_MSG -> l.onSwitchAvMode(message, gson.fromJson(message.content, Common.SwitchAvModeMsg::class.java))
                    MsgType.USER_JOIN_MSG -> l.onUserJoin(message, gson.fromJson(message.content, Common.UserJoinMsg::class.java))
                    MsgType.USER_LEAVE_MSG -> l.onUserLeave(message, gson.fromJson(message.content, Common.UserLeaveMsg::class.java))
                    MsgType.VIDEO_STATUS -> l.onVideoStatus(message, gson.fromJson(message.content, Common.VideoStatus::class.java))
                    MsgType.EVICT_USER_MSG -> l.onEvictUser(message, gson.fromJson(message.content, Common.EvictUserMsg::class.java))
                    MsgType.SWITCH_PPT_FILE_MSG -> l.onSwitchPPTFile(message, gson.fromJson(message.content, Common.SwitchPPTFileMsg::class.java))
                    MsgType.STIMULUS_BOX_PROGRESS -> l.onStimulusBoxProgress(message, gson.fromJson(message.content, Common.StimulusBoxProgress::class.java))
                    MsgType.USER_ATTRS_MSG -> l.onUserAttrs(message, gson.fromJson(message.content, Common.UserAttrsMsg::class.java))
                    MsgType.USER_RESOURCE_MSG -> l.onUserRecourse(message, gson.fromJson(message.content, Common.UserRecourseMsg::class.java))
                    MsgType.TECH_SUPPORT_STATE_MSG -> l.onTechSupportState(message, gson.fromJson(message.content, Common.TechSupportStateMsg::class.java))
                    MsgType.TECH_OPERATION_MSG -> l.onTechOperation(message, gson.fromJson(message.content, Common.TechOperationMsg::class.java))
                    MsgType.SWITCH_WHITE_BOARD_MSG -> l.onSwitchWhiteBoard(message, gson.fromJson(message.content, Common.SwitchWhiteBoardMsg::class.java))
                    MsgType.REFRESH_REQUEST_MSG -> l.onRefreshRequest(message, gson.fromJson(message.content, Common.RefreshRequestMsg::class.java))
                    MsgType.SWITCH_VIDEO_PPT_MSG -> l.onSwitchVideoPpt(message, gson.fromJson(message.content, Common.SwitchVideoPptMsg::class.java))
                    MsgType.ADJUST_PROGRESS_MSG -> l.onAdjustProgress(message, gson.fromJson(message.content, Common.AdjustProgressMsg::class.java))
                    MsgType.BAN_CHAT_MSG -> l.onBanChat(message, gson.fromJson(message.content, Common.BanChatMsg::class.java))
                    MsgType.HIGH_FIVE_MSG -> l.onHighFive(message, gson.fromJson(message.content, Common.HighFiveMsg::class.java))
                    MsgType.INTERACT_FEEDBACK_MSG -> l.onInteractFeedback(message, gson.fromJson(message.content, Common.InteractFeedbackMsg::class.java))
                    MsgType.UNKNOWN_MESSAGE -> l.onUnknownMessage(message)
                    MsgType.SHOW_PLATFORM_MSG -> l.onShowPlatform(message, gson.fromJson(message.content, Common.ShowPlatformMsg::class.java))
                    MsgType.TEAM_INTERACTION_CONTROL_MESSAGE -> l.onTeamInteractionControl(message, gson.fromJson(message.content, Common.TeamInteractionControlMsg::class.java))
                    MsgType.TEAM_ROOM_STATUS_MSG -> l.onRoomTeamStatus(message, gson.fromJson(message.content, Common.RoomTeamStatusInfo::class.java))
                    MsgType.SWITCH_PAYMENT_PAGE_MSG -> l.onSwitchPaymentPage(message, gson.fromJson(message.content, Common.SwitchPaymentPageMsg::class.java))
                    MsgType.DOUBLE_SCREEN_MSG -> l.onDoubleScreen(message, gson.fromJson(message.content, Common.DoubleScreenMsg::class.java))
                    MsgType.SWITCH_PPT_VIEW_MSG -> l.onSwitchPPTView(message, gson.fromJson(message.content, Common.SwitchPPTViewMsg::class.java))
                    MsgType.DOUBLE_SCREEN_CONTENT_MSG -> l.onDoubleScreenContent(message, gson.fromJson(message.content, Common.DoubleScreenContentMsg::class.java))
                    MsgType.RTC_PUSH_STREAM_STATUS_MSG -> l.onRtcPushStreamStatus(message, gson.fromJson(message.content, Common.RtcPushStreamStatusMsg::class.java))
                    MsgType.APPEAND_INFO_STICKER -> l.onAppendRecourseInfo(message, gson.fromJson(message.content, Common.AppendRecourseInfoMsg::class.java))
                    MsgType.SHOW_INFO_STICKER -> l.onInfoSticker(message, gson.fromJson(message.content, Common.InfoSticker::class.java))
                    else -> l.onExtra(message)
                }
                if (message.msgType != MsgType.ROOM_STATUS_INFO) {// room status messages are not tracked
                    // The event name embeds the numeric type, for example "signal_msg_type_3" for
                    // a flip page. It is recorded for onExtra types as well, but only after the
                    // callback has returned normally.
                    ClassRoomTrackManager.trackDevEvent("signal_msg_type_" + message.msgType)
                }
            } catch (e: Exception) {
                // Catches both Gson parse errors and exceptions thrown by listener callbacks. The
                // raw content is logged, and the message is not retried or redelivered.
                ExLog.e(TAG, e, "occur error with ${message.content}")
            }
        }
    }

}
