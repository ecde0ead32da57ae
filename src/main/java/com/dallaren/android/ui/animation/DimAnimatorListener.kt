package com.dallaren.android.ui.animation

import android.animation.Animator

/**
 * Listener of a dimming animation that overrides only the callbacks it needs; the others do
 * nothing.
 */
abstract class DimAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
