/*
 * Scales the exiting view evenly by writing each frame's animated value to both scaleX and scaleY.
 */
package com.ss.android.ex.classroom.awardbox

import android.animation.ValueAnimator
import android.view.View

internal class ExitScaleUpdateListener(private val exitView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        // A float animator is required here, or the cast throws.
        val scale : Float = updatedAnimation.animatedValue as Float
        exitView.scaleX = scale
        exitView.scaleY = scale
    }
}
