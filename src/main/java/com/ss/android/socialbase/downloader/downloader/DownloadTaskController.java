/*
 * Turns events from a running download into status changes on a shared DownloadInfo, saves them
 * through the DownloadCache, and sends them on to callers. Each onXxx entry point sets fields on
 * downloadInfo, calls a dao method keyed by the task id, and then calls updateStatus or
 * updateStatusAndNotify. That method reloads listeners from the builder, runs the interceptor and
 * monitor report for callback statuses, and stores the status. It then calls the status listener
 * and either posts a Handler message or hands the status to DownloadCore. Progress is throttled by
 * byte count and elapsed time, and the thresholds stay 0 until onFileInfoReceived sets them.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.ss.android.socialbase.downloader.constants.AsyncHandleStatus;
import com.ss.android.socialbase.downloader.constants.ByteInvalidRetryStatus;
import com.ss.android.socialbase.downloader.constants.DelayRetryStatus;
import com.ss.android.socialbase.downloader.constants.DownloadStatusHelper;
import com.ss.android.socialbase.downloader.constants.ResolvedFileInfo;
import com.ss.android.socialbase.downloader.callback.DownloadInfoHolder;
import com.ss.android.socialbase.downloader.callback.DownloadListener;
import com.ss.android.socialbase.downloader.listener.ExtendedDownloadListener;
import com.ss.android.socialbase.downloader.callback.RetryPolicy;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.exception.DownloadStatusException;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.monitor.DownloadCallbacks;
import com.ss.android.socialbase.downloader.impls.DownloadCore;
import com.ss.android.socialbase.downloader.info.DownloadInfo;
import com.ss.android.socialbase.downloader.info.DownloadTaskBuilder;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 这个类的职责：根据下载 post 回来的数据，去操作数据库，更新进度，并且通过接口分发给调用者
 */
public class DownloadTaskController {

    /**
     * Read by the PatchProxy check at the top of most methods below: when PatchProxy.isSupport
     * returns true, the method returns whatever accessDispatch gives and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = DownloadTaskController.class.getSimpleName();
    /**
     * Minimum milliseconds between throttled progress updates; while it is 0 the time test always
     * passes.
     */
    private int progressIntervalMillis;
    /**
     * Minimum bytes that must build up in pendingBytes before an update; while it is 0 the byte
     * test always passes.
     */
    private long progressMinBytes;
    public DownloadInfo downloadInfo;
    /**
     * Obtained from Downloader in the constructor; every persistence call passes
     * downloadInfo.getId() as its key.
     */
    public final DownloadCache dao;
    private RetryPolicy serviceListener;
    /**
     * Bytes received since the last throttled update; set back to 0 when shouldUpdateProgress
     * fires and in handleFailure.
     */
    private final AtomicLong pendingBytes = new AtomicLong();
    private DownloadListener statusListener; // 向调用者分发状态改变的事件
    /**
     * Lets the very first shouldUpdateProgress call return true without checking thresholds or
     * resetting any counter.
     */
    private boolean hasCheckedProgress = false;
    private DownloadInfoHolder downloadInterceptor;
    private volatile long lastProgressTime;
    private boolean progressPending;
    private DownloadTaskBuilder sharedConfig;
    /**
     * May be null; updateStatusAndNotify then skips the message and calls DownloadCore.setStatus
     * instead.
     */
    private final Handler handler;
    /**
     * These two listeners are only checked for presence, to decide whether a status is posted
     * through handler.
     */
    private DownloadListener primaryListener;
    private DownloadListener secondaryListener;

    /**
     * checkInit reads only sharedConfig, so it can run before handler and dao are set.
     */
    public DownloadTaskController(DownloadTaskBuilder shared, Handler handler) {
        sharedConfig = shared;
        checkInit();
        this.handler = handler;
        dao = Downloader.getDownloadCache();
    }

    /**
     * Copies the task and its listeners out of the builder; a null builder leaves them all null.
     * It runs again on each status change, so listeners replaced on the builder later are picked
     * up then.
     */
    private void checkInit() {
        if (sharedConfig != null) {
            downloadInfo = sharedConfig.downloadTask;
            primaryListener = sharedConfig.listenerOne;
            secondaryListener = sharedConfig.listenerThree;
            statusListener = sharedConfig.requestListener;
            downloadInterceptor = sharedConfig.downloadInfoHolder;
            serviceListener = sharedConfig.retryPolicy;
        }
    }

