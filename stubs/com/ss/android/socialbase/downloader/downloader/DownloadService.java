/* Stand-in for the socialbase downloader SDK's download service (not served): an Android Service handing its life cycle to Downloader's service handler. */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.lang.ref.WeakReference;

public class DownloadService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        Downloader.getInstance(this);
        Downloader.getServiceHandler().setServiceReference(new WeakReference<>(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Downloader.getServiceHandler().onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return Downloader.getServiceHandler().onBind(intent);
    }

    @Override
    public void onDestroy() {
        Downloader.getServiceHandler().onDestroy();
        super.onDestroy();
    }
}
