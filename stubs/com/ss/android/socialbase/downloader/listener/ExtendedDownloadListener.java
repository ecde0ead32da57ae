/* Stand-in for the socialbase downloader SDK's task listener that also hears of a delayed retry (not served). */
package com.ss.android.socialbase.downloader.listener;

import com.ss.android.socialbase.downloader.callback.DownloadListener;
import com.ss.android.socialbase.downloader.info.DownloadInfo;

public interface ExtendedDownloadListener extends DownloadListener {
    void onDelayRetry(DownloadInfo info);
}
