/*
 * Stand-in for the platform SDK's SharedPreferences queue hook for Android 8.0+ (SDK, not served): puts
 * the project's RunnableListQueue in place of android.app.QueuedWork's finisher list and its
 * SynchronizedRunnableList in place of the pending-work list, so the main thread no longer waits on
 * apply() writes. clearQueue (the main thread's turn to drain the work) runs the pending writes on a
 * background thread instead. A field the runtime refuses to set (final on newer releases) stays as it is.
 */
package com.bytedance.platform.godzilla.sp.queue;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.LinkedList;

public final class LooperCompat {
    private static final String TAG = "LooperCompat";
    private static LinkedList<Runnable> realWork;

    private LooperCompat() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized void hookLooper() {
        try {
            Class<?> queuedWork = Class.forName("android.app.QueuedWork");
            Field finishers = queuedWork.getDeclaredField("sFinishers");
            finishers.setAccessible(true);
            LinkedList<Runnable> realFinishers = (LinkedList<Runnable>) finishers.get(null);
            if (!(realFinishers instanceof RunnableListQueue)) {
                trySet(finishers, new RunnableListQueue<Runnable>(realFinishers));
            }
            Field work = queuedWork.getDeclaredField("sWork");
            work.setAccessible(true);
            LinkedList<Runnable> current = (LinkedList<Runnable>) work.get(null);
            if (!(current instanceof SynchronizedRunnableList)) {
                realWork = current;
                trySet(work, new SynchronizedRunnableList<Runnable>(current));
            }
        } catch (Throwable t) {
            Log.w(TAG, "hook failed: " + t);
        }
    }

    static void trySet(Field field, Object value) {
        try {
            field.set(null, value);
        } catch (Throwable t) {
            Log.w(TAG, "cannot replace " + field.getName() + ": " + t);
        }
    }

    public static void clearQueue() {
        LinkedList<Runnable> work = realWork;
        if (work == null) {
            return;
        }
        final LinkedList<Runnable> pending;
        synchronized (work) {
            pending = new LinkedList<>(work);
            work.clear();
        }
        if (pending.isEmpty()) {
            return;
        }
        Thread thread = new Thread(() -> {
            for (Runnable r : pending) {
                r.run();
            }
        }, "sp-queue");
        thread.setDaemon(true);
        thread.start();
    }
}
