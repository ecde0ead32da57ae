/*
 * Battery monitor callbacks: events arrive with a metrics sink, plus start, stop and release
 * lifecycle hooks.
 */
package com.bytedance.apm.battery.monitor;

import com.bytedance.apm.battery.dispatch.BatteryMetricsSink;
import com.bytedance.apm.entity.ApmEvent;

public interface BatteryListener {
    void onEvent(BatteryMetricsSink batteryMetricsSink, ApmEvent apmEvent);

    void onStart();

    void onStop();

    void onRelease();
}
