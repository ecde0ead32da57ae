/*
 * Wraps a first remote video frame event, including its width and height, as a callable that
 * forwards the captured values.
 */
package com.ss.android.ex.classroom.rtc

class FirstRemoteVideoFrameNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val uid: String, private val width: Int, private val height: Int, private val elapsed: Int) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        // Each listener gets the same five values, unchanged.
        for (listener in handler.engine.eventHandlers) {
            listener.onFirstRemoteVideoFrame(rtcChannel, uid, width, height, elapsed)
        }
    }
}
