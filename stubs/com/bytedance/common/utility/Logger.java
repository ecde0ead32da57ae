/*
 * Stand-in for the maker's common utility Logger (SDK, not served): leveled logging to android.util.Log,
 * from INFO up unless the app sets a level (nothing here does, so debug() is false and throwException only logs).
 */
package com.bytedance.common.utility;

import android.util.Log;

public class Logger {
    private static int level = Log.INFO;

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    public static boolean debug() {
        return level <= Log.DEBUG;
    }

    public static void v(String tag, String msg) {
        if (level <= Log.VERBOSE) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (level <= Log.DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (level <= Log.INFO) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (level <= Log.WARN) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    /** Throws in debug builds so the misuse is seen; otherwise only logs it. */
    public static void throwException(Throwable t) {
        if (debug() && t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        Log.e("Logger", "exception", t);
    }
}
