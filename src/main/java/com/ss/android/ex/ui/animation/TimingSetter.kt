/*
 * Applies a fixed duration and step to any AnimatorSettings it is invoked on.
 */
package com.ss.android.ex.ui.animation

internal class TimingSetter(private val duration: Long, private val step: Int) : (AnimatorSettings) -> Unit {
    override fun invoke(settings: AnimatorSettings) {
        settings.setDuration(duration)
        settings.setStep(step)
    }
}
