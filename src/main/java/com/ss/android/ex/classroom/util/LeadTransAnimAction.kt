/*
 * Animator callback that plays the two translation animators together and waits for both to
 * finish. It then hides the reward count view and plays the Lottie lead animation. When that
 * animation also ends, it removes the view from the hole and calls the completion callback.
 */
package com.ss.android.ex.classroom.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.utils.onAnimationEnd

class LeadTransAnimAction(
    private val transY: ObjectAnimator,
    private val transX: ObjectAnimator,
    private val rewardCount: View,
    private val classroomDiamondLead: LottieAnimationView,
    private val holeView: ViewGroup,
    private val view: View,
    private val onAllAnimationEnd: () -> Unit
) : (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        AnimatorSet().run {
            playTogether(transY, transX)
            onAnimationEnd {
                rewardCount.visibility = View.INVISIBLE
                classroomDiamondLead.playAnimation()
                // This listener is nested so that the removal and the callback wait for the Lottie
                // animation, not only for the translation.
                classroomDiamondLead.onAnimationEnd {
                    holeView.removeView(view)
                    onAllAnimationEnd()
                }
            }
            start()
        }
    }
}
