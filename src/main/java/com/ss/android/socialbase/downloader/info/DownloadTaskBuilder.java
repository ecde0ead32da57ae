/*
 * Collects the settings for one download through chained setters, then submit() turns them into a
 * task and hands it off. Plain values go into a DownloadInfo.Builder, and callbacks are kept in
 * public fields on this object. submit() builds the DownloadInfo, stores it in downloadTask and
 * passes the whole builder to the handler from Downloader.getTaskHandler(), so the handler sees
 * both the task and the callbacks. isDownloading() and getTaskId() read downloadTask, so they only
 * reflect a task after submit() or the one-argument constructor. Each PatchProxy-guarded method
 * first lets a registered patch supply its result in place of the body.
 */
package com.ss.android.socialbase.downloader.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.socialbase.downloader.callback.DownloadInterceptor;
import com.ss.android.socialbase.downloader.callback.DownloadListener;
import com.ss.android.socialbase.downloader.callback.ErrorHandler;
import com.ss.android.socialbase.downloader.callback.FileHandler;
import com.ss.android.socialbase.downloader.callback.ProgressListener;
import com.ss.android.socialbase.downloader.callback.RetryPolicy;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.downloader.DownloadConfig;
import com.ss.android.socialbase.downloader.downloader.DownloadTaskHandler;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.NotificationListener;

import java.util.List;

public class DownloadTaskBuilder {
    /**
     * Checked by every PatchProxy.isSupport call below: when a patch is registered for a method,
     * PatchProxy.accessDispatch runs it and its value is returned instead of the method's own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds every plain value set on this builder; nothing here becomes a DownloadInfo until
     * submit() calls build().
     */
    private DownloadInfo.Builder taskParams = new DownloadInfo.Builder();
    /**
     * Null until submit() or the one-argument constructor sets it; submit() always overwrites it
     * with a freshly built task.
     */
    public DownloadInfo downloadTask;


    public DownloadConfig downloadConfig;
    /**
     * Callback fields are not copied into taskParams; they reach the download only because
     * submit() passes this whole builder to the task handler.
     */
    public DownloadListener requestListener;
    public RetryPolicy retryPolicy;
    public ProgressListener progressListener;
    public com.ss.android.socialbase.downloader.callback.DownloadInfoHolder downloadInfoHolder;
    public FileHandler fileHandler;
    public ErrorHandler errorHandler;
    public DownloadListener listenerOne;
    public DownloadListener listenerThree;
    public NotificationListener notificationListener;
    public DownloadInterceptor interceptor;

    public DownloadTaskBuilder() {
    }

    public DownloadTaskBuilder(DownloadInfo downloadTask) {
        this.downloadTask = downloadTask;
    }

