/*
 * Gets a timestamp from a public HTTPS endpoint and turns it into an offset between server time
 * and elapsed realtime. The body is parsed as JSON and the value at data.t is used. A missing,
 * zero or negative value is reported and returns null, and so does any exception.
 */
package com.dallaren.android.time.provider

import android.os.SystemClock
import android.util.Log

import okio.ByteString.Companion.readByteString
import okio.ByteString.Companion.toByteString

import com.dallaren.android.time.NetTimeResult
import com.dallaren.android.time.TimeProvider
import com.dallaren.android.time.internal.logDebug
import com.dallaren.android.time.internal.logError
import com.dallaren.android.time.internal.reportRequestResult

import java.net.URL

import javax.net.ssl.HttpsURLConnection

import org.json.JSONObject

class TaoBaoTimeProvider : TimeProvider {
    override fun fetchTime(): NetTimeResult? {
        val requestStartTime = SystemClock.elapsedRealtime()
        try {
            val connection = URL("https://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp")
                .openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            // Both the connect and the read give up after one second, and a timeout ends in the
            // catch block.
            connection.connectTimeout = 1000
            connection.readTimeout = 1000
            connection.doInput = true
            connection.doOutput = false

            // 打开http链接
            connection.connect()
            // Timing starts after connect(), so the round trip covers only the request and the
            // body read, not connection setup.
            val beginReceive = SystemClock.elapsedRealtime()
            val byteString = try {
                // A known Content-Length bounds the read; otherwise the read runs to the end of
                // the stream. disconnect runs even if reading throws.
                connection.inputStream.use { input ->
                    if (connection.contentLength >= 0) input.readByteString(connection.contentLength)
                    else input.readBytes().toByteString()
                }
            } finally {
                connection.disconnect()
            }
            val endReceive = SystemClock.elapsedRealtime()
            val roundTripTime = endReceive - beginReceive
            val jsonObject = JSONObject( byteString.utf8())
            val data = jsonObject.optJSONObject("data")
            // A missing data object or a missing t both fall back to 0.
            val time = data?.optLong("t", 0L) ?: 0L
            val elapsedTime = SystemClock.elapsedRealtime() - requestStartTime
            if (time <= 0) {
                reportRequestResult(
                    "taobao", "", elapsedTime, null, "time <= 0"
                )
            } else {
                // Assumes the server stamped t halfway through the round trip. For example, t
                // 1000000 with round trip 200 and endReceive 50000 gives an offset of 950100, so
                // endReceive plus the offset is 1000100.
                val epochTime = time + roundTripTime / 2 - endReceive
                val netTimeResult = NetTimeResult(
                    bootTime = endReceive,
                    clockOffset = epochTime,
                    roundTripTime = roundTripTime,
                    accuracy = 1000L,
                )
                reportRequestResult("taobao", "", elapsedTime, netTimeResult)
                logDebug("TaoBaoTimestampProvider requestNetTime success",  "netTimeResult = $netTimeResult")
                return netTimeResult
            }
        } catch (e: Exception) {
            reportRequestResult(
                "taobao", "", SystemClock.elapsedRealtime() - requestStartTime, null, e.toString()
            )
            logError("TaoBaoTimestampProvider requestNetTime with exception", Log.getStackTraceString(e))
        }
        return null
    }
}
