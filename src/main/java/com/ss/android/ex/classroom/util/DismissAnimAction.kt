/*
 * Animator callback that ignores the animator passed in and starts the dismiss animator set each
 * time it is invoked.
 */
package com.ss.android.ex.classroom.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator

class DismissAnimAction(
    private val dismissAnim: AnimatorSet,
    private val scaleShow: AnimatorSet,
    private val alphaShow: ObjectAnimator
) : (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        dismissAnim.start()
    }
}
