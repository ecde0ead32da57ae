/*
 * Keeps one shared formatter per LogType, registered once when the class loads, and exposes typed
 * helpers that look up that formatter and hand it a payload. LogPrinter chooses a helper from the
 * message type and prints whatever string comes back. STACKTRACE_STR has no formatter registered.
 * Only formatString copes with a missing formatter; the other helpers assume one is present.
 */
package com.ss.android.agilelogger.util;

import android.content.Intent;
import android.os.Bundle;

import com.ss.android.agilelogger.formatter.LogFormatter;

import java.util.concurrent.ConcurrentHashMap;

/**
 * This class provides many pre-built LogFormatter instances.
 */
public class LogFormatters {
    public enum LogType {
        MSG,
        JSON,
        BUNDLE,
        INTENT,
        THROWABLE,
        BORDER,
        STACKTRACE,
        THREAD,
        STACKTRACE_STR

    }

    /**
     * The map is filled only in the static block below, so which types have a formatter is fixed
     * once the class is loaded.
     */
    private static ConcurrentHashMap<LogType, LogFormatter> formatters = new ConcurrentHashMap();
    static {
        formatters.put(LogType.MSG, new com.ss.android.agilelogger.formatter.message.MessageFormatter());
        formatters.put(LogType.JSON, new com.ss.android.agilelogger.formatter.message.json.JsonFormatter());
        formatters.put(LogType.BUNDLE, new com.ss.android.agilelogger.formatter.message.object.BundleFormatter());
        formatters.put(LogType.INTENT, new com.ss.android.agilelogger.formatter.message.object.IntentFormatter());
        formatters.put(LogType.BORDER, new com.ss.android.agilelogger.formatter.border.BorderFormatter());
        formatters.put(LogType.STACKTRACE, new com.ss.android.agilelogger.formatter.stacktrace.StackTraceFormatter());
        formatters.put(LogType.THREAD, new com.ss.android.agilelogger.formatter.thread.ThreadFormatter());
        formatters.put(LogType.THROWABLE, new com.ss.android.agilelogger.formatter.message.throwable.ThrowableFormatter());
    }

    public static String formatString(LogType logType, String s) {
        LogFormatter f = formatters.get(logType);
        if (null != f) {
            // The border formatter takes an array of lines, so the single string is wrapped in a
            // one-element array; other types get the bare string.
            return logType == LogType.BORDER ? f.format(new String[]{s}) : f.format(s);
        } else {
            // A type with no formatter gets its input back unchanged.
            return s;
        }
    }

    public static String formatStackTrace(LogType logType, StackTraceElement[] elements) {
        // There is no null check here, so a type with no formatter throws NullPointerException.
        LogFormatter<StackTraceElement[]> f = formatters.get(logType);
        return f.format(elements);
    }

    public static String formatBundle(LogType logType, Bundle bundle) {
        // The lookup is cast to the concrete bundle formatter so its bundle-specific method can be
        // called; any other formatter under this key throws ClassCastException.
        com.ss.android.agilelogger.formatter.message.object.BundleFormatter f = (com.ss.android.agilelogger.formatter.message.object.BundleFormatter) formatters.get(logType);
        return f.formatBundle(bundle);
    }

    public static String formatIntent(LogType logType, Intent intent) {
        // The same cast pattern as for bundles, calling the intent-specific method.
        com.ss.android.agilelogger.formatter.message.object.IntentFormatter f = (com.ss.android.agilelogger.formatter.message.object.IntentFormatter) formatters.get(logType);
        return f.formatIntent(intent);
    }

    public static String formatThrowable(LogType logType, Throwable t) {
        // The generic format method is called on whatever formatter the type maps to, again with
        // no null check.
        return formatters.get(logType).format(t);
    }

    public static String formatThread(LogType logType, Thread t) {
        return formatters.get(logType).format(t);
    }

}
