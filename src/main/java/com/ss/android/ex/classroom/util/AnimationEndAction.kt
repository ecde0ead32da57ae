/*
 * Runs once an animation ends: it clears a shared boolean flag held in a Ref, detaches the
 * animation view from its container, then calls the completion lambda it was given.
 */
package com.ss.android.ex.classroom.util

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.internal.Ref

class AnimationEndAction(
        private val runningStateRef: Ref.BooleanRef,
        private val container: ViewGroup,
        private val animationViewRoot: View,
        private val onAllAnimationEnd: () -> Unit
) : Function1<Animator, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(animator: Animator) {
        if (PatchProxy.isSupport(arrayOf<Any?>(animator), this, changeQuickRedirect, false, 25472, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(animator), this, changeQuickRedirect, false, 25472, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
            return
        }
        // The flag is cleared first, so anything that reads the shared Ref sees the animation as
        // stopped before the view goes away and the callback runs.
        runningStateRef.element = false
        container.removeView(animationViewRoot)
        onAllAnimationEnd.invoke()
    }
}
