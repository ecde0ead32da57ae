/*
 * Stand-in for the monitor SDK's collector clock (SDK, not served): the listener its buffers and
 * uploaders implement, told the current time on each tick.
 */
package com.bytedance.monitor.collector.upload.looper;

public class TimeLooper {
    public interface TimeEventListener {
        void onTimeEvent(long nowMills);
    }
}
