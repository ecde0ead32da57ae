/*
 * Stand-in for the crash SDK's internal log (SDK, not served): to the platform log.
 */
package com.bytedance.crash.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "npth";

    private LogUtil() {
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(Throwable e) {
        Log.e(TAG, "error", e);
    }
}
