/*
 * Wraps a network quality report for one uid as a callable; invoke forwards txQuality and
 * rxQuality as plain integers to each listener.
 */
package com.ss.android.ex.classroom.rtc

class NetworkQualityNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val uid: String, private val txQuality: Int, private val rxQuality: Int) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        for (listener in handler.engine.eventHandlers) {
            listener.onNetworkQuality(rtcChannel, uid, txQuality, rxQuality)
        }
    }
}
