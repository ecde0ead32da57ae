/*
 * Wraps RtcStats as a callable that delivers them to listeners through onLastmileStats rather than
 * onRtcStats.
 */
package com.ss.android.ex.classroom.rtc

import com.ss.video.rtc.oner.stats.RtcStats

class LocalStatsNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val stats: RtcStats) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        for (listener in handler.engine.eventHandlers) {
            // The same stats reference goes to every listener.
            listener.onLastmileStats(rtcChannel, stats)
        }
    }
}
