/*
 * Keeps a signal channel over HTTP polling: sendEvent records the channel and starts a fetch loop
 * in which each response goes to the ChannelCallback and is followed by an immediate fetch when
 * the server reports more, or else by a fetch one second later on the main-thread handler.
 * connectionId works as a generation token: sendEvent and disconnect replace it, so callbacks from
 * an older loop stop rescheduling. Outgoing requests are sent only while status is CONNECTED, and
 * their results or errors go back through the same callback. connect, setListener and
 * bindLifecycle supply the callback, sequence provider and disposable; without the latter two,
 * fetch and send report errNo -1 instead of making a request.
 */
package com.ss.android.ex.classroom.signal.polling

import android.os.Handler
import android.os.Looper
import com.bytedance.ex.channel_v1_get_msgs.proto.Pb_ChannelV1GetMsgs.ChannelV1GetMsgsRequest
import com.bytedance.ex.channel_v1_get_msgs.proto.Pb_ChannelV1GetMsgs.ChannelV1GetMsgsResponse
import com.bytedance.ex.channel_v1_send_msg.proto.Pb_ChannelV1SendMsg.ChannelV1SendMsgRequest
import com.bytedance.ex.channel_v1_send_msg.proto.Pb_ChannelV1SendMsg.ChannelV1SendMsgResponse
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.net.RequestFactory
import com.ss.android.ex.classroom.rtc.ConnectionState
import com.ss.android.ex.classroom.signal.ChannelCallback
import com.ss.android.ex.classroom.signal.ChannelCommandListener
import com.ss.android.ex.classroom.signal.ChannelConnection
import com.ss.android.ex.classroom.signal.SequenceIdProvider
import com.ss.android.ex.classroom.signal.SignalConfig
import com.ss.android.ex.classroom.websocket.generateShortId
import com.ss.android.ex.classroom.util.postDelayedCompat
import com.ss.android.ex.log.ExLog
import com.tt.exkid.Common
import java.net.SocketException

class XhrPollingSignalConnection(private val statusListener: ChannelCommandListener) : ChannelConnection {

    /**
     * Delayed fetches are posted with the "fetch_message" token so fetchMessages can drop only
     * those, while disconnect clears every pending callback.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var responseCallback: ChannelCallback? = null
    private var disposable: ExAutoDisposable? = null
    /**
     * Changed only through setStatus, so statusListener is told of each transition.
     */
    private var status = ConnectionState.UNKNOWN

    private var channelId = ""

    /**
     * Per-request timeout passed to each request's timeout call, replaced by
     * config.channelHttpTimeout in connect.
     */
    private var timeoutMillis = 3000L

    private var provider : SequenceIdProvider? = null

    private var connectionId = generateShortId()
    /**
     * Counts fetch failures; reset by sendEvent and when a success moves status to CONNECTED.
     */
    private var failedCount = 0

    private fun setStatus(s: ConnectionState) {
        status = s
        statusListener.handleCommand(s)
    }

    override fun connect(config: SignalConfig, responseCallback: ChannelCallback) {
        this.responseCallback = responseCallback
        // No request is made here; polling starts only when sendEvent is called.
        timeoutMillis = config.channelHttpTimeout
    }

    override fun setListener(provider: SequenceIdProvider) {
        this.provider = provider
    }

    override fun bindLifecycle(disposable: ExAutoDisposable?) {
        this.disposable = disposable
    }

    override fun sendEvent(channelId: String, originFrontierUrl: String, extra: Map<String, String>) {
        this.channelId = channelId
        failedCount = 0
        // A fresh token makes requests still in flight from an earlier loop end without
        // rescheduling, since they compare against this value.
        connectionId = generateShortId()
        fetchMessages(null)
    }

    override fun disconnect() {
        // Replacing the token means a request still in flight will not reschedule when it returns.
        connectionId = generateShortId()
        handler.removeCallbacksAndMessages(null)
        setStatus(ConnectionState.CONNECT_CLOSED)
        channelId = ""
    }

    override fun isConnected() = status == ConnectionState.CONNECTED

    override fun sendRequest(request: Common.ChannelRequest) {
        sendMessage(request)
    }

