/*
 * Receives Base64 PCM chunks, normalised volume levels and the end-of-recording signal.
 */
package com.ss.android.ex.classroom.audio

interface AudioRecordListener {
    fun onDataChunk(base64Data: String)
    fun onVolumeChanged(volume: Float)
    fun onRecordEnd()
}
