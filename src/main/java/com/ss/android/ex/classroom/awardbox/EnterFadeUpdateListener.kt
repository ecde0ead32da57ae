/*
 * Copies each frame's animated value onto the entering view's alpha. The animator must emit Float
 * values, or the cast fails.
 */
package com.ss.android.ex.classroom.awardbox

import android.animation.ValueAnimator
import android.view.View

internal class EnterFadeUpdateListener(private val enterView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        enterView.alpha = updatedAnimation.animatedValue as Float
    }
}
