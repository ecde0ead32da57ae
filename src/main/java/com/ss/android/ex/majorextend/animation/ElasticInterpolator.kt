/*
 * Maps animation progress through a decaying sine wave, so the value springs past its target and
 * settles back; the factor sets the oscillation period.
 */
package com.ss.android.ex.majorextend.animation

import android.view.animation.Interpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/** 弹性回弹插值 */
open class ElasticInterpolator(private val factor: Float) : Interpolator {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    /**
     * With factor 1, input 0 gives 0, input 0.5 gives 1 + 2^-5 ≈ 1.031 (the overshoot), and input
     * 1 gives about 0.999.
     */
    override fun getInterpolation(input: Float): Float {
        return if (PatchProxy.isSupport(arrayOf(input), this, changeQuickRedirect, false, 28980, arrayOf(Float::class.java), Float::class.java)) {
            PatchProxy.accessDispatch(arrayOf(input), this, changeQuickRedirect, false, 28980, arrayOf(Float::class.java), Float::class.java) as Float
        } else (Math.pow(2.0, (-10 * input).toDouble()) * Math.sin((input - factor / 4f) * (2f * Math.PI) / factor) + 1).toFloat()
    }

}
