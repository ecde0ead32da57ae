package com.dallaren.android.subwindow.host.window;

import android.app.Activity;

import com.dallaren.android.subwindow.host.Prioritized;
import com.dallaren.android.subwindow.host.SubWindowConfig;

/**
 * A window (dialog, popup) that waits in the scheduler's queue until it may show. The queue orders
 * windows by getPriority; an urgent window may replace the one showing.
 */
public interface SubWindow {
    Prioritized getPriority();

    boolean isUrgent();

    /**
     * Whether this urgent window may close another urgent window that is showing.
     */
    boolean canInterrupt();

    void close();

    /**
     * Milliseconds after which the scheduler closes the window; 0 or less for none.
     */
    long getTimeout();

    SubWindowConfig getConfig();

    Object getActivityIdentify(Activity activity);

    void setActivityIdentify(Object activityIdentify);

    void show();

    void onPause();

    void onResume();
}
