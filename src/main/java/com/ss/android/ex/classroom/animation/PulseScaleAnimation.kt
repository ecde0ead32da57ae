package com.ss.android.ex.classroom.animation

import com.ss.android.ex.ui.animation.AxisAnimatorSettings

/**
 * Configures an axis animator with step 1 and values 1, 1.5, then back to 1.
 */
internal object PulseScaleAnimation : Function1<AxisAnimatorSettings, Unit> {
  override fun invoke(settings: AxisAnimatorSettings) {
    settings.setStep(1)
    settings.setValues(1f, 1.5f, 1f)
  }
}
