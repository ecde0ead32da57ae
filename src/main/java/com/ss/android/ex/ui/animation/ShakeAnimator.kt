/*
 * Moves a view up and down along translationY, back and forth between two opposite offsets, with
 * no end. The ObjectAnimator is set up once in the constructor. setInterpolator returns this
 * instance so it can be chained before start. cancel is the only way shown here to stop the
 * motion.
 */
package com.ss.android.ex.ui.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ShakeAnimator constructor(view: View, isPositive: Boolean, durationTime: Long, translationY: Float) {

    /**
     * The order of the two values depends on isPositive. With translationY 10, true runs 10 to -10
     * and false runs -10 to 10. INFINITE with REVERSE then keeps swinging between the two values.
     */
    private val animator: ObjectAnimator = ObjectAnimator.ofFloat(view, "translationY", if (isPositive) translationY else -translationY, if (isPositive) -translationY else translationY).apply {
        setDuration(durationTime)
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    /**
     * 设置插值器
     */
    fun setInterpolator(interpolator: Interpolator): ShakeAnimator {
        // If PatchProxy reports this call as supported, the dispatched result is returned and the
        // interpolator is not set here.
        if (PatchProxy.isSupport(arrayOf(interpolator), this, changeQuickRedirect, false, 34551,
                arrayOf(Interpolator::class.java), ShakeAnimator::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(interpolator), this, changeQuickRedirect, false, 34551,
                arrayOf(Interpolator::class.java), ShakeAnimator::class.java) as ShakeAnimator
        }
        return apply {
            animator.interpolator = interpolator
        }
    }

    fun start() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34554,
                arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34554,
                arrayOf(), Void.TYPE)
            return
        }
        animator.start()
    }

    fun cancel() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34555,
                arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34555,
                arrayOf(), Void.TYPE)
            return
        }
        animator.cancel()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
