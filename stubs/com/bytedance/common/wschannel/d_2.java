// Stand-in for the maker's WebSocket channel SDK (not served). Each opened channel is a plain
// OkHttp WebSocket to the channel's first url (with its ids and extras as query parameters):
// binary frames carry the payloads; state changes and messages reach the registered listener on
// the main thread. Where no server answers, the channel reports CONNECT_FAILED.
package com.bytedance.common.wschannel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.common.wschannel.b.b_2;
import com.bytedance.common.wschannel.b.c_2;
import com.bytedance.common.wschannel.model.WsChannelMsg;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class d_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Map<Integer, WebSocket> SOCKETS = new ConcurrentHashMap<>();
    private static final Map<Integer, Boolean> CONNECTED = new ConcurrentHashMap<>();
    private static volatile com.bytedance.common.wschannel.app.a_2 listener;
    private static volatile long retryDelayMs;

    private d_2() {
    }

    /** Registers the app's listener. */
    public static void a(Context context, com.bytedance.common.wschannel.app.a_2 l) {
        listener = l;
    }

    /** Sets the delay before a failed channel may be opened again (kept; reconnects are the app's). */
    public static void a(Context context, long delayMs) {
        retryDelayMs = delayMs;
    }

    /** Opens (or reopens) the channel described by info. */
    public static void a(a_2 info) {
        aY(info.channelId);
        final int id = info.channelId;
        HttpUrl base = info.urls.isEmpty() ? null : HttpUrl.parse(info.urls.get(0).replaceFirst("^ws", "http"));
        notifyState(id, c_2.CONNECTING);
        if (base == null) {
            notifyState(id, c_2.CONNECT_FAILED);
            return;
        }
        HttpUrl.Builder url = base.newBuilder()
                .addQueryParameter("fpid", String.valueOf(info.fpid))
                .addQueryParameter("aid", String.valueOf(info.aid))
                .addQueryParameter("device_id", info.deviceId)
                .addQueryParameter("iid", info.installId);
        for (Map.Entry<String, String> e : info.extra.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        WebSocket socket = CLIENT.newWebSocket(new Request.Builder().url(url.build()).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                CONNECTED.put(id, true);
                notifyState(id, c_2.CONNECTED);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                deliver(id, bytes.toByteArray());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                deliver(id, text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                if (SOCKETS.remove(id, webSocket)) {
                    CONNECTED.remove(id);
                    notifyState(id, c_2.CONNECT_CLOSED);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (SOCKETS.remove(id, webSocket)) {
                    CONNECTED.remove(id);
                    notifyState(id, c_2.CONNECT_FAILED);
                }
            }
        });
        SOCKETS.put(id, socket);
    }

    /** Closes a channel. */
    public static void aY(int channelId) {
        WebSocket socket = SOCKETS.remove(channelId);
        CONNECTED.remove(channelId);
        if (socket != null) {
            socket.close(1000, "closed by app");
            notifyState(channelId, c_2.CONNECT_CLOSED);
        }
    }

    /** Whether a channel is connected. */
    public static boolean aZ(int channelId) {
        return Boolean.TRUE.equals(CONNECTED.get(channelId));
    }

    /** Sends a frame's payload on its channel; false when the channel is not connected. */
    public static boolean a(WsChannelMsg msg) {
        WebSocket socket = SOCKETS.get(msg.getChannelId());
        return socket != null && aZ(msg.getChannelId()) && socket.send(ByteString.of(msg.getPayload()));
    }

    private static void deliver(int id, byte[] payload) {
        final WsChannelMsg msg = WsChannelMsg.a_2.bp(id).o(payload).qg();
        MAIN.post(() -> {
            com.bytedance.common.wschannel.app.a_2 l = listener;
            if (l != null) l.b(msg);
        });
    }

    private static void notifyState(int id, c_2 state) {
        final b_2 event = new b_2(id, state);
        MAIN.post(() -> {
            com.bytedance.common.wschannel.app.a_2 l = listener;
            if (l != null) l.a(event, new JSONObject());
        });
    }
}
