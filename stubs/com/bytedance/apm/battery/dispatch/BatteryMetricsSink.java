/*
 * Stand-in for the APM SDK's battery totals (SDK, not served): foreground and background CPU time (ms)
 * and traffic (bytes) summed from the battery listeners' events.
 */
package com.bytedance.apm.battery.dispatch;

public class BatteryMetricsSink {
    public long frontCpuTime;
    public long backCpuTime;
    public long frontTraffic;
    public long backTraffic;

    public synchronized void addFrontCpuTime(long ms) {
        frontCpuTime += ms;
    }

    public synchronized void addBackCpuTime(long ms) {
        backCpuTime += ms;
    }

    public synchronized void addFrontTraffic(long bytes) {
        frontTraffic += bytes;
    }

    public synchronized void addBackTraffic(long bytes) {
        backTraffic += bytes;
    }
}
