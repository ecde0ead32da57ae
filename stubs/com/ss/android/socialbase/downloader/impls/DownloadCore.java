/*
 * Stand-in for the socialbase downloader SDK's download engine base (not served): keeps the
 * unfinished tasks and the paused ones; a task tried is stored in the download cache and handed
 * to executeTask (the first commit's impls.TaskDispatcher runs it on its pool, each transfer
 * through downloadHandler); a paused task starts over on resume.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.info.DownloadInfo;
import com.ss.android.socialbase.downloader.info.DownloadTaskBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class DownloadCore {
    protected final Downloader downloadHandler = Downloader.getInstance(null);
    private final Map<Integer, DownloadTaskBuilder> tasks = new ConcurrentHashMap<>();
    private final Set<Integer> paused = ConcurrentHashMap.newKeySet();

    public abstract boolean isDownloading(int taskId);

    public abstract void executeTask(int id, DownloadTaskBuilder builder);

    public abstract void doPause(int id);

    public abstract List<Integer> getAliveTaskIds();

    public void tryDownload(DownloadTaskBuilder builder) {
        int id = builder.downloadTask.getId();
        tasks.put(id, builder);
        paused.remove(id);
        Downloader.getDownloadCache().saveTask(builder.downloadTask);
        executeTask(id, builder);
    }

    public void pauseDownload(int id) {
        if (tasks.containsKey(id)) {
            paused.add(id);
            doPause(id);
        }
    }

    public void resumeDownload(int id) {
        DownloadTaskBuilder builder = tasks.get(id);
        if (paused.remove(id) && builder != null) {
            executeTask(id, builder);
        }
    }

    public void pauseAllDownloads() {
        for (int id : getAliveTaskIds()) {
            pauseDownload(id);
        }
    }

    public boolean isPaused(int id) {
        return paused.contains(id);
    }

    /** A task's run is over (done, failed or dropped): it is no longer kept. */
    public void removeTask(int id) {
        tasks.remove(id);
    }

    /** Resumes the paused tasks of these mime types. */
    public void processByKeys(List<String> mimeTypes) {
        for (DownloadInfo info : getDownloadInfoList(null)) {
            if (mimeTypes != null && mimeTypes.contains(info.mimeType)) {
                resumeDownload(info.getId());
            }
        }
    }

    /** The unfinished tasks of this mime type (all of them for null). */
    public List<DownloadInfo> getDownloadInfoList(String mimeType) {
        List<DownloadInfo> out = new ArrayList<>();
        for (DownloadTaskBuilder task : tasks.values()) {
            if (mimeType == null || mimeType.equals(task.downloadTask.mimeType)) {
                out.add(task.downloadTask);
            }
        }
        return out;
    }

    /** Records the task's status on its cached record. */
    public void setStatus(int id, int status) {
        DownloadCache cache = Downloader.getDownloadCache();
        DownloadInfo info = cache == null ? null : cache.getTask(id);
        if (info != null) {
            info.setStatus(status);
        }
    }
}
