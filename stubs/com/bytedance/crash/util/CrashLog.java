/*
 * Stand-in for the crash SDK's debug log (SDK, not served): to the platform log.
 */
package com.bytedance.crash.util;

import android.util.Log;

public final class CrashLog {
    private static final String TAG = "npth";

    private CrashLog() {
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void logObject(String name, Object value) {
        Log.i(TAG, name + ": " + value);
    }

    public static void logThrowable(Throwable e) {
        Log.w(TAG, e);
    }
}
