/*
 * Runs one classroom signaling channel as a singleton: it opens a long connection first and
 * switches to an HTTP polling connection if the long connection has not connected within 5 s,
 * fails, closes, or goes quiet for too long. Both child connections report back into this object.
 * Responses are routed by cmd: send acknowledgements settle entries in SignalSendingPool, while
 * notifications and history pages are ordered by msgId before they reach the message dispatcher.
 * When a preMsgId gap appears, or the long connection reconnects, a 500 ms buffer window collects
 * messages while missing ones are fetched, then sorts and dispatches them together. The two
 * connection states are merged into one overall state for the external status listener, and open
 * shows the call order the rest of the code expects.
 */
package com.ss.android.ex.classroom.signal

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bytedance.ex.channel_v1_get_msgs.proto.Pb_ChannelV1GetMsgs
import com.bytedance.ex.channel_v1_send_msg.proto.Pb_ChannelV1SendMsg
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.chat.contract.ChannelMsgSender
import com.ss.android.ex.classroom.config.ClassRoomServerSettings
import com.ss.android.ex.classroom.net.RequestFactory
import com.ss.android.ex.classroom.rtc.ClassRoomEnv
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.ConnectionState
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.classroom.signal.polling.XhrPollingSignalConnection
import com.ss.android.ex.classroom.util.AppInfo
import com.ss.android.ex.classroom.util.postDelayedCompat
import com.ss.android.ex.classroom.util.runOnMainThread
import com.ss.android.ex.log.ExLog.d
import com.ss.android.ex.log.ExLog.e
import com.tt.exkid.Common
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 信令连接管理.
 *
 * 管理信令连接/轮询连接/信令消息/补偿消息/消息发送有序性
 *
 * 长连&轮询的选择
 */
object ClassRoomSignalConnection : ChannelConnection, ChannelCallback, SequenceIdProvider {
    private const val TAG = "ClassRoomSignalConnection"

    /**
     * Token for the delayed polling-fallback post, so removeCallbacksAndMessages can cancel
     * exactly that post when the long connection settles, times out on receive, or is
     * disconnected.
     */
    private const val CONNECT_POLL_CONNECT_ID = "Connect_Polling_Connection"

    /**
     * Token for the receive-timeout post; each response removes and reposts it, so only a silent
     * stretch lets it fire.
     */
    private const val FRONTIER_RECEIVE_TIMEOUT_ID = "Frontier_Receive_Timeout"

    // 发起连接后启动轮询定时器，若长连在此时间内未连上（定时器未被移除）则开启轮询
    private const val CONNECT_POLLING_INTERVAL = 5000L

    // 长链收消息超时单位
    private const val FRONTIER_RECEIVE_TIMEOUT = 5000L

    /**
     * Upper-layer callback that gets each response after internal handling; set by setCallbacks
     * and overwritten again in connect.
     */
    private var mCallback: ChannelCallback? = null

    private val mHandler: Handler = Handler(Looper.getMainLooper()) // 主线程定时任务使用的handler

    /**
     * "0" means no baseline: handleNotify skips gap detection while it holds "0", and disconnect
     * resets it to "0". It is also the value returned as sequenceId.
     */
    private var mCurMsgId: String = "0" // 用于消息排序，已经收到的消息最新 msgId

    // 统一入口分发所有消息
    private val mMsgDispatcher: SignalResponseHandler = SignalResponseHandler()

    /**
     * Non-null while a buffer window is open; handleNotify, handleMessages and scheduleGetMessages
     * then append to it instead of dispatching. The window's close runnable sets it back to null.
     */
    @Volatile
    private var mBufferMessageWindow: PendingMessageBatch? = null // 收消息失败时，消息补偿以及顺序重排机制

    /**
     * Second guard against repeats after the id filter in dispatchMessages; it grows for the whole
     * session and is cleared only in disconnect.
     */
    private val mDispatchedMsgIds = LinkedHashSet<String>() // 已分发的消息，用于避免重复分发

    // 信令（长连）状态监听
    private val mFrontierStatusListener: ChannelCommandListener = createFrontierStatusListener()

    // 轮询状态监听
    private val mPollingStatusListener: ChannelCommandListener = createPollingStatusListener()

    // 信令长连接
    private val mFrontierConnection = createFrontierConnection()

