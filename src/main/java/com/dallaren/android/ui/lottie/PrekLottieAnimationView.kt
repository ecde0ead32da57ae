/*
 * Lottie animation view that, as soon as it is created, lets SoftwareRenderHelper switch it to
 * software rendering on old devices.
 */
package com.dallaren.android.ui.lottie

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class PrekLottieAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        SoftwareRenderHelper.applySoftwareRenderMode(this)
    }
}
