package com.ss.android.ugc.aweme.df.base.monitor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the dynamic-feature SDK's install monitor: each install check, status update and
 * result goes to the app's {@link DfMonitor} as a status-rate event.
 */
public final class InstallMonitor {
    private InstallMonitor() {
    }

    public static void reportCheckStatus(String packageName, int status) {
        report("df_install_check", packageName, status, -1);
    }

    public static void onStatusUpdate(String packageName) {
        report("df_install_status", packageName, 0, -1);
    }

    public static void reportResult(String packageName, int status, long duration) {
        report("df_install_result", packageName, status, duration);
    }

    private static void report(String event, String packageName, int status, long duration) {
        JSONObject json = new JSONObject();
        try {
            json.put("package_name", packageName);
            if (duration >= 0) {
                json.put("duration", duration);
            }
        } catch (JSONException ignored) {
            // keys are fixed strings
        }
        DfMonitor.INSTANCE.monitorStatusRate(event, status, json);
    }
}
