/*
 * Adapts an optional no-argument lambda into an animator end listener, so follow-up work such as
 * closing a dialog runs once an animator finishes.
 */
package com.ss.android.ex.home.view.medal

import android.animation.Animator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.listener.AnimatorEndListenerAdapter

class AnimatorEndCallback(private val callback: (() -> Unit)?) : AnimatorEndListenerAdapter() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onAnimationEnd(animation: Animator?) {
        // When PatchProxy reports support, the call goes through accessDispatch and the callback
        // is not run.
        if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 27645, arrayOf(Animator::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 27645, arrayOf(Animator::class.java), Void.TYPE)
            return
        }
        // A null callback makes the end event a no-op.
        callback?.invoke()
    }
}
