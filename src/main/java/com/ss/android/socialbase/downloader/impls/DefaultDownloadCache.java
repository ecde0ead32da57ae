/*
 * Keeps download task and chunk records in an in-memory store backed by a database store, reading
 * from memory and writing through to the database. At construction the database is loaded into the
 * memory maps; when that finishes, tasks whose MIME type is on the download policy's list are
 * handed to the policy. Most writes for a task id reach the database only after that id has been
 * synced on a private handler thread, which loadTask schedules and which records the id in
 * loadedIds. Calls that hand a task off (discard, poll, take) first cancel or wait out a pending
 * sync for the id, then drop it from loadedIds.
 */
package com.ss.android.socialbase.downloader.impls;

import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.socialbase.downloader.constants.DownloadEvent;
import com.ss.android.socialbase.downloader.db.DbCacheStore;
import com.ss.android.socialbase.downloader.db.SyncCallback;
import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.DownloadPolicy;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.info.DownloadChunk;
import com.ss.android.socialbase.downloader.info.DownloadInfo;
import com.ss.android.socialbase.downloader.scheduler.DownloaderWeakHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

/**
 * 下载信息缓存类
 */
public class DefaultDownloadCache implements Handler.Callback, DownloadCache {
    /**
     * Checked by every PatchProxy guard at the top of each method; when a guard matches, the call
     * goes to PatchProxy.accessDispatch and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created lazily by ensureHandlerThread on a dedicated HandlerThread; its message what values
     * are task ids to sync, except 100, which only wakes a waiting caller.
     */
    private Handler handler;
    /**
     * Task id the handler thread is syncing right now, or 0 when idle; waitForProcessing compares
     * against it to decide whether to wait.
     */
    private final AtomicInteger processingWhat;
    /**
     * Caller parked in waitForProcessing; handleMessage unparks it in its finally block and clears
     * the field.
     */
    private volatile Thread waitingThread;

