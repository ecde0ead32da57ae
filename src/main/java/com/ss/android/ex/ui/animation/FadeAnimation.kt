package com.ss.android.ex.ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Creates a fade animation for a view animating between [start] and [end] alpha values
 *
 */
public class FadeAnimation internal constructor(
        private val view: View,
        private val durationTime: Long,
        private val start: Float,
        private val end: Float
) {
    /**
     * Each call builds a new animator. Linear timing gives alpha 0.5 halfway through a fade from 0
     * to 1.
     */
    public fun createAnimator(): Animator {
        return ObjectAnimator.ofFloat(view, View.ALPHA.name, start, end).apply {
            interpolator = LinearInterpolator()
            duration = durationTime
        }
    }
}
