/*
 * Builds one AnimatorSet that scales a view on X and Y and changes its alpha, all from the values
 * given to the constructor. Each call to createAnimatorSet creates new animators, so the same
 * instance can produce several independent sets.
 */
package com.ss.android.ex.ui.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class FadeScaleAnimation(
    @JvmField val view: View,

    // 透明度变化
    @JvmField val startAlpha: Float = 1f,
    @JvmField val endAlpha: Float = 1f,
    @JvmField val alphaDuration: Long = 500,

    // 比例变化
    @JvmField val startScaleX: Float = 1f,
    @JvmField val endScaleX: Float = 1f,
    @JvmField val startScaleY: Float = 1f,
    @JvmField val endScaleY: Float = 1f,
    @JvmField val scaleDuration: Long = 500,

    // 变化的系数
    @JvmField val factor: Float = 1f,

    // 初始延迟
    @JvmField val alphaDelay: Long = 0,
    @JvmField val scaleDelay: Long = 0) {


    /**
     * With every default left in place, start and end values are all 1, so the set runs for 500
     * without changing the view.
     */
    fun createAnimatorSet(): AnimatorSet {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34567,
                arrayOf(), AnimatorSet::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34567,
                arrayOf(), AnimatorSet::class.java) as AnimatorSet
        }
        val animatorX = ObjectAnimator.ofFloat(view, "scaleX", startScaleX, endScaleX)
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", startScaleY, endScaleY)
        animatorX.duration = scaleDuration
        animatorY.duration = scaleDuration
        // Both scale animators share the same duration and delay, so X and Y always scale in step.
        animatorX.startDelay = scaleDelay
        animatorY.startDelay = scaleDelay

        val alpha = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha).apply {
            this.duration = alphaDuration
            this.startDelay = alphaDelay
        }

        // play().with().with() starts all three together, but each child still waits for its own
        // startDelay. For example, alphaDelay 200 and scaleDelay 0 start the scale at once and the
        // fade 200 later. The set's LinearInterpolator is applied to all three children.
        return AnimatorSet().apply {
            interpolator = LinearInterpolator()
            play(animatorX).with(animatorY).with(alpha)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
