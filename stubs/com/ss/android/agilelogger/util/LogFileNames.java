/*
 * Stand-in for the maker's ALog file naming (SDK, not served): one log file per process and day.
 */
package com.ss.android.agilelogger.util;

import android.content.Context;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogFileNames {
    public static String getLogFileName(Context context) {
        String process = context == null ? null : ProcessUtils.getProcessName(context);
        if (process == null || process.isEmpty()) {
            process = "main";
        }
        return process + "_" + new SimpleDateFormat("yyyy_MM_dd", Locale.US).format(new Date()) + ".alog";
    }
}
