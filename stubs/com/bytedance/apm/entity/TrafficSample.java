/*
 * Stand-in for the APM SDK's traffic reading (SDK, not served): bytes received and sent so far.
 */
package com.bytedance.apm.entity;

public class TrafficSample {
    public final long rxBytes;
    public final long txBytes;

    public TrafficSample(long rxBytes, long txBytes) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
    }
}
