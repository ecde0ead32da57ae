/*
 * Stand-in for the AppLog SDK's event front end under the obfuscated name one caller writes
 * (a_2.p(event, params)); the same as AnalyticsReporter.onEvent.
 */
package com.ss.android.common.lifecycle;

import org.json.JSONObject;

public final class a_2 {
    private a_2() {
    }

    public static void p(String event, JSONObject params) {
        AnalyticsReporter.onEvent(event, params);
    }
}
