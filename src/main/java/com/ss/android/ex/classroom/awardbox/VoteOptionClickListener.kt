/*
 * Connects the vote panel's option clicks to the presenter: each click submits that index and then
 * dismisses the panel one second later on the panel's handler.
 */
package com.ss.android.ex.classroom.awardbox

import com.ss.android.ex.classroom.view.ValueListener
import com.ss.android.ex.classroom.view.VotePanelView

internal class VoteOptionClickListener(
    private val view: VotePanelView,
    private val presenter: GroupClassVotePresenter,
    private val optionNames: List<String>
) : ValueListener {

    override fun onValueChanged(index: Int) {
        presenter.submitVote(index)
        view.handler.postDelayed({ presenter.dismissVotePanel() }, 1000L)
    }
}
