/*
 * Wraps remote video statistics as a callable; invoke forwards the captured RemoteVideoStats
 * object to each engine listener.
 */
package com.ss.android.ex.classroom.rtc

import com.ss.video.rtc.oner.stats.RemoteVideoStats

class RemoteVideoStatsNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val stats: RemoteVideoStats) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        // With no listeners, nothing happens.
        for (listener in handler.engine.eventHandlers) {
            listener.onRemoteVideoStats(rtcChannel, stats)
        }
    }
}
