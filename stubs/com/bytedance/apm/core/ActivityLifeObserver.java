/*
 * Stand-in for the APM SDK's activity lifecycle observer (SDK, not served): whether the app is in the
 * foreground, from the app's own started-activity count (AppUtil.isForeground), and the class name of
 * the activity resumed last (watched from the observer's first use on; null before any).
 */
package com.bytedance.apm.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.apm.ApmConfig;
import com.ss.android.ex.apputil.AppUtil;

public class ActivityLifeObserver {
    private static volatile ActivityLifeObserver instance;
    private volatile String topActivityClassName;

    public static ActivityLifeObserver getInstance() {
        if (instance == null) {
            synchronized (ActivityLifeObserver.class) {
                if (instance == null) {
                    instance = new ActivityLifeObserver();
                }
            }
        }
        return instance;
    }

    private ActivityLifeObserver() {
        Context context = ApmConfig.getContext();
        if (context != null && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    topActivityClassName = activity.getClass().getName();
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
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
                }
            });
        }
    }

    public boolean isForeground() {
        return AppUtil.isForeground();
    }

    public String getTopActivityClassName() {
        return topActivityClassName;
    }
}
