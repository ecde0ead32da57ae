/*
 * Stand-in for the crash SDK's report body (SDK, not served; obfuscated names kept): one report as JSON
 * (ahL), with its filters, custom fields and the parts the assembly adds.
 */
package com.bytedance.crash.f;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {
    public final JSONObject ahL = new JSONObject();

    public static b_2 a(StackTraceElement element, String stack, String message, String threadName,
                        boolean ensure, String name, String tag) {
        b_2 item = new b_2();
        item.put(item.ahL, "event_type", name);
        item.put(item.ahL, "event_tag", tag);
        item.put(item.ahL, "is_ensure", ensure);
        item.put(item.ahL, "crash_thread_name", threadName);
        item.put(item.ahL, "message", message == null ? "" : message);
        item.put(item.ahL, "stack", stack);
        item.put(item.ahL, "class_ref", element.getClassName());
        item.put(item.ahL, "timestamp", System.currentTimeMillis());
        return item;
    }

    public void U(String key, String value) {
        put(section("filters"), key, value);
    }

    public void V(String key, String value) {
        put(section("custom"), key, value);
    }

    public void c(String key, List<String> values) {
        put(section("custom_long"), key, new JSONArray(values));
    }

    public void ah(JSONObject storage) {
        put(ahL, "storage", storage);
    }

    public void a(JSONObject header) {
        put(ahL, "header", header);
    }

    private JSONObject section(String name) {
        JSONObject section = ahL.optJSONObject(name);
        if (section == null) {
            section = new JSONObject();
            put(ahL, name, section);
        }
        return section;
    }

    private void put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
