/*
 * Connects the classroom signal channel to a websocket channel library and relays traffic in both
 * directions. sendEvent starts a connection to a frontier URL, and sendRequest serializes a
 * Common.ChannelRequest to JSON and sends it. Incoming payloads are decoded as UTF-8 JSON into
 * Common.ChannelResponse and passed to responseCallback. Connection events are mapped to
 * ConnectionState, timed and tracked as connect or reconnect attempts, and forwarded to
 * stateListener. Non-connected states that arrive soon after a connect request are held back on
 * the main thread until CONNECTED cancels them.
 */
package com.ss.android.ex.classroom.signal

import android.content.ComponentName
import android.net.Uri
import android.os.SystemClock
import com.bytedance.common.wschannel.app.a_2
import com.bytedance.common.wschannel.b.b_2
import com.bytedance.common.wschannel.b.c_2
import com.bytedance.common.wschannel.d_2
import com.bytedance.common.wschannel.model.WsChannelMsg
import com.google.gson.Gson
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.connection.frontier.FrontierChannelFactory
import com.ss.android.ex.classroom.connection.frontier.FrontierIdGenerator
import com.ss.android.ex.classroom.connection.frontier.FrontierSendCallbackService
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.ConnectionState
import com.ss.android.ex.classroom.util.AppInfo
import com.ss.android.ex.classroom.util.MainThreadHandler
import com.ss.android.ex.classroom.util.postDelayedCompat
import com.ss.android.ex.log.ExLog as Logger
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.tt.exkid.Common
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import org.json.JSONObject

class SignalConnection(private var responseCallback: ChannelCallback, private val stateListener: ChannelCommandListener) : a_2, ChannelConnection {

    private var provider: SequenceIdProvider? = null
    private var connected = false
    private var reconnecting = false
    private var connectStartTime: Long = 0
    private val gson = Gson()
    private var domain = ""
    /**
     * Set by sendEvent and used to decide whether a state change falls inside the 10-second
     * hold-back window.
     */
    private var connectRequestTime = -1L
    /**
     * The last state recorded by recordConnectState. sendEvent resets it to CONNECTION_UNKNOWN, so
     * the next CONNECTING is tracked as a first connect, not a reconnect.
     */
    private var connectionState = c_2.CONNECTION_UNKNOWN

    override fun connect(config: SignalConfig, responseCallback: ChannelCallback) {
        this.responseCallback = responseCallback
        d_2.a(AppContext.getApplication(), this)
        d_2.a(AppContext.getApplication(), 1000L)
    }

    override fun setListener(provider: SequenceIdProvider) {
        this.provider = provider
    }

    override fun sendEvent(channelId: String, originFrontierUrl: String, extra: Map<String, String>) {
        // These resets start a new attempt: the hold-back window restarts from now, and the
        // reconnect detection starts over.
        connectionState = c_2.CONNECTION_UNKNOWN
        connectRequestTime = SystemClock.elapsedRealtime()
        connected = false
        ClassRoomDevLogger.reportStartConnect(channelId, originFrontierUrl, extra)
        // The host is used only as the domain label in websocket tracking. It is empty when the
        // URL has no host or parsing throws.
        domain = try {
            Uri.parse(originFrontierUrl).host ?: ""
        } catch (e: Exception) {
            ""
        }
        d_2.a(FrontierChannelFactory.create(
                AppInfo.getDeviceId(), AppInfo.getInstallId(), listOf(originFrontierUrl), extra))
    }

    override fun disconnect() {
        ClassRoomDevLogger.reportCloseConnect()
        d_2.aY(1)
    }

    override fun isConnected(): Boolean {
        return d_2.aZ(1)
    }

    override fun sendRequest(request: Common.ChannelRequest) {
        // When the channel is not connected, the request is dropped and no error is reported.
        if (d_2.aZ(1)) {
            val payload = gson.toJson(request)
            d_2.a(
                WsChannelMsg.a_2.bp(1)
                    .az(FrontierIdGenerator.nextPrimaryId())
                    .bq(10002)
                    .br(10002)
                    .o(payload.toByteArray())
                    .cp("json")
                    .cq("")
                    .d(ComponentName(AppContext.getContext(), FrontierSendCallbackService::class.java))
                    .aA(FrontierIdGenerator.nextSecondaryId())
                    .qg()
            )
        }
    }

