package com.bytedance.services.apm.api;

import org.json.JSONObject;

/** Stand-in for the APM SDK's agent service interface (looked up through ServiceManager). */
public interface IApmAgent {
    void monitorCommonLog(String logType, JSONObject log);
}
