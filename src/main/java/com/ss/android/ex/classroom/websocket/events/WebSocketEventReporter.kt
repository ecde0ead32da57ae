/*
 * Forwards connection callbacks to an optional, swappable delegate listener and turns the
 * lifecycle of a RetryWebSocket into named events with string parameters. Each report method
 * builds a fresh map keyed by the companion's constants and hands it to onEvent, so every event
 * reaches the delegate through that one method, exception reports included. When the delegate
 * throws in onStatusChanged or onMessage, the failure is reported as an exception event and then
 * either swallowed or, when isDebug is true, rethrown to the caller. A null delegate turns every
 * callback and event into a no-op.
 */
package com.ss.android.ex.classroom.websocket.events

import com.ss.android.ex.classroom.keyvalue.SignalMessage
import com.ss.android.ex.classroom.websocket.ConnectStatus
import com.ss.android.ex.classroom.websocket.ConnectionListener
import com.ss.android.ex.classroom.websocket.FrontierConfig
import com.ss.android.ex.classroom.websocket.RetryWebSocket
import com.ss.android.ex.classroom.websocket.toNonDetailString
import okhttp3.Response
import org.json.JSONObject
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * WebSocket事件上报
 */
class WebSocketEventReporter(@Volatile var delegate: ConnectionListener?, private val isDebug: Boolean) : ConnectionListener {

    /**
     * The volatile delegate may be replaced or cleared from another thread, so the safe call reads
     * it once and skips the call when it is null.
     */
    override fun onStatusChanged(status: ConnectStatus) {
        // Only Exception subclasses are caught here and in the other callbacks; an Error thrown by
        // the delegate propagates in debug and release alike.
        try {
            delegate?.onStatusChanged(status)
        } catch (t: Exception) {
            // The failure is recorded as an event tagged with this callback's name before any
            // rethrow, so debug builds both record it and throw it; in release the caller sees no
            // exception.
            onException("onConnectStatusChange", t)
            if (isDebug) throw t
        }
    }

    override fun onMessage(message: SignalMessage) {
        try {
            delegate?.onMessage(message)
        } catch (t: Exception) {
            // Same pattern as the status callback: a delegate that throws while handling a message
            // produces an exception event under "onReceiveMessage", and the message is not
            // delivered again.
            onException("onReceiveMessage", t)
            if (isDebug) throw t
        }
    }

    /**
     * No onException call here, because onException itself calls onEvent and a throwing delegate
     * would recurse without end. In release builds the failure is silently dropped.
     */
    override fun onEvent(eventName: String, params: Map<String, String>) {
        try {
            delegate?.onEvent(eventName, params)
        } catch (t: Exception) {
            if (isDebug) throw t
        }
    }

    /**
     * The retry count is read from the socket when this is called, so the event carries the
     * socket's count at the moment the timeout is reported.
     */
    fun onConnectTimeout(fcWebSocket: RetryWebSocket) {
        val params = mutableMapOf<String, String>()
        params[KEY_CONNECTION_ID] = fcWebSocket.connectionId
        params[KEY_RETRY_TIMES] = fcWebSocket.mRetryTimes.toString()
        onEvent(EVENT_CONNECT_TIMEOUT, params)
    }

    fun onCallDisconnect(connectionId: String) {
        val params = mutableMapOf<String, String>()
        params[KEY_CONNECTION_ID] = connectionId
        onEvent(EVENT_CALL_DISCONNECT, params)
    }

    /**
     * Exception events travel through onEvent like any other event, so if the delegate's onEvent
     * throws while handling one, release builds drop it instead of producing a further exception
     * event.
     */
    fun onException(where: String, exception: Exception) {
        val params = mutableMapOf<String, String>()
        params[KEY_WHERE] = where
        params[KEY_EXCEPTION] = exception.toNonDetailString()
        onEvent(EVENT_ON_EXCEPTION, params)
    }

    fun onConnecting(connectionId: String, retryTimes: Int) {
        val params = mutableMapOf<String, String>()
        params[KEY_CONNECTION_ID] = connectionId
        params[KEY_RETRY_TIMES] = retryTimes.toString()
        onEvent(EVENT_ON_CONNECTING, params)
    }

    /**
     * A null hostname is recorded as the literal "[NULL]" so the key is always present. The raw
     * start time is included so this event can be matched with the later result or exception event
     * that receives the same value.
     */
    fun onDnsLookup(connectionId: String, hostname: String?, startNanoTime: Long) {
        val params = mutableMapOf<String, String>()
        params[KEY_CONNECTION_ID] = connectionId
        params[KEY_HOSTNAME] = hostname ?: "[NULL]"
        params[KEY_START_NANO_TIME] = startNanoTime.toString()
        onEvent(EVENT_DNS_LOOKUP, params)
    }

