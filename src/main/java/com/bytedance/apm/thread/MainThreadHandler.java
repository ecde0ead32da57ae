/*
 * Holds one Handler bound to Android's main Looper, created when the class loads, so callers can
 * post work onto the main thread.
 */
package com.bytedance.apm.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashSet;

public class MainThreadHandler {
    private static HashSet<HandlerThread> handlerThreads = new HashSet<HandlerThread>();
    private static volatile Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Handler getMainHandler() {
        return mainHandler;
    }
}
