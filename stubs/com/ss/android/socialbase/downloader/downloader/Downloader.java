package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.bytedance.common.utility.concurrent.ThreadPoolHolder;
import com.ss.android.socialbase.downloader.callback.DownloadListener;
import com.ss.android.socialbase.downloader.constants.DownloadEvent;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.info.DownloadInfo;
import com.ss.android.socialbase.downloader.info.DownloadTaskBuilder;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;
import com.ss.android.socialbase.downloader.impls.DownloadControl;
import com.ss.android.socialbase.downloader.impls.DownloadCore;
import com.ss.android.socialbase.downloader.impls.DownloadServiceHelper;
import com.ss.android.socialbase.downloader.impls.TaskDispatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the socialbase downloader SDK's core: hands each submitted task to the first
 * commit's download engine (impls.TaskDispatcher, one task at a time on its pool), whose runnable
 * calls transfer: fetching its url (then each backup url, up to its retry count) into
 * {@code savePath/name} and telling the task's listener of start, progress, success or failure.
 * A paused task stops between reads and starts over on resume. Single-part tasks only (no chunk
 * cache).
 */
public final class Downloader {
    private static final Downloader INSTANCE = new Downloader();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final DownloadIdGenerator ID_GENERATOR = new com.ss.android.socialbase.downloader.impls.TaskIdGenerator();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static volatile Context appContext;

    private static volatile DownloadCore core;
    private static volatile DownloadCache cache;
    private static volatile DownloadServiceHandler serviceHandler;
    private static volatile DownloadControlHandler control;
    private Downloader() {
    }

    public static Downloader getInstance(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        return INSTANCE;
    }

    /** A new task builder for this context's downloader. */
    public static DownloadTaskBuilder with(Context context) {
        getInstance(context);
        return new DownloadTaskBuilder();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** The first commit's DefaultDownloadCache: tasks in memory and in the app's downloader database. */
    public static DownloadCache getDownloadCache() {
        if (cache == null) {
            synchronized (Downloader.class) {
                if (cache == null) cache = new DefaultDownloadCache();
            }
        }
        return cache;
    }

    /** The first commit's DownloadServiceHelper, which DownloadService hands its life cycle to. */
    public static DownloadServiceHandler getServiceHandler() {
        if (serviceHandler == null) {
            synchronized (Downloader.class) {
                if (serviceHandler == null) serviceHandler = new DownloadServiceHelper();
            }
        }
        return serviceHandler;
    }

    /** The first commit's DownloadControl over the engine. */
    private static DownloadControlHandler getControl() {
        if (control == null) {
            synchronized (Downloader.class) {
                if (control == null) control = new DownloadControl();
            }
        }
        return control;
    }

    /** The executor for the cache's and the task controller's background work: the shared pool. */
    public static ExecutorService getExecutor() {
        return ThreadPoolHolder.getExecutor();
    }

    public static int getWriteBufferSize() {
        return 8192;
    }

    /** The host's policy for stored tasks of some mime types: the app sets none. */
    public static DownloadPolicy getDownloadPolicy() {
        return null;
    }

    public static void notifySyncEvent(DownloadEvent event) {
        DownloadLogger.d("Downloader", "stored tasks: " + event);
    }

    /** The SDK's id for the info's url and save path (the same pair gets the same id); a counter when either is empty. */
    public static int getDownloadId(DownloadInfo info) {
        int id = ID_GENERATOR.generateId(info.url, info.savePath);
        return id != 0 ? id : NEXT_ID.getAndIncrement();
    }

    public static DownloadTaskHandler getTaskHandler() {
        return INSTANCE::submit;
    }

    /** The unfinished tasks of this mime type. */
    public List<DownloadInfo> getDownloadInfosByMimeType(String mimeType) {
        List<DownloadInfo> out = getControl().getDownloadInfoList(mimeType);
        return out != null ? out : new ArrayList<>();
    }

    /** The engine the tasks run on: the first commit's TaskDispatcher and its pool. */
    public static DownloadCore getDownloadCore() {
        if (core == null) {
            synchronized (Downloader.class) {
                if (core == null) core = new TaskDispatcher();
            }
        }
        return core;
    }

    /** The pool's size: one task at a time. */
    public static int getPoolSize() {
        return 1;
    }

    /** An executor the host app set for the tasks; this app sets none, so the pool's own runs them. */
    public static ExecutorService getCustomExecutor() {
        return null;
    }

    /** The executor for work a download splits off: the stand-in downloads in one piece, so none. */
    public static ExecutorService getDownloadExecutor() {
        return null;
    }

    public void pause(int id) {
        getControl().pause(id);
    }

    public void resume(int id) {
        getControl().resume(id);
    }

    private void submit(DownloadTaskBuilder task) {
        getDownloadCore().tryDownload(task);
    }

    /** Runs one task (called by its DownloadRunnable on the pool). */
    public void transfer(DownloadTaskBuilder task) {
        DownloadInfo info = task.downloadTask;
        int id = info.getId();
        DownloadCore core = getDownloadCore();
        if (core.isPaused(id)) {
            return;
        }
        if (task.interceptor != null && task.interceptor.intercept()) {
            core.removeTask(id);
            return;
        }
        DownloadListener listener = task.requestListener;
        if (listener != null) {
            listener.onStart(info);
        }
        List<String> urls = new ArrayList<>();
        urls.add(info.url);
        if (info.backupUrls != null) {
            urls.addAll(info.backupUrls);
        }
        long start = System.currentTimeMillis();
        DownloadException error = null;
        int attempts = Math.max(1, info.retryCount + 1);
        for (int i = 0; i < attempts; i++) {
            try {
                if (!fetch(urls.get(i % urls.size()), info, listener)) {
                    return;
                }
                info.downloadTime = System.currentTimeMillis() - start;
                core.removeTask(id);
                if (listener != null) {
                    listener.onSuccessed(info);
                }
                return;
            } catch (DownloadException e) {
                error = e;
            }
        }
        core.removeTask(id);
        if (listener != null) {
            listener.onFailed(info, error);
        }
    }

    /** Fetches one url (http through OkHttp, others such as file: as a plain stream) into the task's file; false when the task was paused meanwhile. */
    private boolean fetch(String url, DownloadInfo info, DownloadListener listener) throws DownloadException {
        HttpUrl http = HttpUrl.parse(url);
        try (Response response = http == null ? null : CLIENT.newCall(new Request.Builder().url(http).build()).execute();
             InputStream in = response == null ? new URL(url).openStream() : response.body().byteStream()) {
            if (response != null && !response.isSuccessful()) {
                throw new DownloadException(response.code(), "HTTP " + response.code() + " for " + url);
            }
            info.totalBytes = response == null ? -1 : response.body().contentLength();
            File dir = new File(info.savePath);
            dir.mkdirs();
            long done = 0;
            try (OutputStream out = new FileOutputStream(new File(dir, info.name))) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (getDownloadCore().isPaused(info.getId())) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    info.setCurBytes(done);
                    if (listener != null) {
                        listener.onProgress(info);
                    }
                }
            }
            if (info.totalBytes <= 0) {
                info.totalBytes = done;
            }
            return true;
        } catch (IOException e) {
            throw new DownloadException(1000, e);
        }
    }
}
