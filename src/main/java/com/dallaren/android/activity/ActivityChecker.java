/*
 * A context counts as active only if it implements ActiveContext and reports itself active, so
 * null never does.
 */
package com.dallaren.android.activity;

import android.content.Context;

public class ActivityChecker {

    public static boolean isContextActive(Context context) {
        if (context instanceof ActiveContext) {
            return ((ActiveContext) context).isActive();
        }
        return false;
    }
}