    // 轮询通道
    private val mPollingConnection: ChannelConnection = createPollingConnection()

    /**
     * Needed by scheduleGetMessages; while null, HTTP compensation fetches are skipped and that
     * method returns false.
     */
    private var mAutoDisposable: ExAutoDisposable? = null

    /**
     * Defaults until connect replaces it; it supplies the send timeouts, the retry limit and the
     * receive-timeout factor.
     */
    private var mConfig: SignalConfig = SignalConfig()

    /**
     * The channelId, url and extra kept here let connectPolling open polling later with the same
     * parameters; disconnect clears them.
     */
    private var mChannelId = "" // 保存连接的 channelId

    private var mServerUrl = "" // 保存连接的 url

    /**
     * Host of mServerUrl, or "" when there is none; it is passed to SignalSendingPool.send with
     * every request.
     */
    private var mDomain: String = ""
    private var mExtra: Map<String, String> = emptyMap() // 保存连接的 extra

    /**
     * Replaced by config.channelHttpRetryTimes in connect and compared with item.retryTimes when a
     * fatal error code comes back.
     */
    private var mFrontierRetryLimit: Int = 2 // fatal code 时长连最大重试次数 2;
    // 连接计时，不回收
    private var mConnectStartTime: Long = -1L

    /**
     * Changed only by updateFinalStatus and disconnect; mStatusListener hears about it only
     * through updateFinalStatus, and only when the value changes.
     */
    private var mOverallStatus: ConnectionState = ConnectionState.UNKNOWN // 综合后的最终状态

    private var mFrontierStatus: ConnectionState = ConnectionState.UNKNOWN // 长连当前状态

    private var mPollingStatus: ConnectionState = ConnectionState.UNKNOWN // mPollingConnection 当前状态

    /**
     * While false, sendRequest, onChannelResponse, onGetMsgsResult and both status listeners
     * return early. onSendMsgResult still settles the pool entry before it checks this flag.
     */
    private var mIsConnectActive: Boolean = false // 当前信令是否去连接或是跳转在其他教室了，不应该继续处理

    /**
     * Connects only the long connection with the current mConfig, with no polling fallback timer
     * and no saved channel parameters.
     */
    fun startFrontier() {
        // 只连长链
        mFrontierConnection.connect(mConfig, this@ClassRoomSignalConnection)
    }

    /**
     * Opens a room's channel as every classroom does: callbacks, the room's connection options,
     * the last message id seen, then the long connection (polling takes over when it does not
     * connect in time).
     */
    fun open(
        autoDisposable: ExAutoDisposable?, callback: ChannelCallback, listener: ChannelCommandListener?,
        msgListener: MessageHandler?, connOpt: String?, msgMaxId: String,
        channelId: String, frontierUrl: String, roomId: String, userToken: String,
    ) {
        // The order matters: callbacks and config must be in place, and the last msgId set as the
        // gap baseline, before sendEvent actually starts the connection and the fallback timer.
        bindLifecycle(autoDisposable)
        setCallbacks(callback, listener, msgListener)
        connect(SignalConfigParser.parse(connOpt), callback)
        setLastMsgId(msgMaxId)
        sendEvent(channelId, frontierUrl, mapOf("group_id" to roomId, "sid" to userToken))
    }

    /**
     * Any argument may be null. The status listener receives only merged state changes, and
     * msgListener is handed to the dispatcher that dispatchMessages posts to.
     */
    fun setCallbacks(
        callback: ChannelCallback?,
        listener: ChannelCommandListener?,
        msgListener: MessageHandler?,
    ) {
        mCallback = callback
        mStatusListener = listener
        mMsgDispatcher.listener = msgListener
    }

    override fun bindLifecycle(autoDisposable: ExAutoDisposable?) {
        // 信令与轮询生命周期统一
        mFrontierConnection.bindLifecycle(autoDisposable)
        mPollingConnection.bindLifecycle(autoDisposable)
        mAutoDisposable = autoDisposable
    }

    /**
     * Opens nothing itself. It stores the config and retry limit, hands the config to the polling
     * connection, and registers this object with both children as their sequence-id provider;
     * sockets are opened later by sendEvent.
     */
    override fun connect(config: SignalConfig, responseCallback: ChannelCallback) {
        mConfig = config
        mFrontierRetryLimit = config.channelHttpRetryTimes
        mCallback = responseCallback
        mFrontierConnection.setListener(this@ClassRoomSignalConnection)
        mPollingConnection.connect(config, this@ClassRoomSignalConnection)
        mPollingConnection.setListener(this@ClassRoomSignalConnection)
    }

