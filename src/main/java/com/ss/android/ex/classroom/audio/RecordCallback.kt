package com.ss.android.ex.classroom.audio

/**
 * RecordController invokes these on the main thread, for what the source reported while the
 * session was still recording.
 */
interface RecordCallback {

  fun onLevel(level: Float)

  fun onSegment(session: RecordSession, base64Data: String)

  fun onStopped(session: RecordSession)
}
