/*
 * Plain callback that passes its stored start, hole, target and view references and the completion
 * callback to the helper that flies a diamond to the target.
 */
package com.ss.android.ex.classroom.util

import android.view.View
import android.view.ViewGroup

class HoleAnimAction(
    private val startView: View,
    private val holeView: ViewGroup,
    private val targetView: View,
    private val view: View,
    private val onAllAnimationEnd: () -> Unit
) : () -> Unit {

    override fun invoke() {
        ClassroomAnimationHelper.flyDiamondToTarget(
            startView,
            holeView,
            targetView,
            view, onAllAnimationEnd
        )
    }
}
