/*
 * Tracks one team's state during group class interactions: it records local microphone audio in
 * speaking rounds, sends it for a speech check, and keeps a five-slot gift ranking matched to team
 * members and to server bonus results. Room check and team control messages set the interaction
 * type and id, and type 1 starts recording after three seconds. Audio frames build up in audioOs
 * until about one second of audio, then go out in one request, and a positive check sets
 * hasSpeeched and ends recording. Team results are fetched with one retry, and gem feedback either
 * animates at once or, via feedbackAnimState, waits for the animation before pulling data.
 */
package com.ss.android.ex.classroom.awardbox

import android.util.Base64
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ex.room_audio_submit.proto.Pb_RoomTeamAudioSubmit
import com.bytedance.ex.room_team_interaction_result.proto.Pb_RoomTeamInteractionResult
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.aipartner.AiPartnerManager
import com.ss.android.ex.classroom.net.RequestFactory
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.GroupClassRoomTracker
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.rtc.RoomEventListener
import com.ss.android.ex.classroom.rtc.RtcEventHandler
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.classroom.util.LifecycleHandler
import com.ss.android.ex.log.ExLog
import com.ss.video.rtc.oner.audio.OnerAudioFrame
import com.tt.exkid.Common
import java.io.ByteArrayOutputStream
import java.util.UUID

