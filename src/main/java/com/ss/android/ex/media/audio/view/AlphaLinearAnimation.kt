package com.ss.android.ex.media.audio.view

import android.view.animation.LinearInterpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.FloatAnimatorSettings

object AlphaLinearAnimation : (FloatAnimatorSettings) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(p1: FloatAnimatorSettings) {
        if (PatchProxy.isSupport(arrayOf(p1), this, changeQuickRedirect, false, 29879, arrayOf(FloatAnimatorSettings::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(p1), this, changeQuickRedirect, false, 29879, arrayOf(FloatAnimatorSettings::class.java), Void.TYPE)
            return
        }
        p1.setStep(0)
        // Opacity runs from 0 (hidden) to 1 (fully shown) at constant speed.
        p1.setRange(0f, 1f)
        // Matches ScaleEnterAnimation's 250 ms; change both together or the fade and the move
        // finish apart.
        p1.setDuration(250)
        p1.setInterpolator(LinearInterpolator())
    }
}
