/*
 * Static logging front end built on AgileLogger. initialize sets the debug flag and installs an
 * AgileLogAdapter; initFileLogger also starts AgileLogger with a log directory and size limits.
 * Each level method can format its message first, then print passes it to AgileLogger.println with
 * the matching android.util.Log level constant.
 */
package com.dallaren.android.log;

import android.content.Context;
import android.util.Log;

public class PrekLogger {
    /**
     * Set only by initFileLogger; initialize leaves it as it is.
     */
    private static boolean isDebug = false;


    public static void initialize(Context context, boolean isDebug) {
        com.ss.android.agilelogger.AgileLogger.setDebug(isDebug);
        com.ss.b.a.a_2.a(
                new AgileLogAdapter(context, isDebug));
    }


    /**
     * alogModel must not be null, because both the directory size cap and the per-file size are
     * read from it.
     */
    public static void initFileLogger(Context context, boolean isDebug, String path, ALogModel alogModel) {
        PrekLogger.isDebug = isDebug;
        com.ss.android.agilelogger.AgileLogger.setDebug(isDebug);
        com.ss.android.agilelogger.AgileLogger.init(new com.ss.android.agilelogger.LogConfig.Builder(context.getApplicationContext())
                .setLogDir(path)
                .setMaxDirSize(alogModel.getMaxDirSize())
                .setPerSize(alogModel.getPerSize())
                .build());
    }

    public static void v(String tag, String msg) {
        print(Log.VERBOSE, tag, null, msg);
    }

    /**
     * The varargs overloads run formatMessage, which returns msg unchanged when args is empty.
     */
    public static void v(String tag, String msg, Object... args) {
        String message = formatMessage(msg, args);
        print(Log.VERBOSE, tag, null, message);
    }

    public static void d(String tag, String msg, Object... args) {
        String message = formatMessage(msg, args);
        print(Log.DEBUG, tag, null, message);
    }

    public static void d(String tag, String msg) {
        print(Log.DEBUG, tag, null, msg);
    }

    public static void i(String tag, String msg) {
        print(Log.INFO, tag, null, msg);
    }

    public static void i(String tag, String msg, Object... args) {
        String message = formatMessage(msg, args);
        print(Log.INFO, tag, null, message);
    }

    public static void w(String tag, String msg) {
        print(Log.WARN, tag, null, msg);
    }

    public static void w(String tag, String msg, Object... args) {
        String message = formatMessage(msg, args);
        print(Log.WARN, tag, null, message);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, null, msg);
    }


    /**
     * This is the only overload that carries a throwable, and print then logs it as a stack-trace
     * string.
     */
    public static void e(String tag, Throwable t, String msg, Object... args) {
        String message = formatMessage(msg, args);
        print(Log.ERROR, tag, t, message);
    }

    /**
     * Never throws on bad input: a null msg yields an empty string. If formatting fails, the raw
     * pattern is returned with an error line and the exception text, e.g. "%d" with arg "x" gives
     * "%d", a newline, "error in format message", a newline and the exception.
     */
    private static String formatMessage(String msg, Object... args) {
        String msgFinal = "";
        if (msg == null) {
            return msgFinal;
        }
        try {
            if (args.length > 0) {
                msgFinal = String.format(msg, args);
            } else {
                msgFinal = msg;
            }
        } catch (Exception e) {
            msgFinal = msg + "\nerror in format message\n" + e;
        }
        return msgFinal;
    }

    /**
     * With a throwable, a newline is appended to a non-null message and the entry is logged as
     * STACKTRACE_STR. Without one, a null message means nothing is logged.
     */
    private static void print(final int level, final String tag, final Throwable t, String msg) {
        if (t != null) {
            com.ss.android.agilelogger.AgileLogger.println(level, tag, t, (null == msg) ? null : (msg + "\n"),
                    com.ss.android.agilelogger.util.LogFormatters.LogType.STACKTRACE_STR);
        } else if (null != msg) {
            com.ss.android.agilelogger.AgileLogger.println(level, tag, msg, com.ss.android.agilelogger.util.LogFormatters.LogType.MSG);
        }
    }
}
