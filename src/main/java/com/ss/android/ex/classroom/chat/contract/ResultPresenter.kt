/*
 * Declares the result panel contract: tips, status, countdown, score and rank updates, refresh and
 * a selection listener.
 */
package com.ss.android.ex.classroom.chat.contract

interface ResultPresenter : ViewMarker {
    fun showTips(tips: String)
    fun showStatus(status: Int)
    fun showCountdown(duration: Long)
    fun setSelectionListener(listener: SelectionListener)
    fun updateScore(totalScore: Long, rank: Int)
    fun refresh()
}
