package com.bytedance.morpheus.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Stand-in for the plug-in SDK's debug check: the app is built debuggable. */
public final class DebugUtils {
    private DebugUtils() {
    }

    public static boolean isDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
