/*
 * Stand-in for the APM SDK's performance switches (SDK, not served): with no monitor settings fetched
 * (see ApmDelegate), every switch reads off.
 */
package com.bytedance.apm.perf;

public class PerfController {
    private static final PerfController INSTANCE = new PerfController();

    public static PerfController getInstance() {
        return INSTANCE;
    }

    public boolean isPerfSwitchOn(String key) {
        return false;
    }

    public boolean isSamplingAllowed(String perfTag, String metricType) {
        return false;
    }

    public boolean isPerfTraceOn(String perfType) {
        return false;
    }
}