    fun onDnsResult(connectionId: String, hostname: String?, startNanoTime: Long, inetAddressList: List<InetAddress>?) {
        // Elapsed time is measured against System.nanoTime, so startNanoTime must come from that
        // same clock. toMillis truncates: a difference of 250_400_000 ns reports 250.
        val elapsedMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanoTime)
        // A null list is treated as empty and yields an empty string instead of failing.
        val ipAddresses = inetAddressList.orEmpty().joinToString(", ") { it.hostAddress }

        val params = mutableMapOf<String, String>()
        params[KEY_CONNECTION_ID] = connectionId
        // Success means at least one address came back; a null list and an empty list both give
        // "false".
        params[KEY_SUCCESS] = (inetAddressList != null && inetAddressList.isNotEmpty()).toString()
        params[KEY_HOSTNAME] = hostname ?: "[NULL]"
        params[KEY_START_NANO_TIME] = startNanoTime.toString()
        params[KEY_ELAPSED_MS] = elapsedMs.toString()
        params[KEY_IP_ADDRESSES] = ipAddresses
        onEvent(EVENT_DNS_RESULT, params)
    }

    fun onDnsException(connectionId: String, hostname: String?, startNanoTime: Long, e: Exception) {
        // Computed the same way as in onDnsResult, so a failed lookup still reports how long it
        // took before failing.
        val elapsedMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanoTime)

        e.toNonDetailString()

        val params = mutableMapOf<String, String>()
        params[KEY_CONNECTION_ID] = connectionId
        params[KEY_HOSTNAME] = hostname ?: "[NULL]"
        params[KEY_START_NANO_TIME] = startNanoTime.toString()
        params[KEY_ELAPSED_MS] = elapsedMs.toString()
        params[KEY_EXCEPTION] = e.toNonDetailString()
        onEvent(EVENT_DNS_EXCEPTION, params)
    }

    fun onOpen(fcWebSocket: RetryWebSocket) {
        val params = mutableMapOf<String, String>()
        params[KEY_CONNECTION_ID] = fcWebSocket.connectionId
        params[KEY_RETRY_TIMES] = fcWebSocket.mRetryTimes.toString()
        onEvent(EVENT_ON_OPEN, params)
    }

    /**
     * Only the connection id and retry count are sent, not the received bytes, so this event
     * records that a message arrived without its content.
     */
    fun onMessageBytes(fcWebSocket: RetryWebSocket) {
        val params = mutableMapOf<String, String>()
        params[KEY_CONNECTION_ID] = fcWebSocket.connectionId
        params[KEY_RETRY_TIMES] = fcWebSocket.mRetryTimes.toString()
        onEvent(EVENT_ON_MESSAGE, params)
    }

    /**
     * The close code and reason are passed through unchanged; onClosing and onClosed build
     * identical maps and differ only in the event name.
     */
    fun onClosing(fcWebSocket: RetryWebSocket, code: Int, reason: String) {
        val params = mutableMapOf<String, String>()
        params[KEY_CONNECTION_ID] = fcWebSocket.connectionId
        params[KEY_RETRY_TIMES] = fcWebSocket.mRetryTimes.toString()
        params[KEY_CODE] = code.toString()
        params[KEY_REASON] = reason
        onEvent(EVENT_ON_CLOSING, params)
    }

    fun onClosed(fcWebSocket: RetryWebSocket, code: Int, reason: String) {
        val params = mutableMapOf<String, String>()
        params[KEY_CONNECTION_ID] = fcWebSocket.connectionId
        params[KEY_RETRY_TIMES] = fcWebSocket.mRetryTimes.toString()
        params[KEY_CODE] = code.toString()
        params[KEY_REASON] = reason
        onEvent(EVENT_ON_CLOSED, params)
    }

    /**
     * The full URL comes from the socket's current request, so the event names the exact endpoint
     * that failed, whereas onConnectResult records only the configured url.
     */
    fun onFailure(fcWebSocket: RetryWebSocket, t: Throwable, response: Response?, reason: String) {
        val params = mutableMapOf<String, String>()
        params[KEY_CONNECTION_ID] = fcWebSocket.connectionId
        params[KEY_RETRY_TIMES] = fcWebSocket.mRetryTimes.toString()
        params[KEY_FULL_URL] = fcWebSocket.request().url().toString()
        params[KEY_REASON] = reason
        params[KEY_EXCEPTION] = t.toNonDetailString()
        onEvent(EVENT_ON_FAILURE, params)
    }

    fun onProtocolException(fcWebSocket: RetryWebSocket, response: Response) {
        // toMultimap groups repeated headers under one name and JSONObject turns each list into a
        // JSON array, so the whole header set fits into a single string parameter.
        val headers = JSONObject(response.headers().toMultimap())
        val params = mutableMapOf<String, String>()
        params[KEY_CONNECTION_ID] = fcWebSocket.connectionId
        params[KEY_RETRY_TIMES] = fcWebSocket.mRetryTimes.toString()
        params[KEY_HTTP_STATUS_CODE] = response.code().toString()
        params[KEY_HTTP_MESSAGE] = response.message()
        // A missing header is stored as an empty string, so both handshake keys are always present
        // in the map.
        params[KEY_HANDSHAKE_STATUS] = response.header("Handshake-Status") ?: ""
        params[KEY_HANDSHAKE_OPTIONS] = response.header("Handshake-Options") ?: ""
        params[KEY_HEADERS] = headers.toString()
        onEvent(EVENT_ON_PROTOCOL_EXCEPTION, params)
    }

    /**
     * Network availability events carry no parameters; the delegate receives an empty map.
     */
    fun onNetworkAvailable() {
        onEvent(EVENT_NETWORK_AVAILABLE, emptyMap())
    }

    fun onNetworkUnavailable() {
        onEvent(EVENT_NETWORK_UNAVAILABLE, emptyMap())
    }

    /**
     * Overload that takes the elapsed time from the socket itself rather than from the caller.
     */
    fun onConnectResultOf(success: Boolean, config: FrontierConfig, webSocket: RetryWebSocket, reason: String) {
        onConnectResult(success, config, webSocket.elapsedMillis, reason)
    }

    /**
     * This event has no connection id; the result is keyed by the configured url, with success
     * passed as "true" or "false".
     */
    fun onConnectResult(success: Boolean, config: FrontierConfig, elapsedMillis: Long, reason: String) {
        val params = mutableMapOf<String, String>()
        params[KEY_SUCCESS] = success.toString()
        params[KEY_URL] = config.url
        params[KEY_ELAPSED_MS] = elapsedMillis.toString()
        params[KEY_REASON] = reason
        onEvent(EVENT_CONNECT_RESULT, params)
    }

    /**
     * Reports the retry count at the moment retrying stops, together with the caller's reason.
     */
    fun onAbortRetry(webSocket: RetryWebSocket, reason: String) {
        val params = mutableMapOf<String, String>()
        params[KEY_CONNECTION_ID] = webSocket.connectionId
        params[KEY_RETRY_TIMES] = webSocket.mRetryTimes.toString()
        params[KEY_REASON] = reason
        onEvent(EVENT_ON_ABORT_RETRY, params)
    }

    /**
     * Event names and parameter keys all share the "FC_" prefix. Changing any of these strings
     * changes what the delegate receives, and breaks anything downstream that matches on the old
     * value.
     */
    companion object {
        const val KEY_CONNECTION_ID = "FC_connectionId"

        const val EVENT_CONNECT_TIMEOUT = "FC_onConnectTimeout"
        const val KEY_RETRY_TIMES = "FC_retryTimes"

        const val EVENT_CALL_DISCONNECT = "FC_onCallDisconnect"

        const val EVENT_ON_EXCEPTION = "FC_onException"
        const val KEY_WHERE = "FC_where"
        const val KEY_EXCEPTION = "FC_exception"

        const val EVENT_ON_CONNECTING = "FC_onConnecting"

        const val EVENT_DNS_LOOKUP = "FC_DnsLookup"
        const val KEY_HOSTNAME = "FC_hostname"
        const val KEY_START_NANO_TIME = "FC_startNanoTime"

        const val EVENT_DNS_RESULT = "FC_DnsResult"
        const val KEY_SUCCESS = "FC_success"
        const val KEY_ELAPSED_MS = "FC_elapsedMs"
        const val KEY_IP_ADDRESSES = "FC_ipAddresses"

        const val EVENT_DNS_EXCEPTION = "FC_DnsException"

        const val EVENT_ON_OPEN = "FC_onOpen"
        const val EVENT_ON_MESSAGE = "FC_onMessage"

        const val EVENT_ON_CLOSING = "FC_onClosing"
        const val KEY_CODE = "FC_code"
        const val KEY_REASON = "FC_reason"

        const val EVENT_ON_CLOSED = "FC_onClosed"
        const val EVENT_ON_FAILURE = "FC_onFailure"

        const val EVENT_ON_PROTOCOL_EXCEPTION = "FC_onProtocolException"
        const val KEY_HTTP_STATUS_CODE = "FC_httpStatusCode"
        const val KEY_HTTP_MESSAGE = "FC_httpMessage"
        const val KEY_HANDSHAKE_STATUS = "FC_Handshake_Status"
        const val KEY_HANDSHAKE_OPTIONS = "FC_Handshake_Options"
        const val KEY_HEADERS = "FC_headers"

        const val EVENT_NETWORK_AVAILABLE = "FC_onNetworkAvailable"
        const val EVENT_NETWORK_UNAVAILABLE = "FC_onNetworkUnavailable"


        const val EVENT_CONNECT_RESULT = "FC_onConnectResult"
        const val KEY_FULL_URL = "FC_fullUrl"
        const val KEY_URL = "FC_url"
        const val EVENT_ON_ABORT_RETRY = "FC_onAbortRetry"
    }
}
