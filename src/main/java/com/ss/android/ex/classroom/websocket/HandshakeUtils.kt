/*
 * Reads the OkHttp handshake response to build a more specific error and to choose the next retry
 * delay. Both public methods parse the "Handshake-Status" header as an integer and match it
 * against the codes in ServerStatusCode. A missing response, or a status that is missing, not
 * numeric or not in ServerStatusCode, leaves the input error or delay unchanged.
 */
package com.ss.android.ex.classroom.websocket

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import okhttp3.Response
import java.util.regex.Pattern

object HandshakeUtils {
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * The method returns e itself when there is no response or no known status. Otherwise it
     * returns a FrontierException whose message holds the status code and message, and e is passed
     * to it as well.
     */
    fun wrapHandshakeError(e: Throwable, response: Response?): Throwable {
        if (PatchProxy.isSupport(arrayOf(e, response), null, changeQuickRedirect, true, 25076, arrayOf<Class<*>>(Throwable::class.java, Response::class.java), Throwable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(e, response), null, changeQuickRedirect, true, 25076, arrayOf<Class<*>>(Throwable::class.java, Response::class.java), Throwable::class.java) as Throwable
        }
        if (response == null) {
            return e
        }
        val statusCode = findHandshakeStatus(response) ?: return e
        return FrontierException("code=${statusCode.code},message=${statusCode.message}", e)
    }

    private fun findHandshakeStatus(response: Response): ServerStatusCode? {
        if (PatchProxy.isSupport(arrayOf(response), null, changeQuickRedirect, true, 25077, arrayOf<Class<*>>(Response::class.java), ServerStatusCode::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(response), null, changeQuickRedirect, true, 25077, arrayOf<Class<*>>(Response::class.java), ServerStatusCode::class.java) as ServerStatusCode?
        }
        // A header that is not an integer, such as "abc", gives null through toIntOrNull. An
        // integer that matches no entry in ServerStatusCode also gives null.
        return response.header("Handshake-Status")?.toIntOrNull()?.let { statusCode ->
            ServerStatusCode.values().find { it.code == statusCode }
        }
    }

    /**
     * The method returns the caller's retryDelay unchanged when there is no response, no known
     * status, or the status is OK.
     */
    fun nextRetryDelay(response: Response?, retryDelay: Long): Long {
        if (PatchProxy.isSupport(arrayOf(response, retryDelay), null, changeQuickRedirect, true, 25078, arrayOf<Class<*>>(Response::class.java, java.lang.Long.TYPE), java.lang.Long.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(response, retryDelay), null, changeQuickRedirect, true, 25078, arrayOf<Class<*>>(Response::class.java, java.lang.Long.TYPE), java.lang.Long.TYPE) as Long
        }
        if (response == null) {
            return retryDelay
        }
        val serverStatusCode = findHandshakeStatus(response) ?: return retryDelay
        return when (serverStatusCode) {
            ServerStatusCode.OK -> retryDelay
            else -> {
                // The server may override the retry interval (in seconds) via the Handshake-Options header
                if (serverStatusCode.defaultRetryInterval > 0) {
                    // A missing Handshake-Options header becomes an empty string, so the pattern
                    // finds nothing and the default is used.
                    val options = response.header("Handshake-Options") ?: ""
                    // For example, "reconnect-interval = 5" matches and captures "5", and the
                    // method returns 5 * 1000 = 5000.
                    val pattern = Pattern.compile("reconnect-interval\\s*=\\s*(\\d+)")
                    val matcher = pattern.matcher(options)
                    if (matcher.find()) {
                        // A digit run too long for a Long makes toLongOrNull return null, so the
                        // default is used instead.
                        val time = matcher.group(1).toLongOrNull()
                        if (time != null) {
                            return time * 1000
                        }
                    }
                }
                // This value is reached when the status has no positive default, or when the
                // header gives no usable interval. It is returned as stored, without scaling.
                serverStatusCode.defaultRetryInterval
            }
        }
    }
}