    private fun sendMessage(msg: Common.ChannelRequest) {
        // Messages are dropped without any callback unless the last fetch succeeded.
        if (!isConnected()) return
        val request = ChannelV1SendMsgRequest()
        request.sendMsg = msg.sendMsg
        request.sequenceId = msg.sequenceId

        val seqId = request.sequenceId
        val disposable = disposable
        if (disposable == null) {
            val errorResponse = ChannelV1SendMsgResponse()
            errorResponse.errNo = -1
            errorResponse.errTips = "not Initialized"
            errorResponse.errTipsEn = "not Initialized"
            responseCallback?.onSendMsgResult(seqId, request, errorResponse)
            return
        }

        RequestFactory.withDisposable(disposable)
                .sendChannelMsg(request)
                .timeout(timeoutMillis)
                .subscribe({ response ->
                    responseCallback?.onSendMsgResult(seqId, request, response)
                }, {
                    val errorResponse = ChannelV1SendMsgResponse()
                    errorResponse.errNo = -1
                    errorResponse.errTips = it.message
                    errorResponse.errTipsEn = it.message
                    // Socket failures report errNo 1; every other error reports -1 with the
                    // throwable's message.
                    if(it is SocketException){
                        errorResponse.errNo = 1
                    }
                    responseCallback?.onSendMsgResult(seqId, request, errorResponse)
                })
    }

    private fun fetchMessages(lastMsgId: String?) {
        // Cancels a pending delayed fetch, so a request started here is not followed by a second
        // one from the timer.
        handler.removeCallbacksAndMessages("fetch_message")
        // An established connection stays CONNECTED while it keeps polling; any other state
        // becomes CONNECTING.
        if(!arrayOf(ConnectionState.CONNECTED, ConnectionState.CONNECTING).contains(status)){
           setStatus(ConnectionState.CONNECTING)
        }
        // Snapshot of the token, compared in the callbacks to tell whether disconnect or sendEvent
        // ran meanwhile.
        val connectionIdCopy = connectionId
        val channelId = channelId
        val disposable = disposable
        val provider = provider
        if (disposable == null || provider == null) {
            ExLog.d(TAG, "fetchMessages returned! disposable=$disposable, provider=$provider")
            val errorResponse = ChannelV1GetMsgsResponse()
            errorResponse.errNo = -1
            errorResponse.errTips = "not initialized"
            errorResponse.errTipsEn = "not Initialized"
            responseCallback?.onGetMsgsResult(errorResponse)
            return
        }
        // A null id, as on the first or a scheduled fetch, falls back to the provider's
        // sequenceId; paging passes the last message's id.
        val newLastMsgId = lastMsgId ?: provider.sequenceId
        val request = ChannelV1GetMsgsRequest()
        request.channelId = channelId
        request.lastMsgId = newLastMsgId

        RequestFactory.withDisposable(disposable)
                .getChannelMsgs(request)
                .timeout(timeoutMillis)
                .subscribe({ response ->
                    ExLog.d(TAG, "fetchMessages response, mStatus=$status")
                    if(status != ConnectionState.CONNECTED) {
                        setStatus(ConnectionState.CONNECTED)
                        failedCount = 0
                    }
                    responseCallback?.onGetMsgsResult(response)
                    // With hasMore and an empty msgs list, msg is null, so the next fetch falls
                    // back to the provider's sequenceId.
                    if(connectionIdCopy == connectionId && response.msgsRes != null && response.msgsRes.hasMore) {
                        val msgs = response.msgsRes.msgs
                        val msg: Common.Message? = msgs.lastOrNull()
                        fetchMessages(msg?.msgId)
                    } else {
                        scheduleFetch(connectionIdCopy)
                    }
                }, {
                    failedCount++
                    ExLog.d(TAG, "fetchMessages failed, failedCount=$failedCount")
                    // Example: while CONNECTED, failures 1 to 4 leave the status alone and the 5th
                    // sets CONNECT_CLOSED; the next fetch then sets CONNECTING, so the 10th
                    // failure sets CONNECT_FAILED.
                    if(failedCount % 5 == 0) {
                        val shouldUpdateStatus = status == ConnectionState.CONNECTING
                        setStatus(if (shouldUpdateStatus) ConnectionState.CONNECT_FAILED else ConnectionState.CONNECT_CLOSED)
                    }
                    // Polling continues after any failure; only a changed token stops it.
                    scheduleFetch(connectionIdCopy)
                })
    }

    private fun scheduleFetch(oldConnectionId: String) {
        // 过期连接，不重试
        if(oldConnectionId != connectionId) return
        handler.postDelayedCompat(Runnable {
            // Rechecked when the runnable runs, because sendEvent replaces the token without
            // removing this posted callback.
            if(oldConnectionId == connectionId) {
                fetchMessages(null)
            }
        }, "fetch_message", 1000L)
    }

    companion object {
        private const val TAG = "XhrPollingSignalConnection"
    }
}
