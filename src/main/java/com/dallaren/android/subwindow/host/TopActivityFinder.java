/*
 * Chooses the activity to host a window from ActivityStack. It returns the last activity if that
 * one is active and not finishing, and the one before it if the last is finishing.
 */
package com.dallaren.android.subwindow.host;

import android.app.Activity;

import com.dallaren.android.activity.ActivityChecker;
import com.dallaren.android.activity.ActivityStack;

public class TopActivityFinder {
    public static Activity findTopActivity() {
        Activity lastActivity = ActivityStack.getLastActivity();
        if (lastActivity == null) {
            return null;
        } else if (ActivityChecker.isContextActive(lastActivity) && !lastActivity.isFinishing()) {
            return lastActivity;
        } else if (lastActivity.isFinishing()) {
            return ActivityStack.getPreviousActivity(lastActivity);
        }
        // Reached when the last activity is neither active nor finishing.
        return null;
    }
}
