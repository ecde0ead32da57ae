/*
 * Animates a view and the window that holds it in and out together. animateIn and animateOut each
 * start three animations at the same moment: a linear alpha fade on the view, a 400 ms elastic
 * scale of the view from or to zero, and a 120 ms dim change between 0 and 0.5 on the window. The
 * dim is not set by the animator itself. Update listeners recompute dimAmount from the animated
 * fraction and write the layout params back to the window on every frame. animateOut passes the
 * caller's callback to the alpha fade, so the callback runs when that fade ends or is cancelled.
 */
package com.ss.android.ex.center.classroom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.ElasticInterpolator
import kotlin.jvm.functions.Function0

/**
 * Keeps no animation state between calls. Every call builds and starts its own animators.
 */
object DimAnimator {

    /**
     * The view goes from alpha 0 and scale 0 up to 1. It is made VISIBLE only when the scale set
     * starts, so a caller can keep it hidden until then.
     */
    fun animateIn(window: Window, view: View) {
        // Every guarded method in this file follows the same pattern. When PatchProxy.isSupport
        // returns true for these arguments and id, PatchProxy.accessDispatch is called with the
        // same values and the body after it does not run.
        if (PatchProxy.isSupport(
                arrayOf<Any>(window, view),
                this,
                changeQuickRedirect,
                false,
                19314,
                arrayOf<Class<*>>(Window::class.java, View::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(window, view),
                this,
                changeQuickRedirect,
                false,
                19314,
                arrayOf<Class<*>>(Window::class.java, View::class.java),
                Void.TYPE
            )
            return
        }
        // Dim is reset to 0 and pushed to the window before anything starts. The ramp then begins
        // from an undimmed window, whatever dim the window had before.
        val params: WindowManager.LayoutParams = window.attributes
        params.dimAmount = 0f
        window.attributes = params
        // The dim the window shows comes from DimInUpdateListener, which sets 0.5 × fraction and
        // reapplies the params each frame. With 120 ms linear, at 60 ms the fraction is 0.5 and
        // dimAmount is 0.25.
        val dimAnimator = ObjectAnimator.ofFloat(params, "dimAmount", 0f, .5f).apply {
            duration = 120
            interpolator = LinearInterpolator()
        }
        dimAnimator.addUpdateListener(DimInUpdateListener(params = params, window = window))
        // No duration or interpolator is set here. The enclosing AnimatorSet applies its own 400
        // ms duration and elastic interpolator to both children.
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
        // Alpha finishes at 180 ms, so the view is fully opaque well before the 400 ms elastic
        // scale settles.
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            duration = 180
            interpolator = LinearInterpolator()
        }
        val scaleAnimator = AnimatorSet().apply {
            duration = 400
            interpolator = ElasticInterpolator(1.2f)
            addListener(VisibilityStartListener(view, scaleXAnimator, scaleYAnimator))
            play(scaleXAnimator).with(scaleYAnimator)
        }
        val animatorSet = AnimatorSet()
        // All three run in parallel from one start. The whole set lasts as long as its longest
        // child, the 400 ms scale.
        animatorSet.play(alphaAnimator).with(scaleAnimator).with(dimAnimator)
        animatorSet.start()
    }

