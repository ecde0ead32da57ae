// Stand-in for the layout pre-inflater library (com.inflate.core): inflates the layout through
// the platform LayoutInflater. The app's switch (setEnabled) is kept; with or without it layouts
// inflate on the calling thread.
package com.inflate.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    private static volatile boolean enabled = true;

    private ViewInflater() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
    }
}
