package com.ss.android.ex.media.audio.view

import android.view.animation.LinearInterpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.FloatAnimatorSettings

object FadeInAnimation : (FloatAnimatorSettings) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(p1: FloatAnimatorSettings) {
        if (PatchProxy.isSupport(arrayOf(p1), this, changeQuickRedirect, false, 29886, arrayOf(FloatAnimatorSettings::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(p1), this, changeQuickRedirect, false, 29886, arrayOf(FloatAnimatorSettings::class.java), Void.TYPE)
            return
        }
        p1.setStep(0)
        // Linear fade from hidden to fully shown.
        p1.setRange(0F, 1F)
        // Matches SlideInAnimation's 300 ms so the fade and slide finish together.
        p1.setDuration(300L)
        p1.setInterpolator(LinearInterpolator())
    }
}
