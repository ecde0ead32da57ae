/*
 * Stand-in for the socialbase downloader SDK's download engine base (not served): the engine the
 * core stand-in (Downloader) hands its tasks to; the first commit's impls.TaskDispatcher runs them
 * on its pool, each transfer through downloadHandler.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.info.DownloadTaskBuilder;

import java.util.List;

public abstract class DownloadCore {
    protected final Downloader downloadHandler = Downloader.getInstance(null);

    public abstract boolean isDownloading(int taskId);

    public abstract void executeTask(int id, DownloadTaskBuilder builder);

    public abstract void doPause(int id);

    public abstract List<Integer> getAliveTaskIds();
}
