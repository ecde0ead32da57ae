/*
 * Stand-in for the APM SDK's core (SDK, not served): the monitor settings the SDK would fetch from the
 * monitor host, as JSON (objects of named switches: "log_type_switch", "service_switch", "apm_switch",
 * "perf_switch", "perf_trace_switch", "sampling" keyed "<tag>/<metric>", and the "evil_method" settings).
 * No settings fetch runs here, so until setSettings hands some over every switch reads off.
 */
package com.bytedance.apm.internal;

import org.json.JSONObject;

public class ApmDelegate {
    private static final ApmDelegate INSTANCE = new ApmDelegate();
    private volatile JSONObject settings = new JSONObject();

    public static ApmDelegate getInstance() {
        return INSTANCE;
    }

    public void setSettings(JSONObject settings) {
        this.settings = settings == null ? new JSONObject() : settings;
    }

    public JSONObject getSettings(String name) {
        JSONObject o = settings.optJSONObject(name);
        return o == null ? new JSONObject() : o;
    }

    public boolean getLogTypeSwitch(String logType) {
        return getSettings("log_type_switch").optBoolean(logType);
    }

    public boolean isServiceSwitchOn(String serviceName) {
        return getSettings("service_switch").optBoolean(serviceName);
    }

    public boolean isApmSwitchOn(String serviceName) {
        return getSettings("apm_switch").optBoolean(serviceName);
    }
}
