/*
 * Animator callback that plays the gem-match reward sound through SoundPlayer and ignores the
 * animator it receives.
 */
package com.ss.android.ex.classroom.animation

import android.animation.Animator
import com.ss.android.ex.classroom.util.SoundPlayer
import com.ss.android.exo.kid.R

internal object PlayGemMatchSound : Function1<Animator, Unit> {
  override fun invoke(animator: Animator) {
    SoundPlayer.playRawSound(R.raw.classroom_reward_star5_gem_match)
  }
}
