/*
 * Stand-in for the APM SDK's monitor entry (SDK, not served): builds each report as JSON and hands it to the
 * APM upload manager under its log type ("service_monitor", "api_all", "api_error" or the given type).
 */
package com.bytedance.apm;

import com.bytedance.apm.upload.UploadManager;
import org.json.JSONException;
import org.json.JSONObject;

public class ApmMonitor {
    public static void monitorEvent(String serviceName, JSONObject metric, JSONObject category, JSONObject extra) {
        JSONObject o = new JSONObject();
        try {
            o.put("service", serviceName);
            o.put("metric", metric);
            o.put("category", category);
            o.put("extra", extra);
        } catch (JSONException ignored) {
        }
        send("service_monitor", o);
    }

    public static void monitorCommonLog(String logType, JSONObject data) {
        send(logType, data);
    }

    public static void monitorApiSample(long duration, long startTime, String url, String remoteIp, String traceCode,
                                        int status, JSONObject extra) {
        send("api_all", api(duration, startTime, url, remoteIp, traceCode, status, extra));
    }

    public static void monitorApiError(long duration, long startTime, String url, String remoteIp, String traceCode,
                                       int status, JSONObject extra) {
        send("api_error", api(duration, startTime, url, remoteIp, traceCode, status, extra));
    }

    private static JSONObject api(long duration, long startTime, String url, String remoteIp, String traceCode,
                                  int status, JSONObject extra) {
        JSONObject o = new JSONObject();
        try {
            o.put("duration", duration);
            o.put("timestamp", startTime);
            o.put("uri", url);
            o.put("ip", remoteIp);
            o.put("trace_code", traceCode);
            o.put("status", status);
            o.put("extra", extra);
        } catch (JSONException ignored) {
        }
        return o;
    }

    private static void send(String type, JSONObject data) {
        if (data != null) {
            try {
                data.put("log_type", type);
            } catch (JSONException ignored) {
            }
            UploadManager.send(type, data.toString());
        }
    }
}
