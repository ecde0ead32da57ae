package com.ss.android.socialbase.downloader.callback;

import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.info.DownloadInfo;

/**
 * Stand-in for the socialbase downloader SDK's task listener: start, progress, success, failure;
 * prepare, pause, cancel, first start and restart success are optional.
 */
public interface DownloadListener {
    void onStart(DownloadInfo info);

    void onProgress(DownloadInfo info);

    void onSuccessed(DownloadInfo info);

    void onFailed(DownloadInfo info, DownloadException e);

    default void onPrepare(DownloadInfo info) {
    }

    default void onPause(DownloadInfo info) {
    }

    default void onCancel(DownloadInfo info) {
    }

    default void onFirstStart(DownloadInfo info) {
    }

    default void onRestartSuccess(DownloadInfo info) {
    }
}
