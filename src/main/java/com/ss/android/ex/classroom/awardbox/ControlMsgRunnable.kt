/*
 * Reacts to a team interaction control message by either postponing the result pull or fetching
 * team results and showing feedback for the message's interaction.
 */
package com.ss.android.ex.classroom.awardbox

import com.tt.exkid.Common

internal class ControlMsgRunnable(
    private val presenter: GroupClassRankingPresenter,
    private val msg: Common.TeamInteractionControlMsg
) : Runnable {
    override fun run() {
        // While the current interaction's animation is playing, it only sets the flag, and the gem
        // animation's end callback does the pull.
        if (presenter.feedbackAnimState.checkInteraction(presenter.currentInteractionId) && presenter.feedbackAnimState.isPlayingAnimation) {
            presenter.feedbackAnimState.needPullData = true
        } else {
            presenter.feedbackAnimState.needPullData = false
            presenter.requestTeamInteractionResult(true, true) { addition, callback ->
                presenter.showFeedback(msg.interactionType, msg.interactionId, addition, callback)
            }
        }
    }
}
