/*
 * Keeps one reconnecting WebSocket to the server described by a FrontierConfig, and reports status
 * changes, failures and decoded messages through WebSocketEventReporter. updateConfig,
 * setNetworkAvailable and retry tasks call connect(). It cancels the previous socket, builds a
 * signed request and starts a connect-timeout check on the shared Timer. The inner listener sends
 * open, failure and close events to onWebSocketClosed, which records lastState and drops the
 * socket field once the socket terminates. A failure schedules a reconnect unless the socket was
 * closed or canceled or the network is down. connectionId ties each retry to the attempt that
 * scheduled it, so a newer connect makes older retries abort.
 */
package com.ss.android.ex.classroom.websocket

import com.ss.android.ex.classroom.websocket.events.TimedDns
import com.ss.android.ex.classroom.websocket.events.WebSocketEventReporter
import com.ss.android.ex.classroom.websocket.events.WebSocketListener
import com.ss.android.ex.classroom.keyvalue.SignalMessage
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.ByteString
import java.net.ProtocolException
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

class FrontierChannel(private val dns: Dns = Dns.SYSTEM,
                      private val isDebug: Boolean) {

    /**
     * One Timer thread runs both connect-timeout checks and reconnect tasks, so they run one after
     * another, never in parallel.
     */
    private val timer = Timer("FrontierChannel")

    private val reporter = WebSocketEventReporter(null, isDebug)

    private val okHttpClient = OkHttpClient()

    /**
     * Starts true so connects are allowed before any network callback arrives.
     */
    private val networkAvailable: AtomicBoolean = AtomicBoolean(true)


    @Volatile
    private var webSocket: RetryWebSocket? = null

    @Volatile
    private var config: FrontierConfig = FrontierConfig.getEmpty()

    @Volatile
    private var reconnectTask: TimerTask? = null

    /**
     * Counts attempts since the last updateConfig; each connect reports the value before
     * incrementing, e.g. the first attempt after updateConfig reports 0 and leaves 1.
     */
    @Volatile
    private var mRetryTimes: Int = 0

    /**
     * setNetworkAvailable reads this to avoid starting a second connect while one is connecting or
     * connected.
     */
    @Volatile
    private var lastState: ConnectStatus = ConnectStatus.Init

    /**
     * Replaced on every connect; pending retry tasks compare it with their socket's id to detect
     * that a newer attempt started.
     */
    @Volatile
    private var connectionId: String = "init-reassignment-it"

    /**
     * Resets the counter so the new config's first attempt is numbered 0, then connects at once.
     */
    fun updateConfig(config: FrontierConfig) {
        this.config = config
        mRetryTimes = 0
        connect()
    }

    fun connect() {
        connectionId = generateShortId()
        val retryTimes = mRetryTimes
        mRetryTimes = retryTimes + 1
        reporter.onConnecting(connectionId, retryTimes)

        // Cancels any pending reconnect and the previous socket before a new one replaces it.
        disconnectInternal()

        // Reads the volatile field once so the signature, URL and failure report below all use the
        // same config.
        val config = config

        val accessKey = createSignature(
                config.fPid,
                config.appKey,
                config.did)

        // HttpUrl.parse returns null for input it cannot parse, which leads to the BAD URL branch.
        val httpUrl = HttpUrl.parse(config.url.convertWsToHttp())

        // No socket exists on this path, so no failure callback fires and no retry is scheduled.
        if (httpUrl == null) {
            reporter.onConnectResult(false, config, 0, "BAD URL")
            val status = ConnectStatus.ConnectFailed(retryTimes, 0, IllegalArgumentException("bad url:${config.url}"))
            reporter.onStatusChanged(status)
            return
        }

        // Entries from extra are appended after the fixed parameters.
        val url = httpUrl.newBuilder()
                .addQueryParameter("fpid", config.fPid.toString())
                .addQueryParameter("aid", config.aid.toString())
                .addQueryParameter("device_id", config.did)
                .addQueryParameter("access_key", accessKey)
                .addQueryParameters(config.extra)
                .build()

        val request = Request.Builder()
                .url(url)
                .addHeader("Sec-WebSocket-Protocol", "pbbp2")
                .build()

        val webSocket = RetryWebSocket(
                connectionId = connectionId,
                mRetryTimes = retryTimes,
                request = request,
                listener = FrontierSocketListener(),
                random = Random(),
                pingIntervalMillis = this.config.pingInterval
        )

        // Routes this socket's DNS lookups through TimedDns, wrapping the configured resolver.
        val timedDns = TimedDns(webSocket, dns, reporter)

        // newBuilder keeps the base client's shared resources but gives this socket its own Dns.
        val okHttpClient = okHttpClient
                .newBuilder()
                .dns(timedDns)
                .build()

        webSocket.connect(okHttpClient)

        // Cancel the attempt if it is still connecting once the connect timeout has passed
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Checks the status when the timer fires; a socket that has already opened or
                // failed is left alone.
                if (webSocket.status !is ConnectStatus.Connecting) {
                    return
                }
                reporter.onConnectTimeout(webSocket)
                webSocket.cancelForTimeout()
            }
        }, this.config.connectTimeout)

        // Assigned before onWebSocketClosed so that call matches this socket and reports its
        // starting status.
        this.webSocket = webSocket

        onWebSocketClosed(webSocket)
    }

    fun send(message: SignalMessage) {

        // Messages are dropped silently while no socket is held.
        val webSocket = webSocket ?: return
        val bytes = SignalMessage.ADAPTER.encode(message)

        webSocket.send(ByteString.of(*bytes))
    }

    fun isConnected(): Boolean = webSocket?.mConnected ?: false


    /**
     * Setting the empty config marks the channel as disconnected: a repeated call returns early,
     * setNetworkAvailable stops reconnecting, and buildFailureReason reports "Disconnect".
     */
    fun disconnect() {

        reporter.onCallDisconnect(connectionId)

        if (config == FrontierConfig.getEmpty()) {
            return
        }

        config = FrontierConfig.getEmpty()

        disconnectInternal()
    }


    /**
     * Leaves the webSocket field set; onWebSocketClosed clears it once the canceled socket
     * terminates.
     */
    private fun disconnectInternal() {
        cancelReconnect()

        val client = webSocket
        client?.cancel()
    }


    private fun cancelReconnect() {
        val task = reconnectTask
        task?.cancel()
        reconnectTask = null
    }

    /**
     * Ignores events from replaced sockets so they cannot overwrite lastState or clear the current
     * field.
     */
    private fun onWebSocketClosed(webSocket: RetryWebSocket) {
        if (webSocket != this.webSocket) {
            return
        }

        if (webSocket.isTerminated()) {
            this.webSocket = null
        }

        lastState = webSocket.status

        reporter.onStatusChanged(webSocket.status)
    }

    /**
     * Going offline only cancels a pending reconnect; the current socket is left as it is.
     */
    fun setNetworkAvailable(available: Boolean) {
        networkAvailable.set(available)

        if (!available) {
            reporter.onNetworkUnavailable()

            cancelReconnect()
            return
        }

        reporter.onNetworkAvailable()

        if (config == FrontierConfig.getEmpty()) {
            return
        }

        // This path does not reset mRetryTimes, so the attempt count keeps growing across network
        // changes.
        if (webSocket == null && lastState !is ConnectStatus.Connecting && lastState !is ConnectStatus.Connected) {
            connect()
        }
    }

    fun setListener(listener: ConnectionListener?) {
        reporter.delegate = listener
    }

    private inner class FrontierSocketListener : WebSocketListener() {

        private var opened = false

        override fun onOpen(webSocket: RetryWebSocket, response: Response) {

            opened = true

            reporter.onOpen(webSocket)

            reporter.onConnectResultOf(true, config, webSocket, "Success")

            onWebSocketClosed(webSocket)
        }

        override fun onFailure(webSocket: RetryWebSocket, t: Throwable, response: Response?) {

            val reason = buildFailureReason(webSocket, t, response)

            reporter.onFailure(webSocket, t, response, reason)

            if (t is ProtocolException && response != null) {
                reporter.onProtocolException(webSocket, response)
            }

            // Reported as a connect result only when the socket failed before opening.
            if (webSocket.status is  ConnectStatus.ConnectFailed) {
                reporter.onConnectResultOf(false, config, webSocket, reason)
            }

            onWebSocketClosed(webSocket)

            // A user close or cancel ends retrying before the delay and network checks.
            if (webSocket.closeRequested) {
                reporter.onAbortRetry(webSocket, "UserClosed")
                return
            }

            if (webSocket.mCanceled) {
                reporter.onAbortRetry(webSocket, "UserCanceled")
                return
            }

            // The socket's own retryDelay wins; 0 falls back to config.retryInterval, e.g. 5000 ms
            // in the empty config.
            val delay = if (webSocket.retryDelay == 0L) config.retryInterval else webSocket.retryDelay

            if (!networkAvailable.get()) {
                reporter.onAbortRetry(webSocket, "NetworkUnavailable")
                return
            }

            val task = object : TimerTask() {
                override fun run() {
                    // Clears the field only if a newer task has not replaced it.
                    if (reconnectTask == this) {
                        reconnectTask = null
                    }

                    // A newer connect() has changed connectionId, so this retry belongs to an old
                    // attempt.
                    if (connectionId != webSocket.connectionId) {
                        reporter.onAbortRetry(webSocket, "ConnectionIdChanged")
                        return
                    }

                    if (!networkAvailable.get()) {
                        reporter.onAbortRetry(webSocket, "NetworkUnavailable")
                        return
                    }

                    // connect increments mRetryTimes, so successive retries report 1, 2, 3 and so
                    // on.
                    connect()
                }
            }

            reconnectTask = task

            timer.schedule(task, delay)

        }

        override fun onMessageBytes(webSocket: RetryWebSocket, bytes: ByteString) {

            reporter.onMessageBytes(webSocket)

            // Decode errors are reported and the frame is dropped instead of throwing into the
            // socket's callback.
            val message = try {
                SignalMessage.ADAPTER.decode(bytes)
            } catch (e: Exception) {
                reporter.onException("decodeMessage", e)
                null
            }

            if (message != null) {
                reporter.onMessage(message)
            }

        }

        override fun onClosing(webSocket: RetryWebSocket, code: Int, reason: String) {
            reporter.onClosing(webSocket, code, reason)
        }

        override fun onClosed(webSocket: RetryWebSocket, code: Int, reason: String) {
            reporter.onClosed(webSocket, code, reason)
            onWebSocketClosed(webSocket)
        }
    }

    /**
     * Builds title plus HTTP detail, e.g. an ordinary failure with a 403 Forbidden response gives
     * the exception's name plus "(HTTP:403 Forbidden)". Disconnect is checked before timeout, and
     * timeout before cancel.
     */
    private fun buildFailureReason(webSocket: RetryWebSocket, e: Throwable, response: Response?): String {
        val message = response?.let { "(HTTP:${it.code()} ${it.message()})" } ?: ""
        val title = when {
            config == FrontierConfig.getEmpty() -> "Disconnect"
            webSocket.timedOut -> "ConnectTimeout"
            webSocket.mCanceled -> "Canceled"
            else -> e.getErrorName()
        }
        return title + message
    }
}
