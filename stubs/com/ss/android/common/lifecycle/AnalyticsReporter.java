/*
 * Stand-in for the AppLog SDK's event front end (not served): every form the app calls hands the
 * event and its params to AppLog, which stamps and keeps it.
 */
package com.ss.android.common.lifecycle;

import com.ss.android.common.applog.AppLog;

import org.json.JSONObject;

public final class AnalyticsReporter {
    private AnalyticsReporter() {
    }

    public static void onEvent(String event, JSONObject params) {
        AppLog.onEventV3(event, params);
    }

    public static void report(String event, JSONObject params) {
        onEvent(event, params);
    }

    public static void reportEvent(String event, JSONObject params) {
        onEvent(event, params);
    }

    public static void logEvent(String event, JSONObject params) {
        onEvent(event, params);
    }
}
