/*
 * Plays the local gem animation and, when it ends, clears the playing flag and performs any result
 * pull that a control message postponed meanwhile.
 */
package com.ss.android.ex.classroom.awardbox

internal class GemAnimationRunnable(
    private val presenter: GroupClassRankingPresenter,
    private val startGemCount: Int,
    private val gemCount: Int
) : Runnable {
    override fun run() {
        presenter.groupRankingView.animateLocalGift(startGemCount, gemCount) {
            presenter.feedbackAnimState.isPlayingAnimation = false
            if (presenter.feedbackAnimState.needPullData) {
                presenter.feedbackAnimState.needPullData = false
                presenter.requestTeamInteractionResult(true, true)
            }
        }
    }
}
