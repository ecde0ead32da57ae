/*
 * Controls the voice-call stream volume through the AudioManager, which is fetched once from the
 * app context when the object is first accessed. init and set pass flag 0 and show no UI, while
 * the raise and lower methods show the system volume panel.
 */
package com.ss.android.ex.tkclassroom.presenter

import android.content.Context
import android.media.AudioManager
import com.ss.android.ex.apputil.AppContext

object VolumeController {

    private val audioManager =
        AppContext.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun init() {
        // Integer division rounds down, so a maximum of 5 gives 2.
        audioManager.setStreamVolume(
            AudioManager.STREAM_VOICE_CALL,
            audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) / 2,
            0
        )
    }

    fun set(volume: Int) {
        audioManager.setStreamVolume(
            AudioManager.STREAM_VOICE_CALL,
            volume,
            0
        )
    }

    fun increaseVolume() {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_VOICE_CALL,
            AudioManager.ADJUST_RAISE,
            AudioManager.FLAG_SHOW_UI
        )
    }

    fun decreaseVolume() {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_VOICE_CALL,
            AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_SHOW_UI
        )
    }
}
