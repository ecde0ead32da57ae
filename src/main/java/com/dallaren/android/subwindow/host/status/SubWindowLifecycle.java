/*
 * Lazily created singleton that connects activity lifecycle callbacks to a StatusListener, a
 * SubWindowScheduler by default. Nothing is forwarded until register is called with the
 * Application. After that, each resume reports whether the same activity came back as on the
 * previous resume, and each pause is passed on as onPause.
 */
package com.dallaren.android.subwindow.host.status;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;


public class SubWindowLifecycle {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile SubWindowLifecycle instance = null;

    private SubWindowLifecycle() {

    }

    public static SubWindowLifecycle getInstance() {
        if (instance == null) {
            synchronized (SubWindowLifecycle.class) {
                if (instance == null) {
                    instance = new SubWindowLifecycle();
                }
            }
        }
        return instance;
    }

    /**
     * This field is public and replaceable. The callbacks read it at each event, so a listener set
     * after register is used from then on.
     */
    public StatusListener statusListener = new SubWindowScheduler();

    public void register(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            // Hash of the last resumed activity; it is 0 before the first resume.
            private int lastActivityHash;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity != null) {
                    // Passes true only when the same activity is resumed twice in a row, e.g. A
                    // paused and then resumed again. A different activity, or the first resume,
                    // passes false. Distinct activities with the same hash code would also pass
                    // true.
                    statusListener.setResumed(activity.hashCode() == lastActivityHash);
                    lastActivityHash = activity.hashCode();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (activity != null) {
                    statusListener.onPause();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity,
                                                    Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }
}
