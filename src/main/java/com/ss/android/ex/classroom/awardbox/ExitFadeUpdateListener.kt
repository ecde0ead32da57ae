/*
 * Copies each frame's animated value onto the exiting view's alpha. The animator must emit Float
 * values, or the cast fails.
 */
package com.ss.android.ex.classroom.awardbox

import android.animation.ValueAnimator
import android.view.View

internal class ExitFadeUpdateListener(private val exitView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        exitView.alpha = updatedAnimation.animatedValue as Float
    }
}
