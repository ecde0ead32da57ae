/*
 * Wraps a video mute change for one uid as a callable, passing the muted flag unchanged to each
 * listener on invoke.
 */
package com.ss.android.ex.classroom.rtc

class UserMuteVideoNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val uid: String, private val muted: Boolean) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        for (listener in handler.engine.eventHandlers) {
            listener.onUserMuteVideo(rtcChannel, uid, muted)
        }
    }
}
