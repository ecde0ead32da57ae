/*
 * Pauses every plugin download except one and later resumes exactly the ones it paused.
 * pauseOthers records each paused id in a list held by the single instance, and resumeAll resumes
 * those ids and then empties the list, so the two are used as a pair. Both are synchronized on the
 * instance, so the list is never read and written at the same time.
 */
package com.bytedance.morpheus.download;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.info.DownloadInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class PausedTasks {
    private static volatile PausedTasks instance;
    private List<Integer> pausedIds = new ArrayList<>();
    public static ChangeQuickRedirect changeQuickRedirect;

    private PausedTasks() {
    }

    /**
     * Lazily creates the shared instance with double-checked locking; the lock taken is the
     * InstalledVersions class object, the same one that class's getInstance locks.
     */
    public static PausedTasks getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13175, new Class[0], PausedTasks.class)) {
            return (PausedTasks) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13175, new Class[0], PausedTasks.class);
        } else {
            if (instance == null) {
                synchronized (InstalledVersions.class) {
                    if (instance == null) {
                        instance = new PausedTasks();
                    }
                }
            }
            return instance;
        }
    }

    public synchronized void pauseOthers(Context context, int downloadId) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(downloadId)}, this, changeQuickRedirect, false, 13176, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(downloadId)}, this, changeQuickRedirect, false, 13176, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Only downloads registered under the "mime_type_plugin" MIME type are looked at;
            // other downloads keep running.
            List<DownloadInfo> downloadInfos = Downloader.getInstance(context).getDownloadInfosByMimeType("mime_type_plugin");
            for (DownloadInfo downloadInfo : downloadInfos) {
                // Skipping downloadId leaves the caller's own download running; an id that matches
                // no entry means every plugin download is paused.
                if (downloadInfo.getId() != downloadId) {
                    Downloader.getInstance(context.getApplicationContext()).pause(downloadInfo.getId());
                    // A second call before resumeAll appends the same ids again, so each is then
                    // resumed once for every time it was recorded.
                    pausedIds.add(downloadInfo.getId());
                }
            }
        }
    }

    public synchronized void resumeAll(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 13177, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 13177, new Class[]{Context.class}, Void.TYPE);
        } else {
            for (Integer downloadId : pausedIds) {
                Downloader.getInstance(context.getApplicationContext()).resume(downloadId);
            }
            // Because the list is cleared after the loop, a resumeAll with no pauseOthers since
            // the last one does nothing.
            pausedIds.clear();
        }
    }
}
