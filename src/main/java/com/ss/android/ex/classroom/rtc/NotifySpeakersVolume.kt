/*
 * Turns each speaker's volume into a fraction of 255 and sends it, with the uid, to every
 * listener, one speaker at a time.
 */
package com.ss.android.ex.classroom.rtc

import com.ss.video.rtc.oner.audio.AudioVolumeInfo

internal class NotifySpeakersVolume(
    private val handler: RtcEventManager.EngineHandler,
    private val speakers: Array<out AudioVolumeInfo>
) : () -> Unit {

    override fun invoke() {
        for (info in speakers) {
            // A null uid is sent as an empty string.
            val uid = info.uid ?: ""
            // Float division, so volume 51 gives 0.2 and 255 gives 1.0.
            val volumef = info.volume.toFloat() / 255
            for (listener in handler.manager.listeners) {
                listener.onAudioVolumeIndication(uid, volumef)
            }
        }
    }
}
