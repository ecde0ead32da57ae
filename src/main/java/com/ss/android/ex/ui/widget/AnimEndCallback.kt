/*
 * Turns an optional lambda into an animator end listener that runs it whenever the animation ends.
 */
package com.ss.android.ex.ui.widget

import android.animation.Animator
import com.ss.android.ex.ui.listener.AnimatorEndListenerAdapter

class AnimEndCallback(private val callback: (() -> Unit)?) : AnimatorEndListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        callback?.invoke()
    }
}
