/*
 * Stand-in for the APM SDK's agent calls (SDK, not served; the callers' obfuscated name kept): monitor logs go
 * the way of ApmMonitor; an ALog upload flushes the log and sends the list of log files written in the
 * asked time range (seconds) as an "alog_upload" log.
 */
package com.bytedance.apm;

import com.bytedance.apm.logfile.FlushListener;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    private b_2() {
    }

    public static void monitorCommonLog(String logType, JSONObject data) {
        ApmMonitor.monitorCommonLog(logType, data);
    }

    public static void monitorStatusAndEvent(String serviceName, int status, JSONObject category,
                                             JSONObject metric, JSONObject extra) {
        JSONObject o = new JSONObject();
        try {
            o.put("service", serviceName);
            o.put("status", status);
            o.put("category", category);
            o.put("metric", metric);
            o.put("extra", extra);
        } catch (JSONException ignored) {
        }
        ApmMonitor.monitorCommonLog("service_monitor", o);
    }

    public static void a(String logDir, long startSeconds, long endSeconds, String scene, FlushListener flushListener) {
        if (flushListener != null) {
            flushListener.flush();
        }
        JSONArray files = new JSONArray();
        File[] all = new File(logDir).listFiles();
        if (all != null) {
            for (File file : all) {
                long modified = file.lastModified() / 1000;
                if (file.isFile() && modified >= startSeconds && modified <= endSeconds) {
                    files.put(file.getAbsolutePath());
                }
            }
        }
        JSONObject o = new JSONObject();
        try {
            o.put("scene", scene);
            o.put("start", startSeconds);
            o.put("end", endSeconds);
            o.put("files", files);
        } catch (JSONException ignored) {
        }
        ApmMonitor.monitorCommonLog("alog_upload", o);
    }
}
