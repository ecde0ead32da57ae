/*
 * Stand-in for the crash SDK's handler (SDK, not served): posts to its looper; a task that throws is logged,
 * never brought down the thread.
 */
package com.bytedance.crash.runtime;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.crash.util.LogUtil;

public final class SafeHandler {
    public final Looper mLooper;
    private final Handler handler;

    public SafeHandler(Looper looper) {
        mLooper = looper;
        handler = new Handler(looper);
    }

    public boolean post(Runnable task) {
        return handler.post(wrap(task));
    }

    public boolean postDelayed(Runnable task, long delayMillis) {
        return handler.postDelayed(wrap(task), delayMillis);
    }

    private static Runnable wrap(final Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (Throwable e) {
                LogUtil.error(e);
            }
        };
    }
}
