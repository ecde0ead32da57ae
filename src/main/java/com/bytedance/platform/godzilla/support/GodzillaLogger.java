/*
 * Static logger that drops messages below a minimum level and hands the rest to a replaceable
 * LogPrinter. The default printer writes to android.util.Log, mapping each LogLevel to the
 * matching Log priority. The e, i and d helpers all go through log, which compares enum ordinals,
 * so the declaration order DEBUG, INFO, WARNING, ERROR, NONE is the order the filter uses.
 * setLogLevel and setPrinter change shared static state that every later call reads.
 */
package com.bytedance.platform.godzilla.support;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GodzillaLogger {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set to true by setLogLevel(DEBUG); nothing shown sets it back, so raising the level later
     * leaves it true.
     */
    public static boolean isDebug = false;
    /**
     * Starts at INFO, so d() output is dropped unless the level is lowered.
     */
    private static LogLevel minLevel;
    /**
     * log calls whichever printer is set at the moment of the call.
     */
    private static LogPrinter printer;

    static {
        minLevel = LogLevel.INFO;
        printer = new LogPrinter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void print(String tag, String msg, LogLevel level) {
                if (PatchProxy.isSupport(new Object[]{tag, msg, level}, this, changeQuickRedirect, false, 13387, new Class[]{String.class, String.class, LogLevel.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{tag, msg, level}, this, changeQuickRedirect, false, 13387, new Class[]{String.class, String.class, LogLevel.class}, Void.TYPE);
                } else {
                    Log.println(this.toPriority(level), tag, msg);
                }
            }

            // NONE has no case here and falls through to VERBOSE.
            private int toPriority(LogLevel level) {
                if (PatchProxy.isSupport(new Object[]{level}, this, changeQuickRedirect, false, 13388, new Class[]{LogLevel.class}, Integer.TYPE)) {
                    return (Integer) PatchProxy.accessDispatch(new Object[]{level}, this, changeQuickRedirect, false, 13388, new Class[]{LogLevel.class}, Integer.TYPE);
                } else {
                    switch (level) {
                        case ERROR: {
                            return Log.ERROR;
                        }
                        case WARNING: {
                            return Log.WARN;
                        }
                        case INFO: {
                            return Log.INFO;
                        }
                        case DEBUG: {
                            return Log.DEBUG;
                        }
                    }
                    return Log.VERBOSE;
                }
            }
        };
    }

    /**
     * Reports the flag set by setLogLevel, not whether minLevel is currently DEBUG.
     */
    public static boolean debug() {
        return GodzillaLogger.isDebug;
    }

    /**
     * Only DEBUG turns the flag on; any other level leaves it as it was.
     */
    public static void setLogLevel(LogLevel level) {
        minLevel = level;
        if (level == LogLevel.DEBUG) {
            GodzillaLogger.isDebug = true;
        }
    }

    public static void setPrinter(LogPrinter printer) {
        GodzillaLogger.printer = printer;
    }

    /**
     * ERROR (ordinal 3) passes every threshold except NONE (ordinal 4).
     */
    public static void e(String tag, String msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, GodzillaLogger.changeQuickRedirect, true, 13376, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, GodzillaLogger.changeQuickRedirect, true, 13376, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            log(tag, msg, LogLevel.ERROR);
        }
    }

    public static void i(String tag, String msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, GodzillaLogger.changeQuickRedirect, true, 13380, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, GodzillaLogger.changeQuickRedirect, true, 13380, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            log(tag, msg, LogLevel.INFO);
        }
    }

    /**
     * Dropped under the default threshold: DEBUG ordinal 0 is less than INFO ordinal 1.
     */
    public static void d(String tag, String msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, GodzillaLogger.changeQuickRedirect, true, 13382, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, GodzillaLogger.changeQuickRedirect, true, 13382, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            log(tag, msg, LogLevel.DEBUG);
        }
    }

    public static void log(String tag, String msg, LogLevel level) {
        if (PatchProxy.isSupport(new Object[]{tag, msg, level}, null, GodzillaLogger.changeQuickRedirect, true, 13383, new Class[]{String.class, String.class, LogLevel.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg, level}, null, GodzillaLogger.changeQuickRedirect, true, 13383, new Class[]{String.class, String.class, LogLevel.class}, Void.TYPE);
        } else {
            // With minLevel WARNING (2), ERROR (3) is printed and INFO (1) is dropped.
            if (level.ordinal() >= GodzillaLogger.minLevel.ordinal()) {
                GodzillaLogger.printer.print(tag, msg, level);
            }
        }
    }

    /**
     * The declaration order is the severity order that log compares, so reordering the constants
     * changes what gets filtered.
     */
    public enum LogLevel {
        DEBUG,
        INFO,
        WARNING,
        ERROR,
        /**
         * As minLevel, NONE blocks DEBUG through ERROR; a message logged at NONE itself still
         * passes.
         */
        NONE;

        public static ChangeQuickRedirect changeQuickRedirect;
    }
}
