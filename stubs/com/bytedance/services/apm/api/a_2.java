/*
 * Stand-in for the APM service's static front (SDK, not served; obfuscated name kept): an ensure report with a
 * message goes to the APM upload path as log type "ensure".
 */
package com.bytedance.services.apm.api;

import com.bytedance.apm.ApmMonitor;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    private a_2() {
    }

    public static void ensureNotReachHere(String message) {
        JSONObject o = new JSONObject();
        try {
            o.put("message", message);
            o.put("timestamp", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        ApmMonitor.monitorCommonLog("ensure", o);
    }
}
