/*
 * Keeps one socket connection to the signaling server and sends SignalingRequest messages over it,
 * with socket and buffer work done in tasks on the signaling executor. connect reads the host,
 * path and security setting from the configure manager and opens the socket. Listeners registered
 * on each new socket report every connection state, post a WebSocketEvent, and forward server
 * pushes as OnUpdateProviderEvent or AIResultEvent. Requests that arrive while no socket exists
 * are buffered and flushed when the connect event fires, dropping any older than one hour. A
 * reconnect_failed event triggers a full reconnect that first clears the cached configuration, and
 * disconnect closes the socket and discards the buffer.
 */
package com.ss.video.rtc.oner.signaling;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.configure.Configure;
import com.ss.video.rtc.oner.configure.OnerConfigureManager;
import com.ss.video.rtc.oner.event.AIResultEvent;
import com.ss.video.rtc.oner.event.OnUpdateProviderEvent;
import com.ss.video.rtc.oner.event.OnerEventDispatcher;
import com.ss.video.rtc.oner.event.SignalingRequest;
import com.ss.video.rtc.oner.event.WebSocketEvent;
import com.ss.video.rtc.oner.onerengineimpl.OnerEngineImpl;
import com.ss.video.rtc.oner.report.OnerReport;
import com.ss.video.rtc.oner.socket.client.Ack;
import com.ss.video.rtc.oner.socket.client.IO;
import com.ss.video.rtc.oner.socket.client.Socket;
import com.ss.video.rtc.oner.socket.emitter.Emitter;
import com.ss.video.rtc.oner.utils.OnerLogUtil;
import com.ss.video.rtc.oner.utils.OnerThreadpool;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.m;
import org.json.JSONException;
import org.json.JSONObject;

public class OnerSignalingController {
    private static final String TAG = "OnerSignalingController";
    /**
     * Buffered requests older than this, 3,600,000 ms, are discarded instead of sent.
     */
    private final static long MSG_BUFFER_EXPIRE = TimeUnit.HOURS.toMillis(1);

    private OnerEngineImpl mEngine;
    private Socket mSocket;
    private String mSignalingServer;
    /**
     * Set only after reconnect_failed. It makes connectInternal clear the configure cache, and
     * only disconnectInternal resets it.
     */
    private boolean mIsReconnect;

    public OnerSignalingController(OnerEngineImpl engine) {
        this.mEngine = engine;
    }

    /**
     * Requests waiting for a socket. The queue is touched only from tasks posted to the signaling
     * executor.
     */
    private Queue<SignalingRequest> mSignalingBuffer = new LinkedList<>();

    public void connect() {
        OnerThreadpool.postToSignaling(() -> {
            OnerLogUtil.i(TAG, "connect server...");
            connectInternal(0);
        });
    }

    public void disconnect() {
        OnerLogUtil.i(TAG, "disconnect signaling");
        // Runs on the signaling executor like connect and send, where all socket and buffer state
        // is changed.
        OnerThreadpool.postToSignaling(this::disconnectInternal);
    }

