/*
 * Stand-in for the socialbase downloader SDK's download service (not served): only the type that the first commit's
 * DownloadServiceHelper names in its start intent and service reference (the manifest keeps its <service>). Nothing
 * starts it under this host: downloads go straight to the engine (Downloader.getDownloadCore()), and the helper's
 * tryDownload, which would start it, has no caller.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
