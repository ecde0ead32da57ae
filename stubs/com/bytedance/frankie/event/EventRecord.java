/*
 * Stand-in for the SDK's timed log entry of a span (SDK, not served; named under this package by its
 * callers): no entry is ever logged here, so it writes as an empty JSON object.
 */
package com.bytedance.frankie.event;

import org.json.JSONObject;

public class EventRecord {
    public JSONObject toJson() {
        return new JSONObject();
    }
}
