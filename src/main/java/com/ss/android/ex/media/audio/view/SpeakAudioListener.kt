/*
 * Callback set for speak audio: playback state changes, a ready URL and pulled buffer data, on top
 * of the inherited upload-failure callback.
 */
package com.ss.android.ex.media.audio.view

import com.ss.android.ex.media.audio.VideoUploadHandler

interface SpeakAudioListener : VideoUploadHandler.VideoUploadFailListener {

    fun onAudioStarted()

    fun onAudioPaused()

    fun onAudioStopped()

    fun onAudioCompleted()

    fun onAudioError()

    fun onAudioReset()

    /**
     * The URL may be null.
     */
    fun onUrlReady(url: String?)

    fun onBufferPull(data: String)
}
