/*
 * Measures network bytes received plus sent between state changes, split into foreground and
 * background. Each change samples the traffic counters, records the growth since the previous
 * sample with the current state flag, and stores the new readings as the baseline; onEvent adds
 * each event's value to the matching sink total.
 */
package com.bytedance.apm.battery.monitor;

import com.bytedance.apm.battery.dispatch.BatteryMetricsSink;
import com.bytedance.apm.entity.ApmEvent;
import com.bytedance.apm.entity.TrafficSample;
import com.bytedance.apm.util.TrafficStatsUtils;

/**
 * 消耗流量监控
 */
public class TrafficMonitor extends StateTracker {
    private volatile boolean hasSampled;
    /**
     * -1 marks that no sample has been taken yet.
     */
    private long lastRxBytes = -1, lastTxBytes = -1;

    public TrafficMonitor() {
        super("traffic");
    }

    @Override public void onStateChanged(boolean context) {
        if (enabled) {
            try {
                sampleTraffic(context);
            } catch (Exception e) {
                // Any sampling error is swallowed, so a failed read leaves the baselines as they
                // were.
                ;
            }
        }
    }

    private void sampleTraffic(boolean context) {
        if (!hasSampled) {
            hasSampled = true;
        }

        TrafficSample traffic = TrafficStatsUtils.getTrafficStats();
        // A null sample is skipped without touching the baselines, so the next good sample covers
        // the whole gap.
        if (traffic == null) {
            return;
        }
        // The first sample only sets the baselines, so no delta is recorded for it.
        if (lastTxBytes > -1 && lastRxBytes > -1) {
            // With rx going from 1000 to 1500 and tx from 200 to 260, this records 500 + 60 = 560
            // bytes.
            recordEvent(context, (traffic.rxBytes - lastRxBytes) + (traffic.txBytes - lastTxBytes));
        }
        lastRxBytes = traffic.rxBytes;
        lastTxBytes = traffic.txBytes;
    }

    @Override public void onEvent(BatteryMetricsSink sink, ApmEvent event) {
        if (event.isFront) {
            sink.addFrontTraffic(event.value);
        } else {
            sink.addBackTraffic(event.value);
        }
    }
}
