/*
 * Shows a bottom-anchored vote panel for group-class team votes, sends the chosen option to the
 * server and removes the panel when the vote ends. Two inputs drive it: team interaction control
 * messages and room status reports. Both parse the options JSON into TeamOptionList, keep the list
 * in teamOptions and call showVoteOptions. A click reaches submitVote through
 * VoteOptionClickListener, which sends the option's sequence with the room, user, team and
 * interaction ids. interactionType, interactionId, teamId and voteSubmitted are mutable state
 * shared across these callbacks, and teamId is set only by onTeamCheckResult.
 */
package com.ss.android.ex.classroom.awardbox

import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.ex.room_team_interaction_submit.proto.Pb_RoomTeamInteractionSubmit
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.dallaren.android.format.GsonHolder
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.net.RequestFactory
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.GroupClassRoomTracker
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.rtc.JoinStatus
import com.ss.android.ex.classroom.rtc.RoomEventListener
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.classroom.view.VotePanelView
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.intDipToPxRounded
import com.tt.exkid.Common

/**
 * Listens to both room events and signal messages, but only the room status, team interaction
 * control and team check callbacks add behavior.
 */
class GroupClassVotePresenter(
    val container: ViewGroup,
    private val autoDisposable: ExAutoDisposable,
    private val joinRoomConfig: JoinRoomConfig
) : RoomEventListener, MessageHandler {

    /**
     * Holds the panel from the moment it is attached until the dismiss animation callback clears
     * it, so a new showVoteOptions call during a running dismissal is still ignored.
     */
    private var votePanel: VotePanelView? = null

    // Interaction type 7 denotes a team vote.
    private var interactionType: Int = 0
    /**
     * Parsed options in server order; submitVote maps a clicked position to an entry here, so the
     * panel's names must come from this same list.
     */
    private var teamOptions: List<Common.TeamOption>? = null
    /**
     * Sent with each submission and stored after a successful one, which lets onRoomStatus skip
     * re-showing a vote already answered.
     */
    private var interactionId: String = ""
    /**
     * Set after a success or after the retry also fails, and cleared whenever a new panel is
     * shown; while set, an end-of-vote control message leaves the panel alone.
     */
    private var voteSubmitted: Boolean = false
    /**
     * Starts at its initial value and is replaced only by onTeamCheckResult; submitVote sends
     * whatever value is stored at call time.
     */
    private var teamId: String = ""

    /**
     * Builds, attaches and animates in a new panel only when none exists, so repeated vote
     * notifications for the same vote do not stack panels.
     */
    private fun showVoteOptions(list: List<String>) {
        if (votePanel != null) return
        voteSubmitted = false
        val panel = VotePanelView(container.context)
        panel.setCustomOptions(list)
        // The listener gets the same names list the panel shows, so click indexes line up with
        // teamOptions.
        panel.setOptionClickListener(VoteOptionClickListener(panel, this, list))
        // Uses FrameLayout layout params with a 240 dp height pinned to the bottom, which assumes
        // the container lays children out as a FrameLayout.
        container.addView(
            panel,
            FrameLayout.LayoutParams(
                MATCH_PARENT,
                240.intDipToPxRounded(),
                Gravity.BOTTOM
            )
        )
        panel.showOptions()
        // Assigned only after the panel is added and shown, so the early return above keys on a
        // fully attached panel.
        votePanel = panel
    }

    /**
     * The view is removed and the field cleared only inside the dismissOptions callback, after the
     * panel's own hide step finishes; with no panel this does nothing.
     */
    fun dismissVotePanel() {
        votePanel?.dismissOptions {
            container.removeView(votePanel)
            votePanel = null
        }
    }

    /**
     * Sends the vote, and on a non-zero errNo or a request error repeats it once with isRetry set;
     * a second failure is logged and reported instead of retried again.
     */
    fun submitVote(index: Int, isRetry: Boolean = false) {
        val req = Pb_RoomTeamInteractionSubmit.TeamInteractionSubmitRequest().apply {
            roomId = joinRoomConfig.roomId
            userId = joinRoomConfig.userId
            teamId = this@GroupClassVotePresenter.teamId
            interactionType = 7
            interactionId = this@GroupClassVotePresenter.interactionId
            // The return inside apply exits submitVote, so no request is sent when teamOptions is
            // null. The value is the option's sequence, not the click index: with options
            // (sequence 3, "A") and (sequence 5, "B"), a click on index 1 sends 5.
            value = teamOptions?.get(index)?.sequence ?: return
        }
        RequestFactory.withDisposable(autoDisposable)
            .submitTeamInteraction(req)
            .doSubscribe(
                false,
                { resp: Pb_RoomTeamInteractionSubmit.TeamInteractionSubmitResponse ->
                    if (resp.errNo == 0) {
                        ExLog.d("GroupClassVotePresenter", "submit vote success")
                        voteSubmitted = true
                        // Records this interaction as answered so a later room status carrying the
                        // same id returns before showing the panel.
                        GroupVoteStore.setLastSubmitInteractionId(interactionId)
                        GroupClassRoomTracker.reportClickInteract(7, interactionId)
                    } else if (isRetry) {
                        ExLog.d("GroupClassVotePresenter", "submit vote failed")
                        // Marks the vote as submitted even though the retry failed, so the
                        // end-of-vote control message will not dismiss the panel.
                        voteSubmitted = true
                        GroupClassRoomTracker.reportInteractionSubmitError(7, interactionId)
                    } else {
                        // First failure: one retry with the same index, which rereads teamOptions
                        // and the current ids at that moment.
                        submitVote(index, true)
                    }
                },
                {
                    // Transport errors follow the same one-retry rule as a non-zero errNo.
                    if (isRetry) {
                        ExLog.d("GroupClassVotePresenter", "submit vote failed")
                        voteSubmitted = true
                        GroupClassRoomTracker.reportInteractionSubmitError(7, interactionId)
                    } else {
                        submitVote(index, true)
                    }
                }
            )
    }

    override fun onTeamInteractionControl(
        message: Common.Message,
        msg: Common.TeamInteractionControlMsg
    ) {
        super.onTeamInteractionControl(message, msg)

        // controlType 1 adopts the message's interaction type; any other control type resets local
        // state to 0, so the type-7 branch below runs only for control type 1.
        interactionType = if (msg.controlType == 1) msg.interactionType else 0
        interactionId = msg.interactionId

        if (interactionType == 7) {
            try {
                // Malformed JSON throws and is swallowed by the catch below, and null data returns
                // early; either way no panel appears and teamOptions is unchanged.
                val options = GsonHolder.gson
                    .fromJson(msg.data, TeamOptionList::class.java)
                    .data ?: return
                for (option in options) {
                    ExLog.d(
                        "GroupClassVotePresenter",
                        "vote item: ${option.sequence} - ${option.optionName}"
                    )
                }
                val optionNames = options.map { it.optionName }
                teamOptions = options
                showVoteOptions(optionNames)
            } catch (ignore: Exception) {
            }
        } else if (msg.interactionType == 7 && msg.controlType == 2) {
            if (!voteSubmitted) {
                dismissVotePanel()
            }
        }
    }

    /**
     * Acts only on changes in interaction type: a status with type 7 shows the vote once, and a
     * status with type 0 hides it.
     */
    override fun onRoomStatus(message: Common.Message, info: Common.RoomStatusInfo?) {
        super.onRoomStatus(message, info)
        info ?: return

        if (info.interactionType == 7) {
            // Skips repeated status reports for a vote already known. Example: a control message
            // with type 7 sets interactionType to 7, so a following status with type 7 does
            // nothing.
            if (interactionType != info.interactionType) {
                interactionType = info.interactionType
                // The type and id are stored before the already-submitted check, so that check
                // also stops later statuses for the same vote from reaching the parsing below.
                interactionId = info.interactionId

                // A vote that was already submitted is not shown again.
                if (interactionId == GroupVoteStore.getLastSubmitInteractionId()) {
                    return
                }

                try {
                    val options = GsonHolder.gson
                        .fromJson(info.interactionOptionsStr, TeamOptionList::class.java)
                        .data ?: return
                    for (option in options) {
                        ExLog.d(
                            "GroupClassVotePresenter",
                            "heartbeat vote item: ${option.sequence} - ${option.optionName}"
                        )
                    }
                    val optionNames = options.map { it.optionName }
                    teamOptions = options
                    showVoteOptions(optionNames)
                } catch (ignore: Exception) {
                }
            }
        } else if (info.interactionType == 0) {
            // Only a vote currently tracked as active is cleared; a type-0 status with no active
            // vote leaves everything as is.
            if (interactionType == 7) {
                interactionType = 0
                dismissVotePanel()
            }
        }
    }

    /**
     * Stores the team id that later vote submissions send.
     */
    override fun onTeamCheckResult(data: Common.TeamCheckTeamV1Data) {
        ExLog.d(
            "GroupClassVotePresenter",
            "onTeamInfoUpdate, teamId = ${data.team.teamId}"
        )
        teamId = data.team.teamId
    }

    /**
     * This and the following overrides only forward to the inherited default implementations and
     * add no vote behavior.
     */
    override fun reset() = super.reset()

    override fun onRoomFilesLoaded(response: Pb_RoomV1RoomFiles.RoomFilesV1Response) = super.onRoomFilesLoaded(response)

    override fun onConfigInfo(config: Pb_RoomV1SyncInfo.CommonConfigInfo) = super.onConfigInfo(config)

    override fun onConnectionStateChanged(
        oldState: RoomConnectionState,
        newState: RoomConnectionState
    ) = super.onConnectionStateChanged(oldState, newState)

    override fun onResult(result: JoinStatus) = super.onResult(result)

    override fun handleMessage(message: Common.Message) = super.handleMessage(message)

    override fun onAdjustProgress(message: Common.Message, msg: Common.AdjustProgressMsg) = super.onAdjustProgress(message, msg)

    override fun onAppendRecourseInfo(message: Common.Message, msg: Common.AppendRecourseInfoMsg) = super.onAppendRecourseInfo(message, msg)

    override fun onBanChat(message: Common.Message, banChatMsg: Common.BanChatMsg) = super.onBanChat(message, banChatMsg)

    override fun onBoardData(message: Common.Message, boardDataMsg: Common.BoardDataMsg) = super.onBoardData(message, boardDataMsg)

    override fun onClickDynamicPpt(message: Common.Message, clickDynamicPptMsg: Common.ClickDynamicPptMsg) = super.onClickDynamicPpt(message, clickDynamicPptMsg)

    override fun onDoodleMode(message: Common.Message, doodleModeMsg: Common.DoodleModeMsg) = super.onDoodleMode(message, doodleModeMsg)

    override fun onDoubleScreenContent(message: Common.Message, msg: Common.DoubleScreenContentMsg) = super.onDoubleScreenContent(message, msg)

    override fun onDoubleScreen(message: Common.Message, msg: Common.DoubleScreenMsg) = super.onDoubleScreen(message, msg)

    override fun onEvictUser(message: Common.Message, evictUserMsg: Common.EvictUserMsg) = super.onEvictUser(message, evictUserMsg)

    override fun onFlipPage(message: Common.Message, flipPageMsg: Common.FlipPageMsg) = super.onFlipPage(message, flipPageMsg)

    override fun onFlipPageStep(message: Common.Message, flipPageStepMsg: Common.FlipPageStepMsg) = super.onFlipPageStep(message, flipPageStepMsg)

    override fun onHighFive(message: Common.Message, highFiveMsg: Common.HighFiveMsg) = super.onHighFive(message, highFiveMsg)

    override fun onInfoSticker(message: Common.Message, msg: Common.InfoSticker) = super.onInfoSticker(message, msg)

    override fun onInteractFeedback(message: Common.Message, msg: Common.InteractFeedbackMsg) = super.onInteractFeedback(message, msg)

    override fun onRefreshRequest(message: Common.Message, refreshRequestMsg: Common.RefreshRequestMsg) = super.onRefreshRequest(message, refreshRequestMsg)

    override fun onRewardGift(message: Common.Message, rewardGiftMsg: Common.RewardGiftMsg) = super.onRewardGift(message, rewardGiftMsg)

    override fun onRoomTeamStatus(message: Common.Message, teamStatusInfo: Common.RoomTeamStatusInfo) = super.onRoomTeamStatus(message, teamStatusInfo)

    override fun onRtcPushStreamStatus(message: Common.Message, msg: Common.RtcPushStreamStatusMsg) = super.onRtcPushStreamStatus(message, msg)

    override fun onShowPlatform(message: Common.Message, msg: Common.ShowPlatformMsg) = super.onShowPlatform(message, msg)

    override fun onStimulusBoxProgress(message: Common.Message, msg: Common.StimulusBoxProgress) = super.onStimulusBoxProgress(message, msg)

    override fun onSwitchAvMode(message: Common.Message, switchAvModeMsg: Common.SwitchAvModeMsg) = super.onSwitchAvMode(message, switchAvModeMsg)

    override fun onSwitchPPTFile(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) = super.onSwitchPPTFile(message, switchPPTFileMsg)

    override fun onSwitchPPTView(message: Common.Message, msg: Common.SwitchPPTViewMsg) = super.onSwitchPPTView(message, msg)

    override fun onSwitchPaymentPage(message: Common.Message, msg: Common.SwitchPaymentPageMsg) = super.onSwitchPaymentPage(message, msg)

    override fun onSwitchVideoPpt(message: Common.Message, switchVideoPPtMsg: Common.SwitchVideoPptMsg) = super.onSwitchVideoPpt(message, switchVideoPPtMsg)

    override fun onSwitchWhiteBoard(message: Common.Message, switchWhiteBoardMsg: Common.SwitchWhiteBoardMsg) = super.onSwitchWhiteBoard(message, switchWhiteBoardMsg)

    override fun onTechOperation(message: Common.Message, techOperationMsg: Common.TechOperationMsg) = super.onTechOperation(message, techOperationMsg)

    override fun onTechSupportState(message: Common.Message, techSupportStateMsg: Common.TechSupportStateMsg) = super.onTechSupportState(message, techSupportStateMsg)

    override fun onToolbarMode(message: Common.Message, toolbarModeMsg: Common.ToolbarModeMsg) = super.onToolbarMode(message, toolbarModeMsg)

    override fun onUserAttrs(message: Common.Message, userAttrsMsg: Common.UserAttrsMsg) = super.onUserAttrs(message, userAttrsMsg)

    override fun onUserJoin(message: Common.Message, userJoinMsg: Common.UserJoinMsg) = super.onUserJoin(message, userJoinMsg)

    override fun onUserLeave(message: Common.Message, userLeaveMsg: Common.UserLeaveMsg) = super.onUserLeave(message, userLeaveMsg)

    override fun onUserRecourse(message: Common.Message, userRecourseMsg: Common.UserRecourseMsg) = super.onUserRecourse(message, userRecourseMsg)

    override fun onUserSticker(message: Common.Message, userStickerMsg: Common.UserStickerMsg) = super.onUserSticker(message, userStickerMsg)

    override fun onVideoStatus(message: Common.Message, videoStatus: Common.VideoStatus) = super.onVideoStatus(message, videoStatus)

    /**
     * The room status passed here goes only to the default implementation; vote state is driven by
     * onRoomStatus and onTeamInteractionControl alone.
     */
    override fun onCheckRoom(
        localUserInfo: Common.UserInfo,
        checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData,
        roomInfo: Common.RoomInfo,
        roomStatusInfo: Common.RoomStatusInfo
    ) = super.onCheckRoom(localUserInfo, checkRoomData, roomInfo, roomStatusInfo)

    override fun onChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>) = super.onChatMessages(msgList)

    override fun onUsersJoined(users: List<Common.UserInfo>) = super.onUsersJoined(users)

    override fun onTeamUsersRemoved(removedTeamUsers: List<TeamUserIndex>) = super.onTeamUsersRemoved(removedTeamUsers)

    override fun onTeamUsersAdded(newAddTeamUsers: List<TeamUserIndex>) = super.onTeamUsersAdded(newAddTeamUsers)

    override fun onRoomMessage(message: Common.Message) = super.onRoomMessage(message)

    override fun onSignal(message: Common.Message) = super.onSignal(message)

    override fun onControl(message: Common.Message) = super.onControl(message)

    override fun onExtra(message: Common.Message) = super.onExtra(message)

    override fun onErrorCode(errNo: Int) = super.onErrorCode(errNo)

    override fun onUnknownMessage(message: Common.Message) = super.onUnknownMessage(message)

    /**
     * Leaving the room only forwards to the default; this class does not change vote state or the
     * panel here.
     */
    override fun onLeaveRoom(errNo: Int, reason: String) = super.onLeaveRoom(errNo, reason)

    /**
     * Declares no members.
     */
    companion object
}
