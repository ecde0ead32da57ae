/*
 * Sets up a float animation that runs from 0 to 1 in 250 ms at constant speed, which AnimatorSetup
 * hands to AnimatorComposer.animateView as the view's second block.
 */
package com.ss.android.ex.media.audio.view

import android.view.animation.LinearInterpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.FloatAnimatorSettings

object AlphaLinearAnimation : (FloatAnimatorSettings) -> Unit {
    /**
     * Passed to PatchProxy.isSupport so it can decide whether a call is redirected.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(settings: FloatAnimatorSettings) {
        // When PatchProxy reports a redirect, the call is handed to it and none of the settings
        // below are applied.
        if (PatchProxy.isSupport(arrayOf(settings), this, changeQuickRedirect, false, 29879, arrayOf(FloatAnimatorSettings::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(settings), this, changeQuickRedirect, false, 29879, arrayOf(FloatAnimatorSettings::class.java), Void.TYPE)
            return
        }
        settings.setStep(0)
        // With a LinearInterpolator over 250 ms, the value is 0.5 at 125 ms.
        settings.setRange(0f, 1f)
        settings.setDuration(250)
        settings.setInterpolator(LinearInterpolator())
    }
}
