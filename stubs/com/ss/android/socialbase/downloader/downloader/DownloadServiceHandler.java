/* Stand-in for the socialbase downloader SDK's download service contract (not served): what DownloadService hands on, and the task entry. */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Intent;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.info.DownloadTaskBuilder;

import java.lang.ref.WeakReference;

public interface DownloadServiceHandler {
    IBinder onBind(Intent intent);

    void setServiceReference(WeakReference<DownloadService> service);

    void onStartCommand(Intent intent, int flags, int startId);

    void onDestroy();

    void tryDownload(DownloadTaskBuilder builder);
}
