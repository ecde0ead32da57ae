/*
 * Handles a team interaction result response. On success it updates the local student's gem count,
 * may animate the gain and report it through onAddition, and then applies the team ranking and
 * each student's gift count. On failure it requests again once with the retry flag set. If that
 * retry also fails, it shows a load error when no bonus was ever received and reports -1.
 */
package com.ss.android.ex.classroom.awardbox

import com.bytedance.ex.room_team_interaction_result.proto.Pb_RoomTeamInteractionResult
import kotlin.math.max

internal class TeamBonusResponseHandler(
    private val presenter: GroupClassRankingPresenter,
    private val showRanking: Boolean,
    private val showLocalAnimation: Boolean,
    private val onAddition: ((Int, () -> Unit) -> Unit)?,
    private val isRetry: Boolean
) : (Pb_RoomTeamInteractionResult.TeamInteractionResultResponse) -> Unit {
    override fun invoke(response: Pb_RoomTeamInteractionResult.TeamInteractionResultResponse) {
        if (response.errNo == 0) {
            presenter.hasReceivedBonus = true
            // This runs later, so the ranking and slot updates follow the local gift animation or
            // the onAddition callback.
            val action: () -> Unit = {
                presenter.groupRankingView.setRankingList(response.data.rankingTeams.map { data ->
                    RankingData(
                        data.teamInfo.teamName,
                        data.teamInfo.teamId == presenter.teamId,
                        data.bonus.count
                    )
                })

                for (data in response.data.studentBonusData) {
                    val rewardData = presenter.rankingSlots.firstOrNull { it.userId == data.studentInfo.userId }
                    rewardData?.let {
                        val startGemCount = it.giftCount
                        val finalGemCount = data.bonus.count
                        // Example: a slot held 3 gems and the response says 5, so the increase is
                        // 2 and the slot animates from 3 by 2. No change or a drop only sets the
                        // count.
                        val increaseCount = finalGemCount - startGemCount
                        it.giftCount = data.bonus.count
                        if (showRanking && increaseCount > 0) {
                            presenter.groupRankingView.updateStudentSlot(it.index, startGemCount, increaseCount)
                        } else {
                            presenter.groupRankingView.setGiftCount(it)
                        }
                    }
                }
                if (showRanking) {
                    presenter.groupRankingView.animateRanking(true, true)
                }
            }

            // Matches the joined user; if none is found, only the ranking action runs.
            val selfData =
                response.data.studentBonusData.firstOrNull { it.studentInfo.userId == presenter.joinRoomConfig.userId }
            if (selfData != null) {
                val startGemCount = presenter.giftData.giftCount
                val finalGemCount = selfData.bonus.count
                val increaseCount = finalGemCount - startGemCount
                presenter.giftData.giftCount = selfData.bonus.count
                if (showLocalAnimation || showRanking) {
                    if (increaseCount > 0) {
                        // The gain is reported with an empty callback, and action runs after the
                        // local animation, which starts one second later.
                        onAddition?.invoke(max(increaseCount, 0)) { }
                        presenter.uiHandler.postDelayed({
                            presenter.groupRankingView.animateLocalGift(startGemCount, increaseCount) {
                                action()
                            }
                        }, 1_000)
                        // Returning skips setting the count at once and the second onAddition call
                        // below.
                        return
                    }
                }
                presenter.groupRankingView.setLocalGiftCount(presenter.giftData.giftCount)
                // Invoke returns Unit, so the elvis runs action only when onAddition is null; a
                // non-null onAddition must call the given callback for the ranking to update.
                onAddition?.invoke(max(increaseCount, 0)) {
                    action()
                } ?: action()
            } else {
                action()
            }
        } else {
            if (isRetry) {
                if (showRanking) {
                    if (!presenter.hasReceivedBonus) {
                        presenter.groupRankingView.showRankingLoadError()
                    }
                }
                // After the retry fails, it reports -1 with an empty callback.
                onAddition?.invoke(-1) {
                }
            } else {
                //retry
                presenter.requestTeamInteractionResult(showLocalAnimation, showRanking, true, onAddition)
            }
        }
    }
}
