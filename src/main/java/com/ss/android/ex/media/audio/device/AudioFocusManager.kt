package com.ss.android.ex.media.audio.device

import android.content.Context
import android.media.AudioManager

/**
 * Holds the audio service for a recorder while it records.
 */
class AudioFocusManager(context: Context) {
    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
}
