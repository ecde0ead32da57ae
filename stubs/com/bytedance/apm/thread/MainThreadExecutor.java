/*
 * Stand-in for the APM SDK's main-thread executor (SDK, not served): posts work to the main looper
 * through the APM's MainThreadHandler.
 */
package com.bytedance.apm.thread;

public final class MainThreadExecutor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    public static MainThreadExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        MainThreadHandler.getMainHandler().post(runnable);
    }
}
