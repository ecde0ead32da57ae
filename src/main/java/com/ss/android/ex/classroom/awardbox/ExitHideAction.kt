/*
 * Callback taking an Animator that hides the exiting view through the hide extension. It does not
 * use the animator argument.
 */
package com.ss.android.ex.classroom.awardbox

import android.animation.Animator
import android.view.View
import com.ss.android.ex.ui.utils.hide

internal class ExitHideAction(private val exitView: View) : (Animator) -> Unit {
    override fun invoke(upAnimation: Animator) {
        exitView.hide()
    }
}
