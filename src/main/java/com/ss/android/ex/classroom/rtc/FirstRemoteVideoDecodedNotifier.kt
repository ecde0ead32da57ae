/*
 * Wraps a first decoded remote video event as a callable; invoke passes channel, uid and elapsed
 * unchanged to every engine listener, in collection order.
 */
package com.ss.android.ex.classroom.rtc

class FirstRemoteVideoDecodedNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val uid: String, private val elapsed: Int) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        for (listener in handler.engine.eventHandlers) {
            listener.onFirstRemoteVideoDecoded(rtcChannel, uid, elapsed)
        }
    }
}