    /**
     * Delegates to the task's needsNotification(); with no task yet (no-arg constructor and no
     * submit) the answer is false.
     */
    public boolean isDownloading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39223, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39223, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (downloadTask != null) {
            return downloadTask.needsNotification();
        }
        return false;
    }

    /**
     * 请求过程的回调
     */
    public DownloadTaskBuilder setRequestListener(DownloadListener listener) {
        this.requestListener = listener;
        return this;
    }

    /**
     * Checked before the task runs; true drops it.
     */
    public DownloadTaskBuilder setInterceptor(DownloadInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * 下载进度的监听
     */
    public DownloadTaskBuilder setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    /**
     * 设置名称
     */
    public DownloadTaskBuilder addQueryParam(String name) {
        if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 39224, new Class[]{String.class}, DownloadTaskBuilder.class)) {
            return (DownloadTaskBuilder) PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 39224, new Class[]{String.class}, DownloadTaskBuilder.class);
        }
        // The argument is stored as the task name, the same value setName receives on the
        // parameter builder.
        taskParams.setName(name);
        return this;
    }

    /**
     * 设置下载地址
     */
    public DownloadTaskBuilder addHeaderValue(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, 39226, new Class[]{String.class}, DownloadTaskBuilder.class)) {
            return (DownloadTaskBuilder) PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, 39226, new Class[]{String.class}, DownloadTaskBuilder.class);
        }
        // The argument becomes the download URL of the built task.
        taskParams.setUrl(url);
        return this;
    }

    /**
     * 设置保存路径
     */
    public DownloadTaskBuilder addCookie(String savePath) {
        if (PatchProxy.isSupport(new Object[]{savePath}, this, changeQuickRedirect, false, 39227, new Class[]{String.class}, DownloadTaskBuilder.class)) {
            return (DownloadTaskBuilder) PatchProxy.accessDispatch(new Object[]{savePath}, this, changeQuickRedirect, false, 39227, new Class[]{String.class}, DownloadTaskBuilder.class);
        }
        // The argument becomes the save path of the built task.
        taskParams.setSavePath(savePath);
        return this;
    }


    public DownloadTaskBuilder setForceDownload(boolean force) {
        if (PatchProxy.isSupport(new Object[]{new Byte(force ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39230, new Class[]{Boolean.TYPE}, DownloadTaskBuilder.class)) {
            return (DownloadTaskBuilder) PatchProxy.accessDispatch(new Object[]{new Byte(force ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39230, new Class[]{Boolean.TYPE}, DownloadTaskBuilder.class);
        }
        // The flag is stored as the only-Wi-Fi setting of the task.
        taskParams.setOnlyWifi(force);
        return this;
    }


    /**
     * 设置重试下载的次数
     */
    public DownloadTaskBuilder setRetryCount(int retryCount) {
        if (PatchProxy.isSupport(new Object[]{new Integer(retryCount)}, this, changeQuickRedirect, false, 39235, new Class[]{Integer.TYPE}, DownloadTaskBuilder.class)) {
            return (DownloadTaskBuilder) PatchProxy.accessDispatch(new Object[]{new Integer(retryCount)}, this, changeQuickRedirect, false, 39235, new Class[]{Integer.TYPE}, DownloadTaskBuilder.class);
        }
        taskParams.setRetryCount(retryCount);
        return this;
    }

    /**
     * 设置备用下载地址
     */
    public DownloadTaskBuilder setBackupUrls(List<String> urls) {
        if (PatchProxy.isSupport(new Object[]{urls}, this, changeQuickRedirect, false, 39240, new Class[]{List.class}, DownloadTaskBuilder.class)) {
            return (DownloadTaskBuilder) PatchProxy.accessDispatch(new Object[]{urls}, this, changeQuickRedirect, false, 39240, new Class[]{List.class}, DownloadTaskBuilder.class);
        }
        // The list is handed to the parameter builder as is; this method does not check it for
        // null or empties.
        taskParams.setBackupUrls(urls);
        return this;
    }

    public DownloadTaskBuilder setMimeType(String type) {
        if (PatchProxy.isSupport(new Object[]{type}, this, changeQuickRedirect, false, 39241, new Class[]{String.class}, DownloadTaskBuilder.class)) {
            return (DownloadTaskBuilder) PatchProxy.accessDispatch(new Object[]{type}, this, changeQuickRedirect, false, 39241, new Class[]{String.class}, DownloadTaskBuilder.class);
        }
        taskParams.setMimeType(type);
        return this;
    }

    /**
     * 设置任务入队类型
     */
    public DownloadTaskBuilder setNotificationListener(EnqueueType type) {
        if (PatchProxy.isSupport(new Object[]{type}, this, changeQuickRedirect, false, 39252, new Class[]{EnqueueType.class}, DownloadTaskBuilder.class)) {
            return (DownloadTaskBuilder) PatchProxy.accessDispatch(new Object[]{type}, this, changeQuickRedirect, false, 39252, new Class[]{EnqueueType.class}, DownloadTaskBuilder.class);
        }
        // The argument is stored as the task's enqueue type.
        taskParams.setEnqueueType(type);
        return this;
    }

    /**
     * Returns the new task's id, or 0 when build() yields null; getTaskId() uses -1 for the same
     * missing-task case, so callers comparing the two must allow for both.
     */
    public int submit() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39255, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39255, new Class[0], Integer.TYPE)).intValue();
        }
        // Built before the handler is called so that downloadTask is already set when the handler
        // receives this builder; calling submit() twice builds a second task from the same
        // parameters.
        downloadTask = taskParams.build();
        DownloadTaskHandler downloader = Downloader.getTaskHandler();
        // Without a handler the task is built but never queued, yet its id is still returned
        // below.
        if (downloader != null) {
            downloader.submitTask(this);
        }
        if (downloadTask == null) {
            return 0;
        }
        return downloadTask.getId();
    }

    public int getTaskId() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39256, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39256, new Class[0], Integer.TYPE)).intValue();
        }
        // Before submit() (or with a null task from the constructor) the id is -1.
        if (downloadTask == null) {
            return -1;
        }
        return downloadTask.getId();
    }
}