    public void onPrepare() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38924, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38924, new Class[0], void.class);
            return;
        }
        // When isWaitingState returns true, the method returns without changing status or
        // scheduling work.
        if (downloadInfo.isWaitingState()) return;
        // Status 1 is set at once on the calling thread, before the background work below runs.
        downloadInfo.setStatus(1); // 准备中
        submitPrepare();
    }

    private void submitPrepare() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38925, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38925, new Class[0], void.class);
            return;
        }
        Executor executor = Downloader.getExecutor();
        // Without an executor the dao call and the prepare broadcast never happen, though
        // downloadInfo already holds status 1.
        if (executor != null) {
            executor.execute(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override public void run() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38945, new Class[0],
                            void.class)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38945, new Class[0],
                                void.class);
                        return;
                    }
                    // The dao call runs off the calling thread, and status 1 reaches listeners
                    // only after it returns.
                    dao.loadTask(downloadInfo.getId());
                    updateStatus(1, null);
                }
            });
        }
    }

    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38926, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38926, new Class[0], void.class);
            return;
        }
        // A waiting task is resumed through downloadInfo rather than announced as started; no dao
        // call or listener event happens on this path.
        if (downloadInfo.isWaitingState()) {
            downloadInfo.resumeWaitingStates();
            return;
        }
        dao.findTask(downloadInfo.getId());
        // For a first download, 6 is sent before 2. updateStatusAndNotify stores 6 as 2, so
        // downloadInfo ends at 2 either way while the listener gets onFirstStart and then onStart.
        if (downloadInfo.needsFirstDownload()) {
            updateStatus(6, null); // 首次开始
        }
        updateStatus(2, null); // 开始下载
    }

    public void onFileInfoReceived(long totalBytes, String etag, String name) {
        if (PatchProxy.isSupport(new Object[]{new Long(totalBytes), etag, name}, this, changeQuickRedirect, false,
                38927, new Class[]{long.class, String.class, String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Long(totalBytes), etag, name}, this, changeQuickRedirect, false,
                    38927, new Class[]{long.class, String.class, String.class}, void.class);
            return;
        }
        // totalBytes and eTag always take the new values, but name is filled only when the task
        // has none and the new name is non-empty, so an existing name is kept.
        downloadInfo.totalBytes = totalBytes;
        downloadInfo.eTag = etag;
        if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(downloadInfo.name)) {
            downloadInfo.name = name;
        }
        // A dao failure is printed and ignored, so the status 3 event and the throttle setup below
        // still run.
        try {
            dao.createTask(downloadInfo.getId(), totalBytes, etag, name);
        } catch (Exception e){
            e.printStackTrace();
        }
        updateStatus(3, null);
        // The thresholds that shouldUpdateProgress checks are set here, after the status 3 event
        // has gone out.
        progressMinBytes = downloadInfo.calcChunkSize(totalBytes);
        progressIntervalMillis = downloadInfo.getMinProgressInterval();
        progressPending = true;
    }

    /**
     * 累加进度，并判断是否需要把进度通知给调用者
     */
    public synchronized boolean onProgress(long increase) {
        if (PatchProxy.isSupport(new Object[]{new Long(increase)}, this, changeQuickRedirect, false, 38928,
                new Class[]{long.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{new Long(increase)}, this, changeQuickRedirect,
                    false, 38928, new Class[]{long.class}, boolean.class);
        }
        // The method is synchronized, so the add, the threshold check and any reset of
        // pendingBytes cannot interleave between threads. It returns true only when this call
        // passed the throttle.
        pendingBytes.addAndGet(increase);
        downloadInfo.addCurBytes(increase);
        long now = SystemClock.uptimeMillis();
        boolean shouldUpdate = shouldUpdateProgress(now);
        return onProgressUpdate(now, shouldUpdate);
    }

    public void onCancel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38929, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38929, new Class[0], void.class);
            return;
        }
        // Cancel writes nothing to the dao. updateStatusAndNotify stops after the status listener
        // for -4, so no Handler message or DownloadCore update follows.
        updateStatus(-4, null);
    }

    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38930, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38930, new Class[0], void.class);
            return;
        }
        // Status -2 is stored before the dao write so it holds even if the write throws. A
        // SQLiteException is printed and the pause event still goes out.
        downloadInfo.setStatus(-2);
        try {
            dao.discardTask(downloadInfo.getId(), downloadInfo.getCurBytes());
        } catch (SQLiteException e){
            e.printStackTrace();
        }
        updateStatus(-2, null);
    }

    public void onDelayRetry() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38931, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38931, new Class[0], void.class);
            return;
        }
        // As with pause, a SQLiteException from the dao is printed and the -7 event is still sent.
        downloadInfo.setStatus(-7);
        try {
            dao.findTaskByStatus(downloadInfo.getId());
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        updateStatus(-7, null);

    }

    public void handleFailure(DownloadException reason, boolean canRetry) {
        if (PatchProxy.isSupport(new Object[]{reason, new Byte(canRetry ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 38932, new Class[]{DownloadException.class, boolean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{reason, new Byte(canRetry ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 38932, new Class[]{DownloadException.class, boolean.class},
                    void.class);
            return;
        }
        // Clears the first-download flag and drops unreported progress bytes. markStopped then
        // uses status 7 when retry is allowed and 5 otherwise.
        downloadInfo.isFirstDownload = false;
        pendingBytes.set(0);
        markStopped(reason, canRetry);
    }

    public void onFailure(DownloadException be) {
        if (PatchProxy.isSupport(new Object[]{be}, this, changeQuickRedirect, false, 38933,
                new Class[]{DownloadException.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{be}, this, changeQuickRedirect, false, 38933,
                    new Class[]{DownloadException.class}, void.class);
            return;
        }
        downloadInfo.isFirstDownload = false;
        handleDownloadError(be);
    }

    private void handleDownloadError(DownloadException be) {
        if (PatchProxy.isSupport(new Object[]{be}, this, changeQuickRedirect, false, 38934,
                new Class[]{DownloadException.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{be}, this, changeQuickRedirect, false, 38934,
                    new Class[]{DownloadException.class}, void.class);
            return;
        }
        // When the cause is SQLiteFullException, 0 is written instead of the current bytes.
        // Otherwise the current bytes are written, and if that throws SQLiteException the write is
        // retried with 0. Status -1 then goes out with the original exception.
        if (be != null && be.getCause() != null && be.getCause() instanceof SQLiteFullException) {
            try {
                dao.pollTask(downloadInfo.getId(), 0);
            } catch (SQLiteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                dao.pollTask(downloadInfo.getId(), downloadInfo.getCurBytes());
            } catch (SQLiteException e) {
                try {
                    dao.pollTask(downloadInfo.getId(), 0);
                } catch (SQLiteException e1) {
                    e1.printStackTrace();
                }
            }
        }
        updateStatus(-1, be);
    }

    public void checkCompletion() throws DownloadException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38935, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38935, new Class[0], void.class);
            return;
        }
        downloadInfo.isFirstDownload = false;

        // Without auto-resume, received bytes must equal totalBytes exactly; for example, 1000 of
        // 1024 fails with 1027. Each failure message below has byteInvalidRetryStatus appended.
        if (!downloadInfo.isAutoResume && downloadInfo.getCurBytes() != downloadInfo.totalBytes) {
            DownloadLogger.d(TAG, downloadInfo.getDebugLog());
            onFailure(new DownloadStatusException(1027,
                    "current bytes is not equals to total bytes, bytes changed with process : " +
                            downloadInfo.byteInvalidRetryStatus));
            return;
        }
        // Zero or negative received bytes fail with 1026 even for auto-resume tasks.
        if (downloadInfo.getCurBytes() <= 0) {
            DownloadLogger.d(TAG, downloadInfo.getDebugLog());
            onFailure(new DownloadStatusException(1026,
                    "curBytes is 0, bytes changed with process : " + downloadInfo.byteInvalidRetryStatus));
            return;
        }
        // Total size is checked only without auto-resume, so an auto-resume task with totalBytes 0
        // can still pass.
        if (!downloadInfo.isAutoResume) {
            if (downloadInfo.totalBytes <= 0) {
                DownloadLogger.d(TAG, downloadInfo.getDebugLog());
                onFailure(new DownloadStatusException(1044,
                        "TotalBytes is 0, bytes changed with process : " + downloadInfo.byteInvalidRetryStatus));
                return;
            }
        }
        // Normalization runs before resolveFileInfo. Any result other than VALID fails with 1034,
        // and a result outside the three named here leaves the message empty.
        DownloadUtils.normalize(downloadInfo);
        ResolvedFileInfo result = downloadInfo.resolveFileInfo();
        if (result != ResolvedFileInfo.VALID) {
            String message = "";
            if (result == ResolvedFileInfo.INVALID_FILE_NO_EXIST) {
                message = "md5 invalid because of file not exist";
            } else if (result == ResolvedFileInfo.INVALID_FILE_MD5_EMPTY) {
                message = "md5 invalid because of file md5 is empty";
            } else if (result == ResolvedFileInfo.INVALID_MD5_NOT_EQUALS) {
                message = "md5 invalid because of file md5 is not equals to task md5";
            }
            onFailure(new DownloadException(1034, message));
            return;
        }
        // Each failure above returns first. Only on success is isFirstSuccess cleared, -3
        // broadcast, and the two dao calls made with the final total.
        downloadInfo.isFirstSuccess = false;
        updateStatus(-3, null); // 下载成功
        dao.takeTask(downloadInfo.getId(), downloadInfo.totalBytes);
        dao.findTaskByFlag(downloadInfo.getId());
    }

    public void onVerified() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38936, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38936, new Class[0], void.class);
            return;
        }
        // The same success steps as the end of checkCompletion, but with no byte, size or file
        // checks.
        updateStatus(-3, null);
        dao.takeTask(downloadInfo.getId(), downloadInfo.totalBytes);
        dao.findTaskByFlag(downloadInfo.getId());
    }

    public void onNewMd5(String md5) throws DownloadException {
        if (PatchProxy.isSupport(new Object[]{md5}, this, changeQuickRedirect, false, 38937, new Class[]{String.class},
                void.class)) {
            PatchProxy.accessDispatch(new Object[]{md5}, this, changeQuickRedirect, false, 38937,
                    new Class[]{String.class}, void.class);
            return;
        }
        // The dao write comes before applyMd5 and the success event here, the reverse of
        // checkCompletion's order. An exception from applyMd5 stops the method before -3 is sent.
        dao.takeTask(downloadInfo.getId(), downloadInfo.totalBytes);
        DownloadUtils.applyMd5(downloadInfo, md5);
        updateStatus(-3, null);
    }

    private boolean onProgressUpdate(long updateTime, boolean shouldUpdate) {
        if (PatchProxy.isSupport(new Object[]{new Long(updateTime), new Byte(shouldUpdate ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 38938, new Class[]{long.class, boolean.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(
                    new Object[]{new Long(updateTime), new Byte(shouldUpdate ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 38938, new Class[]{long.class, boolean.class}, boolean.class);
        }
        // Once every byte has arrived, progress is only saved through the dao and no event is
        // sent. Dao errors are printed and swallowed, and false is returned.
        if (downloadInfo.getCurBytes() == downloadInfo.totalBytes) {
            try {
                dao.getTaskById(downloadInfo.getId(), downloadInfo.getCurBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        // The first progress call after onFileInfoReceived sets status 4 on downloadInfo directly.
        if (progressPending) {
            progressPending = false;
            downloadInfo.setStatus(4);
        }
        // Tasks without chunk ranges always notify; chunked tasks notify only when the throttle
        // fires. The flag gates only the Handler message. Status 4 is stored and the status
        // listener's onProgress runs on every call, and when no message is posted DownloadCore
        // gets the status.
        updateStatusAndNotify(4, null, !downloadInfo.hasChunkRanges || shouldUpdate); // 进度更新
        return shouldUpdate;
    }

    private boolean shouldUpdateProgress(long updateTime) {
        if (PatchProxy.isSupport(new Object[]{new Long(updateTime)}, this, changeQuickRedirect, false, 38939,
                new Class[]{long.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{new Long(updateTime)}, this, changeQuickRedirect,
                    false, 38939, new Class[]{long.class}, boolean.class);
        }
        // The first call returns true but leaves pendingBytes and lastProgressTime as they were.
        if (!hasCheckedProgress) {
            hasCheckedProgress = true;
            return true;
        }

        // Example: with progressMinBytes 65536 and progressIntervalMillis 500, after a firing at
        // time T, calls before T+500 fire only once pendingBytes reaches 65536, for example four
        // 16384-byte chunks. A call at T+500 or later fires whatever the byte count.
        boolean updateBytes = pendingBytes.get() >= progressMinBytes;
        boolean updateByTime = updateTime - lastProgressTime >= progressIntervalMillis;

        if (updateBytes || updateByTime) {
            // Both counters restart on either trigger, so the next window starts from this call.
            lastProgressTime = updateTime;
            pendingBytes.set(0);
            return true;
        }

        return false;
    }

    private void markStopped(DownloadException reason, boolean canRetry) {
        if (PatchProxy.isSupport(new Object[]{reason, new Byte(canRetry ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 38940, new Class[]{DownloadException.class, boolean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{reason, new Byte(canRetry ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 38940, new Class[]{DownloadException.class, boolean.class},
                    void.class);
            return;
        }
        // The same value, 7 or 5, goes to the dao and to updateStatus, so the saved record and the
        // broadcast agree.
        dao.getTaskByKey(downloadInfo.getId(), canRetry ? 7 : 5);
        updateStatus(canRetry ? 7 : 5, reason);
    }

    public void updateStatus(int state, DownloadException be) {
        if (PatchProxy.isSupport(new Object[]{new Integer(state), be}, this, changeQuickRedirect, false, 38941,
                new Class[]{int.class, DownloadException.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(state), be}, this, changeQuickRedirect, false, 38941,
                    new Class[]{int.class, DownloadException.class}, void.class);
            return;
        }
        // Always sends with notify set; only onProgressUpdate passes false.
        updateStatusAndNotify(state, be, true);
    }

    public void onAsyncWaiting() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38942, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38942, new Class[0], void.class);
            return;
        }
        // Status 8 is set on downloadInfo and DownloadCore directly, bypassing
        // updateStatusAndNotify, so no listener, interceptor or monitor sees it.
        downloadInfo.setStatus(8);
        downloadInfo.asyncHandleStatus = AsyncHandleStatus.ASYNC_HANDLE_WAITING;
        DownloadCore downloadCore = Downloader.getDownloadCore();
        if (downloadCore != null) {
            downloadCore.setStatus(downloadInfo.getId(), 8);
        }
    }

    /**
     * 已下载成功的任务忽略进度状态
     */
    private void updateStatusAndNotify(int status, DownloadException e, boolean notify) {
        if (PatchProxy.isSupport(new Object[]{new Integer(status), e, new Byte(notify ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 38943,
                new Class[]{int.class, DownloadException.class, boolean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(status), e, new Byte(notify ? (byte) 1 : (byte) 0)},
                    this, changeQuickRedirect, false, 38943,
                    new Class[]{int.class, DownloadException.class, boolean.class}, void.class);
            return;
        }
        // Once the task holds -3, a late progress event (4) is dropped so it cannot overwrite
        // success. Every other transition goes through.
        if(downloadInfo.getStatus() == -3 && status == 4){
            return;
        }

        checkInit();

        // Only statuses that DownloadStatusHelper marks for time updates refresh the download
        // time.
        if (DownloadStatusHelper.isTimeUpdateStatus(status)) {
            downloadInfo.updateDownloadTime();
        }
        // Interceptor errors are swallowed, so a throwing interceptor cannot stop the status
        // update.
        if (downloadInterceptor != null && DownloadStatusHelper.isCallbackStatus(status)) {
            try {
                downloadInterceptor.intercept(downloadInfo, e, status);
            } catch (Throwable ignored) {

            }
        }
        if (DownloadStatusHelper.isCallbackStatus(status)) {
            DownloadCallbacks.report(serviceListener, downloadInfo, e, status);
        }

        // Events 6 and -6 are stored as 2 and -3, while the original value still reaches the
        // listener switch and the Handler message.
        if (status == 6) {
            downloadInfo.setStatus(2);
        } else if (status == -6) {
            downloadInfo.setStatus(-3);
        } else {
            downloadInfo.setStatus(status);
        }

        // On success or failure (-6 counts, as it is stored as -3), each delay-retry, async-handle
        // or byte-invalid-retry marker still in its downloading phase moves to its downloaded
        // phase. Markers in other phases stay as they are.
        if (downloadInfo.getStatus() == -3
                || downloadInfo.getStatus() == -1) {
            if (downloadInfo.retryDelayStatus == DelayRetryStatus.DELAY_RETRY_DOWNLOADING) {
                downloadInfo.retryDelayStatus = DelayRetryStatus.DELAY_RETRY_DOWNLOADED;
            }
            if (downloadInfo.asyncHandleStatus == AsyncHandleStatus.ASYNC_HANDLE_DOWNLOADING) {
                downloadInfo.asyncHandleStatus = AsyncHandleStatus.ASYNC_HANDLE_DOWNLOADED;
            }
            if (downloadInfo.byteInvalidRetryStatus == ByteInvalidRetryStatus.BYTE_INVALID_RETRY_STATUS_DOWNLOADING) {
                downloadInfo.byteInvalidRetryStatus = ByteInvalidRetryStatus.BYTE_INVALID_RETRY_STATUS_DOWNLOADED;
            }
        }

        // The status listener is called on the current thread before any Handler message.
        notifyStatusListener(status, e);

        if (status == -4) {
            return;
        }

        // && binds tighter than ||: a message goes out when notify is set and either
        // primaryListener exists, or secondaryListener exists and needsNotification is true. The
        // message carries status as what, task id as arg1 and the exception as obj. Posting
        // returns early, so DownloadCore gets the status only when no message was posted.
        if (notify && (primaryListener != null || secondaryListener != null && downloadInfo.needsNotification())) {
            if (handler != null) {
                handler.obtainMessage(status, downloadInfo.getId(), 0, e).sendToTarget();
                return;
            }
        }
        DownloadCore core = Downloader.getDownloadCore();
        if (core != null) {
            core.setStatus(downloadInfo.getId(), status);
        }
    }

    private void notifyStatusListener(int status, DownloadException e) {
        if (PatchProxy.isSupport(new Object[]{new Integer(status), e}, this, changeQuickRedirect, false, 38944,
                new Class[]{int.class, DownloadException.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(status), e}, this, changeQuickRedirect, false, 38944,
                    new Class[]{int.class, DownloadException.class}, void.class);
            return;
        }
        // Copied into a local before the null check, so the check and the calls below use one
        // reference.
        DownloadListener statusListener = this.statusListener;
        if (statusListener == null) {
            return;
        }
        // Statuses not listed here, such as 3, 5, 7 and 8, produce no listener call.
        switch (status) {
            case 4:
                statusListener.onProgress(downloadInfo);
                break;
            case -1:
                statusListener.onFailed(downloadInfo, e);
                break;
            case 2:
                statusListener.onStart(downloadInfo);
                break;
            case 1:
                statusListener.onPrepare(downloadInfo);
                break;
            case -4:
                statusListener.onCancel(downloadInfo);
                break;
            case -2:
                statusListener.onPause(downloadInfo);
                break;
            case -3:
                statusListener.onSuccessed(downloadInfo);
                break;
            case -7:
                // -7 reaches only listeners that implement ExtendedDownloadListener; other
                // listeners get nothing.
                if (statusListener instanceof ExtendedDownloadListener) {
                    ((ExtendedDownloadListener) statusListener).onDelayRetry(downloadInfo);
                }
                break;
            case 6:
                statusListener.onFirstStart(downloadInfo);
                break;
            case -6:
                statusListener.onRestartSuccess(downloadInfo);
                break;
        }
    }

}
