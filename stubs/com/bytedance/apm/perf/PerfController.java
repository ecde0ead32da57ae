/*
 * Stand-in for the APM SDK's performance switches (SDK, not served): read from the monitor settings the
 * APM core (ApmDelegate) holds; off without them.
 */
package com.bytedance.apm.perf;

import com.bytedance.apm.internal.ApmDelegate;

public class PerfController {
    private static final PerfController INSTANCE = new PerfController();

    public static PerfController getInstance() {
        return INSTANCE;
    }

    public boolean isPerfSwitchOn(String key) {
        return ApmDelegate.getInstance().getSettings("perf_switch").optBoolean(key);
    }

    public boolean isSamplingAllowed(String perfTag, String metricType) {
        return ApmDelegate.getInstance().getSettings("sampling").optBoolean(perfTag + "/" + metricType);
    }

    public boolean isPerfTraceOn(String perfType) {
        return ApmDelegate.getInstance().getSettings("perf_trace_switch").optBoolean(perfType);
    }
}
