/*
 * Singleton with warm-up, start and end calls for named points, plus per-name start and end time
 * maps.
 */
package com.ss.android.ex.monitor

object MonitorPoints {

    private val pointStartTimes = mutableMapOf<String, Long>()
    private val pointEndTimes = mutableMapOf<String, Long>()

    fun warmUp() {
    }

    fun startPoint(pointName: String) {
    }

    fun endPoint(pointName: String) {
    }
}
