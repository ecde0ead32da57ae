/*
 * Update listener on a Lottie view that waits until a set frame is reached, then reveals the text
 * view and starts its animator set.
 */
package com.ss.android.ex.classroom.util

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

class LottieFrameListener(
    private val lottieView: LottieAnimationView,
    private val textView: TextView,
    private val animatorSet: AnimatorSet
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // Once the Lottie animation reaches frame 84, reveal the text and start its animation
        if (animation != null && lottieView.frame >= 84) {
            // Clears the Lottie view's update listeners so that later frames past the threshold do
            // not start the set again.
            lottieView.removeAllUpdateListeners()
            textView.visibility = View.VISIBLE
            animatorSet.start()
        }
    }

}
