/*
 * Stand-in for the platform SDK's SharedPreferences queue hook before Android 8.0 (SDK, not served): puts
 * the project's FinisherQueue in place of android.app.QueuedWork's sPendingWorkFinishers, so waiting for
 * apply() writes finds nothing to wait on. Where the field is absent or cannot be set nothing changes.
 */
package com.bytedance.platform.godzilla.sp.queue;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class LegacyCompat {
    private LegacyCompat() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized void hookLegacy() {
        try {
            Field field = Class.forName("android.app.QueuedWork").getDeclaredField("sPendingWorkFinishers");
            field.setAccessible(true);
            ConcurrentLinkedQueue<Runnable> real = (ConcurrentLinkedQueue<Runnable>) field.get(null);
            if (!(real instanceof FinisherQueue)) {
                LooperCompat.trySet(field, new FinisherQueue<Runnable>(real));
            }
        } catch (Throwable t) {
            Log.w("LegacyCompat", "hook failed: " + t);
        }
    }
}
