/*
 * Shows a bubble background Lottie animation that loads its clip and image folder on construction
 * and starts playing right away.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ss.android.exo.kid.R

class BubbleAnimLottieView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        setAnimation(R.raw.lottie_bg_bubble)
        // With infinite repeats and RESTART, each pass starts again from the first frame instead
        // of playing back in reverse.
        repeatCount = LottieDrawable.INFINITE
        repeatMode = LottieDrawable.RESTART
        imageAssetsFolder = "bubbleAnim/images"
        playAnimation()
    }

    fun play() {
        playAnimation()
    }
}
