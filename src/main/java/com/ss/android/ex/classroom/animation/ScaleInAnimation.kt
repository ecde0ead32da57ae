/*
 * Configures an axis animator with step 0, duration 400, range 0.15 to 1, and a cubic Bézier
 * ease-out curve (0, 0, 0.58, 1).
 */
package com.ss.android.ex.classroom.animation

import android.view.animation.PathInterpolator
import com.ss.android.ex.ui.animation.AxisAnimatorSettings

internal object ScaleInAnimation : Function1<AxisAnimatorSettings, Unit> {
  override fun invoke(settings: AxisAnimatorSettings) {
    settings.setStep(0)
    settings.setDuration(400)
    settings.setRange(0.15f, 1f)
    settings.setInterpolator(PathInterpolator(0f, 0f, 0.58f, 1f))
  }
}
