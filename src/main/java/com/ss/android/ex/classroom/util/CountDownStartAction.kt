/*
 * Plain callback that first fires the optional recording callback and then starts the microphone
 * view's countdown for the given duration.
 */
package com.ss.android.ex.classroom.util

import android.view.View
import com.ss.android.ex.media.audio.view.NewMicroPhoneView
import com.ss.android.ex.ui.utils.removeFromParent

class CountDownStartAction(
    private val startRecordingCallback: (() -> Unit)?,
    private val microPhoneView: NewMicroPhoneView,
    private val duration: Long,
    private val animationViewRoot: View
) : () -> Unit {

    override fun invoke() {
        startRecordingCallback?.invoke()
        // When the countdown finishes, it clears the shared microphone flag and detaches the
        // animation root from its parent.
        microPhoneView.startCountDown(duration) {
            ClassroomAnimationHelper.microphoneActive = false
            animationViewRoot.removeFromParent()
        }
    }
}
