/*
 * Callback taking an Animator that makes the entering view visible through the show extension. It
 * ignores the animator argument.
 */
package com.ss.android.ex.classroom.awardbox

import android.animation.Animator
import android.view.View
import com.ss.android.ex.ui.utils.show

internal class EnterShowAction(private val enterView: View) : (Animator) -> Unit {
    override fun invoke(downAnimation: Animator) {
        enterView.show()
    }
}
