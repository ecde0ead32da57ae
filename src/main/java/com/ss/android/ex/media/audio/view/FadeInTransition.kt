/*
 * Sets up a float animation that runs from 0 to 1 over 300 ms with a linear interpolator.
 * SlideInTransition passes an instance to composer.animateView alongside its slide, so both act on
 * the same view.
 */
package com.ss.android.ex.media.audio.view

import android.view.animation.LinearInterpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.FloatAnimatorSettings

/**
 * 取值从0到1，时长300ms，线性插值
 */
class FadeInTransition : (FloatAnimatorSettings) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(settings: FloatAnimatorSettings) {
        // When PatchProxy reports a replacement for this method, accessDispatch runs it and the
        // return skips the settings below.
        if (PatchProxy.isSupport(arrayOf(settings), this, changeQuickRedirect, false, 29857, arrayOf(FloatAnimatorSettings::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(settings), this, changeQuickRedirect, false, 29857, arrayOf(FloatAnimatorSettings::class.java), Void.TYPE)
            return
        }
        settings.setStep(0)
        settings.setRange(0.0f, 1.0f)
        settings.setDuration(300)
        settings.setInterpolator(LinearInterpolator())
    }
}
