package com.ss.android.ex.majorextend.sub

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager

/**
 * The music stream's volume for the song player, and its changes: while registered, a
 * VolumeBroadcastReceiver passes each change of the music volume to [listener].
 */
class VolumeController(private val context: Context) {

    interface OnVolumeChangedListener {
        fun onVolumeChanged(curVolume: Int, maxVolume: Int)
    }

    var volumeListener: OnVolumeChangedListener? = null

    /** The name VolumeBroadcastReceiver reads the listener under. */
    val listener: OnVolumeChangedListener?
        get() = volumeListener

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var receiver: VolumeBroadcastReceiver? = null

    fun getVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun getMaxVolume(): Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun registerReceiver() {
        if (receiver != null) return
        val r = VolumeBroadcastReceiver(this)
        context.registerReceiver(r, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))
        receiver = r
    }

    fun unRegisterReceiver() {
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
    }
}
