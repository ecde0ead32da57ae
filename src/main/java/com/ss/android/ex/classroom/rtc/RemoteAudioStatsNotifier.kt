/*
 * Wraps remote audio statistics as a callable that hands the captured RemoteAudioStats to each
 * engine listener.
 */
package com.ss.android.ex.classroom.rtc

import com.ss.video.rtc.oner.stats.RemoteAudioStats

class RemoteAudioStatsNotifier(private val handler: RtcRoomEventHandler, private val rtcChannel: String, private val stats: RemoteAudioStats) : () -> Unit {

    override fun invoke() {
        notifyListeners()
    }

    private fun notifyListeners() {
        // An empty listener collection makes invoke do nothing.
        for (listener in handler.engine.eventHandlers) {
            listener.onRemoteAudioStats(rtcChannel, stats)
        }
    }
}
