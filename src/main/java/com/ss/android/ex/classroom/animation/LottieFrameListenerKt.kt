package com.ss.android.ex.classroom.animation

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView

// Invokes the callback once, as soon as playback reaches the given frame.
fun LottieAnimationView.addOnFrameCallback(frame: Int, callback: () -> Unit) {
    addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            // Compares the view's current frame, not the parameter; using >= means the callback
            // still fires if playback skips past the exact frame.
            if (this@addOnFrameCallback.frame >= frame) {
                // Unregistering before the callback keeps it to one call, even if later updates
                // arrive.
                removeUpdateListener(this)
                callback()
            }
        }

    })
}
