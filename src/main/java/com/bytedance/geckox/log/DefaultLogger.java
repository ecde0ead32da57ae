/*
 * Writes GeckoLogger calls to Android's Log at debug, warn and error level. debug turns its whole
 * argument array into one JSON string with the Gson instance held by GeckoGlobal, while warn and
 * error pass the message and throwable straight to Log.w and Log.e. The constructor is
 * package-private, so instances come from this package, such as LogFacade's default logger.
 */
package com.bytedance.geckox.log;

import android.util.Log;

import com.bytedance.geckox.global.GeckoGlobal;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * default logger implementation
 */

public class DefaultLogger implements GeckoLogger {
    public static ChangeQuickRedirect changeQuickRedirect;

    DefaultLogger() {
    }

    @Override
    public void debug(String tag, Object... msgs) {
        if (PatchProxy.isSupport(new Object[]{tag, msgs}, this, changeQuickRedirect, false, 10060, new Class[]{String.class, Object[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msgs}, this, changeQuickRedirect, false, 10060, new Class[]{String.class, Object[].class}, Void.TYPE);
            return;
        }
        // A null array logs the literal "null"; otherwise debug("t", "a", 1) logs ["a",1] and
        // debug("t") with no arguments logs [].
        if (null == msgs) {
            Log.d(tag, "null");
        } else {
            Log.d(tag, GeckoGlobal.getInstance().gson.toJson(msgs));
        }
    }

    @Override
    public void warn(String tag, String rawMsg, Throwable throwable) {
        // Uses if/else instead of an early return, with the same effect: a redirected call skips
        // Log.w.
        if (PatchProxy.isSupport(new Object[]{tag, rawMsg, throwable}, this, changeQuickRedirect, false, 10061, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, rawMsg, throwable}, this, changeQuickRedirect, false, 10061, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
        } else {
            Log.w(tag, rawMsg, throwable);
        }
    }

    @Override
    public void error(String tag, String rawMsg, Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{tag, rawMsg, throwable}, this, changeQuickRedirect, false, 10063, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, rawMsg, throwable}, this, changeQuickRedirect, false, 10063, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
        } else {
            Log.e(tag, rawMsg, throwable);
        }
    }
}
