package com.ss.android.ex.media.audio.recorder

/**
 * Callback for volume changes; the caller decides the range and the thread.
 */
interface VolumeListener {
    /**
     * volume changed listener
     */
    fun onVolumeChanged(volume: Float)
}
