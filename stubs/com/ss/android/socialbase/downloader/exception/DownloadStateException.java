/* Stand-in for the socialbase downloader SDK's error for a task that may not run on the current network (not served). */
package com.ss.android.socialbase.downloader.exception;

public class DownloadStateException extends DownloadException {
    public DownloadStateException() {
        super(1013, "the task may not download on the current network");
    }
}
