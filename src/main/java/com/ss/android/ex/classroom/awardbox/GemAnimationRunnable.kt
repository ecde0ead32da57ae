package com.ss.android.ex.classroom.awardbox

internal class GemAnimationRunnable(
    private val presenter: GroupClassRankingPresenter,
    private val startGemCount: Int,
    private val gemCount: Int
) : Runnable {
    override fun run() {
        presenter.rankingView.playSelfGemAnimation(startGemCount, gemCount) {
            // Runs when the animation finishes. It clears the flag and performs any refresh that
            // ControlMsgRunnable deferred meanwhile.
            presenter.state.isAnimating = false
            if (presenter.state.pendingRefresh) {
                presenter.state.pendingRefresh = false
                presenter.fetchTeamResult(true, true)
            }
        }
    }
}
