package com.ss.android.ex.classroom.chat.contract

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.ss.android.ex.classroom.awardbox.TeamUserIndex
import com.ss.android.ex.classroom.rtc.ConnectionState2
import com.ss.android.ex.classroom.rtc.JoinStatus
import com.ss.android.ex.classroom.rtc.RoomInfo
import com.tt.exkid.Common

/**
 * 提供房间事件处理Dispatch、资源释放能力
 */
abstract class BaseClassRoomPresenter<out V: ViewMarker>(@JvmField val view: V, @JvmField val classRoomManager: RoomInfo) : RoomEventHandler {

    /**
     * reset2 releases nothing itself. It hands this presenter to
     * RoomEventDispatcher.dispatchDestroy, so any release work for the presenter runs through the
     * dispatcher, not through destroy() below.
     */
    override fun reset2() {
        RoomEventDispatcher.dispatchDestroy(this)
    }

    /**
     * Every override in this class passes this as the first argument, so the dispatcher can tell
     * which presenter received the event. A subclass that overrides one of these methods without
     * calling super stops that event from being dispatched.
     */
    override fun onRoomFilesLoaded(response: Pb_RoomV1RoomFiles.RoomFilesV1Response) {
        RoomEventDispatcher.dispatchRoomFiles(this, response)
    }

    override fun onConfigInfo(config: Pb_RoomV1SyncInfo.CommonConfigInfo) {
        RoomEventDispatcher.dispatchCommonConfig(this, config)
    }

    override fun onConnectionStateChanged(
            oldState: ConnectionState2,
            newState: ConnectionState2
    ) {
        RoomEventDispatcher.dispatchStateChange(this, oldState, newState)
    }

    override fun onResult(result: JoinStatus) {
        RoomEventDispatcher.dispatchResult(this, result)
    }

    /**
     * handleMessage2, onRoomMessage, onSignal, onControl, onExtra and onGenericMessage each reach
     * a different dispatcher entry with the same raw message. Which one fires is decided by the
     * caller, not here.
     */
    override fun handleMessage2(message: Common.Message) {
        RoomEventDispatcher.dispatchMessage(this, message)
    }

    /**
     * Typed callbacks pass both the enclosing message and its decoded payload, so handlers can
     * read envelope fields alongside the payload.
     */
    override fun onAdjustProgress(message: Common.Message, msg: Common.AdjustProgressMsg) {
        RoomEventDispatcher.dispatchAdjustProgress(this, message, msg)
    }

    override fun onAppendRecourseInfo(message: Common.Message, msg: Common.AppendRecourseInfoMsg) {
        RoomEventDispatcher.dispatchAppendRecourseInfo(this, message, msg)
    }

    override fun onBanChat(message: Common.Message, banChatMsg: Common.BanChatMsg) {
        RoomEventDispatcher.dispatchBanChat(this, message, banChatMsg)
    }

    override fun onBoardData(message: Common.Message, boardDataMsg: Common.BoardDataMsg) {
        RoomEventDispatcher.dispatchBoardData(this, message, boardDataMsg)
    }

    override fun onClickDynamicPpt(message: Common.Message, clickDynamicPptMsg: Common.ClickDynamicPptMsg) {
        RoomEventDispatcher.dispatchClickDynamicPpt(this, message, clickDynamicPptMsg)
    }

    override fun onDoodleMode(message: Common.Message, doodleModeMsg: Common.DoodleModeMsg) {
        RoomEventDispatcher.dispatchDoodleMode(this, message, doodleModeMsg)
    }

    override fun onDoubleScreenContent(message: Common.Message, msg: Common.DoubleScreenContentMsg) {
        RoomEventDispatcher.dispatchDoubleScreenContent(this, message, msg)
    }

    override fun onDoubleScreen(message: Common.Message, msg: Common.DoubleScreenMsg) {
        RoomEventDispatcher.dispatchDoubleScreen(this, message, msg)
    }

    override fun onEvictUser(message: Common.Message, evictUserMsg: Common.EvictUserMsg) {
        RoomEventDispatcher.dispatchEvictUser(this, message, evictUserMsg)
    }

    override fun onFlipPage(message: Common.Message, flipPageMsg: Common.FlipPageMsg) {
        RoomEventDispatcher.dispatchFlipPage(this, message, flipPageMsg)
    }

