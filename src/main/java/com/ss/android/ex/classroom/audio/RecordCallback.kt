package com.ss.android.ex.classroom.audio

/**
 * RecordController invokes these on the main thread, while the session is still recording.
 */
interface RecordCallback {

  fun onLevel(level: Float)

  fun onSegment(session: RecordSession, base64Data: String)

  fun onStopped(session: RecordSession)
}
