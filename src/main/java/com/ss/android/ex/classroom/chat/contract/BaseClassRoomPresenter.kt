/*
 * Gives room presenters a shared base that holds a view and a RoomInfo object and passes each room
 * event callback on to the default body that RoomEventHandler declares for it. Concrete presenters
 * subclass it and override only the callbacks they need. Override members in Kotlin stay open, so
 * a subclass can replace any handler and call super to keep the interface's behaviour. The view
 * and classRoomManager are set once by the constructor and are public Java fields through
 * @JvmField, shared by every subclass method. Because of the out variance on V, a presenter for a
 * narrower view type can be used where one for ViewMarker is expected.
 */
package com.ss.android.ex.classroom.chat.contract

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.ss.android.ex.classroom.awardbox.TeamUserIndex
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.JoinStatus
import com.ss.android.ex.classroom.rtc.RoomInfo
import com.ss.android.ex.classroom.chat.room.contract.RoomEventHandler
import com.tt.exkid.Common

/**
 * 提供房间事件处理Dispatch、资源释放能力
 */
abstract class BaseClassRoomPresenter<out V: ViewMarker>(@JvmField val view: V, @JvmField val classRoomManager: RoomInfo) : RoomEventHandler {

    /**
     * reset releases nothing itself; it runs the interface's own reset, not destroy() below.
     */
    override fun reset() {
        // This super call resolves to RoomEventHandler's own body, since Kotlin allows a super
        // call to an interface member only when the interface gives it a body. A subclass that
        // overrides reset should keep calling super, or that default work is lost.
        super.reset()
    }

    /**
     * Every override in this class runs the interface's own handling of the event.
     */
    override fun onRoomFilesLoaded(response: Pb_RoomV1RoomFiles.RoomFilesV1Response) {
        // The response is handed on exactly as received. Nothing here reads it or keeps it, so any
        // state change comes from the interface default or from a subclass.
        super.onRoomFilesLoaded(response)
    }

    override fun onConfigInfo(config: Pb_RoomV1SyncInfo.CommonConfigInfo) {
        // config reaches the interface unchanged. A subclass that wants the default handling plus
        // its own must call super itself, because no hook runs after this call.
        super.onConfigInfo(config)
    }

    override fun onConnectionStateChanged(
            oldState: RoomConnectionState,
            newState: RoomConnectionState
    ) {
        // Both states are passed on in the same order they arrive. An override can compare
        // oldState with newState before or after delegating.
        super.onConnectionStateChanged(oldState, newState)
    }

    override fun onResult(result: JoinStatus) {
        // The join result is forwarded once per call, and this class keeps no record of past
        // results.
        super.onResult(result)
    }

    /**
     * handleMessage, onRoomMessage, onSignal, onControl, onExtra and onUnknownMessage each reach
     * a different dispatcher entry with the same raw message. Which one fires is decided by the
     * caller, not here.
     */
    override fun handleMessage(message: Common.Message) {
        super.handleMessage(message)
    }

    /**
     * From here on, the typed handlers receive both the envelope Common.Message and a separate
     * typed payload object. An override can read fields of either without parsing the message
     * again.
     */
    override fun onAdjustProgress(message: Common.Message, msg: Common.AdjustProgressMsg) {
        super.onAdjustProgress(message, msg)
    }

    override fun onAppendRecourseInfo(message: Common.Message, msg: Common.AppendRecourseInfoMsg) {
        super.onAppendRecourseInfo(message, msg)
    }

    override fun onBanChat(message: Common.Message, banChatMsg: Common.BanChatMsg) {
        super.onBanChat(message, banChatMsg)
    }

    /**
     * Every typed handler below passes straight through like this one. Overriding any of them
     * without calling super drops the interface's default handling for that event only.
     */
    override fun onBoardData(message: Common.Message, boardDataMsg: Common.BoardDataMsg) {
        super.onBoardData(message, boardDataMsg)
    }

    override fun onClickDynamicPpt(message: Common.Message, clickDynamicPptMsg: Common.ClickDynamicPptMsg) {
        super.onClickDynamicPpt(message, clickDynamicPptMsg)
    }