    override fun onFlipPageStep(message: Common.Message, flipPageStepMsg: Common.FlipPageStepMsg) {
        RoomEventDispatcher.dispatchFlipPageStep(this, message, flipPageStepMsg)
    }

    override fun onHighFive(message: Common.Message, highFiveMsg: Common.HighFiveMsg) {
        RoomEventDispatcher.dispatchHighFive(this, message, highFiveMsg)
    }

    override fun onInfoSticker(message: Common.Message, msg: Common.InfoSticker) {
        RoomEventDispatcher.dispatchInfoSticker(this, message, msg)
    }

    override fun onInteractFeedback(message: Common.Message, msg: Common.InteractFeedbackMsg) {
        RoomEventDispatcher.dispatchInteractFeedback(this, message, msg)
    }

    override fun onRefreshRequest(message: Common.Message, refreshRequestMsg: Common.RefreshRequestMsg) {
        RoomEventDispatcher.dispatchRefreshRequest(this, message, refreshRequestMsg)
    }

    override fun onRewardGift(message: Common.Message, rewardGiftMsg: Common.RewardGiftMsg) {
        RoomEventDispatcher.dispatchRewardGift(this, message, rewardGiftMsg)
    }

    /**
     * info is nullable and is forwarded unchanged, so whatever handles dispatchRoomStatus must
     * accept a null status.
     */
    override fun onRoomStatus(message: Common.Message, info: Common.RoomStatusInfo?) {
        RoomEventDispatcher.dispatchRoomStatus(this, message, info)
    }

    override fun onRoomTeamStatus(message: Common.Message, heartBeatInfo: Common.RoomTeamStatusInfo) {
        RoomEventDispatcher.dispatchRoomTeamStatus(this, message, heartBeatInfo)
    }

    override fun onRtcPushStreamStatus(message: Common.Message, msg: Common.RtcPushStreamStatusMsg) {
        RoomEventDispatcher.dispatchRtcPushStreamStatus(this, message, msg)
    }

    override fun onShowPlatform(message: Common.Message, msg: Common.ShowPlatformMsg) {
        RoomEventDispatcher.dispatchShowPlatform(this, message, msg)
    }

    override fun onStimulusBoxProgress(message: Common.Message, msg: Common.StimulusBoxProgress) {
        RoomEventDispatcher.dispatchStimulusBoxProgress(this, message, msg)
    }

    override fun onSwitchAvMode(message: Common.Message, switchAvModeMsg: Common.SwitchAvModeMsg) {
        RoomEventDispatcher.dispatchSwitchAvMode(this, message, switchAvModeMsg)
    }

    override fun onSwitchPPTFile(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) {
        RoomEventDispatcher.dispatchSwitchPptFile(this, message, switchPPTFileMsg)
    }

    override fun onSwitchPPTView(message: Common.Message, msg: Common.SwitchPPTViewMsg) {
        RoomEventDispatcher.dispatchSwitchPptView(this, message, msg)
    }

    override fun onSwitchPaymentPage(message: Common.Message, msg: Common.SwitchPaymentPageMsg) {
        RoomEventDispatcher.dispatchSwitchPaymentPage(this, message, msg)
    }

    override fun onSwitchVideoPpt(message: Common.Message, switchVideoPPtMsg: Common.SwitchVideoPptMsg) {
        RoomEventDispatcher.dispatchSwitchVideoPpt(this, message, switchVideoPPtMsg)
    }

    override fun onSwitchWhiteBoard(message: Common.Message, switchWhiteBoardMsg: Common.SwitchWhiteBoardMsg) {
        RoomEventDispatcher.dispatchSwitchWhiteBoard(this, message, switchWhiteBoardMsg)
    }