    override fun b(msg: WsChannelMsg) {
        Logger.d(TAG, "onReceiveMsg(接收到消息) ${msg.channelId} ${msg.aeC} ${msg.getPayload().size}")
        // The payload is decoded as UTF-8 JSON before Gson maps it onto Common.ChannelResponse.
        val json = String(msg.getPayload(), Charset.forName(StandardCharsets.UTF_8.name()))
        val response = gson.fromJson(json, Common.ChannelResponse::class.java)
        responseCallback.onChannelResponse(response)
    }

    override fun a(connectEvent: b_2, json: JSONObject?) {
        Logger.d(TAG, "onReceiveConnectEvent(长连接状态变化) $connectEvent $json")
        val state = when (connectEvent.connectionState) {
            c_2.CONNECTING -> ConnectionState.CONNECTING
            c_2.CONNECTED -> ConnectionState.CONNECTED
            c_2.CONNECT_FAILED -> ConnectionState.CONNECT_FAILED
            c_2.CONNECT_CLOSED -> ConnectionState.CONNECT_CLOSED
            else -> ConnectionState.UNKNOWN
        }
        ClassRoomDevLogger.reportFrontierStatusChanged(state.toString(), json)
        recordConnectState(connectEvent)
        // Once connected is true, later events skip the hold-back and go straight through. This
        // lasts until the next sendEvent clears the flag, so a later CONNECT_CLOSED is delivered
        // at once.
        if (connectEvent.connectionState == c_2.CONNECTED) {
            connected = true
            // Cancels every delayed state post that is still pending, so earlier CONNECTING or
            // CONNECT_FAILED states never reach the listener after success.
            MainThreadHandler.removeCallbacksAndMessages(TOKEN_POST_STATUS)
        }
        // 发出connect事件后10s之内尚未连接成功时收到的状态变化，延迟10s处理
        if (!connected && SystemClock.elapsedRealtime() - connectRequestTime < 10000) {
            // Example: the request is sent at t=0 and CONNECT_FAILED arrives at t=3s, so it is
            // scheduled for t=13s. If CONNECTED arrives at t=5s, that post is cancelled and
            // CONNECTED is handled immediately.
            MainThreadHandler.postDelayedCompat(
                Runnable {
                    stateListener.handleCommand(state)
                },
                TOKEN_POST_STATUS,
                10000L
            )
        } else {
            stateListener.handleCommand(state)
        }
    }

    private fun recordConnectState(connectEvent: b_2) {
        when (connectEvent.connectionState) {
            c_2.CONNECTING -> {
                connectStartTime = SystemClock.elapsedRealtime()
                // Any state recorded since the last sendEvent marks this attempt as a reconnect.
                // For example, CONNECTED, then CONNECT_CLOSED, then CONNECTING yields reconnecting
                // = true.
                reconnecting = connectionState != c_2.CONNECTION_UNKNOWN
            }

            c_2.CONNECT_FAILED,
            c_2.CONNECTED -> {
                val reportName = if (reconnecting) {
                    "reconnect"
                } else {
                    "connect"
                }
                // The duration runs from the most recent CONNECTING event. The success flag
                // distinguishes CONNECTED from CONNECT_FAILED under the same report name.
                ClassRoomTrackManager.trackWebsocketEvent(
                    reportName, domain,
                    connectEvent.connectionState == c_2.CONNECTED,
                    SystemClock.elapsedRealtime() - connectStartTime
                )
            }
            else -> {
            }
        }
        // Stored after the switch, so the CONNECTING branch compares against the previous state
        // rather than the current one.
        connectionState = connectEvent.connectionState
    }

    override fun bindLifecycle(disposable: ExAutoDisposable?) {
        // 无需绑定生命周期
    }

    companion object {
        private const val TAG = "SignalConnection"
        /**
         * Shared token that lets the CONNECTED branch remove exactly the delayed state posts
         * queued here.
         */
        private const val TOKEN_POST_STATUS = "TOKEN_POST_STATUS"
    }
}
