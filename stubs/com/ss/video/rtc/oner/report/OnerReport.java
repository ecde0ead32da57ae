// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): the SDK report log: keeps the last reports in memory and logs them.
package com.ss.video.rtc.oner.report;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public class OnerReport {
    private static final List<String> RECENT = new ArrayList<>();
    private static long signalingStartTime;
    private static long webSocketConnectStartTime;
    private static String signalingServer;

    private static synchronized void add(String line) {
        RECENT.add(line);
        if (RECENT.size() > 100) RECENT.remove(0);
        Log.d("OnerReport", line);
    }

    public static synchronized List<String> recent() {
        return new ArrayList<>(RECENT);
    }

    public static void sdkRtcAPICall(int result, String params, String api, String channelId, String userId) {
        add("api " + api + " -> " + result + " " + params + " [" + channelId + "/" + userId + "]");
    }

    public static void onerWebsocketReport(String event, String message) {
        add("websocket " + event + " " + message);
    }

    public static void onerSignalingReport(String event, String message) {
        add("signaling " + event + " " + message);
    }

    public static void onerTransportExt(String message) {
        add("transport " + message);
    }

    public static void setSignalingStartTime(long time) { signalingStartTime = time; }
    public static void setWebSocketConnectStartTime(long time) { webSocketConnectStartTime = time; }
    public static void setSignalingServer(String server) { signalingServer = server; }
}