class GroupClassRankingPresenter(
    private val lifecycleOwner: LifecycleOwner,
    private val autoDisposable: ExAutoDisposable,
    val joinRoomConfig: JoinRoomConfig,
    private val classRoomManager: ClassRoomManager,
    private val aiPartnerManager: AiPartnerManager,
    val groupRankingView: RankingView,
    var giftData: GroupGiftData,
) : RtcEventHandler, RoomEventListener, MessageHandler {

    /**
     * Zero means no active interaction, and only type 1 lets startRecordIfNeeded turn recording
     * on.
     */
    private var interactionType = 0
    var rankingVisible = false
    var recording = false
    /**
     * Bytes per second of audio, set from the first recorded frame while it is still zero, e.g.
     * 16000 Hz * 2 bytes * 1 channel = 32000 bytes.
     */
    private var bufferThreshold = 0
    private var channels = 1
    var hasSpeeched = false
    var teamId = ""
    var hasReceivedBonus = false
    private var channelName = ""

    var currentInteractionId: String = ""
        private set
    val uiHandler = LifecycleHandler(this.lifecycleOwner)
    private val startRecordRunnable = Runnable { startRecordIfNeeded() }
    /**
     * Five fixed slots whose position equals RewardData's index, so a TeamUserIndex.index outside
     * 0..4 makes the lookups in the add and remove handlers throw.
     */
    val rankingSlots: List<RewardData> =
        arrayListOf<RewardData>().apply { repeat(5) { idx -> add(RewardData(idx, null, 0)) } }
    var audioOs = ByteArrayOutputStream()
    private var rate = 16000

    var feedbackAnimState = FeedbackAnimState("", false, false)
        private set

    override fun onCheckRoom(
        localUserInfo: Common.UserInfo,
        checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData,
        roomInfo: Common.RoomInfo,
        roomStatusInfo: Common.RoomStatusInfo,
    ) {
        interactionType = checkRoomData.status.interactionType
        currentInteractionId = checkRoomData.status.interactionId
    }

    override fun onTeamCheckResult(data: Common.TeamCheckTeamV1Data) {
        teamId = data.team.teamId
        channelName = data.team.teamRtc.channelName
        // Loads the current bonus state without animation or ranking display as soon as the team
        // id is known, since the request needs it.
        requestTeamInteractionResult(false, false)
    }

    override fun onTeamUsersRemoved(removedTeamUsers: List<TeamUserIndex>) {
        super.onTeamUsersRemoved(removedTeamUsers)
        for (teamUserIndex in removedTeamUsers) {
            // A removed user's slot is cleared and redrawn rather than dropped, so slot positions
            // never shift.
            rankingSlots[teamUserIndex.index].apply {
                giftCount = 0
                userId = null
                groupRankingView.setGiftCount(this)
            }
        }
    }

    override fun onTeamUsersAdded(newAddTeamUsers: List<TeamUserIndex>) {
        super.onTeamUsersAdded(newAddTeamUsers)
        for (teamUserIndex in newAddTeamUsers) {
            rankingSlots[teamUserIndex.index].apply {
                giftCount = 0
                userId = teamUserIndex.userId
                groupRankingView.setGiftCount(this)
            }
        }
    }

    override fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
        // Only controlType 1 starts an interaction, and any other control value resets the type to
        // 0.
        interactionType = if (msg.controlType == 1) msg.interactionType else 0
        currentInteractionId = msg.interactionId
        when (interactionType) {
            1 -> {
                // The start is delayed by 3000 ms and can still be cancelled by a later stop
                // message.
                uiHandler.postDelayed(startRecordRunnable, 3000)
            }
            6 -> {
                groupRankingView.showUserName(joinRoomConfig.userName)
            }
        }
        // On stop, the pending start is removed first so it cannot fire after recording is
        // switched off.
        if (msg.controlType == 2) {
            uiHandler.removeCallbacks(startRecordRunnable)
            startRecordIfNeeded()
            recording = false
            when (msg.interactionType) {
                1, 2, 3 -> {
                    // Speaking and the other listed interaction types get their follow-up handling
                    // 500 ms after the stop.
                    uiHandler.postDelayed(ControlMsgRunnable(this, msg), 500)
                }
            }
        }
    }

    fun requestTeamInteractionResult(
        showLocalAnimation: Boolean,
        showRanking: Boolean,
        isRetry: Boolean = false,
        onAddition: ((Int, () -> Unit) -> Unit)? = null
    ) {
        ExLog.d(TAG, "call getTeamInteractionResult")
        RequestFactory.withDisposable(autoDisposable)
            .teamInteractionResult(
                roomId = joinRoomConfig.roomId,
                teamId = teamId,
            ).doSubscribe(false, TeamBonusResponseHandler(
                presenter = this,
                showRanking = showRanking,
                showLocalAnimation = showLocalAnimation,
                onAddition = onAddition,
                isRetry = isRetry
            ), {
                // The first failure retries once with isRetry set, and a second failure shows the
                // load error only when a ranking was asked for and isn't already shown, then calls
                // onAddition with -1 and an empty callback.
                if (isRetry) {
                    if (showRanking && !rankingVisible) {
                        groupRankingView.showRankingLoadError()
                    }
                    onAddition?.invoke(-1) {}
                } else {
                    requestTeamInteractionResult(showLocalAnimation, showRanking, true, onAddition)
                }
            })
    }

    override fun onLocalAudioFrame(frame: OnerAudioFrame) {
        // Frames are dropped unless a round is recording and no speech has been accepted yet.
        if (!recording || hasSpeeched) return
        channels = frame.channels
        rate = frame.samplesPerSec
        audioOs.write(frame.samples)
        if (bufferThreshold == 0) {
            bufferThreshold = frame.samplesPerSec * frame.bytesPerSample * frame.channels
        }
        // With a 32000-byte threshold and 3200-byte frames, the tenth frame triggers a submit, and
        // the buffer then starts empty for the next second.
        if (audioOs.size() >= bufferThreshold) {
            submitAudio(currentInteractionId)
            audioOs.reset()
        }
    }

    private fun submitAudio(interactionId: String) {
        // The buffer is copied and cleared before the request, so each request carries exactly one
        // chunk, marked as a complete single-part sequence (sequence 1, end 1).
        if (hasSpeeched || !recording || interactionId.isEmpty()) return
        val audioData = audioOs.toByteArray()
        audioOs.reset()
        val teamSpeakCheckRequest = Pb_RoomTeamAudioSubmit.TeamSpeakCheckRequest()
        teamSpeakCheckRequest.classId = classRoomManager.getClassId()
        teamSpeakCheckRequest.roomId = classRoomManager.getRoomId()
        teamSpeakCheckRequest.teamId = teamId
        teamSpeakCheckRequest.userId = classRoomManager.getUserName()
        teamSpeakCheckRequest.channel = channels
        teamSpeakCheckRequest.rate = rate
        teamSpeakCheckRequest.audioDataStr =
            Base64.encodeToString(audioData, Base64.DEFAULT)
        teamSpeakCheckRequest.interactionId = interactionId
        teamSpeakCheckRequest.reqId = UUID.randomUUID().toString()
        teamSpeakCheckRequest.sequence = 1
        teamSpeakCheckRequest.sequenceIsEnd = 1
        RequestFactory.withDisposable(autoDisposable)
            .checkTeamSpeak(
                teamSpeakCheckRequest, { hasSpeeched ->
                    ExLog.e(
                        TAG,
                        "teamSpeakCheck hasSpeeched = $hasSpeeched，interactionId=$interactionId"
                    )
                    // A positive result counts only while still recording, so a response that
                    // arrives after the round stops changes nothing.
                    if (hasSpeeched && this.recording) {
                        this.hasSpeeched = true
                        audioOs.reset()
                        // 讲话成功后就关闭录音
                        recording = false
                    }
                }
            )
    }

    fun startRecordIfNeeded() {
        // Needs a speaking interaction with a known id, and a fresh start clears the old audio and
        // the earlier speech result.
        if (interactionType == 1 && currentInteractionId.isNotEmpty()) {
            audioOs.reset()
            recording = true
            hasSpeeched = false
        }
    }

    override fun onConnectionStateChanged(
        oldState: RoomConnectionState,
        newState: RoomConnectionState
    ) {
        // After a reconnect, recording resumes if the speaking interaction is still current.
        if (newState == RoomConnectionState.CONNECTED) {
            startRecordIfNeeded()
        }
    }

    fun showFeedback(
        interactType: Int,
        interactRootKind: String,
        interactQuesLevel: Int,
        onLottieCompleteBlock: () -> Unit
    ) {
        // Non-speaking interactions show no feedback and complete the callback at once.
        if (interactType != 1) {
            onLottieCompleteBlock()
            return
        }
        // A question level above zero counts as success and is tracked as a click, while zero or
        // less is tracked as a submission error.
        aiPartnerManager.showUneeGenduFeedbackState(interactQuesLevel > 0, onLottieCompleteBlock)
        if (interactQuesLevel <= 0) {
            // 提交异常
            GroupClassRoomTracker.reportInteractionSubmitError(
                interactType,
                interactRootKind
            )
        } else {
            GroupClassRoomTracker.reportClickInteract(interactType, interactRootKind)
        }
    }

    fun onGemsEarned(gemCount: Int, level: Int) {
        ExLog.d(TAG, "gemCount = $gemCount, level = $level")
        feedbackAnimState.resetInteraction(currentInteractionId)
        if (gemCount > 0) {
            // The old total is kept so the animation can run from it, e.g. from 10 gems up by 3 to
            // 13.
            val oldGemCount = giftData.giftCount
            giftData.let { it.giftCount += gemCount }
            aiPartnerManager.showUneeFeedbackState(level)
            uiHandler.postDelayed(GemAnimationRunnable(this, oldGemCount, gemCount), 1000)
        } else {
            // 没钻石奖励时，等feedback aniamtion结束才拉数据
            aiPartnerManager.showUneeFeedbackState(level) {
                feedbackAnimState.isPlayingAnimation = false
                if (feedbackAnimState.needPullData) {
                    feedbackAnimState.needPullData = false
                    requestTeamInteractionResult(true, true)
                }
            }
        }
    }

    fun applyTeamBonus(bonusData: List<Pb_RoomTeamInteractionResult.StudentBonusData>) {
        for (student in bonusData) {
            val userId = student.studentInfo.userId
            // Students without a matching slot are skipped.
            val slot = rankingSlots.firstOrNull { it.userId == userId }
            if (slot != null) {
                val gems = slot.giftCount
                // The server count is a running total, so with 4 local gems and a server count of
                // 7 the slot becomes 7 and the view animates from 4 by 3, while an equal or lower
                // count just overwrites the slot without a view update.
                val increment = student.bonus.count - gems
                slot.giftCount = student.bonus.count
                if (increment > 0) {
                    groupRankingView.updateStudentSlot(slot.index, gems, increment)
                }
            }
        }
    }

    companion object {
        private const val TAG = "GroupClassRankingPresenter"
    }
}
