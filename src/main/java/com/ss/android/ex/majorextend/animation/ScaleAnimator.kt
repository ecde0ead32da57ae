/*
 * Builds and immediately starts a paired scaleX/scaleY animation on a view, using the elastic
 * interpolator so the view overshoots and then settles.
 */
package com.ss.android.ex.majorextend.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object ScaleAnimator {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Both axes share the same keyframe values, so (0f, 1f) grows the view from nothing to full
     * size; the set is returned already running, so callers can cancel it or attach listeners.
     */
    fun createScaleAnimator(view: View, vararg values: Float): Animator {
        if (PatchProxy.isSupport(arrayOf(view, values), this, changeQuickRedirect, false, 28979, arrayOf(View::class.java, FloatArray::class.java), Animator::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(view, values), this, changeQuickRedirect, false, 28979, arrayOf(View::class.java, FloatArray::class.java), Animator::class.java) as Animator
        }
        val sxAnim = ObjectAnimator.ofFloat(view, "scaleX", *values)
        val syAnim = ObjectAnimator.ofFloat(view, "scaleY", *values)
        val set = AnimatorSet()
        set.duration = 500
        set.interpolator = ElasticInterpolator(1f)
        set.playTogether(sxAnim, syAnim)
        set.start()
        return set
    }
}
