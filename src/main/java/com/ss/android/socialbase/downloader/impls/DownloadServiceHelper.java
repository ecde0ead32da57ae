/*
 * Holds download requests until the DownloadService reports that it is running, then passes them
 * to the current DownloadCore. tryDownload checks serviceAlive: when it is false, the builder is
 * parked in pendingTasks under its task id and the service is started; when it is true, the
 * builder goes straight to the core. onStartCommand sets the flag and flushes the parked builders,
 * and onDestroy clears it so that later requests are parked again. pendingTasks is shared between
 * these paths and is only touched while holding its own monitor.
 */
package com.ss.android.socialbase.downloader.impls;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.socialbase.downloader.downloader.DownloadService;
import com.ss.android.socialbase.downloader.downloader.DownloadServiceHandler;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.info.DownloadTaskBuilder;

import java.lang.ref.WeakReference;

public class DownloadServiceHelper implements DownloadServiceHandler {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Builders waiting for the service, keyed by task id, holding at most one per id; every read
     * and write happens inside synchronized (pendingTasks).
     */
    private final SparseArray<DownloadTaskBuilder> pendingTasks;
    /**
     * Volatile so that a change made by the service callbacks is seen by threads calling
     * tryDownload without taking a lock.
     */
    private volatile boolean serviceAlive;
    private WeakReference<DownloadService> serviceRef;
    private static final String TAG = DownloadServiceHelper.class.getSimpleName();

    public DownloadServiceHelper()
    {
        pendingTasks = new SparseArray<>();
    }

    public void startDownloadService(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 39092, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 39092, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // A failure to start the service is caught and printed, so tryDownload still returns
        // normally and the builder stays parked until some later onStartCommand flushes it.
        try {
            Intent intent = new Intent(context, DownloadService.class);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service is driven only through startService.
        return null;
    }

    @Override
    public void setServiceReference(WeakReference<DownloadService> weakReference) {
        serviceRef = weakReference;
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
        if (PatchProxy.isSupport(new Object[]{intent, new Integer(flags), new Integer(startId)}, this, changeQuickRedirect, false, 39096, new Class[]{Intent.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{intent, new Integer(flags), new Integer(startId)}, this, changeQuickRedirect, false, 39096, new Class[]{Intent.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (DownloadLogger.debug()) {
            DownloadLogger.d(TAG, "onStartCommand");
        }
        // The flag is set before flushing so that requests arriving from now on go straight to the
        // core instead of into a queue that has just been emptied.
        serviceAlive = true;
        flushPendingTasks();
    }

    private void flushPendingTasks() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39097, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39097, new Class[0], Void.TYPE);
            return;
        }
        synchronized (pendingTasks) {
            // The array is cloned and then cleared under the lock; if no core is available, the
            // cleared builders are dropped rather than re-queued.
            SparseArray<DownloadTaskBuilder> clone = pendingTasks.clone();
            pendingTasks.clear();
            DownloadCore core = Downloader.getDownloadCore();
            if (core != null) {
                // SparseArray keeps its keys in ascending order, so builders parked for ids 7 and
                // then 3 are dispatched as 3 first, then 7.
                for (int i = 0; i < clone.size(); i++) {
                    DownloadTaskBuilder downloadTaskBuilder = clone.get(clone.keyAt(i));
                    if (downloadTaskBuilder != null) {
                        core.tryDownload(downloadTaskBuilder);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Once the flag is false, the next tryDownload parks its builder and asks the platform to
        // start the service again.
        serviceAlive = false;
    }

    @Override
    public void tryDownload(DownloadTaskBuilder builder) {
        if (PatchProxy.isSupport(new Object[]{builder}, this, changeQuickRedirect, false, 39099, new Class[]{DownloadTaskBuilder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{builder}, this, changeQuickRedirect, false, 39099, new Class[]{DownloadTaskBuilder.class}, Void.TYPE);
            return;
        }
        if (builder == null) {
            return;
        }
        if (!serviceAlive) {
            if (DownloadLogger.debug()) {
                DownloadLogger.d(TAG, "tryDownload but service is not alive");
            }
            // Check under the lock, so that a concurrent caller cannot replace a
            // builder already parked for the same id.
            synchronized (pendingTasks) {
                // The first builder parked for an id wins: if id 5 is already waiting, a second
                // builder for id 5 is ignored until the queue is flushed.
                if (pendingTasks.get(builder.getTaskId()) == null) {
                    pendingTasks.put(builder.getTaskId(), builder);
                }
            }
            // The service is started on each parked request; the parked builders are dispatched
            // from onStartCommand, not here.
            startDownloadService(Downloader.getAppContext());
            return;
        }
        synchronized (pendingTasks) {
            // Removes any builder parked earlier for the same id, so the flush below cannot
            // dispatch that id a second time.
            pendingTasks.remove(builder.getTaskId());
        }
        DownloadCore handler = Downloader.getDownloadCore();
        if (handler != null) {
            handler.tryDownload(builder);
        }
        // Also dispatches builders parked by callers that read the flag as false just before
        // onStartCommand set it.
        flushPendingTasks();
    }
}
