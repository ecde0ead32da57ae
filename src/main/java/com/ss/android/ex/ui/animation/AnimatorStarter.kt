/*
 * Starts every given animator each time it is invoked, ignoring the animator argument.
 */
package com.ss.android.ex.ui.animation

import android.animation.Animator

internal class AnimatorStarter(private val animations: List<Animator>) : (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        animations.forEach { it.start() }
    }
}
