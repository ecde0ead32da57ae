package com.ss.android.socialbase.downloader.callback;

/** Stand-in for the socialbase downloader SDK's last check before a task runs: true drops the task. */
public interface DownloadInterceptor {
    boolean intercept();
}
