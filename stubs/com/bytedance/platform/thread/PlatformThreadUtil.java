package com.bytedance.platform.thread;

import android.os.HandlerThread;

/** Stand-in for the platform SDK's thread factory (not served): a named HandlerThread. */
public final class PlatformThreadUtil {
    private PlatformThreadUtil() {
    }

    public static HandlerThread newThread(String name) {
        return new HandlerThread(name);
    }
}
