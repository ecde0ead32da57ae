/*
 * Stand-in for the crash SDK's client event (SDK, not served): what happened to one report (created,
 * uploaded), its state and error, as JSON for the event upload.
 */
package com.bytedance.crash.event;

import com.bytedance.crash.CrashType;

import org.json.JSONException;
import org.json.JSONObject;

public class Event {
    public final CrashType crashType;
    public String eventType;
    public JSONObject data;
    public long crashTime;
    public long eventTime;
    public int state;
    public String errorInfo;

    public Event(CrashType crashType, String eventType, JSONObject data) {
        this.crashType = crashType;
        this.eventType = eventType;
        this.data = data;
    }

    public Event crashTime(long time) {
        crashTime = time;
        return this;
    }

    public Event eventType(String type) {
        eventType = type;
        return this;
    }

    public Event state(int value) {
        state = value;
        return this;
    }

    public Event errorInfo(Object info) {
        if (info instanceof Throwable) {
            Throwable t = (Throwable) info;
            errorInfo = t.getClass().getName() + ": " + t.getMessage();
        } else {
            errorInfo = info == null ? null : String.valueOf(info);
        }
        return this;
    }

    public Event copy() {
        Event e = new Event(crashType, eventType, data);
        e.crashTime = crashTime;
        e.eventTime = eventTime;
        e.state = state;
        e.errorInfo = errorInfo;
        return e;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("crash_type", crashType == null ? null : crashType.name());
            json.put("event_type", eventType);
            json.put("crash_time", crashTime);
            json.put("event_time", eventTime);
            json.put("state", state);
            json.put("error_info", errorInfo);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public String toString() {
        return toJSONObject().toString();
    }
}
