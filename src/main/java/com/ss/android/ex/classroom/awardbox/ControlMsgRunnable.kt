package com.ss.android.ex.classroom.awardbox

import com.tt.exkid.Common

internal class ControlMsgRunnable(
    private val presenter: GroupClassRankingPresenter,
    private val msg: Common.TeamInteractionControlMsg
) : Runnable {
    override fun run() {
        // While this interaction animates, the fetch is queued for GemAnimationRunnable to run
        // when the animation ends.
        if (presenter.state.isCurrentInteraction(presenter.currentType) && presenter.state.isAnimating) {
            presenter.state.pendingRefresh = true
        } else {
            presenter.state.pendingRefresh = false
            presenter.fetchTeamResult(true, true) { addition, callback ->
                presenter.reportAddition(msg.interactionType, msg.interactionId, addition, callback)
            }
        }
    }
}
