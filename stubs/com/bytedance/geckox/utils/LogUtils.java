package com.bytedance.geckox.utils;

import android.util.Log;

/** Stand-in for the resource-package SDK's error report: to the platform log. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void report(Throwable throwable) {
        Log.e("gecko", "error", throwable);
    }
}
