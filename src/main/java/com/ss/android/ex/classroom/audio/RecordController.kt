/*
 * Runs recordings over an AudioRecordSource one session at a time. startRecording routes the
 * source's events to the callback while the session's isRecording is set, posts a FinishRecordTask
 * after the timeout, then starts the source. finishQuestion, stopSession and reset end a session
 * early through its timeoutTask.
 */
package com.ss.android.ex.classroom.audio

import android.os.Handler
import android.os.Looper

// all records callbacks will be invoke on main thread
class RecordController(val audioDataProvider: AudioRecordSource) {

  val mainHandler = Handler(Looper.getMainLooper())

  private var currentSession: RecordSession? = null

  fun startRecording(timeout: Long, session: RecordSession, callback: RecordCallback) {
    // A previous session that is still held is finished non-immediately, and its pending timeout
    // is dropped before the new session replaces it.
    currentSession?.timeoutTask?.let {
      it.finishRecording(false)
      mainHandler.removeCallbacks(it)
    }
    session.isRecording = true
    audioDataProvider.setListener(object : AudioRecordListener {
      override fun onDataChunk(base64Data: String) {
        // Checked on the caller's thread before posting, so the last chunk a normal stop flushes
        // still arrives, before the stop; the first delivered segment gets seqNo 1.
        if (session.isRecording) {
          mainHandler.post {
            session.seqNo += 1
            callback.onSegment(session, base64Data)
          }
        }
      }

      override fun onVolumeChanged(level: Float) {
        if (session.isRecording) {
          mainHandler.post {
            callback.onLevel(level)
          }
        }
      }

      override fun onRecordEnd() {
        if (session.isRecording) {
          mainHandler.post {
            callback.onStopped(session)
          }
        }
      }
    })
    mainHandler.postDelayed(
        FinishRecordTask(audioDataProvider, session), timeout
    )
    currentSession = session
    audioDataProvider.startRecording(timeout)
  }

  fun finishQuestion(questionId: String?, immediately: Boolean) {
    // A null or different questionId matches nothing, so the current session keeps running.
    if (currentSession != null && currentSession!!.questionId == questionId) {
      stopSession(currentSession!!, immediately)
    }
  }

  fun stopSession(session: RecordSession, immediately: Boolean) {
    val timeoutTask = session.timeoutTask
    mainHandler.removeCallbacks(timeoutTask)
    // currentSession is cleared only when it belongs to this question, so stopping an older
    // session keeps a newer one.
    if (session.questionId == currentSession?.questionId) {
      currentSession = null
    }
    timeoutTask?.finishRecording(immediately)
  }

  fun reset() {
    // This also discards queued segment, level and stop posts, so none of them reach callbacks
    // after a reset.
    mainHandler.removeCallbacksAndMessages(null)
    currentSession?.timeoutTask?.finishRecording(true)
    currentSession = null
  }
}
