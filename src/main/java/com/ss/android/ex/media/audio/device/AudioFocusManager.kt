package com.ss.android.ex.media.audio.device

import android.content.Context
import android.media.AudioManager

/**
 * Holds the audio service for a recorder while it records, and the audio focus of a player while
 * it plays.
 */
class AudioFocusManager(context: Context) {
    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private val focusListener = AudioManager.OnAudioFocusChangeListener { }

    /**
     * Asks for the focus of the music stream; true when it is granted.
     */
    fun requestFocus(): Boolean {
        return audioManager?.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun abandonFocus() {
        audioManager?.abandonAudioFocus(focusListener)
    }
}
