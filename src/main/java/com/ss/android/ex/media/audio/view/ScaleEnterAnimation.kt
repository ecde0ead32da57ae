package com.ss.android.ex.media.audio.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.animation.AxisAnimatorSettings

object ScaleEnterAnimation : (AxisAnimatorSettings) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(p1: AxisAnimatorSettings) {
        if (PatchProxy.isSupport(arrayOf(p1), this, changeQuickRedirect, false, 29877, arrayOf(AxisAnimatorSettings::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(p1), this, changeQuickRedirect, false, 29877, arrayOf(AxisAnimatorSettings::class.java), Void.TYPE)
            return
        }
        p1.setStep(0)
        // 贝塞尔曲线为 （0.42,0.00,1.00,1.00）
        p1.setRange(4.0f, 1.0f)
        // Same 250 ms as AlphaLinearAnimation, so both end together when AnimatorSetup applies
        // them to one view.
        p1.setDuration(250)
        p1.setInterpolator(CubicBezierInterpolator(0.42f, 0.0f, 1.0f, 1.0f))
    }
}
