/*
 * Presenter that receives room lifecycle events and classroom signal messages on behalf of a web
 * container. It tracks the teacher's user id and whether the room is on the payment page. Nearly
 * every override forwards straight to the default of RoomEventListener or MessageHandler, with the
 * qualified super form choosing which interface supplies it. Check-room data, joined users and
 * connection changes feed teacherUserId, which both tracking calls read. Check-room data, room
 * status and switch-payment-page messages all go through updatePaymentPage, which loads or
 * releases the order page in view only when the stored state changes.
 */
package com.ss.android.ex.classroom.chat.contract

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.ss.android.ex.classroom.awardbox.TeamUserIndex
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.JoinStatus
import com.ss.android.ex.classroom.rtc.RoomEventListener
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.network.config.ApiEnvironment
import com.tt.exkid.Common

/**
 * view is the container whose loadUrl and release calls are driven by payment-page changes, and it
 * is held for the presenter's whole life.
 */
class RoomPresenter(val view: WebContainer) : RoomEventListener, MessageHandler {
    /**
     * Starts empty and is filled by onCheckRoom and onUsersJoined, then passed to both tracking
     * calls, so any tracking that fires before either callback sends an empty id.
     */
    private var teacherUserId: String = ""
    /**
     * Becomes true on the first CONNECTED state, and nothing in this class, reset included, sets
     * it back, so the connect tracking fires at most once per presenter.
     */
    private var connectedReported = false

    /**
     * The last payment-page value applied. Because it starts at 0, an incoming 0 counts as no
     * change, so release is not called until some other value has been seen first.
     */
    private var onPaymentPage = 0

    /**
     * Delegates only to MessageHandler's reset, so teacherUserId, connectedReported and
     * onPaymentPage keep their values across it.
     */
    override fun reset() {
        super<MessageHandler>.reset()
    }

    /**
     * This and the other one-line overrides add no behaviour of their own, and each passes its
     * arguments unchanged to the named interface's default.
     */
    override fun onRoomFilesLoaded(response: Pb_RoomV1RoomFiles.RoomFilesV1Response) {
        super<RoomEventListener>.onRoomFilesLoaded(response)
    }

    override fun onConfigInfo(info: Pb_RoomV1SyncInfo.CommonConfigInfo) {
        super<RoomEventListener>.onConfigInfo(info)
    }

    override fun onResult(result: JoinStatus) {
        super<RoomEventListener>.onResult(result)
    }

    override fun handleMessage(message: Common.Message) {
        super<MessageHandler>.handleMessage(message)
    }

    override fun onAdjustProgress(message: Common.Message, msg: Common.AdjustProgressMsg) {
        super<MessageHandler>.onAdjustProgress(message, msg)
    }

    override fun onAppendRecourseInfo(message: Common.Message, msg: Common.AppendRecourseInfoMsg) {
        super<MessageHandler>.onAppendRecourseInfo(message, msg)
    }

    override fun onBanChat(message: Common.Message, msg: Common.BanChatMsg) {
        super<MessageHandler>.onBanChat(message, msg)
    }

    override fun onBoardData(message: Common.Message, msg: Common.BoardDataMsg) {
        super<MessageHandler>.onBoardData(message, msg)
    }

    override fun onClickDynamicPpt(message: Common.Message, msg: Common.ClickDynamicPptMsg) {
        super<MessageHandler>.onClickDynamicPpt(message, msg)
    }

    override fun onDoodleMode(message: Common.Message, msg: Common.DoodleModeMsg) {
        super<MessageHandler>.onDoodleMode(message, msg)
    }

    override fun onDoubleScreenContent(message: Common.Message, msg: Common.DoubleScreenContentMsg) {
        super<MessageHandler>.onDoubleScreenContent(message, msg)
    }

    override fun onDoubleScreen(message: Common.Message, msg: Common.DoubleScreenMsg) {
        super<MessageHandler>.onDoubleScreen(message, msg)
    }

    override fun onEvictUser(message: Common.Message, msg: Common.EvictUserMsg) {
        super<MessageHandler>.onEvictUser(message, msg)
    }

    override fun onFlipPage(message: Common.Message, msg: Common.FlipPageMsg) {
        super<MessageHandler>.onFlipPage(message, msg)
    }

    override fun onFlipPageStep(message: Common.Message, msg: Common.FlipPageStepMsg) {
        super<MessageHandler>.onFlipPageStep(message, msg)
    }

