/*
 * Builds vertical slide animators for a view entering or leaving a full mode: one moves it up by
 * its bottom edge, the other moves it down by its height, and each runs the reverse path when
 * enterFull is false. Both functions first ask PatchProxy whether the call is redirected and, if
 * so, return the dispatched result. Otherwise they build a 240 ms ValueAnimator whose update
 * listener copies each frame's value into translationY. Callers must start the returned Animator
 * themselves.
 */
package com.ss.android.ex.ui.player

import android.animation.Animator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

// Hot-patch redirect used by the Robust dispatch checks below.
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun View.getTranslationYTopAnim(enterFull: Boolean): Animator {
    // The Boolean is passed as a byte, 1 for true and 0 for false, next to the receiver; when the
    // check succeeds, the dispatched result replaces the local body.
    if (PatchProxy.isSupport(arrayOf(this, (if (enterFull) 1 else 0).toByte()), null, changeQuickRedirect, true, 35696, arrayOf(View::class.java, Boolean::class.java), Animator::class.java)) {
        return PatchProxy.accessDispatch(arrayOf(this, (if (enterFull) 1 else 0).toByte()), null, changeQuickRedirect, true, 35696, arrayOf(View::class.java, Boolean::class.java), Animator::class.java) as Animator
    }
    // Using -bottom rather than -height lifts the view past the parent's top even with a top
    // offset; e.g. top 20, bottom 120 gives 0 to -120 on enter and -120 to 0 on exit.
    return android.animation.ValueAnimator.ofFloat(if (enterFull) 0f else -bottom.toFloat(), if (enterFull) -bottom.toFloat() else 0f).apply {
        addUpdateListener(object : android.animation.ValueAnimator.AnimatorUpdateListener {
            var changeQuickRedirect: ChangeQuickRedirect? = null
            // Runs once per frame; translationY here is the outer View's property, since the
            // listener object declares none.
            override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
                if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 35699, arrayOf(android.animation.ValueAnimator::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 35699, arrayOf(android.animation.ValueAnimator::class.java), Void.TYPE)
                    return
                }
                // The cast holds because ofFloat only produces Float values.
                val value = animation.animatedValue as Float
                translationY = value
            }
        })
        duration = 240
        // A factor of 1.5 makes the slide slow down more sharply near its end than the default
        // factor of 1.
        interpolator = DecelerateInterpolator(1.5f)
    }
}

fun View.getTranslationYBottomAnim(enterFull: Boolean): Animator {
    if (PatchProxy.isSupport(arrayOf(this, (if (enterFull) 1 else 0).toByte()), null, changeQuickRedirect, true, 35697, arrayOf(View::class.java, Boolean::class.java), Animator::class.java)) {
        return PatchProxy.accessDispatch(arrayOf(this, (if (enterFull) 1 else 0).toByte()), null, changeQuickRedirect, true, 35697, arrayOf(View::class.java, Boolean::class.java), Animator::class.java) as Animator
    }
    // Height alone moves the view just below its laid-out position; e.g. height 80 gives 0 to 80
    // on enter and 80 to 0 on exit.
    return android.animation.ValueAnimator.ofFloat(if (enterFull) 0f else height.toFloat(), if (enterFull) height.toFloat() else 0f).apply {
        addUpdateListener(object : android.animation.ValueAnimator.AnimatorUpdateListener {
            var changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
                if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 35698, arrayOf(android.animation.ValueAnimator::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 35698, arrayOf(android.animation.ValueAnimator::class.java), Void.TYPE)
                    return
                }
                val value = animation.animatedValue as Float
                translationY = value
            }
        })
        duration = 240
        interpolator = DecelerateInterpolator(1.5f)
    }
}
