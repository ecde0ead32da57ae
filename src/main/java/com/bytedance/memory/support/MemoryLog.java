/*
 * Routes static debug and error calls to the Logger held in a static field, by default
 * DefaultLogger, which writes to the Android log under the tag "memory". Debug output appears only
 * when LogConfig.DEBUG or debugEnabled is true. Error output is built into one message and sent
 * through the same debug path, so the same switches gate it. Messages of 4000 characters or more
 * are split on newlines before logging.
 */
package com.bytedance.memory.support;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Static logging front end. Every call is forwarded to the current Logger, and nothing is logged
 * while that field is null.
 */
public final class MemoryLog {

    /**
     * Volatile so every thread sees the current value. Each method reads it once into a local, so
     * the null check and the call use the same instance.
     */
    private static volatile Logger logger = new DefaultLogger();

    /**
     * Second switch besides LogConfig.DEBUG; if either one is true, DefaultLogger's debug output
     * is on.
     */
    public static boolean debugEnabled;

    public static void debug(String message, Object... args) {
        if (PatchProxy.isSupport(new Object[]{message, args}, null, changeQuickRedirect, true, 10848, new Class[]{String.class, Object[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message, args}, null, changeQuickRedirect, true, 10848, new Class[]{String.class, Object[].class}, Void.TYPE);
            return;
        }
        Logger current = logger;
        if (current == null) {
            return;
        }
        current.debug(message, args);
    }

    public static void error(Throwable throwable, String message, Object... args) {
        if (PatchProxy.isSupport(new Object[]{throwable, message, args}, null, changeQuickRedirect, true, 10849, new Class[]{Throwable.class, String.class, Object[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{throwable, message, args}, null, changeQuickRedirect, true, 10849, new Class[]{Throwable.class, String.class, Object[].class}, Void.TYPE);
            return;
        }
        Logger current = logger;
        if (current == null) {
            return;
        }
        current.error(throwable, message, args);
    }

    /**
     * Each method's PatchProxy check reads this field to decide whether to dispatch elsewhere
     * instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Default Logger, writing to android.util.Log at debug level with the tag "memory".
     */
    private static class DefaultLogger implements Logger {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 普通输出
         *
         * @param message 待输出内容
         */
        @Override
        public void debug(String message, Object... args) {
            if (PatchProxy.isSupport(new Object[]{message, args}, this, changeQuickRedirect, false, 10850, new Class[]{String.class, Object[].class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{message, args}, this, changeQuickRedirect, false, 10850, new Class[]{String.class, Object[].class}, Void.TYPE);
                return;
            }
            // Formatting happens only after the switch check, so a disabled debug call never runs
            // String.format.
            if (LogConfig.DEBUG || MemoryLog.debugEnabled) {
                message = String.format(message, args);
                // Messages of 4000 characters or more are logged line by line; for example, a
                // 6000-character dump of 80 lines becomes 80 separate Log.d calls.
                if (message.length() < 4000) {
                    Log.d("memory", message);
                } else {
                    //超出Log输出长度限制,分段输出
                    String[] split = message.split("\n", -1);
                    for (String s : split) {
                        Log.d("memory", s);
                    }
                }
            }
        }

        @Override
        public void error(Throwable throwable, String message, Object... args) {
            if (PatchProxy.isSupport(new Object[]{throwable, message, args}, this, changeQuickRedirect, false, 10851, new Class[]{Throwable.class, String.class, Object[].class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{throwable, message, args}, this, changeQuickRedirect, false, 10851, new Class[]{Throwable.class, String.class, Object[].class}, Void.TYPE);
                return;
            }
            // The message is formatted here and then passed as the argument of "%s", so percent
            // signs inside the stack trace are not read as format specifiers. Because it goes
            // through debug, error output is also silent unless debug output is enabled.
            message = String.format(message, args);
            debug("%s", message + "\n" + Log.getStackTraceString(throwable));
        }
    }

    /**
     * Output sink used by the static methods; error receives the throwable along with the format
     * string and its arguments.
     */
    public interface Logger {

        void error(Throwable throwable, String message, Object... args);

        void debug(String message, Object... args);
    }
}
