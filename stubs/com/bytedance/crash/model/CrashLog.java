/*
 * Stand-in for the crash SDK's report model (SDK, not served): one report as JSON.
 */
package com.bytedance.crash.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashLog {
    public final JSONObject json;

    public CrashLog(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public CrashLog put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }
}
