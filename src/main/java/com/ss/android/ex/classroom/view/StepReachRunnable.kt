/*
 * Wraps a Lottie view in a Runnable that plays the step-reach sound, shows the view and plays its
 * animation from frame 0 with an open frame range.
 */
package com.ss.android.ex.classroom.view

import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.classroom.util.SoundPlayer
import com.ss.android.ex.ui.utils.show
import com.ss.android.exo.kid.R

private class StepReachRunnable(private val view: LottieAnimationView) : Runnable {
    override fun run() {
        SoundPlayer.playRawSound(R.raw.classroom_openbox_step_reach)
        view.show()
        view.setMinAndMaxFrame(0, Int.MAX_VALUE)
        view.playAnimation()
    }
}

internal fun LottieAnimationView.getStepReachRunner(): Runnable = StepReachRunnable(this)
