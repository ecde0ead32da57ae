/*
 * Wraps a Dns resolver so each lookup is reported to a WebSocketEventReporter. Every report is
 * tagged with the RetryWebSocket's connectionId and the same System.nanoTime start value.
 */
package com.ss.android.ex.classroom.websocket.events

import com.ss.android.ex.classroom.websocket.RetryWebSocket
import okhttp3.Dns
import java.net.InetAddress

class TimedDns(
    private val fcWebSocket: RetryWebSocket,
    private val dns: Dns,
    private val callback: WebSocketEventReporter
) : Dns {

    override fun lookup(hostname: String): List<InetAddress> {
        val start = System.nanoTime()
        // Reported before resolving, so the result or exception can be timed against this start.
        callback.onDnsLookup(fcWebSocket.connectionId, hostname, start)
        try {
            val r = dns.lookup(hostname)

            callback.onDnsResult(fcWebSocket.connectionId, hostname, start, r)

            return r

        } catch (e: Exception) {
            // Report the failed lookup as an empty result first, then the exception itself
            callback.onDnsResult(fcWebSocket.connectionId, hostname, start, null)
            callback.onDnsException(fcWebSocket.connectionId, hostname, start, e)

            // Rethrown unchanged so the caller still sees the failure after it is reported.
            throw e
        }
    }
}
