/*
 * Wraps RtcStats as a callable that forwards them to each listener through onRtcStats, unlike
 * LocalStatsNotifier, which uses onLastmileStats.
 */
package com.ss.android.ex.classroom.rtc

import com.ss.video.rtc.oner.stats.RtcStats

class RtcStatsNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val stats: RtcStats) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        for (listener in handler.engine.eventHandlers) {
            listener.onRtcStats(rtcChannel, stats)
        }
    }
}
