package com.bytedance.common.utility;

import android.os.Looper;

/**
 * Stand-in for the common utility SDK's thread helper: whether the caller is on the main thread.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
