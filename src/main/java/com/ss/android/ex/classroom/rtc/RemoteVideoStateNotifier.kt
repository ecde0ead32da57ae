/*
 * Wraps a remote video state change as a callable that forwards raw integer codes.
 */
package com.ss.android.ex.classroom.rtc

class RemoteVideoStateNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val uid: String, private val state: Int, private val reason: Int, private val elapsed: Int) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        for (listener in handler.engine.eventHandlers) {
            // state, reason and elapsed are all Int, so swapping them would still compile.
            listener.onRemoteVideoStateChanged(rtcChannel, uid, state, reason, elapsed)
        }
    }
}
