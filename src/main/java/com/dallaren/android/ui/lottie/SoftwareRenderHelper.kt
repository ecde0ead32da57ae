/*
 * Switches a Lottie view to software rendering on API level 24 or lower and leaves newer devices
 * on the view's current render mode.
 */
package com.dallaren.android.ui.lottie

import android.os.Build
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode

/**
 * 在 Lottie View 创建时注入，低版本系统统一使用软件渲染。
 * */
object SoftwareRenderHelper {
    fun applySoftwareRenderMode(view: LottieAnimationView) {
        // Android 7.0 及以下使用软件渲染
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            view.setRenderMode(RenderMode.SOFTWARE)
        }
    }
}
