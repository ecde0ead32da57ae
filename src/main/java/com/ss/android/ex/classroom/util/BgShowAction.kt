/*
 * Animator callback that ignores the animator passed in, makes the background visible, and starts
 * a wave animator set built from the background and the text container.
 */
package com.ss.android.ex.classroom.util

import android.animation.Animator
import android.view.View
import com.ss.android.ex.ui.sound.SoundPlayer

class BgShowAction(
    private val viewBg: View,
    private val llTextContainer: View
) : (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        viewBg.visibility = View.VISIBLE
        // A new animator set is built on each call, so earlier runs are not reused.
        ClassroomAnimationHelper.createWaveAnimatorSet(viewBg, llTextContainer).start()
        SoundPlayer.playSound(15, false)
    }
}