    /**
     * This object supplies sequence ids itself from mCurMsgId, so any call from outside throws.
     */
    override fun setListener(provider: SequenceIdProvider) {
        throw RuntimeException("can't support provider sequence from upper layer")
    }

    // 先连长连, 长连未在限定时间内连上则尝试轮询
    override fun sendEvent(channelId: String, originFrontierUrl: String, extra: Map<String, String>) {
        // Start time for reporting the time until the first CONNECTED; FrontierStatusListener
        // resets it to -1 after reporting, so one report is made per sendEvent.
        mConnectStartTime = SystemClock.elapsedRealtime()
        val url: String = toLocalUrl(originFrontierUrl)
        d(TAG, "connect")
        mChannelId = channelId
        mServerUrl = url
        mExtra = extra
        // Set before the long connection starts so its first status events and responses are not
        // dropped by the active checks.
        mIsConnectActive = true
        mFrontierConnection.sendEvent(channelId, url, extra) // 通过信令长链接建立的连接
        // 解析域名
        try {
            val uri = Uri.parse(mServerUrl)
            // A URL without an authority yields a null host, which becomes "".
            mDomain = uri.host ?: ""
        } catch (e: Exception) {
        }
        // 尝试连接轮询信令
        mHandler.postDelayedCompat(
            ConnectPollingRunnable,
            CONNECT_POLL_CONNECT_ID,
            CONNECT_POLLING_INTERVAL
        )
    }

    /**
     * Pending sends are cleared and both timers are cancelled before the children close, so
     * neither the fallback nor the receive timeout can reopen polling after teardown. States are
     * written directly, without updateFinalStatus, so the status listener is not told of
     * CONNECT_CLOSED here.
     */
    override fun disconnect() {
        SignalSendingPool.clear()
        mHandler.removeCallbacksAndMessages(CONNECT_POLL_CONNECT_ID)
        mHandler.removeCallbacksAndMessages(FRONTIER_RECEIVE_TIMEOUT_ID)
        mFrontierConnection.disconnect()
        mPollingConnection.disconnect()
        mIsConnectActive = false
        mPollingStatus = ConnectionState.CONNECT_CLOSED
        mFrontierStatus = ConnectionState.CONNECT_CLOSED
        mOverallStatus = ConnectionState.CONNECT_CLOSED
        mMsgDispatcher.cancelPending()
        // Reset so the next session's first notify is dispatched without triggering compensation.
        mCurMsgId = "0"
        mChannelId = ""
        mServerUrl = ""
        mExtra = emptyMap()
        mDispatchedMsgIds.clear()
    }

    /**
     * Reflects the long connection only; it is false while just polling is up.
     */
    override fun isConnected() = mFrontierConnection.isConnected()

    // 消息发送需有有序性保证
    override fun sendRequest(request: Common.ChannelRequest) {
        // While inactive, the request is dropped, not queued.
        if (!mIsConnectActive) {
            return
        }
        val sequenceId = request.sequenceId
        val msg = request.sendMsg
        val item = SignalSendingPool.findByMessage(msg)
        // The long connection is used only when it is up and the message is not already tracked in
        // the pool. A message that is still tracked, such as a resend after a fatal error or a
        // long-connection timeout, goes over polling instead.
        val sendByFrontier = mFrontierConnection.isConnected() && item == null
        if (sendByFrontier) {
            d(TAG, "send msg by frontier")
            mFrontierConnection.sendRequest(request)
        } else {
            d(TAG, "send msg by poll")
            mPollingConnection.sendRequest(request)
        }
        // 长链消息发送超时
        val runnable = SendTimeoutTask(sendByFrontier, sequenceId)
        val timeOut =
            if (sendByFrontier) mConfig.channelFrontierTimeout else mConfig.channelHttpTimeout
        e(
            TAG,
            "sendMsg() called with: sendByFrontier = $sendByFrontier, sequenceId = $sequenceId, timeout = $timeOut"
        )
        SignalSendingPool.send(
            msg,
            sequenceId,
            sendByFrontier,
            mDomain,
            timeOut,
            runnable
        )
    }

