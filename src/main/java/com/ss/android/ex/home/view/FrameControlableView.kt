/*
 * A Lottie view that narrows playback to a chosen frame range. refreshFrame sets the range until
 * it is next changed. refreshFrameOneShot plays the range once, and on the first repeat widens it
 * back to 0..99 and rewinds to the start.
 */
package com.ss.android.ex.home.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class FrameControlableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LottieAnimationView(context, attrs, defStyle) {

    companion object {

        /**
         * The full-range upper bound is 99. It sits in the companion, so all instances share it.
         */
        private var INIT_MAX_FRAME: Int = 99

        fun getMaxFrame(): Int {
            return INIT_MAX_FRAME
        }

        fun getMinFrame(): Int {
            return 0
        }
    }

    private var minFrames: Int = 0
    private var maxFrames: Int = INIT_MAX_FRAME

    /**
     * Example: refreshFrameOneShot(20, 40) loops frames 20–40 until the first repeat fires. The
     * range then becomes 0–99 and progress returns to 0. No restore happens unless the animation
     * repeats.
     */
    fun refreshFrameOneShot(minFrame: Int, maxFrame: Int) {
        minFrames = minFrame
        maxFrames = maxFrame

        setMinFrame(minFrame)
        setMaxFrame(maxFrame)

        // The listener removes itself on the first repeat, so the range reset happens only once.
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                this@FrameControlableView.removeAnimatorListener(this)
                setMinFrame(Companion.getMinFrame())
                setMaxFrame(Companion.getMaxFrame())
                // 注意这里得设置在minFrame和maxFrame之后面，进度才会对
                progress = 0f
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {

            }
        })
    }

    /**
     * Sets both bounds in one call, with no listener and no later reset.
     */
    fun refreshFrame(minFrame: Int, maxFrame: Int) {
        minFrames = minFrame
        maxFrames = maxFrame
        setMinAndMaxFrame(minFrame, maxFrame)


    }


}
