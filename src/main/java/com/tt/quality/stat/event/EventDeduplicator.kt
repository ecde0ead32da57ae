/*
 * Filters repeats by event type name. Each type keeps only its last event string and time, and a
 * call counts as a duplicate when the same string comes back within the window.
 */
package com.tt.quality.stat.event

import java.util.concurrent.ConcurrentHashMap

object EventDeduplicator {

    // To avoid the same events being reported too frequently
    private val lastEvents = ConcurrentHashMap<String, Pair<String, Long>>()

    /**
     * A positive window always records the current call, so the window slides. With 1000 ms, the
     * same string at 0, 500 and 1400 ms is filtered at 500 and 1400. A window of zero or less
     * records nothing.
     */
    fun isDuplicate(eventTypeName: String, eventString: String, durationInMs: Int): Boolean {
        if (durationInMs <= 0) {
            return false
        }

        var need2Filtered = false
        val currentTimeInMs = System.currentTimeMillis()

        if (lastEvents.containsKey(eventTypeName)) {
            lastEvents[eventTypeName]?.let { itPair ->
                val isSame =  itPair.first == eventString
                val isInDuration = (currentTimeInMs - itPair.second) < durationInMs

                lastEvents[eventTypeName] = Pair(eventString, currentTimeInMs)

                if (isSame && isInDuration) {
                    need2Filtered = true
                }
                return need2Filtered
            }
        }
        lastEvents[eventTypeName] = Pair(eventString, currentTimeInMs)
        return need2Filtered
    }

    fun clearEvent(eventTypeName: String) {
        if (lastEvents.containsKey(eventTypeName)) {
            lastEvents.remove(eventTypeName)
        }
    }
}
