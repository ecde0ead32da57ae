package com.ss.android.ex.log;

import android.util.Log;

/**
 * The app's static log front end. A message is a format string (String.format) when args are given; a
 * trailing Throwable among the args is logged with its stack trace.
 */
public final class ExLog {
    private ExLog() {
    }

    /** Whether debug messages are printed. */
    public static boolean debug() {
        return Log.isLoggable("Logger2", Log.DEBUG);
    }

    public static void v(String tag, String msg, Object... args) {
        print(Log.VERBOSE, tag, null, msg, args);
    }

    public static void d(String tag, String msg, Object... args) {
        print(Log.DEBUG, tag, null, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        print(Log.INFO, tag, null, msg, args);
    }

    public static void w(String tag, String msg, Object... args) {
        print(Log.WARN, tag, null, msg, args);
    }

    public static void w(String tag, Throwable throwable, String msg, Object... args) {
        print(Log.WARN, tag, throwable, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        print(Log.ERROR, tag, null, msg, args);
    }

    public static void e(String tag, Throwable throwable) {
        print(Log.ERROR, tag, throwable, "", new Object[0]);
    }

    public static void e(String tag, Throwable throwable, String msg, Object... args) {
        print(Log.ERROR, tag, throwable, msg, args);
    }

    private static void print(int priority, String tag, Throwable throwable, String msg, Object[] args) {
        if (throwable == null && args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            throwable = (Throwable) args[args.length - 1];
        }
        String text = msg == null ? "" : msg;
        if (args != null && args.length > 0) {
            try {
                text = String.format(text, args);
            } catch (RuntimeException ignored) {
                // not a format string: log it as written
            }
        }
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag == null ? "Logger2" : tag, text);
    }
}
