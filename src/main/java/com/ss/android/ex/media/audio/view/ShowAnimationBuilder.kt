/*
 * Builds the microphone show animation as a function on an AnimatorComposer, which
 * NewMicroPhoneView passes to startAnimation. After the timed first step, every animation here
 * goes to step 2. The microphone image shrinks and runs from 1 to 0, the second image is made
 * visible and runs from 0 to 1, and the ring runs from 0 to 1 while scaling up from half size.
 */
package com.ss.android.ex.media.audio.view

import android.view.View
import android.widget.ImageView
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.animation.AnimatorComposer
import com.ss.android.exo.kid.R

/**
 * Custom "Show" Animation
 */
class ShowAnimationBuilder(private val view: NewMicroPhoneView, private val callback: (() -> Unit)?) : (AnimatorComposer) -> Unit {
    override fun invoke(composer: AnimatorComposer) {
        composer.apply {
            timedStep(200, 1)
            scaleView(
                view.findViewById(R.id.imageView)
            ) {
                setStep(2)
                setRange(1f, 0.761f)
                setDuration(200)
                // The control points (0.25, 0.1, 0.25, 1.0) match the CSS ease curve.
                setInterpolator(CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1.0f))
            }
            animateView(
                view.findViewById<ImageView>(R.id.imageView)
            ) {
                setStep(2)
                setDuration(100)
                setRange(1f, 0f)
            }
            animateView(view.findViewById<ImageView>(R.id.imageView2)) {
                setStep(2)
                setRange(0f, 1f)
                setDuration(100)
                setOnStart {
                    view.findViewById<ImageView>(R.id.imageView2).visibility = View.VISIBLE
                }
            }
            animateView(view.circlePercentProgress) {
                setStep(2)
                setRange(0f, 1f)
                setDuration(200)
            }
            scaleView(view.circlePercentProgress) {
                setStep(2)
                setRange(0.5f, 1f)
                setDuration(200)
                setInterpolator(CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1.0f))
                // The caller's callback runs when the ring's scale starts, not when it ends.
                setOnStart {
                    callback?.invoke()
                }
                // Turning on the bars only here keeps them hidden for the whole show animation.
                setOnEnd {
                    // 开始绘制音量指示条
                    view.drawIndicators = true
                    view.postInvalidate()
                }
            }
        }
    }
}
