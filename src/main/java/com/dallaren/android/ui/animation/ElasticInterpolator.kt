/*
 * Eases by a decaying sine plus one. With factor 1, t=0 gives 0 and t=1 gives 1 − 1/1024, about
 * 0.999.
 */
package com.dallaren.android.ui.animation

import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.sin

class ElasticInterpolator(private val factor: Float = 1.0f) : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return (2.0.pow((-10 * input).toDouble()) * sin((input - factor / 4.0) * (2 * Math.PI) / factor) + 1).toFloat()
    }
}