    override fun onDoodleMode(message: Common.Message, doodleModeMsg: Common.DoodleModeMsg) {
        super.onDoodleMode(message, doodleModeMsg)
    }

    override fun onDoubleScreenContent(message: Common.Message, msg: Common.DoubleScreenContentMsg) {
        super.onDoubleScreenContent(message, msg)
    }

    override fun onDoubleScreen(message: Common.Message, msg: Common.DoubleScreenMsg) {
        super.onDoubleScreen(message, msg)
    }

    override fun onEvictUser(message: Common.Message, evictUserMsg: Common.EvictUserMsg) {
        super.onEvictUser(message, evictUserMsg)
    }

    override fun onFlipPage(message: Common.Message, flipPageMsg: Common.FlipPageMsg) {
        super.onFlipPage(message, flipPageMsg)
    }

    override fun onFlipPageStep(message: Common.Message, flipPageStepMsg: Common.FlipPageStepMsg) {
        super.onFlipPageStep(message, flipPageStepMsg)
    }

    override fun onHighFive(message: Common.Message, highFiveMsg: Common.HighFiveMsg) {
        super.onHighFive(message, highFiveMsg)
    }

    override fun onInfoSticker(message: Common.Message, msg: Common.InfoSticker) {
        super.onInfoSticker(message, msg)
    }

    override fun onInteractFeedback(message: Common.Message, msg: Common.InteractFeedbackMsg) {
        super.onInteractFeedback(message, msg)
    }

    override fun onRefreshRequest(message: Common.Message, refreshRequestMsg: Common.RefreshRequestMsg) {
        super.onRefreshRequest(message, refreshRequestMsg)
    }

    override fun onRewardGift(message: Common.Message, rewardGiftMsg: Common.RewardGiftMsg) {
        super.onRewardGift(message, rewardGiftMsg)
    }

    override fun onRoomStatus(message: Common.Message, info: Common.RoomStatusInfo?) {
        // info is the only nullable payload among the message handlers and is forwarded as null
        // when absent. An override must check for null before reading a room status.
        super.onRoomStatus(message, info)
    }

    override fun onRoomTeamStatus(message: Common.Message, teamStatusInfo: Common.RoomTeamStatusInfo) {
        super.onRoomTeamStatus(message, teamStatusInfo)
    }

    override fun onRtcPushStreamStatus(message: Common.Message, msg: Common.RtcPushStreamStatusMsg) {
        super.onRtcPushStreamStatus(message, msg)
    }

    override fun onShowPlatform(message: Common.Message, msg: Common.ShowPlatformMsg) {
        super.onShowPlatform(message, msg)
    }

    override fun onStimulusBoxProgress(message: Common.Message, msg: Common.StimulusBoxProgress) {
        super.onStimulusBoxProgress(message, msg)
    }

    override fun onSwitchAvMode(message: Common.Message, switchAvModeMsg: Common.SwitchAvModeMsg) {
        super.onSwitchAvMode(message, switchAvModeMsg)
    }

    override fun onSwitchPPTFile(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) {
        super.onSwitchPPTFile(message, switchPPTFileMsg)
    }

    override fun onSwitchPPTView(message: Common.Message, msg: Common.SwitchPPTViewMsg) {
        super.onSwitchPPTView(message, msg)
    }

    override fun onSwitchPaymentPage(message: Common.Message, msg: Common.SwitchPaymentPageMsg) {
        super.onSwitchPaymentPage(message, msg)
    }

    override fun onSwitchVideoPpt(message: Common.Message, switchVideoPPtMsg: Common.SwitchVideoPptMsg) {
        super.onSwitchVideoPpt(message, switchVideoPPtMsg)
    }

    override fun onSwitchWhiteBoard(message: Common.Message, switchWhiteBoardMsg: Common.SwitchWhiteBoardMsg) {
        super.onSwitchWhiteBoard(message, switchWhiteBoardMsg)
    }

