/*
 * Wraps Logger with level methods that decide whether to log and optionally append the caller's
 * code location. Verbose, debug and info output is written only while debugEnabled is set through
 * setDebug, while warnings and errors are always written. Every error overload funnels into the
 * three-argument e, which also forwards the message to the error listener held by MiraConfig when
 * one is present. Each message passes through withTrace, which appends a stack-derived location
 * only when traceEnabled is true.
 */
package com.bytedance.mira.util;

import android.text.TextUtils;

import com.bytedance.mira.MiraConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.base.log.Logger;

public final class DebugLog {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * When true, withTrace appends the caller location found by getTraceInfo to each message.
     */
    private static boolean traceEnabled;
    /**
     * Gates v, d and i only; w and e ignore it.
     */
    private static boolean debugEnabled;

    public static void setDebug(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isDebug() {
        return debugEnabled;
    }

    public static void v(String tag, String msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 12025, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 12025, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        if (debugEnabled) {
            Logger.v(tag, withTrace(msg));
        }
    }

    /**
     * Forwards with a null tag, so the same debugEnabled check applies as for the tagged form.
     */
    public static void d(String msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, null, changeQuickRedirect, true, 12026, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, null, changeQuickRedirect, true, 12026, new Class[]{String.class}, Void.TYPE);
        } else {
            d(null, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 12027, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 12027, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        if (debugEnabled) {
            Logger.d(tag, withTrace(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 12029, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 12029, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        if (debugEnabled) {
            Logger.i(tag, withTrace(msg));
        }
    }

    /**
     * Unlike v, d and i, warnings are not gated by debugEnabled.
     */
    public static void w(String tag, String msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 12031, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 12031, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            Logger.w(tag, withTrace(msg));
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (PatchProxy.isSupport(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 12032, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 12032, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
        } else {
            Logger.w(tag, withTrace(msg), tr);
        }
    }

    /**
     * This overload and the next two fill in a null tag or a null Throwable and delegate to e(tag,
     * msg, tr), so listener notification happens in one place.
     */
    public static void e(String msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, null, changeQuickRedirect, true, 12033, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, null, changeQuickRedirect, true, 12033, new Class[]{String.class}, Void.TYPE);
        } else {
            e(null, msg, (Throwable) null);
        }
    }

    public static void e(String msg, Throwable tr) {
        if (PatchProxy.isSupport(new Object[]{msg, tr}, null, changeQuickRedirect, true, 12034, new Class[]{String.class, Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg, tr}, null, changeQuickRedirect, true, 12034, new Class[]{String.class, Throwable.class}, Void.TYPE);
        } else {
            e((String) null, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 12035, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 12035, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            e(tag, msg, (Throwable) null);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (PatchProxy.isSupport(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 12036, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 12036, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        // The trace suffix is added once here, so Logger.e and the error listener
        // receive the same text.
        msg = withTrace(msg);
        Logger.e(tag, msg, tr);
        // The listener is read from MiraConfig on each use. A null Throwable is replaced by one
        // built from the traced message, so onError always receives a non-null Throwable that
        // carries the text.
        if (MiraConfig.getInstance().errorListener != null) {
            if (tr == null) {
                tr = new Throwable(msg);
            }
            MiraConfig.getInstance().errorListener.onError(msg, tr);
        }
    }

    private static String withTrace(String msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, null, changeQuickRedirect, true, 12037, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{msg}, null, changeQuickRedirect, true, 12037, new Class[]{String.class}, String.class);
        }
        // For example, with traceEnabled true, "load failed" becomes "load failed" followed by two
        // tabs and the bracketed caller location.
        return traceEnabled ? msg + getTraceInfo() : msg;
    }

    /**
     * Builds the location suffix from a fresh stack trace. It returns the tab-prefixed "[No Trace
     * Info]" placeholder when no suitable frame exists or when reading the stack throws.
     */
    private static String getTraceInfo() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 12038, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 12038, new Class[0], String.class);
        }
        String msg = "\t\t[No Trace Info]";
        try {
            StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
            int length = stackTraceElements.length;
            StackTraceElement target = null;
            // first frame outside this class is the caller
            for (int i = 1; i < length; i++) {
                // Frame 0 is this method itself. For a call from Stopwatch.logLap through
                // DebugLog.i and withTrace, frames 0 to 2 belong to DebugLog, so the loop stops at
                // frame 3 and the suffix names Stopwatch.logLap with its file and line.
                if (!TextUtils.equals(stackTraceElements[i].getClassName(), DebugLog.class.getName())) {
                    target = stackTraceElements[i];
                    break;
                }
            }
            // target stays null when every frame belongs to DebugLog, leaving the placeholder in
            // place.
            if (target != null) {
                msg = "\t\t[" + target.toString() + "]";
            }
        } catch (Exception e) {
            // Any failure while reading frames is printed and the placeholder is returned, so
            // logging itself does not throw from here.
            e.printStackTrace();
        }
        return msg;
    }
}