    override fun onHighFive(message: Common.Message, msg: Common.HighFiveMsg) {
        super<MessageHandler>.onHighFive(message, msg)
    }

    override fun onInfoSticker(message: Common.Message, sticker: Common.InfoSticker) {
        super<MessageHandler>.onInfoSticker(message, sticker)
    }

    override fun onInteractFeedback(message: Common.Message, msg: Common.InteractFeedbackMsg) {
        super<MessageHandler>.onInteractFeedback(message, msg)
    }

    override fun onRefreshRequest(message: Common.Message, msg: Common.RefreshRequestMsg) {
        super<MessageHandler>.onRefreshRequest(message, msg)
    }

    override fun onRewardGift(message: Common.Message, msg: Common.RewardGiftMsg) {
        super<MessageHandler>.onRewardGift(message, msg)
    }

    override fun onRoomTeamStatus(message: Common.Message, teamStatusInfo: Common.RoomTeamStatusInfo) {
        super<MessageHandler>.onRoomTeamStatus(message, teamStatusInfo)
    }

    override fun onRtcPushStreamStatus(message: Common.Message, msg: Common.RtcPushStreamStatusMsg) {
        super<MessageHandler>.onRtcPushStreamStatus(message, msg)
    }

    override fun onShowPlatform(message: Common.Message, msg: Common.ShowPlatformMsg) {
        super<MessageHandler>.onShowPlatform(message, msg)
    }

    override fun onStimulusBoxProgress(message: Common.Message, progress: Common.StimulusBoxProgress) {
        super<MessageHandler>.onStimulusBoxProgress(message, progress)
    }

    override fun onSwitchAvMode(message: Common.Message, msg: Common.SwitchAvModeMsg) {
        super<MessageHandler>.onSwitchAvMode(message, msg)
    }

    override fun onSwitchPPTFile(message: Common.Message, msg: Common.SwitchPPTFileMsg) {
        super<MessageHandler>.onSwitchPPTFile(message, msg)
    }

    override fun onSwitchPPTView(message: Common.Message, msg: Common.SwitchPPTViewMsg) {
        super<MessageHandler>.onSwitchPPTView(message, msg)
    }

    override fun onSwitchVideoPpt(message: Common.Message, msg: Common.SwitchVideoPptMsg) {
        super<MessageHandler>.onSwitchVideoPpt(message, msg)
    }

    override fun onSwitchWhiteBoard(message: Common.Message, msg: Common.SwitchWhiteBoardMsg) {
        super<MessageHandler>.onSwitchWhiteBoard(message, msg)
    }

