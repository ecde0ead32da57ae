package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.bytedance.common.utility.concurrent.ThreadPoolHolder;
import com.ss.android.socialbase.downloader.callback.DownloadListener;
import com.ss.android.socialbase.downloader.constants.DownloadEvent;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.exception.ErrorResult;
import com.ss.android.socialbase.downloader.info.DownloadChunk;
import com.ss.android.socialbase.downloader.network.DownloadConnection;
import com.ss.android.socialbase.downloader.scheduler.DownloadSegment;
import com.ss.android.socialbase.downloader.scheduler.DownloadStore;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.ss.android.socialbase.downloader.info.DownloadInfo;
import com.ss.android.socialbase.downloader.info.DownloadTaskBuilder;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;
import com.ss.android.socialbase.downloader.impls.DownloadControl;
import com.ss.android.socialbase.downloader.impls.DownloadCore;
import com.ss.android.socialbase.downloader.impls.DownloadServiceHelper;
import com.ss.android.socialbase.downloader.impls.TaskDispatcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * Stand-in for the socialbase downloader SDK's core: hands each submitted task to the first
 * commit's download engine (impls.TaskDispatcher, one task at a time on its pool), whose runnable
 * calls transfer: the first commit's DownloadTaskController and DownloadResponseHandler fetch its
 * url (then each backup url, up to its retry count) into {@code savePath/name} over a
 * DownloadConnection, keep the task in the first commit's DefaultDownloadCache and tell the task's
 * listener. A paused task stops at once and, on resume, goes on from the kept bytes where the
 * server answers the range. Single-part tasks only (one chunk per task).
 */
public final class Downloader {
    private static final Downloader INSTANCE = new Downloader();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final DownloadIdGenerator ID_GENERATOR = new com.ss.android.socialbase.downloader.impls.TaskIdGenerator();
    private static volatile Context appContext;

    private static volatile DownloadCore core;
    private static volatile DownloadCache cache;
    private static volatile DownloadServiceHandler serviceHandler;
    private static volatile DownloadControlHandler control;
    private final Map<Integer, DownloadResponseHandler> running = new ConcurrentHashMap<>();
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

    /** The executor for work a download hands off (a paused transfer's connection cancel): the shared pool. */
    public static ExecutorService getDownloadExecutor() {
        return ThreadPoolHolder.getExecutor();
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

    /** Stops the running transfer of the task, if any (its runnable was paused). */
    public void stopTransfer(int id) {
        DownloadResponseHandler handler = running.get(id);
        if (handler != null) {
            handler.pause();
        }
    }

    /**
     * Runs one task (called by its DownloadRunnable on the pool) through the first commit's
     * DownloadTaskController (statuses, cache records, the task's listener) and
     * DownloadResponseHandler (the bytes into the task's file): its url, then each backup url, up
     * to its retry count.
     */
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
        DownloadTaskController controller = new DownloadTaskController(task, null);
        info.markStartTime();
        controller.onStart();
        List<String> urls = new ArrayList<>();
        urls.add(info.url);
        if (info.backupUrls != null) {
            urls.addAll(info.backupUrls);
        }
        DownloadException error = null;
        int attempts = Math.max(1, info.retryCount + 1);
        for (int i = 0; i < attempts; i++) {
            try {
                if (!fetch(urls.get(i % urls.size()), info, controller)) {
                    controller.onPause();
                    return;
                }
                core.removeTask(id);
                controller.checkCompletion();
                return;
            } catch (DownloadException e) {
                error = e;
            }
        }
        core.removeTask(id);
        controller.onFailure(error);
    }

    /**
     * Fetches one url into the task's file, going on from the bytes a paused run kept when the
     * server answers the range (206), else from the start; false when the task was paused meanwhile.
     */
    private boolean fetch(String url, DownloadInfo info, DownloadTaskController controller) throws DownloadException {
        int id = info.getId();
        long offset = info.isTempFileValid() ? info.getCurBytes() : 0;
        DownloadConnection connection;
        try {
            connection = new DownloadConnection(url, offset);
        } catch (IOException e) {
            throw new DownloadException(1049, e);
        }
        int code = connection.getResponseCode();
        if (code >= 400) {
            connection.cancel();
            throw new DownloadException(code, "HTTP " + code + " for " + url);
        }
        if (code != 206) {
            offset = 0;
            info.reset();
            new File(info.getTempPath(), info.getTargetFileName()).delete();
        }
        long length = DownloadUtils.getContentLength(connection);
        long total = length < 0 ? -1 : offset + length;
        controller.onFileInfoReceived(total, connection.getResponseHeaderField("ETag"), null);
        DownloadCache cache = getDownloadCache();
        List<DownloadChunk> chunks = cache.getChunks(id);
        DownloadChunk chunk = chunks != null && !chunks.isEmpty() ? chunks.get(0) : null;
        if (chunk == null) {
            chunk = new DownloadChunk(id, 0, 0, total);
            cache.addChunk(chunk);
        }
        chunk.endOffset = total;
        chunk.contentLength = total;
        chunk.setCurrentOffset(offset);
        DownloadResponseHandler handler = new DownloadResponseHandler(info, connection, chunk, new ProgressStore(controller));
        running.put(id, handler);
        try {
            if (getDownloadCore().isPaused(id)) {
                return false;
            }
            handler.download();
        } finally {
            running.remove(id);
            connection.cancel();
        }
        if (getDownloadCore().isPaused(id)) {
            return false;
        }
        if (total < 0) {
            info.totalBytes = info.getCurBytes();
        }
        return true;
    }

    /** The handler's progress hook: each write counts on the controller, which says when progress is reported (and so synced). */
    private static final class ProgressStore implements DownloadStore {
        private final DownloadTaskController controller;

        ProgressStore(DownloadTaskController controller) {
            this.controller = controller;
        }

        @Override
        public boolean hasSegment(long bytes) {
            return controller.onProgress(bytes);
        }

        @Override
        public DownloadChunk findInfo(int id) {
            throw new UnsupportedOperationException("single-part transfer");
        }

        @Override
        public ErrorResult obtainSegment(DownloadException e, long offset) {
            throw new UnsupportedOperationException("single-part transfer");
        }

        @Override
        public void deleteInfo(DownloadException e) {
            throw new UnsupportedOperationException("single-part transfer");
        }

        @Override
        public void deleteSegment(DownloadSegment segment) {
            throw new UnsupportedOperationException("single-part transfer");
        }

        @Override
        public void updateInfo(DownloadException e, boolean flag) {
            throw new UnsupportedOperationException("single-part transfer");
        }

        @Override
        public boolean hasInfo(DownloadException e) {
            throw new UnsupportedOperationException("single-part transfer");
        }
    }
}