    /**
     * Last dispatched msgId; child connections read it as provider, and FrontierStatusListener
     * uses it as the starting point for missed messages after a reconnect.
     */
    override val sequenceId: String
        get() = mCurMsgId

    /**
     * Sets the ordering baseline. For example, with "100" set, a notify whose preMsgId is "100" is
     * dispatched at once, while one with preMsgId "98" opens a compensation window.
     */
    fun setLastMsgId(msgId: String) {
        e(TAG, "setLastMsgId() called with: msgId = $msgId")
        mCurMsgId = msgId
    }

    override fun onChannelResponse(resp: Common.ChannelResponse?) {
        resp ?: return
        if (!mIsConnectActive) {
            return
        }
        ClassRoomTrackManager.onChannelResponse(resp)
        // cmd 1 is a send acknowledgement, 2 a history page and 3 a pushed notify; any other cmd
        // skips internal handling but still resets the receive timer, stops polling and is passed
        // upward.
        when (resp.cmd) {
            1 -> { // Sending ACK
                // 处理保留字段
                handleResponseReserved(resp)
                // 发送反馈
                handleResponseAck(resp)
            }
            2 -> { // GetHistoryMsgs ACK 历史消息
                handleGetMessagesResponse(resp)
                // 处理错误
                handleChannelError(resp)
            }
            3 -> {
                // 接收Notify
                handleNotify(resp)
                // 处理错误
                handleChannelError(resp)
            }
        }
        // 由于可以同时保持通信，收到消息重置长链超时
        mHandler.removeCallbacksAndMessages(FRONTIER_RECEIVE_TIMEOUT_ID)
        // Fires only after channelFrontierTaitFactor × 5000 ms without any response; a factor of 3
        // gives 15 s. ReceiveTimeoutTask then switches to polling.
        mHandler.postDelayedCompat(
            ReceiveTimeoutTask,
            FRONTIER_RECEIVE_TIMEOUT_ID,
            mConfig.channelFrontierTaitFactor * FRONTIER_RECEIVE_TIMEOUT
        )

        // 既然收到了回调，那么此时轮询一定不要或去连接了。
        mPollingConnection.disconnect()
        // Passed upward only after ordering, acknowledgement and timer handling are done.
        mCallback?.onChannelResponse(resp)
    }

    private fun handleResponseReserved(resp: Common.ChannelResponse) {
    }

    private fun handleResponseAck(
        resp: Common.ChannelResponse,
    ) {
        // A missing sequenceId becomes "", which onSendSignalResponse ignores; acknowledgements on
        // this path count as long-connection results.
        onSendSignalResponse(true, resp.sequenceId ?: "", resp.errNo, resp.errTips ?: "")
    }

    /**
     * Only records the failure for tracking; there is no retry and no state change.
     */
    private fun handleChannelError(resp: Common.ChannelResponse) {
        if (resp.errNo != 0) {
            d(TAG, "onChannelResponse: ${resp.errNo}, ${resp.errTips}")
            ClassRoomTrackManager.trackChannelFailed(
                isSend = false,
                isLongConnect = true,
                errNo = resp.errNo
            )
        }
    }

    /**
     * Tells the pool the response arrived, then looks the item up; if it is no longer tracked,
     * nothing else happens. errNo 0 and 100028 are both treated as success and the item is removed
     * as sent. Other codes are tracked, then either resent or removed as failed.
     */
    private fun onSendSignalResponse(
        isLongConnect: Boolean,
        sequenceId: String,
        errNo: Int,
        errTips: String,
    ) {
        if (sequenceId.isEmpty()) {
            return
        }
        SignalSendingPool.handleResponse(sequenceId)
        val item = SignalSendingPool.findBySequenceId(sequenceId)
        d(TAG, "onSendSignalResponse: errNo=$errNo, errTips=$errTips, sendingItem=$item")
        item ?: return
        if (errNo == 0 || errNo == 100028) {
            // 校验通过
            SignalSendingPool.removeItem(item, true)
            ClassRoomTrackManager.trackSignalSend(true, item, "", errTips)
        } else {
            // 异常上报
            ClassRoomTrackManager.trackChannelFailed(
                true,
                isLongConnect,
                item.clientId,
                sequenceId,
                errNo,
                item.retryTimes
            )
            // Resend while retries remain, for example limit 2 with retryTimes 0. The return keeps
            // the item in the pool, so sendRequest routes the resend over polling. At retryTimes 2
            // it falls through and the item is removed as failed.
            if (MessageOrderUtils.isFatalCode(errNo) && item.retryTimes < mFrontierRetryLimit) {
                // 出现Fatal错误码，有限次重试
                ChannelMsgSender.sendChannelMsg(item.message)
                return
            }
            SignalSendingPool.removeItem(item, false)
            ClassRoomTrackManager.trackSignalSend(false, item, errNo.toString(), errTips)
        }
    }

