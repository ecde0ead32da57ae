package com.ss.android.ex.classroom.chat.contract

interface PptVoiceView : ViewMarker {

  fun setAlpha(alpha: Float)

  fun showRecordStart()

  /**
   * The listener defaults to null; Java callers must still pass it.
   */
  fun showPptVoiceRecordStartAnimation(duration: Long, voiceAnimationListener: (()->Unit)? = null)

  fun updateSize(width: Int, height: Int, visible: Boolean)

  fun updateProgress(progress: Int, duration: Int, dashboardViewId: Int)
}
