/*
 * Declares the six yes-or-no queries that SwitchManager forwards, so implementations decide each
 * switch, trace and sampling answer.
 */
package com.bytedance.apm.switches;

public interface SwitchProvider {
    public boolean isPerfSwitchOn(String k);

    public boolean isPerfTraceOn(String perfType);

    boolean isApmSwitchOn(String serviceName);

    boolean getLogTypeSwitch(String logType);

    boolean getServiceSwitch(String serviceName);

    public boolean isSamplingAllowed(String perfTag, String metricType);
}
