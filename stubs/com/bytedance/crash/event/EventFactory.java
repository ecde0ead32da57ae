/*
 * Stand-in for the crash SDK's event factory (SDK, not served).
 */
package com.bytedance.crash.event;

import com.bytedance.crash.CrashType;

import org.json.JSONObject;

public final class EventFactory {
    private EventFactory() {
    }

    public static Event create(CrashType type, String eventType, JSONObject data) {
        return new Event(type, eventType, data);
    }
}
