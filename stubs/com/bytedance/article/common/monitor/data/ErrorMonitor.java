/*
 * Stand-in for the monitor SDK's ErrorMonitor (SDK, not served): the app reports a state it should
 * never reach; this writes the report to the log.
 */
package com.bytedance.article.common.monitor.data;

import android.util.Log;

public final class ErrorMonitor {
    private static final String TAG = "ErrorMonitor";

    private ErrorMonitor() {
    }

    public static void ensureNotReachHere(Throwable t) {
        Log.e(TAG, "ensureNotReachHere", t);
    }

    public static void ensureNotReachHere(String message) {
        Log.e(TAG, "ensureNotReachHere: " + message);
    }

    public static void ensureNotReachHere(Throwable t, String message) {
        Log.e(TAG, "ensureNotReachHere: " + message, t);
    }
}
