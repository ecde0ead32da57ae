/*
 * Scales the entering view evenly by writing each frame's animated value to both scaleX and
 * scaleY.
 */
package com.ss.android.ex.classroom.awardbox

import android.animation.ValueAnimator
import android.view.View

internal class EnterScaleUpdateListener(private val enterView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        // The cast throws unless the animator was built with float values.
        val scale : Float = updatedAnimation.animatedValue as Float
        enterView.scaleX = scale
        enterView.scaleY = scale
    }
}
