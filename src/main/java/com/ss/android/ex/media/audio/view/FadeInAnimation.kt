/*
 * Sets up a float animation from 0 to 1 in 300 ms with a linear interpolator. It matches
 * AlphaLinearAnimation except that it runs 50 ms longer.
 */
package com.ss.android.ex.media.audio.view

import android.view.animation.LinearInterpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.FloatAnimatorSettings

object FadeInAnimation : (FloatAnimatorSettings) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(settings: FloatAnimatorSettings) {
        // A PatchProxy redirect replaces all of the settings below.
        if (PatchProxy.isSupport(arrayOf(settings), this, changeQuickRedirect, false, 29886, arrayOf(FloatAnimatorSettings::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(settings), this, changeQuickRedirect, false, 29886, arrayOf(FloatAnimatorSettings::class.java), Void.TYPE)
            return
        }
        settings.setStep(0)
        // Linear over 300 ms, so the value is 0.5 at 150 ms.
        settings.setRange(0F, 1F)
        settings.setDuration(300L)
        settings.setInterpolator(LinearInterpolator())
    }
}
