/*
 * Stand-in for the crash SDK's paths (SDK, not served): reports under files/crash, the event store under
 * files/npth.
 */
package com.bytedance.crash.util;

import android.content.Context;

import java.io.File;

public final class PathUtils {
    private PathUtils() {
    }

    public static File getCrashDir(Context context) {
        return new File(context.getFilesDir(), "crash");
    }

    public static File getStorageDir(Context context) {
        return new File(context.getFilesDir(), "npth");
    }

    public static String getDefaultFileName() {
        return "java_" + System.currentTimeMillis() + ".json";
    }
}
