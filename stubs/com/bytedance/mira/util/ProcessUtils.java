// Stand-in for the Mira plug-in SDK's process helper (a host program): the main process is the one named like
// the package; plug-in processes are the host's ":plugin..." ones.
package com.bytedance.mira.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    private static String processName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public static boolean isMainProcess(Context context) {
        return context != null && context.getPackageName().equals(processName(context));
    }

    public static boolean isPluginProcess(Context context) {
        return context != null && processName(context).startsWith(context.getPackageName() + ":plugin");
    }
}
