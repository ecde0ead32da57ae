/*
 * Writes each frame of a ValueAnimator into a TextView as text. The animator must be built with
 * ofInt, because the value is cast to Int.
 */
package com.ss.android.ex.ui.animation

import android.animation.ValueAnimator
import android.widget.TextView

class CountUpdateListener(private val view: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        view.text = value.toString()
    }
}
