/*
 * Wraps one OkHttp RealWebSocket for a single connection attempt, identified by connectionId and
 * mRetryTimes. The wrapper records the attempt's outcome in volatile fields that other threads can
 * read. Callbacks from the real socket pass first through an FcWebSocketListener subclass made in
 * createListener. That subclass updates status, retryDelay, elapsedMillis and the lifecycle flags,
 * then forwards the callback to its base. The expected order is to construct the object, call
 * connect(client), then send or close. cancel() or cancelForTimeout() can end the attempt at any
 * point. Outside code can then read status, retryDelay and isTerminated() to decide whether and
 * when to retry.
 */
package com.ss.android.ex.classroom.websocket

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.websocket.ConnectStatus.Closed
import com.ss.android.ex.classroom.websocket.ConnectStatus.ConnectFailed
import com.ss.android.ex.classroom.websocket.ConnectStatus.Connected
import com.ss.android.ex.classroom.websocket.ConnectStatus.Connecting
import com.ss.android.ex.classroom.websocket.ConnectStatus.Disconnected
import com.ss.android.ex.classroom.websocket.ConnectStatus.Failure
import com.ss.android.ex.classroom.websocket.ConnectStatus.Init
import com.ss.android.ex.classroom.websocket.events.FcWebSocketListener
import com.ss.android.ex.classroom.websocket.events.WebSocketListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class RetryWebSocket(@JvmField val connectionId: String,
                     @JvmField val mRetryTimes: Int,
                     request: Request,
                     listener: WebSocketListener,
                     random: Random,
                     pingIntervalMillis: Long) : okhttp3.WebSocket {
    /**
     * The status moves from Init to Connecting in connect(). From there the listener callbacks
     * change it.
     */
    @Volatile
    @JvmField
    var status: ConnectStatus = Init
    /**
     * This value is written only once, by the first call to updateElapsedMillis. A value of 0
     * means it has not been measured yet.
     */
    @Volatile
    @JvmField
    var elapsedMillis: Long = 0
    /**
     * onOpen sets this to false. Nothing in this class sets it to true.
     */
    @Volatile
    @JvmField
    var reconnecting: Boolean = false
    /**
     * Set by cancelForTimeout, so that onFailure reports a timeout instead of the real error.
     */
    @Volatile
    @JvmField
    var timedOut: Boolean = false
    /**
     * This is true between onClosing and onClosed. While it is true, both send methods refuse to
     * send.
     */
    @Volatile
    @JvmField
    var closing: Boolean = false
    @Volatile
    @JvmField
    var closeRequested: Boolean = false
    /**
     * onFailure sets this value: 1000 after a timeout, a handshake-derived value for a failure
     * before the connection opened, and 0 for a failure after it opened.
     */
    @Volatile
    @JvmField
    var retryDelay: Long = 0

    @Volatile
    @JvmField
    var mCanceled: Boolean = false
    @Volatile
    @JvmField
    var mClosed: Boolean = false
    @Volatile
    @JvmField
    var mConnected: Boolean = false
    /**
     * This flag makes onFailure act on the first failure only.
     */
    @Volatile
    @JvmField
    var mFailed: Boolean = false

    /**
     * The time is taken when the object is constructed, so the elapsed times include any delay
     * before connect() is called.
     */
    private val startNanos = System.nanoTime()


    /**
     * This field must be set before webSocket below, because property initializers run in order.
     * Inside this initializer, the name listener means the constructor parameter.
     */
    private val listener = createListener(listener)
    /**
     * this.listener selects the wrapping listener, so every callback from the real socket passes
     * through createListener's overrides.
     */
    private val webSocket = RealWebSocket(request, this.listener, random, pingIntervalMillis)

    override fun request(): Request {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25062, arrayOf<Class<*>>(), Request::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25062, arrayOf<Class<*>>(), Request::class.java) as Request
        }
        return webSocket.request()
    }

    override fun queueSize(): Long {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25063, arrayOf<Class<*>>(), Long::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25063, arrayOf<Class<*>>(), Long::class.java) as Long
        }
        return webSocket.queueSize()
    }

    override fun send(text: String): Boolean {
        if (PatchProxy.isSupport(arrayOf(text), this, changeQuickRedirect, false, 25064, arrayOf<Class<*>>(String::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(text), this, changeQuickRedirect, false, 25064, arrayOf<Class<*>>(String::class.java), Boolean::class.java) as Boolean
        }
        // While the socket is closing, closed or cancelled, the message is refused without
        // reaching the real socket.
        if (closing || mClosed || mCanceled) return false
        return webSocket.send(text)
    }

    override fun send(bytes: ByteString): Boolean {
        if (PatchProxy.isSupport(arrayOf(bytes), this, changeQuickRedirect, false, 25065, arrayOf<Class<*>>(ByteString::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(bytes), this, changeQuickRedirect, false, 25065, arrayOf<Class<*>>(ByteString::class.java), Boolean::class.java) as Boolean
        }
        if (closing || mClosed || mCanceled) return false
        return webSocket.send(bytes)
    }

    override fun close(code: Int, reason: String?): Boolean {
        if (PatchProxy.isSupport(arrayOf(code, reason), this, changeQuickRedirect, false, 25066, arrayOf<Class<*>>(Int::class.java, String::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(code, reason), this, changeQuickRedirect, false, 25066, arrayOf<Class<*>>(Int::class.java, String::class.java), Boolean::class.java) as Boolean
        }
        // The flag is set before delegating, so it is recorded even when OkHttp's close returns
        // false.
        closeRequested = true
        return webSocket.close(code, reason)
    }

    override fun cancel() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25067, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25067, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // mCanceled is set before the real cancel, so a failure it causes after the connection
        // opened is reported as Disconnected rather than Failure.
        mCanceled = true
        webSocket.cancel()
    }

    fun connect(client: OkHttpClient) {
        if (PatchProxy.isSupport(arrayOf(client), this, changeQuickRedirect, false, 25068, arrayOf<Class<*>>(OkHttpClient::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(client), this, changeQuickRedirect, false, 25068, arrayOf<Class<*>>(OkHttpClient::class.java), Void.TYPE)
            return
        }
        // The status is set to Connecting before connecting, so a handshake failure takes
        // onFailure's ConnectFailed branch.
        status = Connecting(mRetryTimes)
        webSocket.connect(client)
    }

    fun cancelForTimeout() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25069, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25069, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // timedOut is set and the elapsed time is fixed before cancelling, so the onFailure that
        // follows reports a TimeoutException with a 1000 retry delay.
        timedOut = true
        updateElapsedMillis()
        webSocket.cancel()
    }

    /**
     * The socket counts as terminated on a timeout, a cancel, a close in progress or done, or a
     * handled failure. A successful open alone does not count.
     */
    fun isTerminated(): Boolean {
        return timedOut || mCanceled || closing || mClosed || mFailed
    }

    private fun createListener(listener: WebSocketListener): FcWebSocketListener {
        if (PatchProxy.isSupport(arrayOf(listener), this, changeQuickRedirect, false, 25070, arrayOf<Class<*>>(WebSocketListener::class.java), FcWebSocketListener::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(listener), this, changeQuickRedirect, false, 25070, arrayOf<Class<*>>(WebSocketListener::class.java), FcWebSocketListener::class.java) as FcWebSocketListener
        }
        return object : FcWebSocketListener(this, listener) {
            /**
             * This flag stays true while the callback is forwarded in onOpen. A failure delivered
             * during that time is treated as a connect failure, even though status already reads
             * Connected.
             */
            private var inOnOpen: Boolean = false

            override fun onOpen(webSocket: WebSocket, response: Response) {
                if (PatchProxy.isSupport(arrayOf(webSocket, response), this, changeQuickRedirect, false, 25072, arrayOf<Class<*>>(WebSocket::class.java, Response::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(webSocket, response), this, changeQuickRedirect, false, 25072, arrayOf<Class<*>>(WebSocket::class.java, Response::class.java), Void.TYPE)
                    return
                }
                // The elapsed time must be measured first, so that Connected carries it.
                updateElapsedMillis()
                status = Connected(mRetryTimes, elapsedMillis)
                reconnecting = false
                mConnected = true
                inOnOpen = true
                super.onOpen(webSocket, response)
                inOnOpen = false
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (PatchProxy.isSupport(arrayOf(webSocket, t, response), this, changeQuickRedirect, false, 25073, arrayOf<Class<*>>(WebSocket::class.java, Throwable::class.java, Response::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(webSocket, t, response), this, changeQuickRedirect, false, 25073, arrayOf<Class<*>>(WebSocket::class.java, Throwable::class.java, Response::class.java), Void.TYPE)
                    return
                }
                updateElapsedMillis()
                // The elapsed time is still updated first. Every failure after the first then
                // returns here without changing any state or notifying anyone.
                if (mFailed) return
                mFailed = true

                // This branch replaces the OkHttp error with a TimeoutException. It skips
                // webSocket.cancel, because cancelForTimeout has already called it.
                if (timedOut) {
                    val timeoutError = TimeoutException("ConnectTimeout")
                    status = ConnectFailed(mRetryTimes, elapsedMillis, timeoutError)
                    retryDelay = 1000
                    super.onFailure(webSocket, timeoutError, response)
                    return
                }
                val error = HandshakeUtils.wrapHandshakeError(t, response)
                // For example, if the server rejects the handshake while status is Connecting, the
                // status becomes ConnectFailed. The retry delay then comes from the handshake
                // headers, using the previous delay as the fallback.
                if (status is Connecting || inOnOpen) {
                    status = ConnectFailed(mRetryTimes, elapsedMillis, error)
                    retryDelay = HandshakeUtils.nextRetryDelay(response, retryDelay)
                } else if (status is Connected) {
                    if (mCanceled) {
                        retryDelay = 0
                        status = Disconnected
                    } else {
                        status = Failure(error)
                        retryDelay = 0
                    }
                }
                // The real socket is cancelled, then the listener is given the wrapped error, not
                // the raw Throwable.
                webSocket.cancel()
                super.onFailure(webSocket, error, response)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                if (PatchProxy.isSupport(arrayOf(webSocket, code, reason), this, changeQuickRedirect, false, 25074, arrayOf<Class<*>>(WebSocket::class.java, Int::class.java, String::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(webSocket, code, reason), this, changeQuickRedirect, false, 25074, arrayOf<Class<*>>(WebSocket::class.java, Int::class.java, String::class.java), Void.TYPE)
                    return
                }
                // From here on, both send methods return false until onClosed.
                closing = true
                super.onClosing(webSocket, code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (PatchProxy.isSupport(arrayOf(webSocket, code, reason), this, changeQuickRedirect, false, 25075, arrayOf<Class<*>>(WebSocket::class.java, Int::class.java, String::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(webSocket, code, reason), this, changeQuickRedirect, false, 25075, arrayOf<Class<*>>(WebSocket::class.java, Int::class.java, String::class.java), Void.TYPE)
                    return
                }
                closing = false
                mClosed = true
                // onClosed clears closing and sets mClosed, so isTerminated stays true and sending
                // stays blocked after the close.
                status = Closed(code, reason)

                super.onClosed(webSocket, code, reason)
            }
        }
    }

    /**
     * Only the first call stores a value, so the elapsed time is fixed at the first open, failure
     * or timeout.
     */
    private fun updateElapsedMillis() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25071, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25071, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        if (elapsedMillis <= 0) {
            // The result is at least 1, so that 0 still means "not measured". For example, 400 µs
            // converts to 0 ms and is stored as 1.
            elapsedMillis = Math.max(1, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos))
        }
    }

    /**
     * While this is null, every PatchProxy guard in this class lets the original method bodies
     * run.
     */
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