    // 信令长连发送消息超时 (仅支持长连)
    fun onFrontierSendTimeout(sequenceId: String) {
        val item = SignalSendingPool.findBySequenceId(sequenceId)
        e(TAG, "onFrontierSendTimeout seq=$sequenceId, $item")
        item ?: return
        val msg = item.message
        ChannelMsgSender.sendChannelMsg(msg)
    }


    /**
     * Three paths. If a window is open, the notify is always appended. If mCurMsgId is "0" or
     * matches preMsgId, it is dispatched at once. Otherwise a gap exists: for example, with
     * current "105" and preMsgId "103", a window opens holding this notify and the missing
     * messages are fetched from "105".
     */
    private fun handleNotify(resp: Common.ChannelResponse) {
        val notify = resp.notify ?: return
        val curMsgId = mCurMsgId
        val buffer = mBufferMessageWindow
        val msgFlat = MessageOrderUtils.formatMessage(notify)
        if (buffer != null) {
            buffer.messages.add(notify)
            d(TAG, "onFrontierNotify() called: add message to bufferWindow,message=$msgFlat")
        } else {
            if (notify.preMsgId != curMsgId && curMsgId != "0") {
                d(
                    TAG,
                    "onFrontierNotify() called: 开启补偿消息 receivedLastMsgId=${curMsgId}, message=$msgFlat"
                )
                newMessageBufferWindow().add(notify) // 窗口区间
                // 拉取缺失的消息
                scheduleGetMessages(curMsgId, SystemClock.elapsedRealtime() + 500)
            } else {
                dispatchMessages(listOf(notify))
            }
        }
    }

    /**
     * Errors are only tracked. Successful messages are buffered or dispatched like any others. The
     * raw response goes upward whenever the channel is active, error or not.
     */
    override fun onGetMsgsResult(resp: Pb_ChannelV1GetMsgs.ChannelV1GetMsgsResponse?) {
        if (!mIsConnectActive) {
            return
        }
        resp ?: return
        ClassRoomTrackManager.onGetMsgsResponse(resp)
        if (resp.errNo != 0) {
            d(TAG, "onGetMessage: ${resp.errNo}, ${resp.errTips}")
            ClassRoomTrackManager.trackChannelFailed(
                isSend = false,
                isLongConnect = false,
                errNo = resp.errNo
            )
        } else {
            resp.msgsRes?.let { res ->
                handleMessages(res)
            }
        }
        mCallback?.onGetMsgsResult(resp)
    }

    /**
     * Pages through history: when hasMore is set, the next page is requested from the last msgId
     * of this page in server order. Each page passes through handleMessages and so lands in the
     * current window if one is open.
     */
    private fun handleGetMessagesResponse(resp: Common.ChannelResponse) {
        val message = resp.msgsRes ?: return
        handleMessages(message)
        if (message.hasMore) {
            (message.msgs ?: emptyList()).lastOrNull()?.let {
                requestMissedMessages(it.msgId)
            }
        }
    }

    /**
     * An empty or null list ends here; otherwise the messages join the open window or are
     * dispatched at once.
     */
    private fun handleMessages(message: Common.GetMessagesRes) {
        val messages = (message.msgs ?: emptyList()).toMutableList()
        if (messages.isEmpty()) {
            return
        }
        val buffer = mBufferMessageWindow
        val msgFlat = MessageOrderUtils.formatMessages(messages)
        if (buffer != null) {
            d(
                TAG,
                "handleGetResponse() called with: add to bufferWindow message=$msgFlat"
            )
            buffer.messages.addAll(messages)
        } else {
            dispatchMessages(messages)
        }
    }

