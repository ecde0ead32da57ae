/*
 * One server-time measurement: clockOffset converts elapsedRealtime to server time, and the sum of
 * accuracy and roundTripTime ranks measurements.
 */
package com.dallaren.android.time

import java.io.Serializable

data class NetTimeResult(
        val bootTime: Long,
        /**
         * 补偿值，当前服务器时间为 SystemClock.elapsedRealtime() + clockOffset
         */
        val clockOffset:Long,
        val roundTripTime: Long,
        val accuracy: Long,
) : Serializable, Comparable<NetTimeResult> {

    companion object{
        private const val serialVersionUID= 1L
    }

    /**
     * A smaller sum of accuracy and roundTripTime sorts first. For example, (10, 40) against (20,
     * 20) compares 50 with 40 and returns 1.
     */
    override fun compareTo(other: NetTimeResult): Int {
        val a = this.accuracy + this.roundTripTime
        val b = other.accuracy + other.roundTripTime
        return if (a < b) -1 else if (a == b) 0 else 1
    }

    /**
     * Gives the difference of those same sums, so the sign agrees with compareTo.
     */
    operator fun minus(other: NetTimeResult): Long {
        return this.accuracy + this.roundTripTime - (other.accuracy + other.roundTripTime)
    }
}
