/*
 * Top-level animation helpers. createAnimator makes a new AnimatorComposer, runs the caller's
 * block on it and returns the set the composer builds. startAnimation does the same and then
 * starts the result. whenAllLaidOut waits until every view in an array has been laid out before it
 * runs one callback.
 */
package com.ss.android.ex.ui.animation

import android.animation.Animator
import android.util.Property
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.utils.addOneTimeOnLayoutChangeListener
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * 动画相关的顶层工具函数
 */

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun startAnimation(callback: AnimatorComposer.() -> Unit): Animator {
    if (PatchProxy.isSupport(arrayOf(callback), null, changeQuickRedirect, true, 34529,
            arrayOf(Function1::class.java), Animator::class.java)) {
        return PatchProxy.accessDispatch(arrayOf(callback), null, changeQuickRedirect, true, 34529,
            arrayOf(Function1::class.java), Animator::class.java) as Animator
    }
    // Building is left to createAnimator, so both helpers always produce the same animator for the
    // same block.
    val animator = createAnimator(callback)
    animator.start()
    return animator
}

fun createAnimator(callback: AnimatorComposer.() -> Unit): Animator {
    if (PatchProxy.isSupport(arrayOf(callback), null, changeQuickRedirect, true, 34530,
            arrayOf(Function1::class.java), Animator::class.java)) {
        return PatchProxy.accessDispatch(arrayOf(callback), null, changeQuickRedirect, true, 34530,
            arrayOf(Function1::class.java), Animator::class.java) as Animator
    }

    val composer = AnimatorComposer()
    composer.callback()
    return composer.createAnimatorSet()
}

/**
 * Returns the TRANSLATION_X property when isX is true and TRANSLATION_Y otherwise.
 */
fun translationProperty(isX: Boolean): Property<View, Float> =
    if (isX) View.TRANSLATION_X else View.TRANSLATION_Y


/**
 * 监听这些 View，当这些 View 都 Layout 完成时执行回调
 */
fun whenAllLaidOut(views: Array<View>, onLaidOut: () -> Unit) {
    if (PatchProxy.isSupport(arrayOf(views, onLaidOut), null, changeQuickRedirect, true, 34531,
            arrayOf(Array<View>::class.java, Function0::class.java), Void.TYPE)) {
        PatchProxy.accessDispatch(arrayOf(views, onLaidOut), null, changeQuickRedirect,
            true, 34531, arrayOf(Array<View>::class.java, Function0::class.java), Void.TYPE)
        return
    }
    // An empty array runs the callback at once, because the counter would never reach zero.
    if (views.isEmpty()) {
        onLaidOut()
        return
    }

    // This counter is shared by the loop and every listener closure. Example: of 3 views, 1
    // already laid out leaves the count at 2, and the second listener that fires runs onLaidOut.
    // If every view is already laid out, the callback runs during this loop.
    var nonLayoutCount = views.size
    for (view in views) {
        if (view.isLaidOut) {
            if (--nonLayoutCount == 0) {
                onLaidOut()
            }
        } else {
            view.addOneTimeOnLayoutChangeListener {
                if (--nonLayoutCount == 0) {
                    onLaidOut()
                }
            }
        }
    }
}
