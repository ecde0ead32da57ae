/*
 * Looks up the process's android.app.ActivityThread object by reflection and caches it in a static
 * field, so later calls return it without reflection. The first caller loads the class and calls
 * its static currentActivityThread while holding the class lock. If that gives null on a thread
 * other than the main one, it posts the same call to the main looper and waits up to five seconds
 * for that Runnable to notify it. Each method first asks PatchProxy whether a redirect applies
 * and, if so, returns that result instead of running its own body.
 */
package com.bytedance.platform.godzilla.support;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.platform.godzilla.reflect.ReflectionUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ActivityThreadUtil {
    /**
     * Loaded once on the first lookup and reused by the main-looper retry, which reads it without
     * loading it again.
     */
    public static Class activityThreadClass;
    /**
     * Stays null until a lookup succeeds, so a failed lookup is tried again on the next call.
     */
    public static Object activityThread;
    /**
     * Handed to PatchProxy on each call; the local body runs only when PatchProxy.isSupport
     * reports false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityThreadUtil() {
    }

    /**
     * Returns the cached ActivityThread, or null if every attempt failed or the main-thread retry
     * did not finish within the wait.
     */
    public static Object getActivityThread() {

        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13364, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13364, new Class[0], Object.class);
        } else {
            // The test outside the lock skips locking once the value is cached; the test inside
            // stops two threads from both running the reflection.
            if (activityThread == null) {
                try {
                    synchronized (ActivityThreadUtil.class) {
                        if (activityThread == null) {
                            if (activityThreadClass == null) {
                                activityThreadClass = Class.forName("android.app.ActivityThread");
                            }

                            activityThread = ReflectionUtil.invokeStaticMethod(activityThreadClass, "currentActivityThread");
                        }

                        // Off the main thread the lookup may fail; retry on the main looper and wait up to 5 seconds.
                        if (activityThread == null && Looper.myLooper() != Looper.getMainLooper()) {
                            // Monitor shared with the posted Runnable, which notifies it when it
                            // is done, whether or not it succeeded.
                            final Object lock = new Object();
                            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13365, new Class[0], Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13365, new Class[0], Void.TYPE);
                                    } else {
                                        try {
                                            // Runs on the main thread and writes straight into the
                                            // static cache that the waiting thread returns.
                                            activityThread = ReflectionUtil.invokeStaticMethod(activityThreadClass, "currentActivityThread");
                                        } catch (Exception ignored) {
                                        } finally {
                                            // Notifying in finally wakes the waiting thread even
                                            // when the reflection throws.
                                            synchronized (lock) {
                                                lock.notify();
                                            }

                                        }

                                    }
                                }
                            });
                            // If the main thread has already filled the cache, its notify has
                            // already happened, so waiting would only sit out the full 5000 ms.
                            if (activityThread == null) {
                                synchronized (lock) {
                                    try {
                                        lock.wait(5000L);
                                    } catch (InterruptedException ignored) {
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Failures are only printed; the method then returns whatever is cached,
                    // possibly null.
                    e.printStackTrace();
                }
            }

            return activityThread;
        }
    }
}
