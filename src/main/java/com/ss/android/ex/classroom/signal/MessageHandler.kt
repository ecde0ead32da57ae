/*
 * Defines a listener for classroom messages in which every callback has an empty default body, so
 * an implementer overrides only the events it cares about and ignores the rest. Most typed
 * callbacks receive both the raw Common.Message envelope and a payload object of the matching
 * type. The chat callback receives only a list of chat messages. No callback returns a value, so
 * results can only come back through side effects in the implementing class.
 */
package com.ss.android.ex.classroom.signal

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.tt.exkid.Common
import org.json.JSONException

/**
 * Adding a method with a body here does not break existing implementers. Removing a method, or
 * changing its parameters, breaks every override of it.
 */
interface MessageHandler {

    /**
     * The default body does nothing and calls none of the callbacks below. An implementer that
     * leaves this alone drops any message passed to it.
     */
    fun handleMessage(message: Common.Message) {
    }

    /**
     * The default is a no-op. Implementers that keep per-room state decide for themselves what
     * this clears.
     */
    fun reset() {}

    fun onRoomMessage(message: Common.Message) {
    }

    fun onSignal(message: Common.Message) {
    }

    fun onControl(message: Common.Message) {
    }

    fun onBoardData(message: Common.Message, boardDataMsg: Common.BoardDataMsg) {
    }

    fun onFlipPage(message: Common.Message, flipPageMsg: Common.FlipPageMsg) {
    }

    fun onFlipPageStep(message: Common.Message, flipPageStepMsg: Common.FlipPageStepMsg) {
    }

    fun onUserSticker(message: Common.Message, userStickerMsg: Common.UserStickerMsg) {
    }

    fun onDoodleMode(message: Common.Message, doodleModeMsg: Common.DoodleModeMsg) {
    }

    fun onRewardGift(message: Common.Message, rewardGiftMsg: Common.RewardGiftMsg) {
    }

    fun onClickDynamicPpt(message: Common.Message, clickDynamicPptMsg: Common.ClickDynamicPptMsg) {
    }

    fun onToolbarMode(message: Common.Message, toolbarModeMsg: Common.ToolbarModeMsg) {
    }

    fun onSwitchAvMode(message: Common.Message, switchAvModeMsg: Common.SwitchAvModeMsg) {
    }

    fun onSwitchVideoPpt(message: Common.Message, switchVideoPPtMsg: Common.SwitchVideoPptMsg) {
    }

    fun onEvictUser(message: Common.Message, evictUserMsg: Common.EvictUserMsg) {
    }

    fun onUserAttrs(message: Common.Message, userAttrsMsg: Common.UserAttrsMsg) {
    }

    fun onUserJoin(message: Common.Message, userJoinMsg: Common.UserJoinMsg) {
    }

    fun onUserLeave(message: Common.Message, userLeaveMsg: Common.UserLeaveMsg) {
    }

    fun onVideoStatus(message: Common.Message, videoStatus: Common.VideoStatus) {
    }

    fun onRefreshRequest(message: Common.Message, refreshRequestMsg: Common.RefreshRequestMsg) {
    }

    fun onSwitchWhiteBoard(message: Common.Message, switchWhiteBoardMsg: Common.SwitchWhiteBoardMsg) {
    }

    fun onSwitchPPTFile(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) {
    }

    fun onTechOperation(message: Common.Message, techOperationMsg: Common.TechOperationMsg) {
    }

    fun onTechSupportState(message: Common.Message, techSupportStateMsg: Common.TechSupportStateMsg) {
    }

    fun onUserRecourse(message: Common.Message, userRecourseMsg: Common.UserRecourseMsg) {
    }

    fun onAppendRecourseInfo(message: Common.Message, msg: Common.AppendRecourseInfoMsg) {
    }

    fun onHighFive(message: Common.Message, highFiveMsg: Common.HighFiveMsg) {
    }

    fun onExtra(message: Common.Message) {
    }

    fun onInteractFeedback(message: Common.Message, msg: Common.InteractFeedbackMsg) {
    }

    fun onAdjustProgress(message: Common.Message, msg: Common.AdjustProgressMsg) {
    }

    @Throws(JSONException::class)
    fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
    }

    /**
     * Like every default here, this silently ignores the message unless it is overridden.
     */
    fun onUnknownMessage(message: Common.Message) {
    }

    fun onRoomTeamStatus(message: Common.Message, teamStatusInfo: Common.RoomTeamStatusInfo) {
    }

    fun onShowPlatform(message: Common.Message, msg: Common.ShowPlatformMsg) {
    }

    fun onSwitchPaymentPage(message: Common.Message, msg: Common.SwitchPaymentPageMsg) {
    }

    fun onSwitchPPTView(message: Common.Message, msg: Common.SwitchPPTViewMsg) {
    }

    fun onDoubleScreen(message: Common.Message, msg: Common.DoubleScreenMsg) {
    }

    fun onDoubleScreenContent(message: Common.Message, msg: Common.DoubleScreenContentMsg) {
    }

    /**
     * The info parameter is nullable, unlike the other payloads, so overrides must handle a
     * missing status. It also declares JSONException, like onTeamInteractionControl.
     */
    @Throws(JSONException::class)
    fun onRoomStatus(message: Common.Message, info: Common.RoomStatusInfo?) {
    }

    fun onRtcPushStreamStatus(message: Common.Message, msg: Common.RtcPushStreamStatusMsg) {
    }

    fun onInfoSticker(message: Common.Message, msg: Common.InfoSticker) {
    }

    /**
     * This is the only callback without a Common.Message envelope. An empty list is passed through
     * as is.
     */
    fun onChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>) {
    }

    fun onStimulusBoxProgress(message: Common.Message, msg: Common.StimulusBoxProgress) {
    }

    /**
     * A new event type is added as another empty default like this one, taking the envelope plus
     * its payload.
     */
    fun onBanChat(message: Common.Message, banChatMsg: Common.BanChatMsg) {
    }
}
