package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.info.DownloadTaskBuilder;

/** Stand-in for the socialbase downloader SDK's task runner. */
public interface DownloadTaskHandler {
    void submitTask(DownloadTaskBuilder builder);
}
