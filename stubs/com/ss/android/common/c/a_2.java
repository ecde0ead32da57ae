/*
 * Stand-in for the AppLog SDK's event call (SDK, not served; the callers' obfuscated name kept): an event
 * with its JSON params goes to the system log, where the SDK would batch and upload it.
 */
package com.ss.android.common.c;

import android.util.Log;

import org.json.JSONObject;

public final class a_2 {
    private a_2() {
    }

    public static void p(String event, JSONObject params) {
        Log.i("AppLog", event + " " + params);
    }
}
