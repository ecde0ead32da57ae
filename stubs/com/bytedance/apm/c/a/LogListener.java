/*
 * Stand-in for the APM SDK's log listener (SDK, not served; obfuscated package kept): told of each log the
 * APM records, with its log type.
 */
package com.bytedance.apm.c.a;

import org.json.JSONObject;

public interface LogListener {
    void onLog(String service, String logType, JSONObject event);
}
