/*
 * Builds a layered background by inflating a fixed layout into itself, then drives its Lottie
 * elements by view id. Callers can start, stop or sideways-shift the moving elements, or hide the
 * decorative ones to leave only the base. Each method looks its views up again with findViewById,
 * so no references are cached and the methods can be called in any order after construction.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.exo.kid.R

class CommonBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.cmu_common_background_layout, this)
    }

    /**
     * Hides the four decorative layers. GONE also takes them out of layout, and nothing in this
     * class makes them visible again.
     */
    fun onlyBackgroundElement() {
        //星星元素
        findViewById<LottieAnimationView>(R.id.starElementLav).visibility =
            View.GONE
        //飞机元素
        findViewById<LottieAnimationView>(R.id.planeElementLav).visibility =
            View.GONE
        //热气球元素
        findViewById<LottieAnimationView>(R.id.hotBalloonElementLav).visibility =
            View.GONE
        //云屋元素
        findViewById<View>(R.id.cloudHouseElementView).visibility =
            View.GONE
    }

    fun startAllAnimation() {
        findViewById<LottieAnimationView>(R.id.hotBalloonElementLav).progress = 0f
        findViewById<LottieAnimationView>(R.id.starElementLav).playAnimation()
        findViewById<LottieAnimationView>(R.id.planeElementLav).playAnimation()
        findViewById<LottieAnimationView>(R.id.hotBalloonElementLav).playAnimation()
    }

    // Parallax: each element moves by a fraction of the given offset
    fun moveMovableElement(offsetX: Int) {
        // For example, offsetX 100 moves the balloon 12 px and the plane 5 px, so the balloon
        // seems nearer. The stars and cloud house do not move.
        findViewById<LottieAnimationView>(R.id.hotBalloonElementLav).translationX = offsetX * 0.12f
        findViewById<LottieAnimationView>(R.id.planeElementLav).translationX = offsetX * 0.05f
    }

    fun stopAllAnimation() {
        //星星元素
        findViewById<LottieAnimationView>(R.id.starElementLav).cancelAnimation()
        //飞机元素
        findViewById<LottieAnimationView>(R.id.planeElementLav).cancelAnimation()
        //热气球元素
        findViewById<LottieAnimationView>(R.id.hotBalloonElementLav).cancelAnimation()
    }
}
