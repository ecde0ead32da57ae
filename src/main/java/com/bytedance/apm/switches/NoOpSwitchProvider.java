/*
 * Answers every switch, trace and sampling query with false whatever the argument, so it acts as a
 * provider that turns all monitoring off.
 */
package com.bytedance.apm.switches;

public class NoOpSwitchProvider implements SwitchProvider {
    @Override
    public boolean isPerfSwitchOn(String k) {
        return false;
    }

    @Override
    public boolean isPerfTraceOn(String perfType) {
        return false;
    }

    @Override
    public boolean isApmSwitchOn(String serviceName) {
        return false;
    }

    @Override
    public boolean getLogTypeSwitch(String logType) {
        return false;
    }

    @Override
    public boolean getServiceSwitch(String serviceName) {
        return false;
    }

    @Override
    public boolean isSamplingAllowed(String perfTag, String metricType) {
        return false;
    }
}
