/*
 * Plays a one-shot high-five Lottie animation inside a given ViewGroup, tracked by state shared
 * across the whole process. showHighFive returns early while a celebration is playing, removes any
 * guide overlay, and cancels the pending runnable on the main-thread handler. It then inflates the
 * animation layout and plays it; when the animation ends, the state is reset and the layout is
 * removed so a later call can play again.
 */
package com.ss.android.ex.classroom.util

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.ui.utils.inflate
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.exo.kid.R

object HighFiveController {

    enum class HighFiveState {
        NO_START,
        START_GUIDED,
        START_HIGH_FIVE
    }

    private val handler = Handler(Looper.getMainLooper())
    private var state : HighFiveState = HighFiveState.NO_START
    /**
     * Cleared from the handler queue when the celebration starts so it cannot run during the
     * animation.
     */
    private var pendingRunnable: Runnable? = null

    fun showHighFive(viewGroup: ViewGroup) {
        // 已经开始庆祝动画，不再重复触发
        if (state == HighFiveState.START_HIGH_FIVE) return

        // 直接开启庆祝动画，如果已经开启了击掌庆祝动画，直接返回即可
        if (viewGroup.findViewById<View>(R.id.classroomHighFiveView) != null) {
            return
        }

        // 如果有引导动画，需要移除掉
        viewGroup.findViewById<View>(R.id.classroomHighFiveGuidedViewRoot)?.let {
            viewGroup.removeView(it)
        }
        // Set before inflating so a second call made before the animation ends returns at the
        // first check.
        state = HighFiveState.START_HIGH_FIVE
        pendingRunnable?.let { handler.removeCallbacks(it) }

        viewGroup.inflate(R.layout.layout_classroom_animate_high_five)
        // The lookups here expect the inflated layout to already be attached to viewGroup.
        val animateRoot = viewGroup.findViewById<ConstraintLayout>(R.id.classroomHighFiveViewRoot)
        val lottieView = animateRoot.findViewById<LottieAnimationView>(R.id.classroomHighFiveView)
        lottieView.onAnimationEnd {
            // Resetting to NO_START is what allows the next showHighFive call to play again.
            state = HighFiveState.NO_START

            viewGroup.removeView(animateRoot)
        }
        lottieView.playAnimation()
    }

}
