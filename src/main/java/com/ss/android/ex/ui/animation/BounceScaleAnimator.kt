/*
 * Builds a grow animation for one view in which scaleX and scaleY run together from 1 to x and y
 * over durationTime ms. ElasticInterpolator shapes the change, so the size swings past the end
 * value and settles on it.
 */
package com.ss.android.ex.ui.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class BounceScaleAnimator(private val view: View,
                          private val durationTime: Long = 380,
                          private val x: Float = 1.15f,
                          private val y: Float = 1.15f,
                          private val factor: Float = 1.5f) {
    fun buildScaleSet(): AnimatorSet {
        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, x)
        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, y)
        return AnimatorSet().apply {
            this.duration = durationTime
            interpolator = ElasticInterpolator(factor)
            play(scaleXAnim).with(scaleYAnim)
        }
    }
}
