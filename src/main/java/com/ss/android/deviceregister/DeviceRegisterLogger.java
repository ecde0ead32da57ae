/*
 * Routes log messages to a pluggable LogCallback, filtered by a minimum level. Each two-argument
 * v, d and e overload forwards to its three-argument form with a null Throwable. That form reads
 * the current printer once and calls the matching callback method only when a printer is set and
 * logLevel is at or below that message's android.util.Log priority. Every public method first
 * offers the call to a Robust PatchProxy hook through changeQuickRedirect. When a patch claims the
 * call, the method returns without running its own body.
 */
package com.ss.android.deviceregister;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DeviceRegisterLogger {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static String TAG = "LogDeviceRegister";
    /**
     * Minimum android.util.Log priority to emit. As an unassigned static int it starts at 0, which
     * is below every Log constant, so all three levels pass until it is changed.
     */
    private static int logLevel;
    /**
     * Sink for all output. While it is null, every logging call does nothing.
     */
    private static LogCallback printer;

    /**
     * Receives messages that passed the level filter. It declares only debug, error and verbose,
     * so there is no info or warn path.
     */
    public interface LogCallback {
        void debug(String tag, String msg, Throwable tr);

        void error(String tag, String msg, Throwable tr);

        void verbose(String tag, String msg, Throwable tr);
    }

    public static void v(String tag, String msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 17227, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 17227, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        v(tag, msg, null);
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (PatchProxy.isSupport(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 17228, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 17228, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        // Reading the static field once into a local means a printer cleared between the null
        // check and the call cannot cause a NullPointerException.
        LogCallback logCallback = printer;
        // Example: with logLevel set to Log.DEBUG (3), VERBOSE (2) fails this check and the
        // message is dropped, while d and e still reach the callback.
        if (logCallback != null && logLevel <= Log.VERBOSE) {
            logCallback.verbose(tag, msg, tr);
        }
    }

    public static void d(String tag, String msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 17229, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 17229, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        d(tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (PatchProxy.isSupport(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 17230, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 17230, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        LogCallback logCallback = printer;
        if (logCallback != null && logLevel <= Log.DEBUG) {
            logCallback.debug(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 17233, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 17233, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        e(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (PatchProxy.isSupport(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 17234, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg, tr}, null, changeQuickRedirect, true, 17234, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE);
            return;
        }
        LogCallback logCallback = printer;
        // Log.ERROR (6) is the highest threshold used here, so error messages pass for any
        // logLevel from 0 through 6.
        if (logCallback != null && logLevel <= Log.ERROR) {
            logCallback.error(tag, msg, tr);
        }
    }
}
