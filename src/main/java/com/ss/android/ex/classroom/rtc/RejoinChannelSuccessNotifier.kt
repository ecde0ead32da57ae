/*
 * Wraps a channel rejoin success as a callable, separate from the join notifier, forwarding
 * channel, uid and elapsed to each listener.
 */
package com.ss.android.ex.classroom.rtc

class RejoinChannelSuccessNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val uid: String, private val elapsed: Int) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        for (listener in handler.engine.eventHandlers) {
            listener.onRejoinChannelSuccess(rtcChannel, uid, elapsed)
        }
    }
}
