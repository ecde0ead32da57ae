/*
 * Stand-in for the APM SDK's core (SDK, not served): the monitor switches the SDK would read from the
 * settings it fetches from the monitor host. No settings fetch runs here, so every switch reads off
 * (the SDK's own default).
 */
package com.bytedance.apm.internal;

public class ApmDelegate {
    private static final ApmDelegate INSTANCE = new ApmDelegate();

    public static ApmDelegate getInstance() {
        return INSTANCE;
    }

    public boolean getLogTypeSwitch(String logType) {
        return false;
    }

    public boolean isServiceSwitchOn(String serviceName) {
        return false;
    }

    public boolean isApmSwitchOn(String serviceName) {
        return false;
    }
}