    override fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
        super<MessageHandler>.onTeamInteractionControl(message, msg)
    }

    override fun onTechOperation(message: Common.Message, msg: Common.TechOperationMsg) {
        super<MessageHandler>.onTechOperation(message, msg)
    }

    override fun onTechSupportState(message: Common.Message, msg: Common.TechSupportStateMsg) {
        super<MessageHandler>.onTechSupportState(message, msg)
    }

    override fun onToolbarMode(message: Common.Message, msg: Common.ToolbarModeMsg) {
        super<MessageHandler>.onToolbarMode(message, msg)
    }

    override fun onUserAttrs(message: Common.Message, msg: Common.UserAttrsMsg) {
        super<MessageHandler>.onUserAttrs(message, msg)
    }

    override fun onUserJoin(message: Common.Message, msg: Common.UserJoinMsg) {
        super<MessageHandler>.onUserJoin(message, msg)
    }

    override fun onUserLeave(message: Common.Message, msg: Common.UserLeaveMsg) {
        super<MessageHandler>.onUserLeave(message, msg)
    }

    override fun onUserRecourse(message: Common.Message, msg: Common.UserRecourseMsg) {
        super<MessageHandler>.onUserRecourse(message, msg)
    }

    override fun onUserSticker(message: Common.Message, msg: Common.UserStickerMsg) {
        super<MessageHandler>.onUserSticker(message, msg)
    }

    override fun onVideoStatus(message: Common.Message, status: Common.VideoStatus) {
        super<MessageHandler>.onVideoStatus(message, status)
    }

    override fun onTeamCheckResult(data: Common.TeamCheckTeamV1Data) {
        super<RoomEventListener>.onTeamCheckResult(data)
    }

    override fun onChatMessages(list: List<Pb_ChatApiCommon.ChatMessage>) {
        super<MessageHandler>.onChatMessages(list)
    }

    override fun onTeamUsersRemoved(removedTeamUsers: List<TeamUserIndex>) {
        super<RoomEventListener>.onTeamUsersRemoved(removedTeamUsers)
    }

    override fun onTeamUsersAdded(newAddTeamUsers: List<TeamUserIndex>) {
        super<RoomEventListener>.onTeamUsersAdded(newAddTeamUsers)
    }

    override fun onRoomMessage(message: Common.Message) {
        super<MessageHandler>.onRoomMessage(message)
    }

    override fun onSignal(message: Common.Message) {
        super<MessageHandler>.onSignal(message)
    }

    override fun onControl(message: Common.Message) {
        super<MessageHandler>.onControl(message)
    }

    override fun onExtra(message: Common.Message) {
        super<MessageHandler>.onExtra(message)
    }

    override fun onErrorCode(code: Int) {
        super<RoomEventListener>.onErrorCode(code)
    }

    override fun onUnknownMessage(message: Common.Message) {
        super<MessageHandler>.onUnknownMessage(message)
    }

    override fun onLeaveRoom(code: Int, reason: String) {
        super<RoomEventListener>.onLeaveRoom(code, reason)
    }

    override fun onCheckRoom(
        userInfo: Common.UserInfo,
        checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData,
        roomInfo: Common.RoomInfo,
        roomStatusInfo: Common.RoomStatusInfo
    ) {
        // Set before updatePaymentPage so that a payment-page switch reported in this same result
        // is tracked with this room's teacher id. No super call is made, so the interface default
        // does not run for this event.
        teacherUserId = roomInfo.teacherUid.toString()
        updatePaymentPage(roomStatusInfo.switchPaymentPage)
    }

    override fun onUsersJoined(list: List<Common.UserInfo>) {
        super<RoomEventListener>.onUsersJoined(list)
        for (user in list) {
            // Role 1 is treated as the teacher here. With several matches the last one with a
            // non-empty id wins, and a null or empty id leaves the earlier value in place.
            if (user.userRole == 1) {
                if (!user.userId.isNullOrEmpty()) {
                    teacherUserId = user.userId
                }
            }
        }
    }

    // 连接成功后，只会触发一次
    override fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        super<RoomEventListener>.onConnectionStateChanged(oldState, newState)
        // Other transitions, including leaving CONNECTED and connecting again later, do nothing
        // here.
        if (newState == RoomConnectionState.CONNECTED) {
            if (!connectedReported) {
                connectedReported = true
                // Reads teacherUserId as it stands at the moment of connecting, which may still be
                // empty if no check result or teacher join has arrived.
                ClassRoomTrackManager.trackCloseOrder(teacherUserId)
            }
        }
    }

    override fun onRoomStatus(message: Common.Message, info: Common.RoomStatusInfo?) {
        // A null info is ignored and leaves the payment state unchanged. Like onCheckRoom, this
        // override does not call the interface default.
        info?.let {
            updatePaymentPage(it.switchPaymentPage)
        }
    }

    override fun onSwitchPaymentPage(message: Common.Message, msg: Common.SwitchPaymentPageMsg) {
        super<MessageHandler>.onSwitchPaymentPage(message, msg)
        // The default handler runs first, and then the page state follows msg.onPaymentPage.
        updatePaymentPage(msg.onPaymentPage)
    }

    // Opens the order page when the room switches to the payment page, otherwise closes it
    private fun updatePaymentPage(onPaymentPage: Int) {
        // Repeated values are dropped. Starting from 0, the values 1, 1, 2, 0 load the page once,
        // release on 2, and release again on 0 because 0 differs from the stored 2.
        if (this.onPaymentPage == onPaymentPage) {
            return
        }
        // Stored before acting, so a repeat of the same value during or after the load or release
        // returns early at the check above.
        this.onPaymentPage = onPaymentPage
        // Only exactly 1 opens the page, and every other value, such as 0 or 2, takes the release
        // branch.
        if (onPaymentPage == 1) {
            // The host is chosen on each call, so a change in ApiEnvironment between calls affects
            // the next load.
            val url = if (ApiEnvironment.isTestEnvironment()) {
                "https://boe-www.classroom.example/parent/pad/order"
            } else {
                "https://www.classroom.example/parent/pad/order"
            }
            view.loadUrl(url)
            // Tracked only when entering the page, once per change to 1, using the current
            // teacherUserId.
            ClassRoomTrackManager.trackCloseOrderPayGuide(teacherUserId)
        } else {
            // Also runs when moving between two values other than 1 without a page having been
            // loaded, for example from 0 to 2.
            view.release()
        }
    }
}
