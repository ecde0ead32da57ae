/*
 * Stand-in for the APM SDK's report context (SDK, not served): adds the process name and the time to a
 * report.
 */
package com.bytedance.apm.util;

import com.bytedance.apm.ApmConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void appendInfo(JSONObject report) throws JSONException {
        report.put("process_name", ApmConfig.getProcessName());
        report.put("timestamp", System.currentTimeMillis());
    }
}
