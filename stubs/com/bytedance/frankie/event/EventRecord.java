/*
 * Stand-in for the SDK's timed log entry of a span (SDK, not served; named under this package by its
 * callers): a time and its fields, written as JSON.
 */
package com.bytedance.frankie.event;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventRecord {
    private final long timestamp;
    private final Map<String, String> fields;

    public EventRecord(long timestamp, Map<String, String> fields) {
        this.timestamp = timestamp;
        this.fields = fields;
    }

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("timestamp", timestamp);
            o.put("fields", new JSONObject(fields));
        } catch (JSONException ignored) {
            // fixed keys
        }
        return o;
    }
}
