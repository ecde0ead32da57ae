/*
 * Stand-in for the socialbase downloader SDK's status groups (not served), over the status codes
 * the task controller sets: 1 prepare, 2 start, 3 file info, 4 progress, 5/7 stopped, 6 first
 * start, 8 async waiting, -1 failed, -2 paused, -3 succeeded, -4 cancelled, -6 restart success,
 * -7 delayed retry.
 */
package com.ss.android.socialbase.downloader.constants;

public final class DownloadStatusHelper {
    private DownloadStatusHelper() {
    }

    /** A status after which the task's elapsed download time is taken: progress or an end of a run. */
    public static boolean isTimeUpdateStatus(int status) {
        return status == 4 || status == -1 || status == -2 || status == -3 || status == -4;
    }

    /** A status the interceptor and the monitor hear of: a run starting or ending (not prepare, file info or progress). */
    public static boolean isCallbackStatus(int status) {
        return status == 2 || status == 6 || status == -1 || status == -2 || status == -3 || status == -4
                || status == -6 || status == -7;
    }
}