    /**
     * The HTTP send result settles the pool entry even when inactive. After disconnect the pool is
     * cleared, so the lookup finds nothing. Only the upward callback is gated.
     */
    override fun onSendMsgResult(
        originSeqId: String,
        request: Pb_ChannelV1SendMsg.ChannelV1SendMsgRequest, response: Pb_ChannelV1SendMsg.ChannelV1SendMsgResponse
    ) {
        d(TAG, "onSendMessage() called with: originSeqId = [$originSeqId] ,errNo = ${response.errNo}")
        onSendSignalResponse(false, originSeqId, response.errNo, response.errTips)
        if (!mIsConnectActive) {
            return
        }
        mCallback?.onSendMsgResult(originSeqId, request, response)
    }

    /**
     * Returns the new window's list. The copy-on-write list lets messages be appended while
     * dispatchMessages iterates over it.
     */
    fun newMessageBufferWindow(): MutableList<Common.Message> {
        // 开启一个 500ms 的消息缓冲窗口，窗口关闭时统一排序分发；
        // 若上一个窗口尚未关闭，则立即关闭并分发其消息
        d(TAG, "newMessageBufferWindow() called")
        // 上一个窗口
        val lastBufferWindow = mBufferMessageWindow
        // 当前窗口
        val messages = CopyOnWriteArrayList<Common.Message>()
        // Ensures the close runs once even if both the 500 ms timer and the next window's
        // immediate close reach it.
        val closedFlag = AtomicBoolean(false)
        val clear = Runnable {
            if (closedFlag.compareAndSet(false, true)) {
                d(TAG, "newMessageBufferWindow() :BufferWindowClosed!")
                mBufferMessageWindow = null // 窗口区间关闭
                dispatchMessages(messages)
            }
        }
        val bufferMessageWindow = PendingMessageBatch(messages, clear)
        // The previous window must be closed before the new one is stored. Otherwise its close
        // runnable would null out the new window, and its messages would mix with the new batch.
        lastBufferWindow?.let {
            mHandler.removeCallbacks(it.runnable)
            // 立即关闭上一个窗口并分发其消息
            it.runnable.run()
        }
        mBufferMessageWindow = bufferMessageWindow
        // Posted without a token, so only removeCallbacks with this exact runnable cancels it, as
        // done here for the previous window.
        mHandler.postDelayed(clear, 500) // 窗口时长 500ms
        return messages
    }

    /**
     * Receives only merged, changed states from updateFinalStatus.
     */
    private var mStatusListener: ChannelCommandListener? =
        null // 外部注册的statusListener

    private class FrontierStatusListener : ChannelCommandListener {
        /**
         * Repeated events are ignored. CONNECTED cancels the fallback, reports the first connect
         * time, drops polling if it is up, then opens a window and requests missed messages.
         * FAILED or CLOSED starts polling at once. Every accepted event is merged by
         * updateFinalStatus.
         */
        override fun handleCommand(event: ConnectionState) =
            runOnMainThread {
                if (!mIsConnectActive) {
                    return@runOnMainThread
                }
                if (mFrontierStatus == event) {
                    return@runOnMainThread
                }
                mFrontierStatus = event
                if (event == ConnectionState.CONNECT_FAILED) {
                    // 信令断开
                    ClassRoomTrackManager.trackChannelFrontierBroken()
                }
                if (event == ConnectionState.CONNECTED) {
                    // 长连成功, 取消轮询定时器
                    mHandler.removeCallbacksAndMessages(CONNECT_POLL_CONNECT_ID)
                    // 长连接成功
                    if (mConnectStartTime > 0) {
                        val cost = SystemClock.elapsedRealtime() - mConnectStartTime
                        DevExceptionReporter.reportConnectSignal(cost, mServerUrl)
                        mConnectStartTime = -1L
                    }
                    if (mPollingConnection.isConnected()) {
                        mPollingConnection.disconnect()
                        ClassRoomTrackManager.trackConnectSwitch(false)
                    }
                    // 建立消息区间，补偿信令断开期间的消息
                    newMessageBufferWindow()
                    requestMissedMessages(sequenceId)
                } else if (event == ConnectionState.CONNECT_FAILED || event == ConnectionState.CONNECT_CLOSED) {
                    // 关闭定时器 选择轮询
                    mHandler.removeCallbacksAndMessages(CONNECT_POLL_CONNECT_ID)
                    d(
                        TAG,
                        "FrontierSignalConnection connect failed, start connectPolling"
                    )
                    connectPolling() // 轮询

                    ClassRoomTrackManager.trackConnectSwitch(true)
                }
                updateFinalStatus()
            }
    }

