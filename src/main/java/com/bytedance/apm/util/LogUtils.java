/*
 * Writes a debug message to Log.d, splitting any message longer than 3072 characters into
 * consecutive entries under the same tag.
 */
package com.bytedance.apm.util;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LogUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * prevent log is bigger than 3K
     */
    public static void logDebug(String logTag, String log) {
        // If PatchProxy accepts this call through changeQuickRedirect, it handles the call and
        // nothing below runs.
        if (PatchProxy.isSupport(new Object[]{logTag, log}, null, changeQuickRedirect, true, 1740, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{logTag, log}, null, changeQuickRedirect, true, 1740, new Class[]{String.class, String.class}, Void.TYPE);
        } else if (logTag != null && logTag.length() != 0 && log != null && log.length() != 0) {
            // Only a non-empty tag and message get here, so a null or empty one logs nothing; a
            // short message goes out in one call.
            if (((long) log.length()) <= 3072) {
                Log.d(logTag, log);
                return;
            }
            String subString = log;
            // A 7000-character message logs 3072, then 3072, then the final 856 characters.
            while (subString.length() > 3072) {
                String logContent = subString.substring(0, 3072);
                subString = subString.substring(3072);
                Log.d(logTag, logContent);
            }
            Log.d(logTag, subString);
        }
    }
}
