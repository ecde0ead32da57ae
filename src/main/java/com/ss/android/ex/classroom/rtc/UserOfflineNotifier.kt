/*
 * Wraps a remote user offline event as a callable; the integer reason goes unchecked, with channel
 * and uid, to each listener.
 */
package com.ss.android.ex.classroom.rtc

class UserOfflineNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val uid: String, private val reason: Int) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        for (listener in handler.engine.eventHandlers) {
            listener.onUserOffline(rtcChannel, uid, reason)
        }
    }
}