    private class PollingStatusListener : ChannelCommandListener {
        /**
         * Polling only records its state and recomputes the merged status; all switching decisions
         * belong to the long-connection listener and the timers.
         */
        override fun handleCommand(event: ConnectionState) = runOnMainThread {
            d(TAG, "PollingSignalConnection onStatusChanged() called with [event]=$event")
            if (!mIsConnectActive) {
                return@runOnMainThread
            }
            if (mPollingStatus == event) {
                return@runOnMainThread
            }
            mPollingStatus = event
            updateFinalStatus()
        }
    }

    /**
     * Priority runs CONNECTED, then CONNECTING, then FAILED (only right after CONNECTING), then
     * CLOSED, then UNKNOWN. For example, frontier FAILED with polling CONNECTING gives CONNECTING;
     * if polling then fails too, the result becomes CONNECT_FAILED.
     */
    fun updateFinalStatus() {
        val finalStatus =
            if (mFrontierStatus == ConnectionState.CONNECTED || mPollingStatus == ConnectionState.CONNECTED) {
                // 只要其中一个连接成功
                ConnectionState.CONNECTED
            } else if (mFrontierStatus == ConnectionState.CONNECTING || mPollingStatus == ConnectionState.CONNECTING) {
                // 只要其中一个处于连接中
                ConnectionState.CONNECTING
            } else if (mOverallStatus == ConnectionState.CONNECTING && (mFrontierStatus == ConnectionState.CONNECT_FAILED || mPollingStatus == ConnectionState.CONNECT_FAILED)) {
                // 其中一个连接失败，但全程没有成功
                ConnectionState.CONNECT_FAILED
            } else if (mFrontierStatus == ConnectionState.CONNECT_CLOSED || mPollingStatus == ConnectionState.CONNECT_CLOSED) {
                // 其中一个主动断开
                ConnectionState.CONNECT_CLOSED
            } else {
                // 默认
                ConnectionState.UNKNOWN
            }
        d(
            TAG,
            "calcFinalStatus() called, oldState=$mOverallStatus, newState=$finalStatus, mFrontierStatus=$mFrontierStatus, mPollingStatus=$mPollingStatus"
        )
        if (finalStatus != mOverallStatus) {
            mOverallStatus = finalStatus
            mStatusListener?.handleCommand(finalStatus)
        }
    }

    // 长连未及时连上时开启轮询
    private object ConnectPollingRunnable : Runnable {
        override fun run() {
            connectPolling()
        }
    }

    private object ReceiveTimeoutTask : Runnable {
        /**
         * Also cancels a still-pending fallback, so polling is not started twice from two timers.
         */
        override fun run() {
            mHandler.removeCallbacksAndMessages(CONNECT_POLL_CONNECT_ID)
            connectPolling() // 轮询
        }
    }

    /**
     * Carries the route and sequence id. It resends only long-connection sends; polling sends rely
     * on the HTTP result instead.
     */
    private class SendTimeoutTask(
        private val sendByFrontier: Boolean,
        private val sequenceId: String,
    ) : Runnable {
        override fun run() {
            if (sendByFrontier) {
                onFrontierSendTimeout(sequenceId)
            }
        }
    }

    /**
     * Does nothing while polling is CONNECTING or CONNECTED, so the fallback timer, the receive
     * timeout and the failure listener may all call it safely. It reuses the saved channel
     * parameters.
     */
    fun connectPolling() {
        if (mPollingStatus == ConnectionState.CONNECTING ||
            mPollingStatus == ConnectionState.CONNECTED
        ) {
            d(TAG, "connectPolling() called skip connect")
        } else {
            d(
                TAG,
                "connectPolling() called with channelId=$mChannelId, serverUrl=$mServerUrl, extra=$mExtra"
            )
            mPollingConnection.sendEvent(
                mChannelId,
                mServerUrl,
                mExtra
            )
        }
    }

    // 本地服务环境下改用非加密连接及对应端口
    private fun toLocalUrl(url: String): String {
        return if (ClassRoomEnv.isLocalServer()) {
            url.replace("wss://", "ws://", false).replace("8083", "8082", false)
        } else {
            url
        }
    }

