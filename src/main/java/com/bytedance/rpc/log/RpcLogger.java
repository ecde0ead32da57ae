/*
 * Routes the RPC layer's debug, warn and error messages and its throwables through one static
 * pipeline. Each message passes a level check and a tag lookup, then an optional LogInterceptor
 * that can consume it, and is finally written to a LogSink, or to android.util.Log when no sink is
 * set. All state is static and shared by every caller, so the level, sink and interceptor apply to
 * the whole process. Every method first asks PatchProxy whether a replacement is registered on
 * changeQuickRedirect; if so, it hands the call to PatchProxy.accessDispatch and skips its own
 * body. When no sink is set, a throwable is turned into text by ThrowableFormatter and logged as
 * an error.
 */
package com.bytedance.rpc.log;

import android.util.Log;

import com.bytedance.rpc.util.RpcUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RpcLogger {
    /**
     * Used as the tag whenever a caller passes a null tag and this value is not blank; a blank
     * non-null tag instead falls back to the caller's source file name.
     */
    private static String defaultTag = "tt-rpc";
    /**
     * While null, output goes to android.util.Log and levels are compared by ordinal; once set,
     * the sink both receives the text and decides which levels are loggable.
     */
    private static LogSink sink = null;
    /**
     * When set, it sees every message that passed the level check; a true result consumes the
     * message and nothing is written.
     */
    private static LogInterceptor interceptor = null;
    /**
     * Starts at DEBUG; isLogEnabled reads level.log() as a master switch before any per-level
     * check.
     */
    private static LogLevel level = LogLevel.DEBUG;

    /**
     * PatchProxy checks this at the start of each method; while it yields no replacement, the
     * local bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A null argument is ignored, so the previous level stays in force.
     */
    public static void setLevel(LogLevel level) {
        if (level != null) {
            RpcLogger.level = level;
        }
    }

    /**
     * Passes a null tag, so resolveTag supplies defaultTag or the caller's file name; warn and
     * error below do the same.
     */
    public static void debug(CharSequence msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, null, changeQuickRedirect, true, 13963, new Class[]{CharSequence.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, null, changeQuickRedirect, true, 13963, new Class[]{CharSequence.class}, Void.TYPE);
        } else {
            debugWithTag(null, msg);
        }
    }

    public static void warn(CharSequence msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, null, changeQuickRedirect, true, 13965, new Class[]{CharSequence.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, null, changeQuickRedirect, true, 13965, new Class[]{CharSequence.class}, Void.TYPE);
        } else {
            warnWithTag(null, msg);
        }
    }

    public static void error(CharSequence msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, null, changeQuickRedirect, true, 13966, new Class[]{CharSequence.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, null, changeQuickRedirect, true, 13966, new Class[]{CharSequence.class}, Void.TYPE);
        } else {
            errorWithTag(null, msg);
        }
    }

    public static void debugWithTag(String tag, CharSequence msg) {
        if (!PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 13968, new Class[]{String.class, CharSequence.class}, Void.TYPE)) {
            // Blank or null messages are dropped before the tag is resolved, so no stack walk is
            // spent on them, and the interceptor only ever sees the resolved tag.
            if (isLevelEnabled(LogLevel.DEBUG) && RpcUtils.isNotBlank(msg)) {
                tag = resolveTag(tag);
                if (!(interceptor != null && interceptor.intercept(tag, msg, LogLevel.DEBUG))) {
                    LogSink logSink = sink;
                    if (logSink == null) {
                        Log.d(tag, msg.toString());
                    } else {
                        logSink.debug(tag, msg.toString());
                    }
                }
            }
        } else {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 13968, new Class[]{String.class, CharSequence.class}, Void.TYPE);
        }
    }

    /**
     * Same flow as debugWithTag at WARN: level check, non-blank message, interceptor, then
     * sink.warn or Log.w.
     */
    public static void warnWithTag(String tag, CharSequence msg) {
        if (!PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 13970, new Class[]{String.class, CharSequence.class}, Void.TYPE)) {
            if (isLevelEnabled(LogLevel.WARN) && RpcUtils.isNotBlank(msg)) {
                tag = resolveTag(tag);
                if (!(interceptor != null && interceptor.intercept(tag, msg, LogLevel.WARN))) {
                    LogSink logSink = sink;
                    if (logSink == null) {
                        Log.w(tag, msg.toString());
                    } else {
                        logSink.warn(tag, msg.toString());
                    }
                }
            }
        } else {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 13970, new Class[]{String.class, CharSequence.class}, Void.TYPE);
        }
    }

    /**
     * Same flow at ERROR. logThrowable also ends here when no sink is set, so the formatted stack
     * text passes the level and interceptor checks a second time.
     */
    public static void errorWithTag(String tag, CharSequence msg) {
        if (!PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 13971, new Class[]{String.class, CharSequence.class}, Void.TYPE)) {
            if (isLevelEnabled(LogLevel.ERROR) && RpcUtils.isNotBlank(msg)) {
                tag = resolveTag(tag);
                if (!(interceptor != null && interceptor.intercept(tag, msg, LogLevel.ERROR))) {
                    LogSink logSink = sink;
                    if (logSink == null) {
                        Log.e(tag, msg.toString());
                    } else {
                        logSink.error(tag, msg.toString());
                    }
                }
            }
        } else {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 13971, new Class[]{String.class, CharSequence.class}, Void.TYPE);
        }
    }

    /**
     * Treats the throwable as not recoverable.
     */
    public static void logError(Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{throwable}, null, changeQuickRedirect, true, 13972, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{throwable}, null, changeQuickRedirect, true, 13972, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            logThrowable(throwable, false);
        }
    }

    /**
     * A null throwable is ignored. The interceptor gets the raw throwable first. With a sink, the
     * sink receives it unformatted; otherwise the shared ThrowableFormatter renders it with the
     * current thread's name.
     */
    public static void logThrowable(Throwable throwable, boolean canRecover) {
        if (PatchProxy.isSupport(new Object[]{throwable, new Byte(canRecover ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13973, new Class[]{Throwable.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{throwable, new Byte(canRecover ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13973, new Class[]{Throwable.class, Boolean.TYPE}, Void.TYPE);
        } else if (throwable != null && isLevelEnabled(LogLevel.ERROR) && (interceptor == null || !interceptor.intercept(throwable, canRecover))) {
            LogSink logSink = sink;
            if (logSink == null) {
                // resolveTag(null) gives defaultTag when that is not blank; otherwise the caller
                // lookup can return null, which "error" replaces here.
                String tag = resolveTag(null);
                errorWithTag(tag == null ? "error" : tag, ThrowableFormatter.getInstance().formatWithCurrentThread(throwable));
            } else {
                logSink.logThrowable(throwable, canRecover);
            }
        }
    }

    /**
     * A non-blank tag is returned as given. A null tag with a non-blank defaultTag yields
     * defaultTag. Every other blank case takes the caller's source file name from the stack, with
     * its last extension removed.
     */
    private static String resolveTag(String tag) {
        if (PatchProxy.isSupport(new Object[]{tag}, null, changeQuickRedirect, true, 13974, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{tag}, null, changeQuickRedirect, true, 13974, new Class[]{String.class}, String.class);
        }
        if (RpcUtils.isBlank(tag)) {
            if (tag == null && RpcUtils.isNotBlank(defaultTag)) {
                return defaultTag;
            }
            // Use the caller's source file name (without extension) as the tag
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            String caller = null;
            // Index 0 is this method and index 1 its RpcLogger caller. Indexes 2 and 3 are checked
            // so that calls through debug, warn or error, which add one more RpcLogger frame, still
            // reach the outside caller. For example, "MainActivity.java" gives "MainActivity". If
            // both frames belong to RpcLogger, the tag is returned unchanged.
            for (int i = 2; i < 4; i++) {
                StackTraceElement aux = stackTrace[i];
                if (!RpcLogger.class.getName().equals(aux.getClassName())) {
                    caller = aux.getFileName();
                    // A file name with no dot, or whose only dot is its first character, is
                    // returned whole; a frame without a file name gives null.
                    int dotIndex = caller == null ? -1 : caller.lastIndexOf('.');
                    if (dotIndex > 0) {
                        return caller.substring(0, dotIndex);
                    }
                    return caller;
                }
            }
        }
        return tag;
    }

    /**
     * Master switch: while this is false, isLevelEnabled reports every level as disabled, even
     * with a sink set.
     */
    public static final boolean isLogEnabled() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13975, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13975, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return level.log();
    }

    /**
     * Lets callers skip building a costly message; it answers through isLevelEnabled, so a sink's
     * isLoggable applies here too.
     */
    public static final boolean isDebugEnabled() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13977, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13977, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return isLevelEnabled(LogLevel.DEBUG);
    }

    public static final boolean isWarnEnabled() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13979, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13979, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return isLevelEnabled(LogLevel.WARN);
    }

    public static final boolean isErrorEnabled() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13980, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13980, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return isLevelEnabled(LogLevel.ERROR);
    }

    /**
     * Null levels and a switched-off logger give false. Without a sink, a level passes when the
     * configured level's ordinal is not greater than its own: with level at ordinal 1, a request
     * at ordinal 2 passes and one at ordinal 0 does not. With a sink, only the sink's isLoggable
     * decides.
     */
    private static boolean isLevelEnabled(LogLevel atLevel) {
        if (PatchProxy.isSupport(new Object[]{atLevel}, null, changeQuickRedirect, true, 13981, new Class[]{LogLevel.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{atLevel}, null, changeQuickRedirect, true, 13981, new Class[]{LogLevel.class}, Boolean.TYPE)).booleanValue();
        } else if (atLevel == null || !isLogEnabled()) {
            return false;
        } else {
            LogSink logSink = sink;
            if (logSink == null) {
                return level.ordinal() <= atLevel.ordinal();
            } else {
                return logSink.isLoggable(atLevel);
            }
        }
    }
}
