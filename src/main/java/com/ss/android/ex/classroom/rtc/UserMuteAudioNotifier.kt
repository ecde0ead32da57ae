/*
 * Wraps an audio mute change for one uid as a callable whose invoke passes the muted flag
 * unchanged to every listener.
 */
package com.ss.android.ex.classroom.rtc

class UserMuteAudioNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val uid: String, private val muted: Boolean) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        for (listener in handler.engine.eventHandlers) {
            listener.onUserMuteAudio(rtcChannel, uid, muted)
        }
    }
}