    private fun createFrontierStatusListener(): ChannelCommandListener {
        return FrontierStatusListener()
    }

    private fun createPollingStatusListener(): ChannelCommandListener {
        return PollingStatusListener()
    }

    /**
     * Reads mFrontierStatusListener, which works only because that property is declared above
     * mFrontierConnection in this object.
     */
    private fun createFrontierConnection(): ChannelConnection {
        return if (ClassRoomServerSettings.isOkHttpSignalEnabled) {
            OkHttpSignalConnection(this, mFrontierStatusListener)
        } else {
            SignalConnection(this, mFrontierStatusListener)
        }
    }

    /**
     * Only the status listener is passed here; connect wires this object in as its callback and
     * provider later.
     */
    private fun createPollingConnection(): ChannelConnection {
        return XhrPollingSignalConnection(mPollingStatusListener)
    }

    /**
     * Sent as cmd 2 over the long connection whatever its state; the reply comes back through
     * onChannelResponse. Its fresh sequenceId is not tracked in the pool, so it has no timeout or
     * retry.
     */
    fun requestMissedMessages(lastMsgId: String) {
        d(TAG, "requestMissedMessages() called with: lastMsgId=$lastMsgId")
        val requestMessage = Common.ChannelRequest()
        requestMessage.cmd = 2
        requestMessage.sequenceId = AppInfo.createUniqueId()
        val messagesReq = Common.GetMessagesReq()
        messagesReq.channelId = mChannelId
        messagesReq.lastMsgId = lastMsgId
        requestMessage.getMsgs = messagesReq
        mFrontierConnection.sendRequest(requestMessage)
    }

    // 补偿消息处理
    fun scheduleGetMessages(lastMsgId: String, deadlineMs: Long): Boolean {
        val timeout = deadlineMs - SystemClock.elapsedRealtime()
        val autoDisposable = mAutoDisposable ?: return false
        if (timeout <= 0L) {
            return false
        }
        val req = Pb_ChannelV1GetMsgs.ChannelV1GetMsgsRequest()
        req.channelId = mChannelId
        req.lastMsgId = lastMsgId
        RequestFactory.withDisposable(autoDisposable).getChannelMsgs(req).timeout(timeout)
            .subscribe(
                { it: Pb_ChannelV1GetMsgs.ChannelV1GetMsgsResponse ->
                    if (it.errNo == 0) {
                        val list = it.msgsRes.msgs ?: emptyList()
                        val buffer = mBufferMessageWindow
                        // 有消息
                        if (list.isNotEmpty() && buffer != null) {
                            buffer.messages.addAll(list)
                            // 拉取消息时间在窗口内且还有消息
                            if (it.msgsRes.hasMore) {
                                // Continues from this page's last id under the same deadline.
                                scheduleGetMessages(list.last().msgId, deadlineMs)
                            }
                        }
                    } else {
                        scheduleGetMessages(lastMsgId, deadlineMs)
                    }
                },
                { _: Throwable ->
                    scheduleGetMessages(lastMsgId, deadlineMs)
                })
        return true
    }

    fun dispatchMessages(messages: List<Common.Message>) {
        if (messages.isEmpty()) {
            return
        }
        // Keeps only ids ranked above mCurMsgId, then sorts. If the comparators rank ids
        // numerically, current 10 with input 12, 9, 11, 12 posts 11 and then 12 once, and
        // mCurMsgId becomes 12.
        val dispatchMessages = messages.filter {
            val msgId = it.msgId
            val bigger =
                MessageOrderUtils.getStringOrderComparator().compare(msgId, mCurMsgId) > 0 // 最大ID
            bigger
        }.sortedWith(MessageOrderUtils.getMessageIdComparator()) // 用于信令分发消息的有序性
        if (dispatchMessages.isEmpty()) {
            return
        }
        // Advanced to the highest id before posting, so any dispatch after this filters out these
        // ids.
        mCurMsgId = dispatchMessages.last().msgId // 设置最大Id
        d(TAG, "dispatchMessages() called, messages:")
        dispatchMessages.forEach {
            if (mDispatchedMsgIds.contains(it.msgId)) {
                return@forEach
            }
            mDispatchedMsgIds.add(it.msgId)
            mMsgDispatcher.postChannelMessage(it)
            d(TAG, MessageOrderUtils.formatMessage(it))
        }
    }


}
