/*
 * Runs one blocking SNTP exchange over UDP. It sends a client packet stamped with the wall clock
 * and waits up to timeout ms for the reply in the same buffer. It then turns the three server
 * timestamps and the boot-clock span into clockOffset and mRoundTripTime. A failure sets only
 * exception, so the earlier offset and round trip stay as they were.
 */
package com.dallaren.android.time.network.sntp.client

import android.os.SystemClock
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * One SNTP (RFC 4330) exchange with a time server. After a successful requestTime, clockOffset is
 * what NetTimeResult means by it: server time = SystemClock.elapsedRealtime() + clockOffset (ms),
 * and mRoundTripTime the exchange's network delay (ms);
 * after a failure, exception holds the cause.
 */
class SntpClient {
    var clockOffset: Long = 0
        private set
    var mRoundTripTime: Long = 0
        private set
    var exception: Exception? = null
        private set

    fun requestTime(address: InetAddress, port: Int, timeout: Int): Boolean {
        try {
            // use closes the socket on return and on any exception, including the
            // SocketTimeoutException that receive throws after timeout ms without a reply.
            DatagramSocket().use { socket ->
                socket.soTimeout = timeout
                val buffer = ByteArray(NTP_PACKET_SIZE)
                // Leap indicator 0, version 3, mode 3 (client).
                buffer[0] = (NTP_MODE_CLIENT or (NTP_VERSION shl 3)).toByte()
                val requestTime = System.currentTimeMillis()
                val requestTicks = SystemClock.elapsedRealtime()
                writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime)
                socket.send(DatagramPacket(buffer, buffer.size, address, port))

                val response = DatagramPacket(buffer, buffer.size)
                socket.receive(response)
                val responseTicks = SystemClock.elapsedRealtime()
                val responseTime = requestTime + (responseTicks - requestTicks)

                // Originate is the transmit stamp the server echoes back. Example: requestTime
                // 5000 and a 100 ms wait give responseTime 5100; with receive 5550 and transmit
                // 5560, (550 + 460) / 2 = 505, so server time is 5605, and with responseTicks 1100
                // the offset is 4505.
                val originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET)
                val receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET)
                val transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET)
                // The local wait less the server's hold time, so 100 ms less (5560 - 5550) gives
                // 90.
                mRoundTripTime = (responseTicks - requestTicks) - (transmitTime - receiveTime)
                // the server's time at the response, less the boot clock then
                clockOffset = responseTime + ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2 -
                    responseTicks
                exception = null
                return true
            }
        } catch (e: Exception) {
            exception = e
            return false
        }
    }

    private fun read32(buffer: ByteArray, offset: Int): Long {
        var value = 0L
        for (i in 0 until 4) {
            // The bytes are read big-endian and unsigned; masking with 0xff keeps a negative byte
            // from sign-extending, so hex 80 00 00 01 gives 2147483649.
            value = (value shl 8) or (buffer[offset + i].toLong() and 0xff)
        }
        return value
    }

    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        val seconds = read32(buffer, offset)
        val fraction = read32(buffer, offset + 4)
        // The fraction counts 1/2^32 of a second, so 0x80000000 adds 500 ms, and the seconds move
        // from the 1900 epoch to the 1970 one.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L
    }

    private fun writeTimeStamp(buffer: ByteArray, offset: Int, time: Long) {
        val seconds = time / 1000 + OFFSET_1900_TO_1970
        // This is the inverse of readTimeStamp, so 250 ms becomes 0x40000000; each shr followed by
        // toByte keeps one byte, highest byte first.
        val fraction = (time % 1000) * 0x100000000L / 1000
        for (i in 0 until 4) {
            buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
            buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
        }
    }

    companion object {
        private const val ORIGINATE_TIME_OFFSET = 24
        private const val RECEIVE_TIME_OFFSET = 32
        private const val TRANSMIT_TIME_OFFSET = 40
        private const val NTP_PACKET_SIZE = 48
        private const val NTP_MODE_CLIENT = 3
        private const val NTP_VERSION = 3
        private const val OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L
    }
}
