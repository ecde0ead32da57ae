/*
 * Wraps the start of playback on one LottieAnimationView as a () -> Unit, so it can be passed
 * around as a callback.
 */
package com.ss.android.ex.classroom.util

import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class LottiePlayAction(
        private val classroomUneeMagicView: LottieAnimationView
) : Function0<Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        // When PatchProxy claims this call, the dispatched version runs and playback is not
        // started here.
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 25474, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 25474, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        classroomUneeMagicView.playAnimation()
    }
}
