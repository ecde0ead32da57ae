/*
 * When the watched animation ends, starts nextAnimation on the same view, chaining two animations
 * into a sequence. AnimationHelper uses it to follow grow with shrink.
 */
package com.ss.android.ex.ui.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.ss.android.ex.ui.listener.AnimationListenerAdapter

class ChainScaleListener(private val view: View, private val nextAnimation: ScaleAnimation): AnimationListenerAdapter() {
    override fun onAnimationEnd(animation: Animation) {
        super.onAnimationEnd(animation)
        view.startAnimation(nextAnimation)
    }
}
