/*
 * Stateless singleton that accepts an Animation and does nothing. It is the default callback in
 * setListener, where matching it marks a callback as omitted.
 */
package com.ss.android.ex.ui.utils

import android.view.animation.Animation
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object NoOpAnimationCallback : (Animation) -> Unit {
    override fun invoke(animation: Animation) {
        if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 36149, arrayOf(Animation::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(animation), this, changeQuickRedirect, false, 36149, arrayOf(Animation::class.java), Void.TYPE)
            return
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
