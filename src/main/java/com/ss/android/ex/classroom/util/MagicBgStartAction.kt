/*
 * Animator callback that makes a background view visible and starts its enter and exit animators.
 * The exit is timed so that it ends when the triggering animation ends.
 */
package com.ss.android.ex.classroom.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class MagicBgStartAction(
        private val classroomUneeMagicBg: View,
        private val bgExitAnimator: ObjectAnimator,
        private val bgEnterAnimator: ObjectAnimator
) : Function1<Animator, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(animator: Animator) {
        if (PatchProxy.isSupport(arrayOf<Any?>(animator), this, changeQuickRedirect, false, 25470, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(animator), this, changeQuickRedirect, false, 25470, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
            return
        }
        classroomUneeMagicBg.visibility = View.VISIBLE
        // The delay is the trigger's duration minus the exit's duration. For example, 2000 ms and
        // 500 ms give a 1500 ms delay, so the exit finishes at 2000 ms.
        bgExitAnimator.startDelay = animator.duration - bgExitAnimator.duration
        bgEnterAnimator.start()
        bgExitAnimator.start()
    }
}
