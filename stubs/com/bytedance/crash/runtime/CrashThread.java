/*
 * Stand-in for the crash SDK's worker thread (SDK, not served): one background looper thread, started on first
 * use, that report queueing and upload run on.
 */
package com.bytedance.crash.runtime;

import android.os.HandlerThread;

public final class CrashThread {
    private static volatile SafeHandler handler;

    private CrashThread() {
    }

    public static SafeHandler getHandler() {
        if (handler == null) {
            synchronized (CrashThread.class) {
                if (handler == null) {
                    HandlerThread thread = new HandlerThread("crash-thread");
                    thread.start();
                    handler = new SafeHandler(thread.getLooper());
                }
            }
        }
        return handler;
    }
}
