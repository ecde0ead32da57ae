/*
 * Runs downloads for DownloadCore on a scheduler pool that is created once and shared by every
 * instance of this class. executeTask wraps each builder in a DownloadRunnable bound to the
 * inherited downloadHandler and enqueues it. isDownloading, doPause and getAliveTaskIds query or
 * control that same pool by task id. The static invokeAllTasks runs a batch of callables on the
 * Downloader executor instead and blocks until they finish.
 */
package com.ss.android.socialbase.downloader.impls;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.info.DownloadTaskBuilder;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class TaskDispatcher extends DownloadCore {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void invokeAllTasks(List<Callable<Object>> list) throws InterruptedException {
        if (PatchProxy.isSupport(new Object[]{list}, null, changeQuickRedirect, true, 39051, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, null, changeQuickRedirect, true, 39051, new Class[]{List.class}, Void.TYPE);
            return;
        }
        ExecutorService executor = Downloader.getDownloadExecutor();
        if (executor != null) {
            // invokeAll blocks until every callable completes; the returned futures are not read,
            // so results and exceptions never reach the caller. With no executor, nothing runs.
            executor.invokeAll(list);
        }
    }

    // Shared by all instances; created once by the first dispatcher
    private static com.ss.android.socialbase.downloader.scheduler.TaskDispatcher taskPool;

    /**
     * Building a new dispatcher reuses the static pool, so tasks queued through an earlier instance
     * stay visible to isDownloading and getAliveTaskIds.
     */
    public TaskDispatcher() {
        // The size is read on every construction but only the first instance uses it; if the first
        // asks for 3 and a later one for 5, the pool keeps 3.
        int poolSize = Downloader.getPoolSize();
        // Locking on the class makes concurrent constructors create exactly one pool.
        synchronized (TaskDispatcher.class) {
            if (taskPool == null) {
                taskPool = new com.ss.android.socialbase.downloader.scheduler.TaskDispatcher(poolSize);
            }
        }
    }

    @Override
    public boolean isDownloading(int taskId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(taskId)}, this, changeQuickRedirect, false, 39052, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(taskId)}, this, changeQuickRedirect, false, 39052, new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // taskPool is set by the constructor, which always runs before any instance method, so
        // this call needs no null check.
        return taskPool.isTaskAlive(taskId);
    }

    @Override
    public void executeTask(int id, DownloadTaskBuilder downloadTaskBuilder) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id), downloadTaskBuilder}, this, changeQuickRedirect, false, 39053, new Class[]{Integer.TYPE, DownloadTaskBuilder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(id), downloadTaskBuilder}, this, changeQuickRedirect, false, 39053, new Class[]{Integer.TYPE, DownloadTaskBuilder.class}, Void.TYPE);
            return;
        }
        // A null builder is ignored, and nothing is enqueued for its id.
        if (downloadTaskBuilder == null) {
            return;
        }
        // The runnable reports through the inherited downloadHandler, so results flow back into
        // the DownloadCore base class.
        com.ss.android.socialbase.downloader.scheduler.DownloadRunnable runnable = new com.ss.android.socialbase.downloader.scheduler.DownloadRunnable(downloadTaskBuilder, downloadHandler);
        taskPool.enqueue(runnable);
    }

    @Override
    public void doPause(int id) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39054, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39054, new Class[]{Integer.TYPE}, Void.TYPE);
        } else if (taskPool == null) {
        } else {
            // When taskPool is null, the pause request is silently dropped.
            taskPool.pause(id);
        }
    }

    @Override
    public List<Integer> getAliveTaskIds() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39056, new Class[0], List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39056, new Class[0], List.class);
        }
        return taskPool.getTaskIds();
    }
}
