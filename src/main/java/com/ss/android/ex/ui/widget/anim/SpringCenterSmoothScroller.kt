/*
 * Replaces the target-found step so that the final scroll lands at the centre offset from
 * CenterSmoothScroller. It uses an overshoot interpolator and twice the usual deceleration time.
 */
package com.ss.android.ex.ui.widget.anim

import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView

/**
 * Like CenterSmoothScroller, but the last stretch overshoots the centre a little and springs back.
 */
class SpringCenterSmoothScroller(context: Context) : CenterSmoothScroller(context) {

    private val interpolator = OvershootInterpolator(1.2f)

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        val dx = calculateDxToMakeVisible(targetView, horizontalSnapPreference)
        val dy = calculateDyToMakeVisible(targetView, verticalSnapPreference)
        // The straight-line distance sets the time; for example, dx 300 and dy 400 give 500 px.
        val distance = Math.sqrt((dx * dx + dy * dy).toDouble()).toInt()
        val time = calculateTimeForDeceleration(distance)
        // With zero time, no update is made.
        if (time > 0) {
            action.update(-dx, -dy, time * 2, interpolator)
        }
    }
}
