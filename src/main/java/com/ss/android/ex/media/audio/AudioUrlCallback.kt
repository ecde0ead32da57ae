package com.ss.android.ex.media.audio

/**
 * Receives each chunk of recorded audio, Base64-encoded, while a recording runs.
 */
interface AudioUrlCallback {
    fun onAudioUrl(data: String)
}
