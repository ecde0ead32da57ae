/*
 * Stops a repeating loop after three rounds. Each time the watched animation ends, it raises a
 * counter shared with the caller and starts nextAnimation on the view only while that count is
 * below 3.
 */
package com.ss.android.ex.ui.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.ss.android.ex.ui.listener.AnimationListenerAdapter
import kotlin.jvm.internal.Ref

class RepeatScaleListener(
        private val repeat: Ref.IntRef,
        private val view: View,
        private val nextAnimation: ScaleAnimation
): AnimationListenerAdapter() {
    override fun onAnimationEnd(animation: Animation) {
        super.onAnimationEnd(animation)
        repeat.element ++
        if (repeat.element < 3) {
            view.startAnimation(nextAnimation)
        }
    }
}
