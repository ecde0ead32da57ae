/*
 * Fetches time from one SNTP server through SntpClient. It wraps the client's clock offset and
 * round-trip time in a NetTimeResult stamped with the elapsed realtime at which the request
 * returned. Every outcome is passed to reportRequestResult with the time spent and also logged:
 * success, a failure signalled by the client, or a thrown exception. Any failure returns null,
 * which lets CompositeProvider move on to the next provider.
 */
package com.dallaren.android.time.provider

import android.os.SystemClock
import android.util.Log

import com.dallaren.android.time.NetTimeResult
import com.dallaren.android.time.TimeProvider
import com.dallaren.android.time.network.sntp.client.SntpClient
import com.dallaren.android.time.internal.logDebug
import com.dallaren.android.time.internal.logError
import com.dallaren.android.time.internal.reportRequestResult

import java.net.InetAddress

class SntpTimeProvider(
    private val server: String,
    private val timeout: Int,
    private val port: Int
) : TimeProvider {

    override fun fetchTime(): NetTimeResult? {
        val requestStartTime = SystemClock.elapsedRealtime()
        val client = SntpClient()
        try {
            // Host resolution happens here, so a DNS failure lands in the catch block rather than
            // in the client's failure branch.
            // The system property exkid.ntp.address (host:port, a local server) stands in for every NTP host.
            val local = System.getProperty("exkid.ntp.address")?.takeIf { it.isNotBlank() }
            val success = client.requestTime(InetAddress.getByName(local?.substringBeforeLast(':') ?: server),
                local?.substringAfterLast(':')?.toInt() ?: port, timeout)
            val clockOffset = client.clockOffset
            val roundTripTime = client.mRoundTripTime
            // Read after requestTime returns, so requestTime covers both the host lookup and the
            // exchange.
            val bootTime = SystemClock.elapsedRealtime()
            val requestTime = bootTime - requestStartTime
            if (success) {
                val netTimeResult = NetTimeResult(
                    bootTime = bootTime,
                    clockOffset = clockOffset,
                    roundTripTime = roundTripTime,
                    accuracy = 1L
                )
                logDebug(
                    "SntpTimeProvider requestNetTime($server) success",
                    "netTimeResult= $netTimeResult"
                )
                reportRequestResult(
                    type = "ntp",
                    server = server,
                    elapsedTime = requestTime,
                    netTimeResult = netTimeResult
                )
                return netTimeResult
            } else {
                // When the client recorded no exception, the reason is null and is left out of the
                // report.
                reportRequestResult(
                    type = "ntp",
                    server = server,
                    elapsedTime = requestTime,
                    netTimeResult = null,
                    reason = client.exception?.toString()
                )
                logError(
                    "SntpTimeProvider requestNetTime($server) failed",
                    "exception = ${Log.getStackTraceString(client.exception)}"
                )
            }
        } catch (e: Exception) {
            // Counted from before the host lookup, so lookup failures report how long they took.
            val costTime = SystemClock.elapsedRealtime() - requestStartTime
            reportRequestResult(
                type = "ntp",
                server = server,
                elapsedTime = costTime,
                netTimeResult = null,
                reason = e.toString()
            )
            logError("SntpTimeProvider requestNetTime($server) with exception", Log.getStackTraceString(e))
        }
        return null
    }
}
