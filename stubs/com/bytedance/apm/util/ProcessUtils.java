/*
 * Stand-in for the APM SDK's process helper (SDK, not served).
 */
package com.bytedance.apm.util;

import android.content.Context;

public class ProcessUtils {
    public static String getCurProcessName(Context context) {
        return context == null ? null : com.ss.android.common.util.ProcessUtils.getCurProcessName(context);
    }

    public static boolean isMainProcess(Context context) {
        return context != null && com.ss.android.common.util.ProcessUtils.isMainProcess(context);
    }
}
