package com.ss.android.ex.ui.anim

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener

/**
 * Bound listener that lets each list item enter once: the first time a position is bound, its
 * view fades in and rises into place. Items of one row (spanCount per row) enter together; each
 * later row starts a little after the one above it. Positions already shown are bound as they are.
 */
class EpoxyItemModelBoundListener<V : View, M : EpoxyModel<*>>(private val spanCount: Int = 4) :
    OnModelBoundListener<M, V> {

    private val enteredPositions = HashSet<Int>()

    override fun onModelBound(model: M, view: V, position: Int) {
        if (!enteredPositions.add(position)) {
            return
        }
        val row = position / spanCount.coerceAtLeast(1)
        view.alpha = 0f
        view.translationY = view.resources.displayMetrics.density * RISE_DP
        view.animate()
            .alpha(1f)
            .translationY(0f)
            .setStartDelay(row.coerceAtMost(MAX_DELAYED_ROWS) * ROW_DELAY_MS)
            .setDuration(ENTER_DURATION_MS)
            .start()
    }

    private companion object {
        const val RISE_DP = 24f
        const val ROW_DELAY_MS = 60L
        const val MAX_DELAYED_ROWS = 5
        const val ENTER_DURATION_MS = 300L
    }
}
