/*
 * Returns the current process's name with every ':' replaced by '-'. It first looks for this
 * process's pid among the ActivityManager's running processes. If that finds nothing, it reads
 * /proc/<pid>/cmdline. The raw result is cached in a static field so later calls skip the lookup,
 * and each method defers to a PatchProxy patch when one is installed.
 */
package com.ss.android.agilelogger.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class ProcessUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the name before colons are replaced; null or empty means unresolved, so the lookup
     * runs again on the next call.
     */
    private static String cachedProcessName;

    public static String getProcessName(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 16325, new Class[]{Context.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 16325, new Class[]{Context.class}, String.class);
        }
        String processName = cachedProcessName;
        if (!StringUtils.isEmpty(processName)) {
            return sanitizeProcessName(processName);
        }
        try {
            int pid = Process.myPid();
            // A null process list or a missing service throws here and is caught, so control falls
            // through to the /proc read.
            for (ActivityManager.RunningAppProcessInfo processInfo : ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses()) {
                if (processInfo.pid == pid) {
                    cachedProcessName = processInfo.processName;
                    return sanitizeProcessName(cachedProcessName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no entry matches the pid or the query failed. A null result is cached as
        // well, and the emptiness check above treats it as unresolved.
        cachedProcessName = getCurProcessNameFromProc();
        return sanitizeProcessName(cachedProcessName);
    }

    /**
     * Returns null, empty or colon-free names unchanged; otherwise every colon is replaced, so
     * "com.app:push" becomes "com.app-push".
     */
    private static String sanitizeProcessName(String processName) {
        if (PatchProxy.isSupport(new Object[]{processName}, null, changeQuickRedirect, true, 16326, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{processName}, null, changeQuickRedirect, true, 16326, new Class[]{String.class}, String.class);
        } else if (TextUtils.isEmpty(processName) || !processName.contains(":")) {
            return processName;
        } else {
            return processName.replace(":", "-");
        }
    }

    private static String getCurProcessNameFromProc() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 16327, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 16327, new Class[0], String.class);
        }
        BufferedReader bufferedReader = null;
        String processName = null;
        try {
            // cmdline holds NUL-separated arguments. ISO-8859-1 maps each byte to one char, and
            // the loop stops at the first NUL (0) or at end of stream (-1), keeping only the first
            // argument.
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + Process.myPid() + "/cmdline"), "iso-8859-1"));
            StringBuilder builder = new StringBuilder();
            while (true) {
                int read = bufferedReader.read();
                if (read <= 0) {
                    break;
                }
                builder.append((char) read);
            }
            processName = builder.toString();
            try {
                bufferedReader.close();
            } catch (Exception e2) {
            }
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                }
            }
            // Any failure while opening or reading closes the reader, if it was opened, and yields
            // null.
            return null;
        }
        return processName;
    }
}
