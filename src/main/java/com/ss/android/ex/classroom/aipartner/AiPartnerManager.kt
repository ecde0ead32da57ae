/*
 * Drives an on-screen companion character that reacts to classroom events with speech bubbles,
 * talk animations, feedback animations and one voice clip. Room connection changes, check-room
 * data, team results, interaction-control messages and heartbeat room status all arrive as
 * callbacks. Interaction types go through updateState, which picks one show method. Most show
 * methods first require a CONNECTED room, skip repeats by comparing against the last interaction
 * id or page index, then open a bubble whose show and dismiss animations start and end the
 * character's talk. The repeat markers are mirrored into AiPartnerGroupStore so a recreated
 * manager in the same room can restore them. Local microphone volume goes to VolumeCheckHelper,
 * which calls back to show or hide the "volume too small" prompt.
 */
package com.ss.android.ex.classroom.aipartner

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.classroom.rtc.*
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.classroom.util.LifecycleHandler
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.media.audio.device.AudioPlayer
import com.ss.android.exo.kid.R
import com.tt.exkid.Common

/**
 * Listens to RTC, room and signal callbacks at once; uneeSet must contain the bubble container
 * view, and lifecycleOwner scopes the delayed posts.
 */
@Suppress("UNUSED_EXPRESSION", "UNUSED_VARIABLE", "PropertyName", "RemoveRedundantQualifierName")
class AiPartnerManager(
    private val lifecycleOwner: LifecycleOwner,
    val uneeSet: View,
    private val animationContainer: ViewGroup
) : RtcEventHandler, RoomEventListener, MessageHandler {

    /**
     * Set back to false whenever a new gendu prompt (interaction type 1) is shown.
     */
    var hasSpeech = false
    /**
     * Set true on the first CONNECTED event, so later reconnects in the same room show the
     * change-group bubble instead of the greeting.
     */
    private var hasShownFirstCheckIn = false
    /**
     * Empty means no team known yet; the first team result is stored without any announcement.
     */
    private var teamId = ""
    /**
     * Shared by the rendu and quiz prompts: both are skipped while the slide page equals this
     * value, so only one of them shows per page.
     */
    private var lastInteractionPageIndex = -1
    /**
     * Only filled by updateClassInfo; the cooldown check in showVolumeTooSmallAction reads and
     * writes AiPartnerGroupStore.lastTimePlayVoiceTooSmall directly.
     */
    private var lastVolumeTooSmallTime = 0L
    private var lastVolumeTooSmallInteractionId = ""
    private var lastStartChatInteractionId = ""
    private var lastGenduInteractionId = ""
    private var lastClickBoxInteractionId = ""
    /**
     * Refreshed by control messages and heartbeats, and compared against the last* ids so each
     * prompt appears once per interaction.
     */
    private var currentInteractionId = ""
    private var currentSlidePageIndex = 0
    /**
     * Only recorded here; updateState works from its own parameter.
     */
    private var interactionType = 0
    /**
     * Bubble text keyed by state code. Lookups go through ?.let, so a code without an entry shows
     * nothing. Rendu chooses its own resources from autoPlay instead of reading 206.
     */
    private val stateStringIds = mapOf(
        201 to R.string.classroom_group_ai_partner_state_first_check_in,
        202 to R.string.classroom_group_ai_partner_state_change_group,
        204 to R.string.classroom_group_ai_partner_state_volume_too_small,
        205 to R.string.classroom_group_ai_partner_state_gendu,
        206 to R.string.classroom_group_ai_partner_state_rendu_0,
        207 to R.string.classroom_group_ai_partner_state_quiz,
        208 to R.string.classroom_group_ai_partner_state_start_chat,
        209 to R.string.classroom_group_ai_partner_state_stop_chat,
        210 to R.string.classroom_group_ai_partner_state_click_box
    )
    /**
     * Lazy, so the container lookup happens on the first bubble shown rather than at construction.
     */
    val msgPopWindow: AiPartnerMsgPopWindow by lazy {
        val layout = uneeSet.findViewById<ConstraintLayout>(R.id.aiPartnerUneeContainerView)
        AiPartnerMsgPopWindow(layout)
    }
    /**
     * Created from the application context; destroy stops and releases it.
     */
    val audioPlayer: AudioPlayer by lazy {
        AudioPlayer.getInstance(uneeSet.context.applicationContext)
    }
    val uneeController = UneeAnimationController(uneeSet)
    /**
     * The helper calls these two lambdas to show or hide the low-volume prompt; it is fed by
     * onAudioVolumeIndication.
     */
    val feedbackController =
        VolumeCheckHelper({ showVolumeTooSmallAction() }, { dismissVolumeTooSmallAction() })
    /**
     * Delayed greetings and the delayed rendu update are posted here rather than run directly.
     */
    private val uiHandler = LifecycleHandler(lifecycleOwner)
    private var groupName = ""
    /**
     * Set when the team changes while disconnected, and consumed on the next CONNECTED event.
     */
    private var needShowChangeGroup = false
    /**
     * Starts as UNKNOWN, so isConnected is false and every guarded prompt is dropped until a
     * CONNECTED state arrives.
     */
    private var roomState = RoomConnectionState.UNKNOWN
    /**
     * Filled from onCheckRoom and used to keep only the local user's volume reports.
     */
    private var localUserId = ""

    /**
     * Cleared in destroy.
     */
    val messageList = mutableListOf<Any>()

    /**
     * True only while the low-volume prompt is the active one. stopAndHideAll clears it, so
     * dismissVolumeTooSmallAction cannot tear down a different prompt.
     */
    private var isShowVolumeTooSmall = false

    /**
     * Each of these setters writes both the local field and the matching store field, so the two
     * stay in step.
     */
    private fun setHasShownFirstCheckIn(value: Boolean) {
        hasShownFirstCheckIn = value
        AiPartnerGroupStore.hasShownFirstCheckIn = value
    }

    private fun setTeamId(value: String) {
        teamId = value
        AiPartnerGroupStore.teamId = value
    }

    private fun setLastInteractionPageIndex(value: Int) {
        lastInteractionPageIndex = value
        AiPartnerGroupStore.lastInteractionPage = value
    }

    private fun setLastVolumeTooSmallTime(value: Long) {
        lastVolumeTooSmallTime = value
        AiPartnerGroupStore.lastTimePlayVoiceTooSmall = value
    }

    private fun setLastVolumeTooSmallInteractionId(value: String) {
        lastVolumeTooSmallInteractionId = value
        AiPartnerGroupStore.lastShowVolumeTooSmallInteractionId = value
    }

    private fun setLastStartChatInteractionId(value: String) {
        lastStartChatInteractionId = value
        AiPartnerGroupStore.lastShowChatInteractionId = value
    }

    private fun setLastGenduInteractionId(value: String) {
        lastGenduInteractionId = value
        AiPartnerGroupStore.lastShowGenduInteractionId = value
    }

    private fun setLastClickBoxInteractionId(value: String) {
        lastClickBoxInteractionId = value
        AiPartnerGroupStore.lastShowClickBoxInteractionId = value
    }

    /**
     * For the same room id as the store, the saved markers are copied back through the setters.
     * Example: after the manager is recreated in room "123", hasShownFirstCheckIn comes back true
     * and the greeting is not repeated. For any other room id the store is reset to that room.
     */
    private fun updateClassInfo(roomId: String) {
        ExLog.d(TAG, "updateClassInfo roomId = $roomId, last roomId : ${AiPartnerGroupStore.roomId}")
        if (roomId == AiPartnerGroupStore.roomId) {
            setHasShownFirstCheckIn(AiPartnerGroupStore.hasShownFirstCheckIn)
            setTeamId(AiPartnerGroupStore.teamId)
            setLastInteractionPageIndex(AiPartnerGroupStore.lastInteractionPage)
            setLastVolumeTooSmallTime(AiPartnerGroupStore.lastTimePlayVoiceTooSmall)
            setLastVolumeTooSmallInteractionId(AiPartnerGroupStore.lastShowVolumeTooSmallInteractionId)
            setLastStartChatInteractionId(AiPartnerGroupStore.lastShowChatInteractionId)
            setLastGenduInteractionId(AiPartnerGroupStore.lastShowGenduInteractionId)
            setLastClickBoxInteractionId(AiPartnerGroupStore.lastShowClickBoxInteractionId)
            ExLog.d(TAG, "recover data：$hasShownFirstCheckIn, $teamId, $lastInteractionPageIndex, $lastVolumeTooSmallTime, $lastVolumeTooSmallInteractionId, $lastGenduInteractionId, $lastStartChatInteractionId, $lastClickBoxInteractionId")
        } else {
            ExLog.d(TAG, "first check in, need reset")
            // 如果是第一次进入，就清空后重来
            AiPartnerGroupStore.resetForRoom(roomId)
        }

    }

    /**
     * Resets to a neutral state before a new prompt: stops the clip, dismisses the bubble without
     * the immediate flag, moves the character to idle, and stops volume checking so a pending
     * low-volume callback cannot overlap the new prompt.
     */
    private fun stopAndHideAll(animated: Boolean) {
        audioPlayer.stop()
        msgPopWindow.dismissPopWindow(immediately = false)
        uneeController.tryStartIdle(animated)
        isShowVolumeTooSmall = false
        feedbackController.stopVolumeCheck()
    }

    /**
     * Posted 1 s after the first connection; it re-checks the connection when it runs.
     */
    fun showFirstCheckInAction() {
        ExLog.d(TAG, "call showFirstCheckInAction")
        if (isConnected().not()) return
        stopAndHideAll(false)
        stateStringIds[201]?.let { resId ->
            msgPopWindow.show(
                AppContext.getString(resId),
                autoDismiss = true,
                onShowAnimEnd = { uneeController.startTalk() },
                onDismissAnimStart = { uneeController.endTalk() })
        }
    }

    /**
     * groupName is formatted into the string resource as its argument.
     */
    fun showChangeGroupAction(groupName: String) {
        ExLog.d(TAG, "call showChangeGroupAction")
        if (isConnected().not()) return
        stopAndHideAll(false)
        stateStringIds[202]?.let { resId ->
            msgPopWindow.show(
                AppContext.getString(resId, groupName),
                autoDismiss = true,
                onShowAnimEnd = { uneeController.startTalk() },
                onDismissAnimStart = { uneeController.endTalk() })
        }
    }

    /**
     * Shown at most once per interaction id. It does not call stopAndHideAll, so volume checking
     * keeps running. The voice clip plays only if more than 600000 ms (10 min) have passed since
     * the stored play time. Example: last play at t=0 and a prompt at t=300000 gives text only,
     * while t=600001 gives text plus audio.
     */
    fun showVolumeTooSmallAction() {
        ExLog.d(TAG, "call showVolumeTooSmallAction, lastShowVolumeTooSmallInteractionId = $lastVolumeTooSmallInteractionId, currentInteractionId = $currentInteractionId")
        if (isConnected().not()) return
        if (TextUtils.equals(lastVolumeTooSmallInteractionId, currentInteractionId)) return
        setLastVolumeTooSmallInteractionId(currentInteractionId)
        isShowVolumeTooSmall = true
        stateStringIds[204]?.let { resId ->
            if (System.currentTimeMillis() - AiPartnerGroupStore.lastTimePlayVoiceTooSmall > 10 * 60 * 1000) {
                // The time is stamped before showing, so a second prompt inside the window takes
                // the text-only branch.
                AiPartnerGroupStore.lastTimePlayVoiceTooSmall = System.currentTimeMillis()
                // Without autoDismiss, this bubble stays open until the clip finishes or fails.
                msgPopWindow.show(
                    AppContext.getString(resId),
                    onShowAnimEnd = {
                        uneeController.startTalk()
                        audioPlayer.play(
                            R.raw.classroom_group_volume_too_small.toString(),
                            object : AudioPlayer.PlayerListener {
                                override fun onCompletion(path: String) {
                                    // Dismissing runs onDismissAnimStart, which ends the talk
                                    // animation and stops the player.
                                    msgPopWindow.dismissPopWindow()
                                }

                                override fun onError(path: String, errorCode: Int, msg: Int) {
                                    msgPopWindow.dismissPopWindow()
                                }

                                override fun onBufferingUpdate(path: String, progress: Int) {}
                                override fun onStart(path: String) {}
                                override fun onPause(path: String) {}
                                override fun onStop(path: String) {}

                                override fun onPrepared(path: String): Boolean {
                                    return true
                                }
                            },
                            3
                        )
                    },
                    onDismissAnimStart = {
                        uneeController.endTalk()
                        audioPlayer.stop()
                    })
            } else {
                // Inside the cooldown window: an auto-dismissing text bubble with no audio.
                msgPopWindow.show(
                    AppContext.getString(resId),
                    autoDismiss = true,
                    onShowAnimEnd = { uneeController.startTalk() },
                    onDismissAnimStart = { uneeController.endTalk() })
            }
        }
    }

    fun dismissVolumeTooSmallAction() {
        ExLog.d(TAG, "call dismissVolumeTooSmallAction, isShowVolumeTooSmall = $isShowVolumeTooSmall")
        if (isShowVolumeTooSmall) {
            stopAndHideAll(false)
        }
    }

    /**
     * Skipped when this interaction id was already handled; otherwise it resets hasSpeech for the
     * new read-along.
     */
    private fun showStartGenduAction() {
        ExLog.d(TAG, "showStartGenduAction")
        if (isConnected().not()) return
        if (TextUtils.equals(lastGenduInteractionId, currentInteractionId)) return
        setLastGenduInteractionId(currentInteractionId)
        stopAndHideAll(false)
        hasSpeech = false
        stateStringIds[205]?.let { resId ->
            msgPopWindow.show(
                AppContext.getString(resId),
                autoDismiss = true,
                onShowAnimEnd = { uneeController.startTalk() },
                onDismissAnimStart = { uneeController.endTalk() })
        }
    }

    /**
     * Last interaction type applied by updateState. It starts at 0, so an initial 0 (idle) is
     * treated as no change.
     */
    var currentState = 0
    /**
     * Skipped when the page was already prompted. Volume monitoring begins only in
     * onDismissAnimEnd, after the bubble has fully gone.
     */
    private fun showStartRenDuAction(autoPlay: Boolean) {
        ExLog.d(TAG, "call showStartRenDuAction, lastInteractionPageIndex = $lastInteractionPageIndex, currentSlidePageIndex = $currentSlidePageIndex, autoPlay = $autoPlay")
        if (isConnected().not()) return
        if (lastInteractionPageIndex == currentSlidePageIndex) return
        setLastInteractionPageIndex(currentSlidePageIndex)
        stopAndHideAll(false)

        val resId = if (autoPlay) {
            R.string.classroom_group_ai_partner_state_rendu_1
        } else {
            R.string.classroom_group_ai_partner_state_rendu_0
        }
        msgPopWindow.show(
            AppContext.getString(resId),
            autoDismiss = true,
            onShowAnimEnd = { uneeController.startTalk() },
            onDismissAnimStart = { uneeController.endTalk() },
            onDismissAnimEnd = { feedbackController.startVolumeCheck() })
    }

    private fun showStartQuiz() {
        ExLog.d(TAG, "call showStartQuiz, lastInteractionPageIndex = $lastInteractionPageIndex, currentSlidePageIndex = $currentSlidePageIndex")
        if (isConnected().not()) return
        if (lastInteractionPageIndex == currentSlidePageIndex) return
        setLastInteractionPageIndex(currentSlidePageIndex)
        stopAndHideAll(false)
        stateStringIds[207]?.let { resId ->
            msgPopWindow.show(
                AppContext.getString(resId),
                autoDismiss = true,
                onShowAnimEnd = { uneeController.startTalk() },
                onDismissAnimStart = { uneeController.endTalk() })
        }
    }

    /**
     * Unlike most prompts, this does not call stopAndHideAll first, so a playing clip and volume
     * checking are left running.
     */
    private fun showStartChat() {
        ExLog.d(TAG, "call showStartChat")
        if (isConnected().not()) return
        if (TextUtils.equals(lastStartChatInteractionId, currentInteractionId)) return
        setLastStartChatInteractionId(currentInteractionId)
        stateStringIds[208]?.let { resId ->
            msgPopWindow.show(
                AppContext.getString(resId),
                autoDismiss = true,
                onShowAnimEnd = { uneeController.startTalk() },
                onDismissAnimStart = { uneeController.endTalk() })
        }
    }

    /**
     * Not guarded against repeats. Reached only through updateState(0, animated = true), which
     * onTeamInteractionControl passes when the ending interaction was type 4.
     */
    private fun showStopChat() {
        ExLog.d(TAG, "call showStopChat")
        if (isConnected().not()) return
        stateStringIds[209]?.let { resId ->
            msgPopWindow.show(
                AppContext.getString(resId),
                autoDismiss = true,
                onShowAnimEnd = { uneeController.startTalk() },
                onDismissAnimStart = { uneeController.endTalk() })
        }
    }

    private fun showStartClickBoxAction() {
        ExLog.d(TAG, "call showStartClickBoxAction")
        if (isConnected().not()) return
        if (TextUtils.equals(lastClickBoxInteractionId, currentInteractionId)) return
        setLastClickBoxInteractionId(currentInteractionId)
        stopAndHideAll(false)
        stateStringIds[210]?.let { resId ->
            msgPopWindow.show(
                AppContext.getString(resId),
                autoDismiss = true,
                onShowAnimEnd = { uneeController.startTalk() },
                onDismissAnimStart = { uneeController.endTalk() })
        }
    }

    /**
     * Sets the page before updateState, so the rendu or quiz page check compares against this
     * slide.
     */
    fun showUneeQuizStartState(
        quizState: Int,
        slidePageIndex: Int,
        autoPlay: Boolean
    ) {
        ExLog.d(TAG, "showUneeQuizStartState, $quizState, $slidePageIndex")
        currentSlidePageIndex = slidePageIndex
        updateState(quizState, autoPlay = autoPlay)
    }

    /**
     * Clears any bubble or audio first so the feedback animation plays alone; callback is handed
     * to playGreat.
     */
    fun showUneeFeedbackState(star: Int, callback: () -> Unit = {}) {
        ExLog.d(TAG, "call showUneeFeedbackState， level = $star")
        if (isConnected().not()) return
        stopAndHideAll(false)
        uneeController.playGreat(star, callback = callback)
    }

    /**
     * Maps speech or no speech to levels 3 and 4 for playGreat.
     */
    fun showUneeGenduFeedbackState(hasSpeech: Boolean, callback: () -> Unit) {
        ExLog.d(TAG, "call showUneeGenduFeedbackState， hasSpeech = $hasSpeech")
        if (isConnected().not()) return
        stopAndHideAll(false)
        uneeController.playGreat(
            if (hasSpeech) 3 else 4,
            true,
            callback
        )
    }

    /**
     * Stops the clip before releasing the player.
     */
    fun destroy() {
        messageList.clear()
        msgPopWindow.dismiss()
        uneeController.destroy()
        audioPlayer.stop()
        audioPlayer.release()
    }

    private fun isConnected() = roomState == RoomConnectionState.CONNECTED

    /**
     * On connect, either the greeting or a deferred change-group bubble is posted 1000 ms later,
     * never both. The greeting flag is set before posting; if the room drops within that second,
     * the posted call returns early and the greeting is not shown again.
     */
    override fun onConnectionStateChanged(
        oldState: RoomConnectionState,
        newState: RoomConnectionState
    ) {
        super.onConnectionStateChanged(oldState, newState)
        ExLog.d(
            TAG,
            "onRoomStateChanged, newState = $newState, hasShownFirstCheckIn = $hasShownFirstCheckIn, needShowChangeGroup = $needShowChangeGroup"
        )
        roomState = newState
        if (newState == RoomConnectionState.CONNECTED) {
            if (hasShownFirstCheckIn.not()) {
                setHasShownFirstCheckIn(true)
                uiHandler.postDelayed(Runnable { showFirstCheckInAction() }, 1000)
            } else if (needShowChangeGroup) {
                needShowChangeGroup = false
                uiHandler.postDelayed(Runnable { showChangeGroupAction(groupName) }, 1000)
            }
        }
    }

    /**
     * Records the local user for volume filtering, then restores or resets the stored markers for
     * this room.
     */
    override fun onCheckRoom(
        localUserInfo: Common.UserInfo,
        checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData,
        roomInfo: Common.RoomInfo,
        roomStatusInfo: Common.RoomStatusInfo
    ) {
        super.onCheckRoom(localUserInfo, checkRoomData, roomInfo, roomStatusInfo)
        ExLog.d(TAG, "onRoomCheckInfoUpdated, roomId = ${roomStatusInfo.roomId}, localUserId = ${localUserInfo.userId}")
        localUserId = localUserInfo.userId
        updateClassInfo(roomStatusInfo.roomId.toString())
    }

    /**
     * Empty teamId: store silently. Different teamId: store it, then announce now if connected or
     * defer to the next CONNECTED event. Same teamId: only groupName is refreshed.
     */
    override fun onTeamCheckResult(data: Common.TeamCheckTeamV1Data) {
        super.onTeamCheckResult(data)
        ExLog.d(TAG, "onTeamInfoUpdate， oldTeamId = $teamId, newTeamId = ${data.team.teamId}, classRoomState = $roomState")
        groupName = data.team.teamName
        if (TextUtils.isEmpty(teamId)) {
            setTeamId(data.team.teamId)
        } else if (TextUtils.equals(teamId, data.team.teamId).not()) {
            setTeamId(data.team.teamId)
            if (isConnected()) {
                showChangeGroupAction(groupName)
            } else {
                needShowChangeGroup = true
            }
        }
    }

    /**
     * The interaction fields are updated at once, even when updateState is delayed.
     */
    override fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
        super.onTeamInteractionControl(message, msg)
        ExLog.d(TAG, "receiveTeamInteractionControl, interactionType = ${msg.interactionType}, " +
                "controlType = ${msg.controlType}, interactionId = ${msg.interactionId}, pageNo = ${msg.pageNo}")
        interactionType = msg.interactionType
        currentInteractionId = msg.interactionId
        currentSlidePageIndex = msg.pageNo
        // controlType 1 applies the message's type. Any other controlType returns to 0 and
        // animates the stop only for type 4.
        if (msg.controlType == 1) {
            if (msg.interactionType == 2) {
                // Type 2 (rendu) is applied 500 ms later through uiHandler.
                uiHandler.postDelayed(
                    Runnable { updateState(msg.interactionType, false, false) },
                    500
                )
            } else {
                updateState(msg.interactionType, false, false)
            }
        } else {
            updateState(0, msg.interactionType == 4, false)
        }
    }

    /**
     * Heartbeats are ignored unless connected. Because updateState returns when the type is
     * unchanged, a heartbeat repeating the current type (for example 3 after a type-3 control
     * message) does nothing.
     */
    override fun onRoomStatus(message: Common.Message, roomStatus: Common.RoomStatusInfo?) {
        super.onRoomStatus(message, roomStatus)
        if(roomState != RoomConnectionState.CONNECTED) return
        roomStatus?.run {
            ExLog.d(TAG, "receiveHeartBeatMsg, interactionType = ${roomStatus.interactionType}, " +
                    "interactionId = ${roomStatus.interactionId}, pageNo = ${roomStatus.filePageNo}")
            interactionType = roomStatus.interactionType
            currentInteractionId = roomStatus.interactionId
            currentSlidePageIndex = roomStatus.filePageNo
            if (roomStatus.interactionType != 0) {
                updateState(roomStatus.interactionType, false, false)
            } else {
                updateState(0, false, false)
            }
        }
    }

    /**
     * Acts only when the type changes. Types 1–5 map to a prompt and 0 to idle or stop-chat. Any
     * other value still becomes currentState but shows nothing.
     */
    private fun updateState(interactionType: Int, animated: Boolean = false, autoPlay: Boolean = false) {
        ExLog.d(TAG, "call updateState, oldState = $currentState, newState = $interactionType")
        if (currentState == interactionType) return
        currentState = interactionType
        when (interactionType) {
            0 -> {
                if (animated) {
                    showStopChat()
                } else {
                    showIdleAction()
                }
            }
            1 -> showStartGenduAction()
            2 -> showStartRenDuAction(autoPlay)
            3 -> showStartQuiz()
            4 -> showStartChat()
            5 -> showStartClickBoxAction()
        }
    }

    /**
     * Uses animated = true, so the character eases into idle.
     */
    private fun showIdleAction() {
        stopAndHideAll(true)
    }

    // ============================================= RTC 相关回调 ==============================================

    override fun onAudioVolumeIndication(uid: String, volume: Float) {
        super.onAudioVolumeIndication(uid, volume)
        // An empty uid is treated as the local user too; other users' volumes are ignored.
        if (TextUtils.isEmpty(uid) || uid == localUserId) {
            feedbackController.onAudioVolumeChange(volume)
        }
    }

    companion object {
        private const val TAG = "AiPartnerManager"
    }

}
