/*
 * Wraps a first remote audio frame event as a callable that replays its captured values to
 * listeners.
 */
package com.ss.android.ex.classroom.rtc

class FirstRemoteAudioFrameNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val uid: String, private val elapsed: Int) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        // Listeners are read from the engine when invoked, not when the object is built.
        for (listener in handler.engine.eventHandlers) {
            listener.onFirstRemoteAudioFrame(rtcChannel, uid, elapsed)
        }
    }
}
