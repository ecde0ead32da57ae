/* Stand-in for the socialbase downloader SDK's logger (not served): debug lines to the Android log. */
package com.ss.android.socialbase.downloader.logger;

import android.util.Log;

public final class DownloadLogger {
    private DownloadLogger() {
    }

    public static boolean debug() {
        return Log.isLoggable("Downloader", Log.DEBUG);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