    override fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
        super.onTeamInteractionControl(message, msg)
    }

    override fun onTechOperation(message: Common.Message, techOperationMsg: Common.TechOperationMsg) {
        super.onTechOperation(message, techOperationMsg)
    }

    override fun onTechSupportState(message: Common.Message, techSupportStateMsg: Common.TechSupportStateMsg) {
        super.onTechSupportState(message, techSupportStateMsg)
    }

    override fun onToolbarMode(message: Common.Message, toolbarModeMsg: Common.ToolbarModeMsg) {
        super.onToolbarMode(message, toolbarModeMsg)
    }

    override fun onUserAttrs(message: Common.Message, userAttrsMsg: Common.UserAttrsMsg) {
        super.onUserAttrs(message, userAttrsMsg)
    }

    override fun onUserJoin(message: Common.Message, userJoinMsg: Common.UserJoinMsg) {
        super.onUserJoin(message, userJoinMsg)
    }

    override fun onUserLeave(message: Common.Message, userLeaveMsg: Common.UserLeaveMsg) {
        super.onUserLeave(message, userLeaveMsg)
    }

    override fun onUserRecourse(message: Common.Message, userRecourseMsg: Common.UserRecourseMsg) {
        super.onUserRecourse(message, userRecourseMsg)
    }

    override fun onUserSticker(message: Common.Message, userStickerMsg: Common.UserStickerMsg) {
        super.onUserSticker(message, userStickerMsg)
    }

    override fun onVideoStatus(message: Common.Message, videoStatus: Common.VideoStatus) {
        super.onVideoStatus(message, videoStatus)
    }

    override fun onTeamCheckResult(data: Common.TeamCheckTeamV1Data) {
        // From here through onTeamUsersAdded, the callbacks get their data without a
        // Common.Message envelope, so no raw message is available to an override.
        super.onTeamCheckResult(data)
    }

    override fun onCheckRoom(localUserInfo: Common.UserInfo, checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData, roomInfo: Common.RoomInfo, roomStatusInfo: Common.RoomStatusInfo) {
        // The four arguments are forwarded in their declared order, from the local user first to
        // the room status last, with no checks between them.
        super.onCheckRoom(localUserInfo, checkRoomData, roomInfo, roomStatusInfo)
    }

    override fun onChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>) {
        // The list reference is passed on as is. An empty list still reaches the interface,
        // because no size check is made here.
        super.onChatMessages(msgList)
    }

    override fun onUsersJoined(users: List<Common.UserInfo>) {
        super.onUsersJoined(users)
    }

    override fun onTeamUsersRemoved(removedTeamUsers: List<TeamUserIndex>) {
        // Removed and added team users arrive through two separate callbacks, each with its own
        // TeamUserIndex list. A subclass tracking team membership has to override both to stay
        // consistent.
        super.onTeamUsersRemoved(removedTeamUsers)
    }

    override fun onTeamUsersAdded(newAddTeamUsers: List<TeamUserIndex>) {
        super.onTeamUsersAdded(newAddTeamUsers)
    }

    override fun onRoomMessage(message: Common.Message) {
        super.onRoomMessage(message)
    }

    override fun onSignal(message: Common.Message) {
        super.onSignal(message)
    }

    override fun onControl(message: Common.Message) {
        super.onControl(message)
    }

    override fun onExtra(message: Common.Message) {
        super.onExtra(message)
    }

    override fun onErrorCode(code: Int) {
        // The Int code is forwarded with no range check and no mapping, so any interpretation of
        // it belongs to the interface default or an override.
        super.onErrorCode(code)
    }

    override fun onUnknownMessage(message: Common.Message) {
        super.onUnknownMessage(message)
    }

    override fun onLeaveRoom(code: Int, reason: String) {
        // code and reason are forwarded together. reason is a non-null String, so callers must
        // always supply one.
        super.onLeaveRoom(code, reason)
    }

    /**
     * Left empty here, and reset does not call it. Release work placed only in an override of
     * this method will not run when reset is called.
     */
    override fun destroy() {

    }
}
