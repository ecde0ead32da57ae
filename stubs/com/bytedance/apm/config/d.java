/*
 * Stand-in for the APM SDK's service config (SDK, not served; obfuscated names kept), built from iU(): the
 * request header, query params, device id, AppLog access, memory widget and crash-log listener.
 */
package com.bytedance.apm.config;

import com.bytedance.apm.core.b_2;
import com.bytedance.apm.g.c_2;
import com.bytedance.memory.MemoryWidget;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class d {
    public JSONObject header;
    public final Map<String, String> queryParams = new HashMap<>();
    public com.monitor.cloudmessage.b_2 cloudMessageConfig;
    public String deviceId;
    public boolean reportDebugLogs;
    public long reportIntervalMs;
    public boolean encrypt;
    public boolean debug;
    public boolean release;
    public b_2 appLogAccess;
    public MemoryWidget memoryWidget;
    public c_2 crashLogListener;

    public static a_2 iU() {
        return new a_2();
    }

    public static class a_2 {
        private final d config = new d();

        public void f(JSONObject header) {
            config.header = header;
        }

        public void m(String key, String value) {
            config.queryParams.put(key, value);
        }

        public void a(com.monitor.cloudmessage.b_2 cloudMessage) {
            config.cloudMessageConfig = cloudMessage;
        }

        public void ak(String deviceId) {
            config.deviceId = deviceId;
        }

        public void D(boolean enable) {
            config.reportDebugLogs = enable;
        }

        public void U(long interval) {
            config.reportIntervalMs = interval;
        }

        public void F(boolean enable) {
            config.encrypt = enable;
        }

        public void E(boolean isDebug) {
            config.debug = isDebug;
        }

        public void b(b_2 access) {
            config.appLogAccess = access;
        }

        public void G(boolean isRelease) {
            config.release = isRelease;
        }

        public void a(MemoryWidget widget) {
            config.memoryWidget = widget;
        }

        public void a(c_2 listener) {
            config.crashLogListener = listener;
        }

        public d iV() {
            return config;
        }
    }
}
