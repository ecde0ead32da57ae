/*
 * When invoked, hands the captured LocalAudioStats object to onLocalAudioStats of each listener
 * held by the handler's manager, in list order.
 */
package com.ss.android.ex.classroom.rtc

import com.ss.video.rtc.oner.stats.LocalAudioStats

internal class NotifyLocalAudioStats(
    private val handler: RtcEventManager.EngineHandler,
    private val stats: LocalAudioStats
) : () -> Unit {
    override fun invoke() {
        for (listener in handler.manager.listeners) {
            listener.onLocalAudioStats(stats)
        }
    }
}
