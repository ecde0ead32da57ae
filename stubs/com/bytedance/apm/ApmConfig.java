/*
 * Stand-in for the APM SDK's global config (SDK, not served): the application context (found through the
 * platform's current application), its debuggable flag and the process name.
 */
package com.bytedance.apm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import com.ss.android.common.util.ProcessUtils;

public class ApmConfig {
    private static volatile Context context;

    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                context = (Context) app;
            } catch (Exception ignored) {
                // no application yet
            }
        }
        return context;
    }

    public static boolean isDebugMode() {
        Context c = getContext();
        return c != null && (c.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isEnabled() {
        return getContext() != null;
    }

    public static String getProcessName() {
        Context c = getContext();
        return c == null ? null : ProcessUtils.getCurProcessName(c);
    }
}
