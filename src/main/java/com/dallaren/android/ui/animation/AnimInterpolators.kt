package com.dallaren.android.ui.animation

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * Shared easing curves. standard eases in and out, faster at the start (control points 0.4, 0 and
 * 0.2, 1).
 */
object AnimInterpolators {
    @JvmField
    val standard: Interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
}