    /**
     * handleAnimationEnd is attached to the 120 ms alpha fade only. It can run while the elastic
     * scale is still going for up to 400 ms.
     */
    fun animateOut(window: Window, view: View, handleAnimationEnd: () -> Unit) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(window, view, handleAnimationEnd),
                this,
                changeQuickRedirect,
                false,
                19315,
                arrayOf<Class<*>>(Window::class.java, View::class.java, Function0::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(window, view, handleAnimationEnd),
                this,
                changeQuickRedirect,
                false,
                19315,
                arrayOf<Class<*>>(Window::class.java, View::class.java, Function0::class.java),
                Void.TYPE
            )
            return
        }
        // Created before the dim animator because DimOutUpdateListener needs it. That listener
        // cancels the whole exit set if writing the window attributes throws.
        val animatorSet = AnimatorSet()
        val params: WindowManager.LayoutParams = window.attributes
        // Starts from 0.5 whatever the window's current dim is. The listener writes 0.5 × (1 −
        // fraction), so at 30 ms of 120 ms the dim is 0.5 × 0.75 = 0.375.
        val dimAnimator = ObjectAnimator.ofFloat(params, "dimAmount", .5f, 0f).apply {
            duration = 120
            interpolator = LinearInterpolator()
        }
        dimAnimator.addUpdateListener(
            DimOutUpdateListener(
                params = params,
                window = window,
                set = animatorSet
            )
        )
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f)
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            duration = 120
            interpolator = LinearInterpolator()
            // Only the fade carries the end callback, so the callback waits for neither the scale
            // nor the dim.
            addListener(AnimationEndCallback(handleAnimationEnd))
        }
        val scaleAnimator = AnimatorSet().apply {
            duration = 400
            interpolator = ElasticInterpolator(1.2f)
            play(scaleXAnimator).with(scaleYAnimator)
        }
        // Same parallel layout as animateIn: alpha, scale and dim all start together.
        animatorSet.play(alphaAnimator).with(scaleAnimator).with(dimAnimator)
        animatorSet.start()
    }

    /**
     * Only onAnimationStart acts, setting the view VISIBLE. The other three callbacks do nothing.
     */
    class VisibilityStartListener(
        private val view: View,
        private val scaleXAnimator: ObjectAnimator,
        private val scaleYAnimator: ObjectAnimator
    ) : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            if (PatchProxy.isSupport(
                    arrayOf<Any>(animation),
                    this,
                    changeQuickRedirect,
                    false,
                    19320,
                    arrayOf<Class<*>>(Animator::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf<Any>(animation),
                    this,
                    changeQuickRedirect,
                    false,
                    19320,
                    arrayOf<Class<*>>(Animator::class.java),
                    Void.TYPE
                )
                return
            }
            // Making the view visible here, rather than before the call, lets the caller keep it
            // hidden until the entrance begins.
            view.visibility = View.VISIBLE
        }

        /**
         * Checked by the PatchProxy guard in this class. It is null until something assigns it.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Drives the entrance dim. The value comes from animatedFraction, so the window follows 0 to
     * 0.5 linearly over the dim animator's 120 ms.
     */
    class DimInUpdateListener(
        private val params: WindowManager.LayoutParams,
        private val window: Window
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            if (PatchProxy.isSupport(
                    arrayOf<Any>(animation),
                    this,
                    changeQuickRedirect,
                    false,
                    19319,
                    arrayOf<Class<*>>(ValueAnimator::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf<Any>(animation),
                    this,
                    changeQuickRedirect,
                    false,
                    19319,
                    arrayOf<Class<*>>(ValueAnimator::class.java),
                    Void.TYPE
                )
                return
            }
            val fraction = animation.animatedFraction
            params.dimAmount = .5f * fraction
            // Reassigning window.attributes is what makes the window pick up the changed
            // dimAmount. Mutating params alone is not enough.
            window.attributes = params
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Drives the exit dim and holds the whole exit set so that it can be cancelled from here.
     */
    class DimOutUpdateListener(
        private val params: WindowManager.LayoutParams,
        private val window: Window,
        private val set: AnimatorSet
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            if (PatchProxy.isSupport(
                    arrayOf<Any>(animation),
                    this,
                    changeQuickRedirect,
                    false,
                    19316,
                    arrayOf<Class<*>>(ValueAnimator::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf<Any>(animation),
                    this,
                    changeQuickRedirect,
                    false,
                    19316,
                    arrayOf<Class<*>>(ValueAnimator::class.java),
                    Void.TYPE
                )
                return
            }
            // Any exception while writing the attributes cancels the entire exit set instead of
            // letting it escape the update callback.
            try {
                val fraction = animation.animatedFraction
                params.dimAmount = .5f * (1 - fraction)
                window.attributes = params
            } catch (e: Exception) {
                // Cancelling the set also cancels the alpha fade, so AnimationEndCallback still
                // reaches handleAnimationEnd through onAnimationCancel.
                set.cancel()
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Runs the wrapped callback when the animation ends and also when it is cancelled. Start and
     * repeat are ignored.
     */
    class AnimationEndCallback(
        private val handleAnimationEnd: () -> Unit
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            if (PatchProxy.isSupport(
                    arrayOf<Any>(animation),
                    this,
                    changeQuickRedirect,
                    false,
                    19317,
                    arrayOf<Class<*>>(Animator::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf<Any>(animation),
                    this,
                    changeQuickRedirect,
                    false,
                    19317,
                    arrayOf<Class<*>>(Animator::class.java),
                    Void.TYPE
                )
                return
            }
            handleAnimationEnd()
        }

        override fun onAnimationCancel(animation: Animator) {
            if (PatchProxy.isSupport(
                    arrayOf<Any>(animation),
                    this,
                    changeQuickRedirect,
                    false,
                    19318,
                    arrayOf<Class<*>>(Animator::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf<Any>(animation),
                    this,
                    changeQuickRedirect,
                    false,
                    19318,
                    arrayOf<Class<*>>(Animator::class.java),
                    Void.TYPE
                )
                return
            }
            handleAnimationEnd()
        }

        override fun onAnimationStart(animation: Animator) {
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Checked by the PatchProxy guards in animateIn and animateOut. It is null until assigned.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
