/*
 * Stand-in for the APM SDK's battery event dispatcher (SDK, not served): hands each event to the battery
 * listener registered for its type, which adds it to the dispatcher's totals (getSink).
 */
package com.bytedance.apm.battery.dispatch;

import com.bytedance.apm.battery.monitor.BatteryListener;
import com.bytedance.apm.entity.ApmEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BatteryEventDispatcher {
    private static final BatteryEventDispatcher INSTANCE = new BatteryEventDispatcher();
    private final Map<String, BatteryListener> listeners = new ConcurrentHashMap<>();
    private final BatteryMetricsSink sink = new BatteryMetricsSink();

    public static BatteryEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(String type, BatteryListener listener) {
        listeners.put(type, listener);
    }

    public BatteryMetricsSink getSink() {
        return sink;
    }

    public void addEvent(ApmEvent event) {
        BatteryListener listener = listeners.get(event.type);
        if (listener != null) {
            listener.onEvent(sink, event);
        }
    }
}
