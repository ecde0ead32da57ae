/*
 * Stand-in for the crash SDK's log event (SDK, not served): a report queued by log_type for batch upload.
 */
package com.bytedance.crash.model;

import org.json.JSONObject;

public class LogEvent extends CrashLog {
    public LogEvent(JSONObject json) {
        super(json);
    }
}
