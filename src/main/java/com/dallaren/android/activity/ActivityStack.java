/*
 * Keeps the app's live activities in creation order by listening to lifecycle callbacks: creation
 * appends, destruction removes, and the two lookups read the list. The callbacks and the static
 * methods all lock the class, so the list is never read while it changes.
 */
package com.dallaren.android.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities in the order they were created; init registers it with the application.
 */
public class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();
    /**
     * Set on the first init, so later calls return early and each activity is not added twice.
     */
    private static boolean registered;

    public static synchronized void init(Application application) {
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (ActivityStack.class) {
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (ActivityStack.class) {
                    activities.remove(activity);
                }
            }
        });
    }

    /** The most recently created activity still alive, or null. */
    public static synchronized Activity getLastActivity() {
        // For activities created A, B, C, with C destroyed, this returns B.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The activity created just before the given one, or null. */
    public static synchronized Activity getPreviousActivity(Activity activity) {
        int index = activities.indexOf(activity);
        // Index 0 (the oldest activity) and -1 (not in the list) both give null.
        return index > 0 ? activities.get(index - 1) : null;
    }
}
