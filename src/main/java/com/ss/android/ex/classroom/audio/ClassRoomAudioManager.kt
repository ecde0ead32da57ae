/*
 * Manages device volume for a classroom session. It shows a toast when media volume is zero,
 * scales the music stream to the voice-call stream, and requests or abandons voice-call audio
 * focus. While the lifecycle owner is started, a receiver listens for volume-change broadcasts and
 * re-runs the mute check for the music stream; the receiver is registered on start and
 * unregistered on stop. setDefaultCallVolume, increaseCallVolume and decreaseCallVolume each end
 * with syncMusicVolumeToCall, but setCallVolume alone does not.
 */
package com.ss.android.ex.classroom.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.classroom.util.observeLifecycle
import com.ss.android.ex.log.ExLog
import kotlin.math.max

class ClassRoomAudioManager(
    private val context: Context,
    lifecycleOwner: LifecycleOwner
) : AudioManager.OnAudioFocusChangeListener {
    private val TAG = "ClassRoomAudioManager"

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val volumeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                // Reacts when either the stream type or its alias is the music stream; the -1
                // defaults mean a missing extra never matches.
                val streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1)
                val streamTypeAlias =
                    intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE_ALIAS", -1)
                if (streamType == AudioManager.STREAM_MUSIC || streamTypeAlias == AudioManager.STREAM_MUSIC) {
                    showMuteWarningIfSilent()
                }
            }
        }
    }

    init {
        val onStart: () -> Unit = {
            syncMusicVolumeToCall()
            showMuteWarningIfSilent()
            val intentFilter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
            context.registerReceiver(volumeReceiver, intentFilter)
        }
        lifecycleOwner.observeLifecycle(
            onStart = onStart,
            onStop = { context.unregisterReceiver(volumeReceiver) }
        )
        // If the owner is already at STARTED or beyond, onStart runs right away, doing the sync,
        // the mute check and the receiver registration during construction.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onStart()
        }
    }

    fun showMuteWarningIfSilent() {
        val musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        if (musicVolume == 0) {
            ToastUtils.showToastInContext(context, "媒体音量已关闭，您将听不到视频和课件的声音！")
        }
    }

    fun requestAudioFocus(): Boolean {
        // Asks for AUDIOFOCUS_GAIN on the voice-call stream with this object as listener, and
        // yields true only when the request is granted.
        val result = audioManager.requestAudioFocus(
            this, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN
        ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        ExLog.d(TAG, "requestAudioFocus: $result")
        return result
    }

    fun abandonAudioFocus(): Boolean {
        val result = audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        ExLog.d(TAG, "abandonAudioFocus: $result")
        return result
    }

    /**
     * Focus changes are only logged; nothing here reacts to losing focus.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        ExLog.d(TAG, "onAudioFocusChange: $focusChange")
    }

    fun setDefaultCallVolume() {
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
        val isHeadSetOn = audioManager.isWiredHeadsetOn
        ExLog.d(TAG, "setDefaultCallVolume: $volume, $maxVolume, isHeadSetOn: $isHeadSetOn")

        // With a wired headset, the current level is kept but raised to at least half of max;
        // otherwise it is set to 80% of max. Example with max 10: a headset at 3 becomes 5 and at
        // 7 stays 7, while without a headset the level becomes 8.
        val level = if (isHeadSetOn) max(volume, maxVolume / 2) else (maxVolume * 0.8).toInt()
        setCallVolume(level)
        syncMusicVolumeToCall()
    }

    fun setCallVolume(audioPcts: Int) {
        // audioPcts goes straight to setStreamVolume as the voice-call index, and flags 0 requests
        // no volume UI.
        audioManager.setStreamVolume(
            AudioManager.STREAM_VOICE_CALL, audioPcts, 0
        )
    }

    fun increaseCallVolume() {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI
        )
        syncMusicVolumeToCall()
    }

    fun decreaseCallVolume() {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI
        )
        syncMusicVolumeToCall()
    }

    fun syncMusicVolumeToCall() {
        // Maps the call level proportionally onto the music range, with a floor of 1 so this sync
        // never mutes music. Example: call 5 of 10 with music max 15 gives 7.5, truncated to 7,
        // and call 0 gives 1.
        val volume = max(
            1,
            (
                audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL).toFloat()
                        / audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
                        * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            ).toInt()
        )
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC, volume, 0
        )
    }

    /**
     * 判断媒体音量或通话音量是否低于最大值的 0.4
     */
    fun isVolumeLow(): Boolean {
        val currentMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxMusicVolume =
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        val currentCallVolume =
            audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL).toFloat()
        val maxCallVolume =
            audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL).toFloat()
        // The float division keeps fractions: music 5 of 15 gives 0.33, which is below 0.4, so the
        // result is true even if the call volume is high.
        return currentMusicVolume / maxMusicVolume < 0.4f || currentCallVolume / maxCallVolume < 0.4f
    }
}
