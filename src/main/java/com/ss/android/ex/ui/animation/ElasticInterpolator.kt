/*
 * Damped sine easing f(t) = 2^(−10t)·sin((t − factor/4)·2π/factor) + 1. At t = 0 this gives
 * sin(−π/2) + 1 = 0, and the value then swings around 1 toward it.
 */
package com.ss.android.ex.ui.animation

import android.view.animation.Interpolator
import kotlin.math.pow

class ElasticInterpolator(private val factor: Float = 1f) : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return (2.0.pow((-10 * input).toDouble()) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1).toFloat()
    }
}
