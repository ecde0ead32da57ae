package com.ss.android.socialbase.downloader.callback;

import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.info.DownloadInfo;

/** Stand-in for the socialbase downloader SDK's status hook: told of each start, pause, end or failure of a task; the app sets none. */
public interface DownloadInfoHolder {
    void intercept(DownloadInfo info, DownloadException e, int status);
}
