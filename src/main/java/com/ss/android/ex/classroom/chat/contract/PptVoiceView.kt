/*
 * Declares voice-view operations: showing record start, a timed animation with a no-argument
 * listener, and size and progress updates.
 */
package com.ss.android.ex.classroom.chat.contract

interface PptVoiceView : ViewMarker {

  fun setAlpha(alpha: Float)

  fun showRecordStart()

  fun startAnimation(duration: Long, voiceAnimationListener: () -> Unit)

  fun updateSize(width: Int, height: Int, visible: Boolean)

  fun updateProgress(progress: Int, duration: Int, dashboardViewId: Int)
}
