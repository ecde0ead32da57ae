/*
 * Runs DownloadRunnable tasks on the custom executor from Downloader when one is set, or otherwise
 * on a shared fixed-size pool. Each enqueued task is recorded in a SparseArray by task id.
 * isTaskAlive, pause and getTaskIds all work from that array. Entries whose runnable is no longer
 * alive are pruned every so often during enqueue, and also before a pause or an id listing. All
 * reads and writes of the array happen under the instance lock.
 */
package com.ss.android.socialbase.downloader.scheduler;

import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.info.DownloadTaskBuilder;
import com.ss.android.socialbase.downloader.monitor.DownloadCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskDispatcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static but assigned in every constructor call, so all instances use the pool of the most
     * recently constructed dispatcher.
     */
    private static volatile ThreadPoolExecutor executor;
    /**
     * Counts enqueue calls since the last prune.
     */
    private int dispatchCount;
    /**
     * Volatile because removeDeadTasks swaps in a whole new array instead of editing this one.
     */
    private volatile SparseArray<DownloadRunnable> tasks = new SparseArray();

    public TaskDispatcher(int threadCount) {
        // Core and maximum size are both threadCount, so the pool never grows past it. With
        // threadCount 4, up to 4 tasks run and 128 wait, and the 133rd concurrent execute is
        // rejected with an exception that enqueue catches.
        this.executor = new ThreadPoolExecutor(threadCount, threadCount, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(128), new DownloadThreadFactory("DownloadThreadPool-cpu-fixed", true));
        // Idle threads end after 60 seconds, so an unused pool shrinks to zero threads.
        this.executor.allowCoreThreadTimeOut(true);
    }

    public void enqueue(DownloadRunnable task) {
        if (PatchProxy.isSupport(new Object[]{task}, this, changeQuickRedirect, false, 39365, new Class[]{DownloadRunnable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{task}, this, changeQuickRedirect, false, 39365, new Class[]{DownloadRunnable.class}, Void.TYPE);
            return;
        }
        task.prepare();
        synchronized (this) {
            // The task is registered before execute, so pause and isTaskAlive can find it while it
            // is still queued. The entry is not removed if execute fails below.
            this.tasks.put(task.getTaskId(), task);
        }
        try {
            // A custom executor, when present, takes precedence over the shared pool.
            ExecutorService executorService = Downloader.getCustomExecutor();
            if (executorService != null) {
                executorService.execute(task);
            } else {
                this.executor.execute(task);
            }
        } catch (Exception e) {
            DownloadTaskBuilder builder = task.builder;
            if (builder != null) {
                DownloadCallbacks.report(builder.retryPolicy, builder.downloadTask, new DownloadException(1003, e), builder.downloadTask != null ? builder.downloadTask.getStatus() : 0);
            }
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
            DownloadTaskBuilder builder = task.builder;
            if (builder != null) {
                DownloadCallbacks.report(builder.retryPolicy, builder.downloadTask, new DownloadException(1003, "execute OOM"), builder.downloadTask != null ? builder.downloadTask.getStatus() : 0);
            }
            e2.printStackTrace();
        }
        // Prune finished tasks once every 500 dispatches.
        if (this.dispatchCount >= 500) {
            removeDeadTasks();
            this.dispatchCount = 0;
            return;
        }
        this.dispatchCount++;
    }

    /**
     * Copies only the entries whose runnable reports isAlive. It holds the same lock as the put in
     * enqueue, so no concurrent registration is lost in the swap.
     */
    private synchronized void removeDeadTasks() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39366, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39366, new Class[0], Void.TYPE);
            return;
        }
        SparseArray<DownloadRunnable> arrays = new SparseArray();
        int size = this.tasks.size();
        for (int i = 0; i < size; i++) {
            int key = this.tasks.keyAt(i);
            DownloadRunnable task = this.tasks.get(key);
            if (task.isAlive()) {
                arrays.put(key, task);
            }
        }
        this.tasks = arrays;
    }

    /**
     * Returns true only for a registered id whose runnable reports isAlive. It does not prune
     * first.
     */
    public synchronized boolean isTaskAlive(int taskId) {
        boolean alive = true;
        if (PatchProxy.isSupport(new Object[]{new Integer(taskId)}, this, changeQuickRedirect, false, 39367, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(taskId)}, this, changeQuickRedirect, false, 39367, new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        if (this.tasks == null || this.tasks.size() <= 0) {
            return false;
        }
        DownloadRunnable task = this.tasks.get(taskId);
        if (task == null || !task.isAlive()) {
            alive = false;
        }
        return alive;
    }

    /**
     * removeDeadTasks takes the lock on its own, and then the lookup, pause, dequeue and removal
     * happen together under the lock. The id is dropped even when no task is found.
     */
    public void pause(int taskId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(taskId)}, this, changeQuickRedirect, false, 39369, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(taskId)}, this, changeQuickRedirect, false, 39369, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        removeDeadTasks();
        synchronized (this) {
            DownloadRunnable task = this.tasks.get(taskId);
            if (task != null) {
                task.pause();
                // ThreadPoolExecutor.remove only drops a runnable that is still waiting in the
                // queue. A task that has already started is left to react to pause().
                removeFromExecutor(task);
            }
            this.tasks.remove(taskId);
        }
    }

    private void removeFromExecutor(DownloadRunnable task) {
        if (PatchProxy.isSupport(new Object[]{task}, this, changeQuickRedirect, false, 39370, new Class[]{DownloadRunnable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{task}, this, changeQuickRedirect, false, 39370, new Class[]{DownloadRunnable.class}, Void.TYPE);
            return;
        }
        try {
            ExecutorService service = Downloader.getCustomExecutor();
            if (service != null) {
                // Only a custom executor that is a ThreadPoolExecutor supports remove. With any
                // other ExecutorService, the task stays in that executor's queue.
                if (service instanceof ThreadPoolExecutor) {
                    ((ThreadPoolExecutor) service).remove(task);
                }
            } else {
                this.executor.remove(task);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prunes first, so the result lists only live tasks, in SparseArray key order, which is
     * ascending by id.
     */
    public synchronized List<Integer> getTaskIds() {
        List<Integer> ids;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39371, new Class[0], List.class)) {
            ids = (List) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39371, new Class[0], List.class);
        } else {
            removeDeadTasks();
            ids = new ArrayList();
            for (int i = 0; i < this.tasks.size(); i++) {
                DownloadRunnable task = this.tasks.get(this.tasks.keyAt(i));
                if (task != null) {
                    ids.add(Integer.valueOf(task.getTaskId()));
                }
            }
        }
        return ids;
    }
}
