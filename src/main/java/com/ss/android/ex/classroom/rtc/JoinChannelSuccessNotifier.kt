/*
 * Wraps a successful channel join as a callable; invoking it again repeats the same notification,
 * since nothing records that it already ran.
 */
package com.ss.android.ex.classroom.rtc

class JoinChannelSuccessNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val uid: String, private val elapsed: Int) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        for (listener in handler.engine.eventHandlers) {
            listener.onJoinChannelSuccess(rtcChannel, uid, elapsed)
        }
    }
}
