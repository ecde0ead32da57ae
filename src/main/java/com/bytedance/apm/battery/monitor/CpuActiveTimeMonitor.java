/*
 * Tracks process CPU time separately for foreground and background. On each state change it reads
 * the cumulative process CPU time, records the growth since the previous reading with the current
 * state flag, and onEvent converts that tick count to milliseconds for the sink.
 */
package com.bytedance.apm.battery.monitor;

import com.bytedance.apm.battery.dispatch.BatteryMetricsSink;
import com.bytedance.apm.entity.ApmEvent;
import com.bytedance.apm.util.ProcessStatUtils;

/**
 * Cpu有效时间
 */
public class CpuActiveTimeMonitor extends StateTracker {
    /**
     * Starts at 0, so the first positive reading is recorded in full as one delta.
     */
    private long lastProcessTime;

    public CpuActiveTimeMonitor() {
        super("cpu_active_time");
    }

    @Override public void onStateChanged(boolean context) {
        long currProcessTime = ProcessStatUtils.getProcessCpuTime();
        long diff = currProcessTime - lastProcessTime;
        // The baseline moves only when time has grown, so a zero or negative difference records
        // nothing.
        if (diff > 0) {
            recordEvent(context, diff);
            lastProcessTime = currProcessTime;
        }
    }

    @Override public void onStop() {
        notifyStateChanged(mIsFront);
        super.onStop();
    }

    @Override public void onStart() {
        notifyStateChanged(mIsFront);
        super.onStart();
    }

    private long getClockTicksPerSecond() {
        return ProcessStatUtils.getScClkTck(100L);
    }

    @Override public void onEvent(BatteryMetricsSink sink, ApmEvent event) {
        // convert clock ticks to milliseconds
        if (event.isFront) {
            // If the tick rate is 100, then 250 ticks gives 250 / 100 * 1000 = 2500 ms; the
            // division is done in double, so fractional ticks are not lost before the cast.
            sink.addFrontCpuTime((long) ((double) event.value / getClockTicksPerSecond() * 1000.0));
        } else {
            sink.addBackCpuTime((long) ((double) event.value / getClockTicksPerSecond() * 1000.0));
        }
    }
}
