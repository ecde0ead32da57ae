/*
 * Sets up the axis animation that AnimatorSetup passes to scaleView. The value shrinks from 4.0
 * down to 1.0 over 250 ms along a cubic Bézier curve.
 */
package com.ss.android.ex.media.audio.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.animation.AxisAnimatorSettings

object ScaleEnterAnimation : (AxisAnimatorSettings) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(settings: AxisAnimatorSettings) {
        // A PatchProxy redirect replaces all of the settings below.
        if (PatchProxy.isSupport(arrayOf(settings), this, changeQuickRedirect, false, 29877, arrayOf(AxisAnimatorSettings::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(settings), this, changeQuickRedirect, false, 29877, arrayOf(AxisAnimatorSettings::class.java), Void.TYPE)
            return
        }
        settings.setStep(0)
        // 贝塞尔曲线为 （0.42,0.00,1.00,1.00）
        settings.setRange(4.0f, 1.0f)
        settings.setDuration(250)
        // Control points (0.42, 0) and (1, 1) start slowly and speed up toward the end, so most of
        // the drop from 4.0 to 1.0 happens late in the 250 ms.
        settings.setInterpolator(CubicBezierInterpolator(0.42f, 0.0f, 1.0f, 1.0f))
    }
}
