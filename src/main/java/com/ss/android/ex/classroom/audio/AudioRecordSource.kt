/*
 * Recording contract: set a listener, start with a timeout, then stop.
 */
package com.ss.android.ex.classroom.audio

interface AudioRecordSource {
    fun startRecording(timeoutMs: Long)
    fun setListener(listener: AudioRecordListener)
    fun stopRecording()
}
