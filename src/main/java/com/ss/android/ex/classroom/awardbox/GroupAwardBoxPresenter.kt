/*
 * Runs the group-class award-box interaction. It turns room control messages, heartbeats, room
 * checks, connection changes and team results into view calls and network requests. Three flags
 * (submitted, animation finished, interaction finished) are shared across these callbacks, and
 * checkCurrentState reads them to pick the next step. A start for interaction type 5 resets the
 * flags and arms the view, so that opening the box submits the click count. Once both the
 * animation and the interaction have finished, the ranking is fetched; submit and ranking requests
 * are each tried at most twice.
 */
package com.ss.android.ex.classroom.awardbox

import com.bytedance.ex.room_team_interaction_submit.proto.Pb_RoomTeamInteractionSubmit
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.net.RequestFactory
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.GroupClassRoomTracker
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.rtc.RoomEventListener
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.log.ExLog as Logger
import com.ss.android.ex.ui.sound.SoundPlayer
import com.tt.exkid.Common

/**
 * 小班课宝箱presenter
 */
class GroupAwardBoxPresenter(
    private val autoDisposable: ExAutoDisposable,
    val joinRoomConfig: JoinRoomConfig,
    val groupAwardBoxView: GroupClassAwardBoxView,
    var giftData: GroupGiftData
) : RoomEventListener, MessageHandler {

    /**
     * Set after a successful submit, after a second failed attempt, or when the interaction id
     * matches the last stored submit, so a rejoin does not submit twice.
     */
    var hasSubmitted = false
    var hasFinishedAnim = false
    private var hasFinishedInteract = false  // 互动是否已结束
    /**
     * Type from the latest control message or heartbeat; 0 means none is active. Comparing against
     * it lets repeated type-5 heartbeats be told apart from a new start.
     */
    private var currentInteractionType = 0
    /**
     * Sent with both submit and ranking requests, and saved to AwardBoxStore after a successful
     * submit.
     */
    var interactionId = ""
    private var teamId = ""
    /**
     * Heartbeats in onRoomStatus are ignored unless this is CONNECTED.
     */
    private var connectionState: RoomConnectionState = RoomConnectionState.UNKNOWN

    init {
        // 提前初始化音效
        SoundPlayer
    }

    /**
     * Clears only the flags; callers set interactionId and currentInteractionType before calling
     * this.
     */
    private fun resetState() {
        hasSubmitted = false
        hasFinishedAnim = false
        hasFinishedInteract = false
    }

    /**
     * 直接提交点击次数
     */
    fun submitClickCount(isRetry: Boolean = false) {
        groupAwardBoxView.endSubmit()
        // The request carries interaction type 5 and the view's combo count as its value.
        val request = Pb_RoomTeamInteractionSubmit.TeamInteractionSubmitRequest().also {
            it.roomId = joinRoomConfig.roomId
            it.userId = joinRoomConfig.userId
            it.teamId = teamId
            it.interactionType = 5
            it.interactionId = interactionId
            it.value = groupAwardBoxView.getComboCount()
        }
        // A non-zero errNo or a request error retries once with isRetry true. A second failure
        // marks the box submitted and shows an error for 2000 ms, and that callback finishes the
        // animation step just as a success would.
        RequestFactory.withDisposable(autoDisposable).submitTeamInteraction(request)
            .doSubscribe(false, { response ->
                if (response.errNo == 0) {
                    Logger.d(TAG, "submitAwardBoxClickCount success,  bonus = ${response.data.bonus}")
                    hasSubmitted = true
                    AwardBoxStore.saveLastSubmitInteractionId(interactionId)

                    // The old count is kept so the view animates from it: with giftCount 10 and a
                    // bonus of 3, the view gets 10 and 3 and giftData becomes 13. The animation
                    // callback then marks the animation done and re-checks state.
                    val count = giftData.giftCount
                    giftData.giftCount += response.data.bonus
                    groupAwardBoxView.endSubmitWithCallback(count, response.data.bonus) {
                        hasFinishedAnim = true
                        checkCurrentState()
                    }

                    GroupClassRoomTracker.reportClickInteract(5, interactionId)
                } else {
                    if (!isRetry) {
                        submitClickCount(true)
                    } else {
                        Logger.d(TAG, "submitAwardBoxClickCount failed")
                        hasSubmitted = true
                        // 如果参与宝箱失败，变为结束互动的状态
                        groupAwardBoxView.showErrorView("Oops,宝箱开启失败\n联系班主任获取补偿奖励吧", 2000) {
                            hasFinishedAnim = true
                            checkCurrentState()
                        }

                        GroupClassRoomTracker.reportInteractionSubmitError(5, interactionId)
                    }
                }
            }, { e ->
                if (!isRetry) {
                    submitClickCount(true)
                } else {
                    Logger.d(TAG, "submitAwardBoxClickCount failed")
                    hasSubmitted = true
                    // 如果参与宝箱失败，变为结束互动的状态
                    groupAwardBoxView.showErrorView("Oops,宝箱开启失败\n联系班主任获取补偿奖励吧", 2000) {
                        hasFinishedAnim = true
                        checkCurrentState()
                    }
                    GroupClassRoomTracker.reportInteractionSubmitError(5, interactionId)
                }
            })
    }

    /**
     * 拉取排行榜
     */
    fun fetchRankingData(isRetry: Boolean) {
        Logger.d(TAG, "fetchAwardBoxRankingData, roomId = ${joinRoomConfig.roomId}, teamId = $teamId, interactId = $interactionId")
        // Each ranked student is mapped to avatar, name and score, and the entry whose userId
        // equals the local user is flagged.
        RequestFactory.withDisposable(autoDisposable)
            .teamInteractionResult(joinRoomConfig.roomId, teamId, 5, interactionId)
            .doSubscribe(false, { response ->
                if (response.errNo == 0) {
                    Logger.d(TAG, "fetchAwardBoxRankingData success,")
                    val rankList = response.data.rankingStudents.map {
                        AwardBoxRankingData(
                            it.studentInfo.userAvatar, it.studentInfo.userName, it.score,
                            it.studentInfo.userId == joinRoomConfig.userId
                        )
                    }
                    // An empty list leaves the view unchanged, and the bonus data is then not sent
                    // either.
                    if (rankList.isNotEmpty()) {
                        groupAwardBoxView.setRanking(rankList)
                        groupAwardBoxView.sendBonusData(response.data.studentBonusData)
                    }
                } else {
                    // One retry; the second failure shows an error for 3000 ms with no callback,
                    // so no flag changes.
                    if (!isRetry) {
                        fetchRankingData(true)
                    } else {
                        Logger.d(TAG, "fetchAwardBoxRankingData failed errNo = ${response.errNo}")
                        groupAwardBoxView.showErrorView(
                            "排行榜加载失败",
                            3000
                        )
                    }
                }
            }, { e ->
                if (!isRetry) {
                    fetchRankingData(true)
                } else {
                    Logger.d(TAG, "fetchAwardBoxRankingData failed")
                    groupAwardBoxView.showErrorView(
                        "排行榜加载失败",
                        3000
                    )
                }
            })
    }

    override fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
        Logger.d(
            TAG,
            "receiveTeamInteractionControl, interactionType = ${msg.interactionType}, " +
                    "interactionId = ${msg.interactionId}, controlType = ${msg.controlType}"
        )

        // Only controlType 1 adopts the message type; any other control, such as a stop, clears it
        // to 0, so the start branch below cannot run.
        if (msg.controlType == 1) {
            currentInteractionType = msg.interactionType
        } else {
            currentInteractionType = 0
        }
        // Overwritten by every control message, stops included.
        interactionId = msg.interactionId
        if (currentInteractionType == 5) {
            // 接收到宝箱start，重置状态
            resetState()
            groupAwardBoxView.submitOpenBox { submitClickCount() }
        }

        // A stop only marks the interaction finished; checkCurrentState decides whether to submit
        // or fetch.
        if (msg.controlType == 2 &&
            msg.interactionType == 5
        ) { // STOP
            hasFinishedInteract = true
            checkCurrentState()
        }
    }

    fun checkCurrentState() {
        Logger.d(
            TAG,
            "checkCurrentState, hasSubmit = $hasSubmitted, hasFinishAnim = $hasFinishedAnim," +
                    " hasFinishInteract = $hasFinishedInteract"
        )
        // With both the animation and the interaction finished, the ranking is fetched. If the
        // interaction finished before any submit, the view is told and a submit starts; its
        // callback later sets hasFinishedAnim and calls back here, which leads to the fetch. If it
        // is submitted but still animating, nothing happens until the animation callback
        // re-checks.
        if (hasFinishedAnim && hasFinishedInteract) {
            fetchRankingData(false)
        } else if (!hasFinishedAnim && hasFinishedInteract && !hasSubmitted) {
            // 互动已结束但本地还没有提交，直接提交
            groupAwardBoxView.onClassEnded()
            submitClickCount()
        }
    }

    override fun onRoomStatus(message: Common.Message, status: Common.RoomStatusInfo?) {
        // Heartbeats before the connection is CONNECTED are dropped, leaving the flags untouched.
        if (connectionState != RoomConnectionState.CONNECTED) {
            return
        }
        status?.let {
            Logger.d(TAG, "receiveHeartBeatMsg, interactionType = ${it.interactionType}, interactionId = ${it.interactionId}")
            // Acts only when the local type differs, so a stream of type-5 heartbeats arms the
            // view once.
            if (it.interactionType == 5) {
                // 当前互动已经是宝箱时不处理
                if (currentInteractionType != it.interactionType) {
                    currentInteractionType = it.interactionType
                    interactionId = it.interactionId

                    // 如果传过来的interactionId等于上一次本地提交的id，视为已经提交过
                    if (interactionId == AwardBoxStore.getLastSubmitInteractionId()) {
                        hasSubmitted = true
                        hasFinishedAnim = true // 动画已经做过
                    } else {
                        resetState()
                        groupAwardBoxView.submitOpenBox { submitClickCount() }
                    }
                }
            } else if (it.interactionType == 0 &&
                currentInteractionType == 5
            ) {
                // 心跳的interactionType为0，而且之前接收的interactionType是宝箱，视为互动已结束
                currentInteractionType = 0
                // A type-0 heartbeat after type 5 is handled like a stop message.
                hasFinishedInteract = true
                checkCurrentState()
            }
        }
    }

    override fun onCheckRoom(
        localUserInfo: Common.UserInfo,
        checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData,
        roomInfo: Common.RoomInfo,
        roomStatusInfo: Common.RoomStatusInfo
    ) {
        // Only pre-sets the flags on a matching id; the current type and id stay unchanged until a
        // heartbeat or control message sets them.
        if (checkRoomData.status.interactionType == 5 &&
            checkRoomData.status.interactionId == AwardBoxStore.getLastSubmitInteractionId()
        ) {
            hasFinishedAnim = true
            hasSubmitted = true
        }
    }

    override fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        connectionState = newState
    }

    override fun onTeamCheckResult(data: Common.TeamCheckTeamV1Data) {
        Logger.d(TAG, "onTeamInfoUpdate, teamId = ${data.team.teamId}")
        // Submit and ranking requests made before this runs carry teamId's initial value.
        teamId = data.team.teamId
    }


    fun destroy() {
        // Releases only the view; the flags and ids keep their values.
        groupAwardBoxView.release()
    }

    companion object {
        private const val TAG = "GroupClassAwardBoxPresenter"
    }
}
