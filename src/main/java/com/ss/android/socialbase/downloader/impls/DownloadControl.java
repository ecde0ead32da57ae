/*
 * Forwards download control requests (pause, resume, pause all, processing by keys, and listing
 * download infos for a key) to the DownloadCore that Downloader supplies when this object is
 * built. When that core was absent, each call does nothing, and the list query returns null. Every
 * control method first asks PatchProxy whether a hot patch replaces it and, if so, runs the patch
 * and skips its own body.
 */
package com.ss.android.socialbase.downloader.impls;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.DownloadControlHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadServiceHandler;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.info.DownloadInfo;

import java.util.List;

public class DownloadControl implements DownloadControlHandler {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read once in the constructor and final, so if Downloader had no core at that moment, every
     * forwarded call stays a no-op for the life of this object.
     */
    private final DownloadCore handler;
    private final DownloadCache config;
    private final DownloadServiceHandler monitor;

    public DownloadControl()
    {
        handler = Downloader.getDownloadCore();
        config = Downloader.getDownloadCache();
        monitor = Downloader.getServiceHandler();
    }

    @Override
    public void pause(int downloadId) {
        // PatchProxy.isSupport reports whether a loaded patch covers this method; accessDispatch
        // then runs the patch instead, and the return keeps the normal body from also running.
        if (PatchProxy.isSupport(new Object[]{downloadId}, this, changeQuickRedirect, false, 39064, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{downloadId}, this, changeQuickRedirect, false, 39064, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Null check guards the case where the constructor ran before any DownloadCore existed.
        if (handler != null)
            handler.pauseDownload(downloadId);
    }

    @Override
    public void resume(int downloadId) {
        if (PatchProxy.isSupport(new Object[]{downloadId}, this, changeQuickRedirect, false, 39067, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{downloadId}, this, changeQuickRedirect, false, 39067, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (handler != null)
            handler.resumeDownload(downloadId);
    }

    @Override
    public void pauseAll() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39069, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39069, new Class[0], Void.TYPE);
            return;
        }
        if (handler != null)
            handler.pauseAllDownloads();
    }

    @Override
    public void processByKeys(List<String> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 39071, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 39071, new Class[]{List.class}, Void.TYPE);
            return;
        }
        if (handler != null) {
            handler.processByKeys(list);
        }
    }

    @Override
    public List<DownloadInfo> getDownloadInfoList(String key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 39086, new Class[]{String.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 39086, new Class[]{String.class}, List.class);
        }
        if (handler != null) {
            return handler.getDownloadInfoList(key);
        }
        // Callers get null, not an empty list, when no core was captured, so they must null-check
        // the result.
        return null;
    }
}