    @m
    public void send(SignalingRequest request) {
        OnerThreadpool.postToSignaling(() -> {
            OnerLogUtil.i(TAG, "send signaling request:" + request);
            if (mSocket == null) {
                // AI requests are not buffered. They get an immediate SEND_RESULT AIResultEvent
                // with code 404 and message "ws error".
                if (!"AIRequest".equals(request.signaling)) {
                    OnerLogUtil.i(TAG, "websocket is not ready");
                    mSignalingBuffer.add(request);
                    return;
                }else{
                    try {
                        JSONObject data = new JSONObject();
                        data.put("code", 404);
                        data.put("message", "ws error");
                        handlerAIResult(OnerDefines.ResultType.SEND_RESULT,data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
            OnerReport.onerSignalingReport("call-" + request.signaling, 0, request.message.toString(), mEngine.getRoomId(), mEngine.getUserId());
            OnerReport.setSignalingStartTime(request.signaling, System.currentTimeMillis());
            mSocket.emit(request.signaling, request.message, (Ack) args -> {
                OnerLogUtil.i(TAG, String.format("Event:%s Args:%s", request.signaling, Arrays.toString(args)));
                // A missing or non-JSON first argument is reported with the fixed code 7369993,
                // and the request's ack is not called.
                if (args == null || !(args[0] instanceof JSONObject)) {
                    OnerReport.onerSignalingReport(request.signaling, 7369993, "args is not valid", mEngine.getRoomId(), mEngine.getUserId());
                    return;
                }
                JSONObject data = (JSONObject) args[0];
                int code = data.optInt("code");
                String errMsg = data.optString("message");
                // Server code 200 is reported as 0, and any other code is offset by 7360000. So
                // 403 becomes 7360403, and a missing code (optInt gives 0) becomes 7360000.
                if (code == 200) {
                    OnerReport.onerSignalingReport(request.signaling, 0, errMsg, mEngine.getRoomId(), mEngine.getUserId());
                } else {
                    OnerReport.onerSignalingReport(request.signaling, code + 7360000, errMsg, mEngine.getRoomId(), mEngine.getUserId());
                }
                if (request.ack != null) {
                    // The caller's ack runs back on the signaling executor with the server's JSON,
                    // whatever its code.
                    OnerThreadpool.postToSignaling(() -> request.ack.call(data));
                }
            });
        });
    }

    /**
     * Drains the whole buffer in one pass. send only posts a task, so nothing is added back while
     * the loop runs. A request that is buffered again because the socket is gone waits for the
     * next connect.
     */
    private void sendBufferedSignaling() {
        while (true) {
            if (mSignalingBuffer.isEmpty()) {
                break;
            }
            SignalingRequest request = mSignalingBuffer.poll();
            if (request == null) {
                break;
            }

            // Example: a request queued 61 minutes ago has an age of 3,660,000 ms, above
            // MSG_BUFFER_EXPIRE, and is dropped.
            if (System.currentTimeMillis() - request.time > MSG_BUFFER_EXPIRE) {
                OnerLogUtil.i(TAG, "buffered signaling message expire. msg:" + request);
                continue;
            }

            this.send(request);
        }
    }

    /**
     * Buffered requests are dropped rather than kept for a later connect. The reconnect flag is
     * reset, so the next connect does not clear the configure cache.
     */
    private void disconnectInternal() {
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }
        mIsReconnect = false;
        mSignalingBuffer.clear();
    }

    /**
     * Any previous socket is closed first, so only one connection and one set of listeners is
     * live.
     */
    private void connectInternal(int retryCount) {
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }

        // mIsReconnect is not reset here, so every later connect clears the cache again until
        // disconnectInternal runs.
        if (mIsReconnect) {
            OnerLogUtil.d(TAG, " clear cache ");
            OnerConfigureManager.instance().clear();
        }
        Configure config = OnerConfigureManager.instance().getConfigure();
        boolean secure = config.secure;
        String protocol = secure ? "https" : "http";
        String url = String.format("%s://%s", protocol, config.host);

        OnerReport.setSignalingServer(url);
        OnerReport.onerWebsocketReport("connecting", 0, "", this.mEngine.getRoomId(), this.mEngine.getUserId());
        mSignalingServer = url + config.path;
        try {
            mSocket = IO.socket(url, buildOptions(secure, config.path));
            addSocketListener(mSocket);
            addSignalingListener(mSocket);
            OnerLogUtil.i(TAG, "connect to server:" + String.format("%s%s", url, config.path));
            mSocket.connect();
        } catch (Exception e) {
            OnerLogUtil.w(TAG, "connect to signaling server error", e);
            OnerReport.onerWebsocketReport("error", 7359997, e.toString(), this.mEngine.getRoomId(), this.mEngine.getUserId());
            // On any exception during socket setup, the attempt repeats one second later on the
            // signaling executor, with retryCount passed on increased by one.
            OnerThreadpool.postToSignalingDelayed(() -> connectInternal(retryCount + 1), 1, TimeUnit.SECONDS);
        }
    }

    /**
     * Automatic reconnection by the socket is kept on with delays capped at 2000 ms, and only the
     * websocket transport is allowed. When those retries give up, mReconnectFailedListener starts
     * a fresh connectInternal.
     */
    private IO.Options buildOptions(boolean secure, String path) {
        IO.Options options = new IO.Options();
        options.secure = secure;
        options.forceNew = false;
        options.reconnection = true;
        options.transports = new String[]{"websocket"};
        options.path = path;
        options.reconnectionDelayMax = 2000;
        return options;
    }

    private void addSocketListener(Socket socket) {
        socket.on("connecting", mConnectingListener);
        socket.on("connect", mConnectListener);
        socket.on("connect_error", mConnectErrorListener);
        socket.on("disconnect", mDisconnectListener);
        socket.on("reconnecting", mReconnecttingListener);
        socket.on("reconnect", mReconnectListener);
        socket.on("error", mErrorListener);
        socket.on("dns_result", mDnsListener);
        socket.on("reconnect_failed",mReconnectFailedListener);
    }

    private void addSignalingListener(Socket socket) {
        socket.on("onUpdateRTCService", mOnUpdateRtcService);
        socket.on("onAIResult", mOnAIResult);
    }

    /**
     * Each connection-state listener reports its state and posts a WebSocketEvent with the same
     * name. The connecting and reconnecting listeners also reset the connect start time kept by
     * OnerReport.
     */
    private Emitter.Listener mConnectingListener = args -> {
        OnerLogUtil.i(TAG, "Connecting:" + Arrays.toString(args));
        OnerReport.setWebSocketConnectStartTime(System.currentTimeMillis());
        OnerReport.onerWebsocketReport("connecting", 0, args == null ? "" : Arrays.toString(args), this.mEngine.getRoomId(), this.mEngine.getUserId());
        OnerEventDispatcher.post(new WebSocketEvent("connecting", Arrays.toString(args)));
    };

    private Emitter.Listener mConnectListener = args -> {
        OnerLogUtil.i(TAG, "Connect:" + Arrays.toString(args));
        OnerReport.onerWebsocketReport("connect", 0, args == null ? "" : Arrays.toString(args), this.mEngine.getRoomId(), this.mEngine.getUserId());
        OnerEventDispatcher.post(new WebSocketEvent("connect", Arrays.toString(args)));
        // The buffer is flushed from here, on the signaling executor that owns it.
        OnerThreadpool.postToSignaling(this::sendBufferedSignaling);
    };

    private Emitter.Listener mConnectErrorListener = args -> {
        OnerLogUtil.i(TAG, "Connect Error:" + Arrays.toString(args));
        OnerReport.onerWebsocketReport("connect_error", 0, args == null ? "" : Arrays.toString(args), this.mEngine.getRoomId(), this.mEngine.getUserId());
        OnerEventDispatcher.post(new WebSocketEvent("connect_error", Arrays.toString(args)));
    };

    private Emitter.Listener mDisconnectListener = args -> {
        OnerLogUtil.i(TAG, "Disconnect:" + Arrays.toString(args));
        OnerReport.onerWebsocketReport("disconnect", 0, args == null ? "" : Arrays.toString(args), this.mEngine.getRoomId(), this.mEngine.getUserId());
        OnerEventDispatcher.post(new WebSocketEvent("disconnect", Arrays.toString(args)));
    };

    private Emitter.Listener mReconnecttingListener = args -> {
        OnerLogUtil.i(TAG, "Reconnect:" + Arrays.toString(args));
        OnerReport.setWebSocketConnectStartTime(System.currentTimeMillis());
        OnerReport.onerWebsocketReport("reconnecting", 0, args == null ? "" : Arrays.toString(args), this.mEngine.getRoomId(), this.mEngine.getUserId());
        OnerEventDispatcher.post(new WebSocketEvent("reconnecting", Arrays.toString(args)));
    };

    private Emitter.Listener mReconnectListener = args -> {
        OnerLogUtil.i(TAG, "Reconnect:" + Arrays.toString(args));
        OnerReport.onerWebsocketReport("reconnect", 0, args == null ? "" : Arrays.toString(args), this.mEngine.getRoomId(), this.mEngine.getUserId());
        OnerEventDispatcher.post(new WebSocketEvent("reconnect", Arrays.toString(args)));
    };

    private Emitter.Listener mErrorListener = args -> {
        OnerLogUtil.i(TAG, "Error:" + Arrays.toString(args));
        // Reported under "connect_error" while the posted event is named "error".
        OnerReport.onerWebsocketReport("connect_error", 0, args == null ? "" : Arrays.toString(args), this.mEngine.getRoomId(), this.mEngine.getUserId());
        OnerEventDispatcher.post(new WebSocketEvent("error", Arrays.toString(args)));
    };
    private Emitter.Listener mReconnectFailedListener = args -> {
        OnerLogUtil.i(TAG, "Reconnect:" + Arrays.toString(args));
        OnerReport.onerWebsocketReport("connection_lost", 0, "reconnect lost", this.mEngine.getRoomId(), this.mEngine.getUserId());
        // Replaces the socket entirely. Setting mIsReconnect first makes connectInternal clear the
        // cached configuration before reading it.
        OnerThreadpool.postToSignaling(() -> {
            mIsReconnect = true;
            connectInternal(0);
        });
    };
    private void handlerAIResult(OnerDefines.ResultType type,JSONObject data){
        OnerEventDispatcher.post(new AIResultEvent(type, data));
    }

    private Emitter.Listener mOnUpdateRtcService = args -> {
        OnerLogUtil.i(TAG, "OnUpdateRtcService:" + Arrays.toString(args));
        OnerThreadpool.postToSignaling(() -> {
            // A missing or non-JSON first argument is reported with code -1 and nothing is posted.
            // A JSONException while building the event is only logged.
            if (args == null || !(args[0] instanceof JSONObject)) {
                OnerReport.onerSignalingReport("onUpdateRTCService", -1, "args is not valid", this.mEngine.getRoomId(), this.mEngine.getUserId());
                return;
            }
            OnerReport.onerSignalingReport("on-onUpdateRTCService", 0, Arrays.toString(args), this.mEngine.getRoomId(), this.mEngine.getUserId());
            try {
                JSONObject jsonObject = (JSONObject) args[0];

                OnUpdateProviderEvent updateRTCService = OnUpdateProviderEvent.fromSignaling(jsonObject);
                OnerEventDispatcher.post(updateRTCService);
            } catch (JSONException e) {
                OnerLogUtil.w(TAG, "receive a bad update rtc service request");
            }
        });
    };

    /**
     * Valid pushes are forwarded as AI_RESULT events. A missing or non-JSON first argument is
     * dropped without any report.
     */
    private Emitter.Listener mOnAIResult = args -> OnerThreadpool.postToSignaling(() -> {
        if (args == null || !(args[0] instanceof JSONObject)) {
            return;
        }
        JSONObject result = (JSONObject) args[0];
        handlerAIResult(OnerDefines.ResultType.AI_RESULT, result);
    });

    private Emitter.Listener mDnsListener = args -> {
        OnerLogUtil.i(TAG, "DnsListener:" + Arrays.toString(args));
        if (args != null && args.length > 0) {
            // The first argument is cast to String and passed to OnerReport as the DNS result.
            String result = (String) args[0];
            OnerLogUtil.d(TAG, "DNS ：" + result);
            OnerReport.onerTransportExt(0, result, "1tcp_dnsrecv_cmpl", this.mEngine.getRoomId(), this.mEngine.getUserId());
        }
    };
}
