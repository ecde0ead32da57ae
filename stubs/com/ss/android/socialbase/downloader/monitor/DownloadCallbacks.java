/* Stand-in for the socialbase downloader SDK's monitor (not served): logs a task's status change (from the task controller) or a task the pool could not take, with its error. */
package com.ss.android.socialbase.downloader.monitor;

import android.util.Log;

import com.ss.android.socialbase.downloader.callback.RetryPolicy;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.info.DownloadInfo;

public final class DownloadCallbacks {
    private DownloadCallbacks() {
    }

    public static void report(RetryPolicy policy, DownloadInfo info, DownloadException error, int status) {
        Log.i("DownloadCallbacks", "task " + (info == null ? "?" : info.getId() + " " + info.url) + " status " + status, error);
    }
}
