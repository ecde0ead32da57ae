/*
 * Configures a float animator's settings: iterations 0, range 0 to 0.7, duration 150.
 */
package com.ss.android.ex.classroom.animation

import com.ss.android.ex.ui.animation.FloatAnimatorSettings

internal object FadeInAnimation : Function1<FloatAnimatorSettings, Unit> {
  override fun invoke(settings: FloatAnimatorSettings) {
    settings.setIterations(0)
    settings.setRange(0f, 0.7f)
    settings.setDuration(150)
  }
}
