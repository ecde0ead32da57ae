/*
 * Stand-in for the APM SDK's performance event dispatcher (SDK, not served): each event goes as JSON to
 * the APM upload manager under its log type.
 */
package com.bytedance.apm.data.dispatch;

import com.bytedance.apm.data.event.EventBuilder;
import com.bytedance.apm.upload.UploadManager;

import org.json.JSONException;

public class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(EventBuilder event) {
        try {
            UploadManager.send("performance_monitor", event.toJson().toString());
        } catch (JSONException ignored) {
            // an event that cannot be written is dropped
        }
    }
}
