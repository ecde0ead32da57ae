/*
 * Static entry point that forwards debug, warn and error calls to one shared GeckoLogger, a
 * DefaultLogger by default. Output is off until enable() is called; until then all three levels
 * are dropped, errors included, and nothing here turns it back off.
 */
package com.bytedance.geckox.log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * log class
 */
public class LogFacade {

    private static GeckoLogger logger = new DefaultLogger();
    /**
     * Starts false; only enable() sets it, and each forwarding method checks it before touching
     * the logger.
     */
    private static boolean DEBUG;

    public LogFacade() {
    }
    public static void enable(){
        DEBUG = true;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Forwards the varargs array as it is, so the logger receives the same array the caller
     * passed, including null.
     */
    public static void debug(String tag, Object... msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 10064, new Class[]{String.class, Object[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 10064, new Class[]{String.class, Object[].class}, Void.TYPE);
            return;
        }
        // Both checks must pass: with DEBUG false or no logger the message is discarded without
        // error.
        if (DEBUG) {
            if (null != logger) {
                logger.debug(tag, msg);
            }
        }
    }

    public static void warn(String tag, String rawMsg, Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{tag, rawMsg, throwable}, null, changeQuickRedirect, true, 10065, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, rawMsg, throwable}, null, changeQuickRedirect, true, 10065, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        if (DEBUG) {
            if (null != logger) {
                logger.warn(tag, rawMsg, throwable);
            }
        }
    }

    public static void error(String tag, String rawMsg, Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{tag, rawMsg, throwable}, null, changeQuickRedirect, true, 10067, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, rawMsg, throwable}, null, changeQuickRedirect, true, 10067, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        if (DEBUG) {
            if (null != logger) {
                logger.error(tag, rawMsg, throwable);
            }
        }
    }
}
