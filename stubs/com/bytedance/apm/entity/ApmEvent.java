/*
 * Stand-in for the APM SDK's battery event (SDK, not served): one measured amount (CPU ticks, bytes, ms)
 * of a metric type, taken in the foreground or background at a time.
 */
package com.bytedance.apm.entity;

public class ApmEvent {
    public final boolean isFront;
    public final long timestamp;
    public final String type;
    public final long value;

    public ApmEvent(boolean isFront, long timestamp, String type, long value) {
        this.isFront = isFront;
        this.timestamp = timestamp;
        this.type = type;
        this.value = value;
    }
}
