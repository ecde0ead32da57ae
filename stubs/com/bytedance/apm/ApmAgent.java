/*
 * Stand-in for the APM SDK's agent front end (SDK, not served): the per-service sampling switch
 * comes from the APM SwitchManager (off until a provider with the server's switches is set), and a
 * status event is built as JSON and handed to the APM upload manager as a "service_monitor" log.
 */
package com.bytedance.apm;

import com.bytedance.apm.switches.SwitchManager;
import com.bytedance.apm.upload.UploadManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApmAgent {
    private ApmAgent() {
    }

    public static boolean getServiceSwitch(String serviceName) {
        return SwitchManager.getServiceSwitch(serviceName);
    }

    public static void monitorStatusAndEvent(String serviceName, int status, JSONObject category, JSONObject metric,
                                             JSONObject extraLog) {
        JSONObject o = new JSONObject();
        try {
            o.put("service", serviceName);
            o.put("status", status);
            o.put("category", category);
            o.put("metric", metric);
            o.put("extra", extraLog);
            o.put("log_type", "service_monitor");
        } catch (JSONException ignored) {
            // keys are fixed strings
        }
        UploadManager.send("service_monitor", o.toString());
    }
}
