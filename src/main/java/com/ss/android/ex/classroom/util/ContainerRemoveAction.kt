/*
 * Animator callback that removes the finished view from its container, then passes the hole,
 * container, target view, reward count and completion callback to the diamond reward animation.
 */
package com.ss.android.ex.classroom.util

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

class ContainerRemoveAction(
    private val view: View,
    private val rewardCount: Int,
    private val container: ViewGroup,
    private val holeView: ViewGroup,
    private val targetView: View,
    private val onAnimationEnd: () -> Unit
) : (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        // The view is removed before the reward animation starts.
        container.removeView(view)
        ClassroomAnimationHelper.showDiamondReward(
            holeView,
            container,
            targetView,
            rewardCount,
            onAnimationEnd
        )
    }
}