    override fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
        RoomEventDispatcher.dispatchTeamInteractionControl(this, message, msg)
    }

    override fun onTechOperation(message: Common.Message, techOperationMsg: Common.TechOperationMsg) {
        RoomEventDispatcher.dispatchTechOperation(this, message, techOperationMsg)
    }

    override fun onTechSupportState(message: Common.Message, techSupportStateMsg: Common.TechSupportStateMsg) {
        RoomEventDispatcher.dispatchTechSupportState(this, message, techSupportStateMsg)
    }

    override fun onToolbarMode(message: Common.Message, toolbarModeMsg: Common.ToolbarModeMsg) {
        RoomEventDispatcher.dispatchToolbarMode(this, message, toolbarModeMsg)
    }

    override fun onUserAttrs(message: Common.Message, userAttrsMsg: Common.UserAttrsMsg) {
        RoomEventDispatcher.dispatchUserAttrs(this, message, userAttrsMsg)
    }

    override fun onUserJoin(message: Common.Message, userJoinMsg: Common.UserJoinMsg) {
        RoomEventDispatcher.dispatchUserJoin(this, message, userJoinMsg)
    }

    override fun onUserLeave(message: Common.Message, userLeaveMsg: Common.UserLeaveMsg) {
        RoomEventDispatcher.dispatchUserLeave(this, message, userLeaveMsg)
    }

    override fun onUserRecourse(message: Common.Message, userRecourseMsg: Common.UserRecourseMsg) {
        RoomEventDispatcher.dispatchUserRecourse(this, message, userRecourseMsg)
    }

    override fun onUserSticker(message: Common.Message, userStickerMsg: Common.UserStickerMsg) {
        RoomEventDispatcher.dispatchUserSticker(this, message, userStickerMsg)
    }

    override fun onVideoStatus(message: Common.Message, videoStatus: Common.VideoStatus) {
        RoomEventDispatcher.dispatchVideoStatus(this, message, videoStatus)
    }

    /**
     * The dispatcher name differs from the callback name (dispatchTeamCheckTeam). Search by the
     * call, not by the callback name, when tracing this event.
     */
    override fun onTeamCheckResult(data: Common.TeamCheckTeamV1Data) {
        RoomEventDispatcher.dispatchTeamCheckTeam(this, data)
    }

    /**
     * All four values are forwarded in the same order they arrive, and none is checked here.
     */
    override fun onCheckRoom(localUserInfo: Common.UserInfo, checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData, roomInfo: Common.RoomInfo, roomStatusInfo: Common.RoomStatusInfo) {
        RoomEventDispatcher.dispatchRoomCheck(this, localUserInfo, checkRoomData, roomInfo, roomStatusInfo)
    }

    /**
     * No filtering here, so an empty or duplicate-containing list reaches the dispatcher
     * unchanged.
     */
    override fun onChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>) {
        RoomEventDispatcher.dispatchChatMessages(this, msgList)
    }

    /**
     * This is routed to dispatchUsers, which differs from the callback name. The list is passed as
     * is, so an empty list is still dispatched.
     */
    override fun onUsersJoined(users: List<Common.UserInfo>) {
        RoomEventDispatcher.dispatchUsers(this, users)
    }

    /**
     * Removals and additions (below) are separate dispatcher entries. For one change, the order
     * they arrive in depends on the caller, not on this class.
     */
    override fun onTeamUsersRemoved(removedTeamUsers: List<TeamUserIndex>) {
        RoomEventDispatcher.dispatchRemovedTeamUsers(this, removedTeamUsers)
    }

    override fun onTeamUsersAdded(newAddTeamUsers: List<TeamUserIndex>) {
        RoomEventDispatcher.dispatchNewAddTeamUsers(this, newAddTeamUsers)
    }

    override fun onRoomMessage(message: Common.Message) {
        RoomEventDispatcher.dispatchRoomMessage(this, message)
    }

    override fun onSignal(message: Common.Message) {
        RoomEventDispatcher.dispatchSignal(this, message)
    }

    override fun onControl(message: Common.Message) {
        RoomEventDispatcher.dispatchControl(this, message)
    }

    override fun onExtra(message: Common.Message) {
        RoomEventDispatcher.dispatchExtra(this, message)
    }

    override fun onErrorCode(code: Int) {
        RoomEventDispatcher.dispatchCode(this, code)
    }

    override fun onGenericMessage(message: Common.Message) {
        RoomEventDispatcher.dispatchGenericMessage(this, message)
    }

    /**
     * The code and reason travel together through dispatchCodeWithReason. onErrorCode uses the
     * separate dispatchCode entry with only the code, so the two are handled by different
     * dispatcher paths.
     */
    override fun onLeaveRoom(code: Int, reason: String) {
        RoomEventDispatcher.dispatchCodeWithReason(this, code, reason)
    }

    /**
     * Left empty here, and reset2 does not call it. Release work placed only in an override of
     * this method will not run when reset2 is called.
     */
    override fun destroy() {

    }
}
