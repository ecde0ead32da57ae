/*
 * Kotlin extensions for view animations: setListener installs one AnimationListener built from up
 * to three lambdas, onAnimationEnd is a shortcut for the end case, and reversedWrap mirrors an
 * Interpolator's input. Any lambda left out defaults to the shared no-op callback. The listener
 * compares its callbacks against that instance to decide when to remove itself from the animation.
 * Every function and callback first asks PatchProxy whether changeQuickRedirect handles the call;
 * if so, the dispatched result is returned and the body is skipped.
 */
package com.ss.android.ex.ui.utils

import android.view.animation.Animation
import android.view.animation.Interpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.functions.Function1

/**
 * Read by the PatchProxy check at the top of every function and callback in this file.
 */
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Default for each omitted callback. onAnimationStart compares against it by equality, so passing
 * NoOpAnimationCallback explicitly also counts as omitted.
 */
private val emptyCallback: (animation: Animation) -> Unit = NoOpAnimationCallback

fun Animation.setListener(
    onStart: (animation: Animation) -> Unit = emptyCallback,
    onEnd: (animation: Animation) -> Unit = emptyCallback,
    onRepeat: (animation: Animation) -> Unit = emptyCallback
): Animation.AnimationListener {
    if (PatchProxy.isSupport(arrayOf(this, onStart, onEnd, onRepeat), null, changeQuickRedirect, true, 36142, arrayOf<Class<*>>(Animation::class.java, Function1::class.java, Function1::class.java, Function1::class.java), Animation.AnimationListener::class.java)) {
        return PatchProxy.accessDispatch(arrayOf<Any>(this, onStart, onEnd, onRepeat), null, changeQuickRedirect, true, 36142, arrayOf<Class<*>>(Animation::class.java, Function1::class.java, Function1::class.java, Function1::class.java), Animation.AnimationListener::class.java) as Animation.AnimationListener
    }
    // Set as the animation's listener, replacing any listener already set, and also returned so
    // the caller can keep it or reinstall it.
    val listener = object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
            if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 36151, arrayOf(Animation::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(animation), this, changeQuickRedirect, false, 36151, arrayOf<Class<*>>(Animation::class.java), Void.TYPE)
                return
            }
            onRepeat.invoke(animation)
        }

        override fun onAnimationEnd(animation: Animation) {
            if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 36152, arrayOf(Animation::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(animation), this, changeQuickRedirect, false, 36152, arrayOf<Class<*>>(Animation::class.java), Void.TYPE)
                return
            }
            // The listener is detached before onEnd runs, so a listener that onEnd itself sets on
            // this animation is not cleared afterwards.
            setAnimationListener(null)
            onEnd.invoke(animation)
        }

        override fun onAnimationStart(animation: Animation) {
            if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 36153, arrayOf(Animation::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(animation), this, changeQuickRedirect, false, 36153, arrayOf<Class<*>>(Animation::class.java), Void.TYPE)
                return
            }
            // Only the start callback is of interest, so the listener is detached right away
            if (onEnd == emptyCallback && onRepeat == emptyCallback) {
                setAnimationListener(null)
            }
            onStart.invoke(animation)
        }
    }
    setAnimationListener(listener)
    return listener
}

fun Animation.onAnimationEnd(callback: (animation: Animation) -> Unit): Animation.AnimationListener {
    if (PatchProxy.isSupport(arrayOf(this, callback), null, changeQuickRedirect, true, 36145, arrayOf<Class<*>>(Animation::class.java, Function1::class.java), Animation.AnimationListener::class.java)) {
        return PatchProxy.accessDispatch(arrayOf<Any>(this, callback), null, changeQuickRedirect, true, 36145, arrayOf<Class<*>>(Animation::class.java, Function1::class.java), Animation.AnimationListener::class.java) as Animation.AnimationListener
    }
    // Start and repeat fall back to the no-op while onEnd is real, so the listener stays attached
    // until the end and then detaches itself.
    return setListener(onEnd = callback)
}

fun Interpolator.reversedWrap(withReverse: Boolean): Interpolator {
    if (PatchProxy.isSupport(arrayOf<Any>(this, (if (withReverse) 1 else 0).toByte()), null, changeQuickRedirect, true, 36147, arrayOf<Class<*>>(Interpolator::class.java, Boolean::class.java), Interpolator::class.java)) {
        return PatchProxy.accessDispatch(arrayOf<Any>(this, (if (withReverse) 1 else 0).toByte()), null, changeQuickRedirect, true, 36147, arrayOf<Class<*>>(Interpolator::class.java, Boolean::class.java), Interpolator::class.java) as Interpolator
    }
    // Without reversal the same instance is returned, not a wrapper.
    if (!withReverse) {
        return this
    }
    return object : Interpolator {
        override fun getInterpolation(input: Float): Float {
            if (PatchProxy.isSupport(arrayOf(input), this, changeQuickRedirect, false, 36150, arrayOf(Float::class.java), Float::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(input), this, changeQuickRedirect, false, 36150, arrayOf<Class<*>>(Float::class.java), Float::class.java) as Float
            }
            // Mirrors the input, so 0.25 is read at 0.75 and a linear inner interpolator runs from
            // 1 down to 0.
            return this@reversedWrap.getInterpolation(1f - input)
        }
    }
}
