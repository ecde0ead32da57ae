/*
 * Wraps MediaRecorder so that each lifecycle call records in `state` the step it last completed.
 * When the platform call throws, the exception is printed and swallowed, and `state` keeps its
 * previous value.
 */
package com.ss.android.ex.media.audio.recorder

import android.media.MediaRecorder

 class TrackedMediaRecorder : MediaRecorder() {

  /**
   * Changes only after the matching super call returns normally, so it names the last step that
   * succeeded; it starts at IDLE.
   */
  var state = MediaRecorderState.IDLE

  override fun start() {
    try {
      super.start()
      state = MediaRecorderState.STARTED
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun stop() {
    try {
      super.stop()
      state = MediaRecorderState.STOPPED
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun reset() {
    try {
      super.reset()
      state = MediaRecorderState.IDLE
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }

  override fun prepare() {
    try {
      super.prepare()
      state = MediaRecorderState.PREPARE
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun pause() {
    try {
      super.pause()
      state = MediaRecorderState.PAUSED
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun release() {
    try {
      super.release()
      state = MediaRecorderState.RELEASE
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  enum class MediaRecorderState {
    IDLE, PREPARE, STARTED, PAUSED, STOPPED, RELEASE
  }

}
