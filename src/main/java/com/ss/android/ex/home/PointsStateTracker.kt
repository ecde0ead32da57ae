package com.ss.android.ex.home

import com.ss.android.ex.home.viewmodel.MainState
import com.ss.android.ex.monitor.event.HomeBoxTaskEventHelper

/**
 * Logs a treasure-box click, using the current state to report whether points were collected.
 */
object PointsStateTracker : (MainState) -> Unit {
    override fun invoke(state: MainState) {
        // "0" only when asset info exists and no points were gained, "1" otherwise
        val isCollectPoint = if (state.assetsInfo?.pointsIncrement == 0) "0" else "1"
        HomeBoxTaskEventHelper.logClickTreasureBox(state = isCollectPoint)
    }
}
