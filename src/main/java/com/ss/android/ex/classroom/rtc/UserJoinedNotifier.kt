/*
 * Wraps a remote user join as a callable; each invoke forwards channel, uid and elapsed to every
 * listener once.
 */
package com.ss.android.ex.classroom.rtc

class UserJoinedNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val uid: String, private val elapsed: Int) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        for (listener in handler.engine.eventHandlers) {
            listener.onUserJoined(rtcChannel, uid, elapsed)
        }
    }
}
