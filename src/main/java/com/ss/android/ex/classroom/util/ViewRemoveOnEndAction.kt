/*
 * Animator callback that ignores the animator passed in and detaches the stored view from the
 * given root view group.
 */
package com.ss.android.ex.classroom.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

class ViewRemoveOnEndAction(
    private val view: View,
    private val alphaDismiss: ObjectAnimator,
    private val userName: String,
    private val rootView: ViewGroup
) : (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        rootView.removeView(view)
    }
}
