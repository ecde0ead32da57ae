/*
 * Tracks whether the app is in the foreground by counting activities between their started and
 * stopped callbacks, and notifies registered listeners on each transition. A single shared
 * instance from getInstance holds the count, the background flag and the listener list. register
 * hooks an anonymous lifecycle callback into the Application, and that callback reads and updates
 * those same fields. Listeners added with addListener only hear transitions that happen after they
 * are added, so one added after the first foreground never receives onFirstForeground.
 */
package com.bytedance.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的应用前后台监听器
 */
public class AppLifecycleMonitor {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static AppLifecycleMonitor instance;
    /**
     * Number of activities started and not yet stopped; a move from 0 to 1 means foreground, and a
     * move back to 0 means background.
     */
    public int count;
    /**
     * Starts true because no activity has been started yet when the monitor is created.
     */
    public boolean isBackground = true;
    public List<AppForegroundListener> listeners = new ArrayList<>();

    /**
     * Set after the first round of onFirstForeground and never reset, so that callback fires once
     * for this instance.
     */
    public boolean firstForegroundNotified = false;

    private AppLifecycleMonitor() {
    }

    public static AppLifecycleMonitor getInstance() {
        // If PatchProxy.isSupport reports a patch for this method, accessDispatch supplies the
        // result and the body below is skipped; most methods in these files open with the same
        // guard.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13241, new Class[0], AppLifecycleMonitor.class)) {
            return (AppLifecycleMonitor) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13241, new Class[0], AppLifecycleMonitor.class);
        }
        // Double-checked: the second null test inside the lock stops two racing threads from each
        // building an instance.
        if (instance == null) {
            synchronized (AppLifecycleMonitor.class) {
                if (instance == null) {
                    instance = new AppLifecycleMonitor();
                }
            }
        }
        return instance;
    }

    public void addListener(AppForegroundListener foregroundListener) {
        if (PatchProxy.isSupport(new Object[]{foregroundListener}, this, changeQuickRedirect, false, 13242, new Class[]{AppForegroundListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{foregroundListener}, this, changeQuickRedirect, false, 13242, new Class[]{AppForegroundListener.class}, Void.TYPE);
            return;
        }
        listeners.add(foregroundListener);
    }

    /**
     * Returns this so calls can be chained, as in getInstance().register(app).
     */
    public AppLifecycleMonitor register(Application application) {
        if (PatchProxy.isSupport(new Object[]{application}, this, changeQuickRedirect, false, 13244, new Class[]{Application.class}, AppLifecycleMonitor.class)) {
            return (AppLifecycleMonitor) PatchProxy.accessDispatch(new Object[]{application}, this, changeQuickRedirect, false, 13244, new Class[]{Application.class}, AppLifecycleMonitor.class);
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
                if (PatchProxy.isSupport(new Object[]{a}, this, changeQuickRedirect, false, 13245, new Class[]{Activity.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{a}, this, changeQuickRedirect, false, 13245, new Class[]{Activity.class}, Void.TYPE);
                    return;
                }
                // Only the 0-to-1 step is a transition: when activity A starts (0 to 1) listeners
                // hear onForeground, and a second activity B starting (1 to 2) notifies nobody.
                if (count == 0) {
                    isBackground = false;
                    // On the first transition every listener gets onFirstForeground before any of
                    // them gets onForeground.
                    if (!firstForegroundNotified) {
                        for (AppForegroundListener listener : listeners) {
                            listener.onFirstForeground();
                        }
                        firstForegroundNotified = true;
                    }
                    for (AppForegroundListener listener : listeners) {
                        listener.onForeground();
                    }
                }
                count++;
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
                if (PatchProxy.isSupport(new Object[]{a}, this, changeQuickRedirect, false, 13246, new Class[]{Activity.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{a}, this, changeQuickRedirect, false, 13246, new Class[]{Activity.class}, Void.TYPE);
                    return;
                }
                // Decrement before testing so that the last stop, 1 to 0, fires onBackground;
                // stopping A while B is still started (2 to 1) stays silent.
                count--;
                if (count == 0) {
                    isBackground = true;
                    for (AppForegroundListener listener : listeners) {
                        listener.onBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
        return this;
    }
}
