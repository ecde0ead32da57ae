/*
 * Sets up a float animation that moves from minus the size_50_dp dimension, in pixels, to 0 over
 * 300 ms on a cubic Bézier curve. The target therefore ends at its resting offset.
 */
package com.ss.android.ex.media.audio.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.exo.kid.R
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.ui.animation.SimpleFloatSettings

object SlideInAnimation : (SimpleFloatSettings) -> Unit {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(settings: SimpleFloatSettings) {

        // A PatchProxy redirect replaces all of the settings below.
        if (PatchProxy.isSupport(arrayOf(settings), this, changeQuickRedirect, false, 29884, arrayOf(SimpleFloatSettings::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(settings), this, changeQuickRedirect, false, 29884, arrayOf(SimpleFloatSettings::class.java), Void.TYPE)
            return
        }

        settings.setStep(0)
        // The start is negated: if size_50_dp resolves to 150 px, the value runs from -150f to 0f.
        settings.setRange(-1 * R.dimen.size_50_dp.getDimensionPixelSize().toFloat(), 0F)
        settings.setDuration(300L)
        // Both control points are (0.25, 0.1), which sets the curve's easing across the 300 ms.
        settings.setInterpolator(CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 0.1f))
    }
}
