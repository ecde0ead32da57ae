/*
 * Animator callback that ignores the animator passed in, makes the background view visible, starts
 * the given alpha animator and plays a sound.
 */
package com.ss.android.ex.classroom.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.ss.android.ex.ui.sound.SoundPlayer

class BgEnterAction(
    private val viewBg: View,
    private val bgEnterAlphaAnimator: ObjectAnimator
) : (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        viewBg.visibility = View.VISIBLE
        bgEnterAlphaAnimator.start()
        SoundPlayer.playSound(21, false)
    }
}