    /**
     * Runs on the main looper. Message 1 is the delayed MIME check posted by scheduleMimeCheck
     * below API 23, and it moves the work off the main thread onto the downloader executor.
     */
    private DownloaderWeakHandler.Callback messageCallback = new DownloaderWeakHandler.Callback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void handleMsg(Message message) {
            if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 39047, new Class[]{Message.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 39047, new Class[]{Message.class}, Void.TYPE);
                return;
            }
            // Case 1 falls through to the default return after posting, and any other what value
            // is ignored.
            switch (message.what) {
                case 1:
                    Downloader.getExecutor().execute(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39048, new Class[0], Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39048, new Class[0], Void.TYPE);
                                return;
                            }
                            // Exceptions are caught and printed so a failing policy call does not
                            // escape onto the executor thread.
                            try {
                                DefaultDownloadCache.this.notifyMatchingTasks();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                default:
                    return;
            }
        }
    };
    private DownloaderWeakHandler mainHandler;
    /**
     * Read first by every lookup; its info and chunk maps are filled from the database by init.
     */
    public final DownloadListenerAdapter memoryCache;
    public final DbCacheStore dbCache;
    /**
     * Ids whose handler-thread sync has completed; isLoaded checks it to decide whether most
     * writes also go to the database. It is a synchronized list because the handler thread adds
     * ids while callers remove them.
     */
    private final List<Integer> loadedIds;
    /**
     * Set by the load callback; notifyMatchingTasks does nothing until it is true.
     */
    public volatile boolean syncDone;

    /**
     * All fields are assigned before init() runs, because the load callback reads memoryCache,
     * mainHandler and syncDone.
     */
    public DefaultDownloadCache() {
        processingWhat = new AtomicInteger();
        mainHandler = null;
        memoryCache = new DownloadListenerAdapter();
        dbCache = new DbCacheStore();
        loadedIds = Collections.synchronizedList(new ArrayList<Integer>());
        syncDone = false;
        mainHandler = new DownloaderWeakHandler(Looper.getMainLooper(), messageCallback);
        init();
    }

    private void ensureHandlerThread() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39012, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39012, new Class[0], Void.TYPE);
            return;
        }
        if (handler == null) {
            // Double-checked under the class lock, so concurrent first callers on this instance
            // start one HandlerThread; the class-wide lock also serializes creation across
            // instances.
            synchronized (DefaultDownloadCache.class) {
                if (handler == null) {
                    HandlerThread thread = new HandlerThread("DefaultDownloadCache");
                    thread.start();
                    handler = new Handler(thread.getLooper(), this);
                }
            }
        }
    }

    @Override
    public DownloadInfo loadTask(int id) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39013, new Class[]{Integer.TYPE}, DownloadInfo.class)) {
            return (DownloadInfo) PatchProxy.accessDispatch(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39013, new Class[]{Integer.TYPE}, DownloadInfo.class);
        }
        DownloadInfo info = memoryCache.loadTask(id);
        dbCache.saveTask(info);
        ensureHandlerThread();
        if (handler != null) {
            handler.sendEmptyMessageDelayed(id, 5L);
        }
        return info;
    }

    /**
     * Reports SYNC_START, then has the database store fill memoryCache's info and chunk maps. The
     * callback sets syncDone before scheduleMimeCheck, because notifyMatchingTasks returns at once
     * while syncDone is false, and only then reports SYNC_SUCCESS.
     */
    public void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39014, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39014, new Class[0], Void.TYPE);
            return;
        }
        Downloader.notifySyncEvent(DownloadEvent.SYNC_START);
        dbCache.loadAll(memoryCache.downloadInfoMap, memoryCache.chunkMap, new SyncCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSyncFinished() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39049, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39049, new Class[0], Void.TYPE);
                    return;
                }
                DefaultDownloadCache.this.syncDone = true;
                DefaultDownloadCache.this.scheduleMimeCheck();
                Downloader.notifySyncEvent(DownloadEvent.SYNC_SUCCESS);
            }
        });
    }

    /**
     * From API 23 on, the check runs at once on the thread that finished the sync; below that it
     * is posted as message 1 to the main handler with a 5000 ms delay, and messageCallback runs it
     * on the downloader executor.
     */
    public void scheduleMimeCheck() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39015, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39015, new Class[0], Void.TYPE);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notifyMatchingTasks();
            return;
        }
        Message message = mainHandler.obtainMessage(1);
        mainHandler.sendMessageDelayed(message, 5000L);
    }

    /**
     * Collects, under the lock of the memory info map, each task whose mimeType is in the policy's
     * list and hands the batch to the policy after leaving the lock. It returns without work if
     * sync is not done, there is no policy, the list is null or empty, or the map is null. For
     * example, with a list holding type T and entries 0 to A(T), 3 to B(T), 7 to C(other), only B
     * is passed, since key 0 is skipped.
     */
    public void notifyMatchingTasks() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39016, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39016, new Class[0], Void.TYPE);
            return;
        }
        if ((syncDone)) {
            DownloadPolicy policy = Downloader.getDownloadPolicy();
            if (policy == null) {
                return;
            }
            List<String> mimeTypes = policy.getMimeTypes();
            if ((mimeTypes == null) || (mimeTypes.isEmpty())) {
                return;
            }
            SparseArray<DownloadInfo> infoMap = memoryCache.downloadInfoMap;
            if (infoMap == null) {
                return;
            }
            List<DownloadInfo> matched = new ArrayList();
            synchronized (infoMap) {
                for (int i = 0; i < infoMap.size(); i++) {
                    int key = infoMap.keyAt(i);
                    // Entries stored under key 0 are never matched.
                    if (key != 0) {
                        DownloadInfo info = (DownloadInfo) infoMap.get(key);
                        if ((info != null) && (mimeTypes.contains(info.mimeType))) {
                            matched.add(info);
                        }
                    }
                }
            }
            // The policy is not called with an empty batch.
            if (!matched.isEmpty()) {
                policy.processMatchedTasks(matched);
            }
        }
    }

    @Override
    public DownloadInfo getTask(int id) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39018, new Class[]{Integer.TYPE}, DownloadInfo.class)) {
            return (DownloadInfo) PatchProxy.accessDispatch(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39018, new Class[]{Integer.TYPE}, DownloadInfo.class);
        }
        return memoryCache.getTask(id);
    }

    @Override
    public List<DownloadChunk> getChunks(int id) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39022, new Class[]{Integer.TYPE}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39022, new Class[]{Integer.TYPE}, List.class);
        }
        return memoryCache.getChunks(id);
    }

    @Override
    public void removeTask(int id) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39023, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39023, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        memoryCache.removeTask(id);
        if (isLoaded(id)) {
            dbCache.removeTask(id);
        }
    }

    @Override
    public void addChunk(DownloadChunk chunk) {
        if (PatchProxy.isSupport(new Object[]{chunk}, this, changeQuickRedirect, false, 39024, new Class[]{DownloadChunk.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{chunk}, this, changeQuickRedirect, false, 39024, new Class[]{DownloadChunk.class}, Void.TYPE);
            return;
        }
        memoryCache.addChunk(chunk);
        dbCache.addChunk(chunk);
    }

    @Override
    public void removeChunk(DownloadChunk chunk) {
        if (PatchProxy.isSupport(new Object[]{chunk}, this, changeQuickRedirect, false, 39025, new Class[]{DownloadChunk.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{chunk}, this, changeQuickRedirect, false, 39025, new Class[]{DownloadChunk.class}, Void.TYPE);
            return;
        }
        dbCache.removeChunk(chunk);
    }

    @Override
    public void updateProgress(int id, int index, long offset) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id), new Integer(index), new Long(offset)}, this, changeQuickRedirect, false, 39026, new Class[]{Integer.TYPE, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(id), new Integer(index), new Long(offset)}, this, changeQuickRedirect, false, 39026, new Class[]{Integer.TYPE, Integer.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        memoryCache.updateProgress(id, index, offset);
        if (isLoaded(id)) {
            dbCache.updateProgress(id, index, offset);
        }
    }

    @Override
    public void updateChunkProgress(int id, int index, int subIndex, long offset) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id), new Integer(index), new Integer(subIndex), new Long(offset)}, this, changeQuickRedirect, false, 39027, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(id), new Integer(index), new Integer(subIndex), new Long(offset)}, this, changeQuickRedirect, false, 39027, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        if (isLoaded(id)) {
            dbCache.updateChunkProgress(id, index, subIndex, offset);
        }
    }

    @Override
    public void updateStatus(int id, int index, int subIndex, int value) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id), new Integer(index), new Integer(subIndex), new Integer(value)}, this, changeQuickRedirect, false, 39028, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(id), new Integer(index), new Integer(subIndex), new Integer(value)}, this, changeQuickRedirect, false, 39028, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        dbCache.updateStatus(id, index, subIndex, value);
    }

    @Override
    public DownloadInfo getTaskByKey(int id, int key) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id), new Integer(key)}, this, changeQuickRedirect, false, 39029, new Class[]{Integer.TYPE, Integer.TYPE}, DownloadInfo.class)) {
            return (DownloadInfo) PatchProxy.accessDispatch(new Object[]{new Integer(id), new Integer(key)}, this, changeQuickRedirect, false, 39029, new Class[]{Integer.TYPE, Integer.TYPE}, DownloadInfo.class);
        }
        DownloadInfo info = memoryCache.getTaskByKey(id, key);
        if (isLoaded(id)) {
            dbCache.saveTask(info);
        }
        return info;
    }

    @Override
    public boolean saveTask(DownloadInfo info) {
        if (PatchProxy.isSupport(new Object[]{info}, this, changeQuickRedirect, false, 39030, new Class[]{DownloadInfo.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{info}, this, changeQuickRedirect, false, 39030, new Class[]{DownloadInfo.class}, Boolean.TYPE)).booleanValue();
        }
        if (info == null) {
            return false;
        }
        boolean saved = memoryCache.saveTask(info);
        if ((!saved) || (isLoaded(info.getId()))) {
            dbCache.saveTask(info);
        }
        return saved;
    }

    @Override
    public boolean deleteTask(int id) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39032, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39032, new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        dbCache.deleteTask(id);
        return memoryCache.deleteTask(id);
    }

    @Override
    public DownloadInfo createTask(int id, long length, String key, String value) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id), new Long(length), key, value}, this, changeQuickRedirect, false, 39034, new Class[]{Integer.TYPE, Long.TYPE, String.class, String.class}, DownloadInfo.class)) {
            return (DownloadInfo) PatchProxy.accessDispatch(new Object[]{new Integer(id), new Long(length), key, value}, this, changeQuickRedirect, false, 39034, new Class[]{Integer.TYPE, Long.TYPE, String.class, String.class}, DownloadInfo.class);
        }
        DownloadInfo info = memoryCache.createTask(id, length, key, value);
        if (isLoaded(id)) {
            dbCache.saveTask(info);
        }
        return info;
    }

    @Override
    public DownloadInfo getTaskById(int id, long value) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id), new Long(value)}, this, changeQuickRedirect, false, 39035, new Class[]{Integer.TYPE, Long.TYPE}, DownloadInfo.class)) {
            return (DownloadInfo) PatchProxy.accessDispatch(new Object[]{new Integer(id), new Long(value)}, this, changeQuickRedirect, false, 39035, new Class[]{Integer.TYPE, Long.TYPE}, DownloadInfo.class);
        }
        DownloadInfo info = memoryCache.getTaskById(id, value);
        if (isLoaded(id)) {
            dbCache.saveTask(info);
        }
        return info;
    }

    @Override
    public DownloadInfo discardTask(int id, long value) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id), new Long(value)}, this, changeQuickRedirect, false, 39036, new Class[]{Integer.TYPE, Long.TYPE}, DownloadInfo.class)) {
            return (DownloadInfo) PatchProxy.accessDispatch(new Object[]{new Integer(id), new Long(value)}, this, changeQuickRedirect, false, 39036, new Class[]{Integer.TYPE, Long.TYPE}, DownloadInfo.class);
        }
        DownloadInfo info = memoryCache.discardTask(id, value);
        if (!waitForProcessing(id)) {
            dbCache.saveTask(info);
        }
        loadedIds.remove(Integer.valueOf(id));
        return info;
    }

    @Override
    public DownloadInfo findTask(int id) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39037, new Class[]{Integer.TYPE}, DownloadInfo.class)) {
            return (DownloadInfo) PatchProxy.accessDispatch(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39037, new Class[]{Integer.TYPE}, DownloadInfo.class);
        }
        DownloadInfo info = memoryCache.findTask(id);
        if (isLoaded(id)) {
            dbCache.saveTask(info);
        }
        return info;
    }

    @Override
    public DownloadInfo pollTask(int id, long value) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id), new Long(value)}, this, changeQuickRedirect, false, 39038, new Class[]{Integer.TYPE, Long.TYPE}, DownloadInfo.class)) {
            return (DownloadInfo) PatchProxy.accessDispatch(new Object[]{new Integer(id), new Long(value)}, this, changeQuickRedirect, false, 39038, new Class[]{Integer.TYPE, Long.TYPE}, DownloadInfo.class);
        }
        DownloadInfo info = memoryCache.pollTask(id, value);
        if (!waitForProcessing(id)) {
            dbCache.saveTask(info);
        }
        loadedIds.remove(Integer.valueOf(id));
        return info;
    }

    @Override
    public DownloadInfo takeTask(int id, long value) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id), new Long(value)}, this, changeQuickRedirect, false, 39039, new Class[]{Integer.TYPE, Long.TYPE}, DownloadInfo.class)) {
            return (DownloadInfo) PatchProxy.accessDispatch(new Object[]{new Integer(id), new Long(value)}, this, changeQuickRedirect, false, 39039, new Class[]{Integer.TYPE, Long.TYPE}, DownloadInfo.class);
        }
        DownloadInfo info = memoryCache.takeTask(id, value);
        if (!waitForProcessing(id)) {
            dbCache.saveTask(info);
        }
        loadedIds.remove(Integer.valueOf(id));
        return info;
    }

    @Override
    public DownloadInfo findTaskByStatus(int id) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39041, new Class[]{Integer.TYPE}, DownloadInfo.class)) {
            return (DownloadInfo) PatchProxy.accessDispatch(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39041, new Class[]{Integer.TYPE}, DownloadInfo.class);
        }
        DownloadInfo info = memoryCache.findTaskByStatus(id);
        if (isLoaded(id)) {
            dbCache.saveTask(info);
        }
        return info;
    }

    @Override
    public DownloadInfo findTaskByFlag(int id) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39042, new Class[]{Integer.TYPE}, DownloadInfo.class)) {
            return (DownloadInfo) PatchProxy.accessDispatch(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39042, new Class[]{Integer.TYPE}, DownloadInfo.class);
        }
        DownloadInfo info = memoryCache.findTaskByFlag(id);
        if (isLoaded(id)) {
            dbCache.saveTask(info);
        }
        return info;
    }

    private boolean isLoaded(int id) {
        // The size check short-circuits before the contains scan when nothing is loaded.
        if (PatchProxy.isSupport(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39044, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39044, new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        return (loadedIds != null) && (loadedIds.size() > 0) && (loadedIds.contains(Integer.valueOf(id)));
    }

    // Blocks the caller until the handler thread has finished loading this id, otherwise syncs it directly.
    private boolean waitForProcessing(int id) {
        boolean result = true;
        if (PatchProxy.isSupport(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39045, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 39045, new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        ensureHandlerThread();
        if (handler != null) {
            // Cancels a delayed sync for this id posted by loadTask, so it cannot run after the
            // hand-off.
            handler.removeMessages(id);
        }
        // When the handler thread is mid-sync on this id, the caller parks. Message 100 is queued
        // behind the running sync, so handleMessage's finally still unparks this thread even if
        // the sync ended before waitingThread was set. Returning false tells the caller to skip
        // its own save.
        if (processingWhat.get() == id) {
            waitingThread = Thread.currentThread();
            if (handler != null) {
                handler.sendEmptyMessage(100);
            }
            LockSupport.park();
            result = false;
        } else {
            // Otherwise the sync runs on the calling thread, and true tells the caller to save.
            dbCache.syncTask(id, memoryCache);
        }
        return result;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 39046, new Class[]{Message.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 39046, new Class[]{Message.class}, Boolean.TYPE)).booleanValue();
        }
        int what = message.what;
        try {
            // What value 100 is the wake-up signal, so it is never treated as a task id here.
            if (what != 100) {
                try {
                    processingWhat.set(what);
                    dbCache.syncTask(what, memoryCache);
                    if (!loadedIds.contains(Integer.valueOf(what))) {
                        loadedIds.add(Integer.valueOf(what));
                    }
                } catch (SQLiteException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            if (what != 100) {
                processingWhat.set(0);
            }
            if (waitingThread != null) {
                LockSupport.unpark(waitingThread);
                waitingThread = null;
            }
        }
        return false;
    }
}
