/*
 * Buffers crash-log events and uploads them in batches on the crash worker thread. submit picks
 * each event's path: while the remote config is missing and fewer than 180000 ms have passed since
 * init, the event is cached per log_type in logQueues; once config exists, events whose log_type
 * switch is on go to pendingLogs instead. pendingLogs is drained in groups of at most 10 when it
 * reaches 10 events or when the 30000 ms flushTask cycle begun by start fires, and each group is
 * assembled into one CrashLog and handed to CrashUploader. flushCachedByType later moves cached
 * events into pendingLogs through the same switch check.
 */
package com.bytedance.crash.upload;

import android.text.TextUtils;

import com.bytedance.crash.CrashContext;
import com.bytedance.crash.UploadPolicy;
import com.bytedance.crash.model.CrashLog;
import com.bytedance.crash.model.LogEvent;
import com.bytedance.crash.runtime.CrashThread;
import com.bytedance.crash.runtime.SafeHandler;
import com.bytedance.crash.runtime.assembly.BatchAssembler;
import com.bytedance.crash.util.LogUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;

public final class ReportQueue {
    /**
     * When PatchProxy reports support for a method through this field, that method dispatches the
     * call through PatchProxy and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 待上传的事件队列
    private static final ConcurrentLinkedQueue<LogEvent> pendingLogs = new ConcurrentLinkedQueue<>();

    /**
     * Per-log_type caches filled before the remote config is ready, trimmed back to 100 events
     * after each add; map reads and writes happen under synchronized (logQueues) because HashMap
     * itself is not thread-safe.
     */
    public static final HashMap<String, ConcurrentLinkedQueue<LogEvent>> logQueues = new HashMap<>();

    /**
     * Worker-thread handler that runs flushTask; it is also the lock guarding the check-and-set of
     * flushing.
     */
    public final SafeHandler handler;
    /**
     * True while flushPendingLogs is draining, so a second caller that sees it set returns at once
     * instead of draining in parallel.
     */
    private volatile boolean flushing;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile ReportQueue instance;
    /**
     * Periodic task: flushes the type caches when any exist and config is ready, drains
     * pendingLogs, then reposts itself.
     */
    public Runnable flushTask = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4611, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4611, new Class[0], Void.TYPE);
                return;
            }
            if (!logQueues.isEmpty() && CrashContext.getConfigManager().getRemoteConfig() != null) {
                flushCachedByType();
            }
            flushPendingLogs();
            // Rescheduling at the end keeps the cycle going, and the 30000 ms delay counts from
            // the end of this run rather than at a fixed rate.
            handler.postDelayed(flushTask, 30000L);
        }
    };

    private ReportQueue() {
        handler = CrashThread.getHandler();
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from creating two.
     */
    public static ReportQueue getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4600, new Class[0], ReportQueue.class)) {
            return (ReportQueue) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4600, new Class[0], ReportQueue.class);
        }
        if (instance == null) {
            synchronized (ReportQueue.class) {
                if (instance == null) {
                    instance = new ReportQueue();
                }
            }
        }
        return instance;
    }

    /**
     * Posts flushCachedByType to the worker thread in two cases: config is ready and some type
     * cache exists, or config is still missing but more than 180000 ms have passed since init. Any
     * failure to post is swallowed so submit keeps going.
     */
    private static void checkAndFlush() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4601, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4601, new Class[0], Void.TYPE);
            return;
        }
        if (CrashContext.getConfigManager().getRemoteConfig() != null) {
            if (!logQueues.isEmpty()) {
                try {
                    CrashThread.getHandler().post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4613, new Class[0], Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4613, new Class[0], Void.TYPE);
                                return;
                            }
                            flushCachedByType();
                        }
                    });
                } catch (Throwable ignored) {
                }
                return;
            }
            return;
        }

        // Example: init at t=0, no config, a call at t=200000 ms gives 200000 > 180000, so the
        // caches are handed to flushCachedByType.
        if (System.currentTimeMillis() - CrashContext.getInitTime() > 180000L) {
            try {
                CrashThread.getHandler().post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4612, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4612, new Class[0], Void.TYPE);
                            return;
                        }
                        flushCachedByType();
                    }
                });
            } catch (Throwable ignored) {
            }
        }
    }


    /**
     * Entry point for each new event: first gives cached events a chance to flush, then routes
     * this one. Example: 60000 ms after init with no config the event is cached by type; once
     * config exists it is queued only if getLogTypeSwitch returns true for its log_type, and
     * otherwise it is dropped.
     */
    public static void submit(LogEvent item) {
        if (PatchProxy.isSupport(new Object[]{item}, null, changeQuickRedirect, true, 4602, new Class[]{LogEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{item}, null, changeQuickRedirect, true, 4602, new Class[]{LogEvent.class}, Void.TYPE);
            return;
        }
        checkAndFlush();

        if (CrashContext.getConfigManager().getRemoteConfig() != null || System.currentTimeMillis() - CrashContext.getInitTime() >= 180000L) {
            // config is ready or the caching period is over
            String logType = null;
            try {
                // A missing log_type makes getString throw, which is printed and leaves logType
                // null, so the event is not queued.
                logType = item.json.getString("log_type");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(logType)) {
                if (CrashContext.getConfigManager().getRemoteConfig() != null) {
                    if (CrashContext.getConfigManager().getRemoteConfig().getLogTypeSwitch(logType)) {
                        queueAndFlush(item);
                    }
                }
            }

            return;
        }
        // Reached only when config is absent and fewer than 180000 ms have elapsed since init.
        cacheByLogType(item);
    }

    /**
     * Adds an event to pendingLogs and posts a drain once the queue holds 10 or more, so every add
     * from the 10th onward posts one until a drain empties the queue.
     */
    private static void queueAndFlush(LogEvent item) {
        if (PatchProxy.isSupport(new Object[]{item}, null, changeQuickRedirect, true, 4603, new Class[]{LogEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{item}, null, changeQuickRedirect, true, 4603, new Class[]{LogEvent.class}, Void.TYPE);
            return;
        }
        // pendingLogs就是队列容器
        pendingLogs.add(item);

        int size = pendingLogs.size();
        boolean triggerNow = size >= 10;

        LogUtil.debug("[enqueue] size=" + size);

        if (triggerNow) {
            scheduleFlush();
        }
    }

    /**
     * Appends the event to the queue for its log_type, creating that queue on first use, and drops
     * the oldest entry once it grows past 100, so the 101st add evicts the first. An event without
     * log_type is only printed, not cached.
     */
    private static void cacheByLogType(LogEvent item) {
        if (PatchProxy.isSupport(new Object[]{item}, null, changeQuickRedirect, true, 4604, new Class[]{LogEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{item}, null, changeQuickRedirect, true, 4604, new Class[]{LogEvent.class}, Void.TYPE);
            return;
        }
        try {
            String logType = item.json.getString("log_type");
            ConcurrentLinkedQueue<LogEvent> queue;

            // Get-or-create and add happen under the map lock so the snapshot-and-clear in
            // flushCachedByType sees either the whole insertion or none of it.
            synchronized (logQueues) {
                queue = logQueues.get(logType);
                if (queue == null) {
                    queue = new ConcurrentLinkedQueue<>();
                    logQueues.put(logType, queue);
                }
                queue.add(item);
            }

            if (queue.size() > 100) {
                queue.poll();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取出按 log_type 缓存的事件，按开关逐条入队。
     */
    public static void flushCachedByType() {
        // Swaps the whole cache out under the lock and works on the copy without holding it, so
        // new events can be cached meanwhile. Types whose switch is off are skipped, and their
        // events go away with the copy.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4605, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4605, new Class[0], Void.TYPE);
            return;
        }
        HashMap<String, ConcurrentLinkedQueue<LogEvent>> tmpQueues;

        synchronized (logQueues) {
            tmpQueues = new HashMap<>(logQueues);
            logQueues.clear();
        }

        if (CrashContext.getConfigManager().getRemoteConfig() == null) {
            // 配置未就绪，缓存已清空，直接返回
            return;
        }

        for (Map.Entry<String, ConcurrentLinkedQueue<LogEvent>> entry : tmpQueues.entrySet()) {
            String type = entry.getKey();
            ConcurrentLinkedQueue<LogEvent> queue = entry.getValue();
            if (queue == null) {
                continue;
            }
            if (CrashContext.getConfigManager().getRemoteConfig() != null && !CrashContext.getConfigManager().getRemoteConfig().getLogTypeSwitch(type)) {
                continue;
            }

            // Polls until this type's queue is empty; a throw from queueAndFlush ends only this
            // type and the loop moves on to the next.
            for (; ; ) {
                try {
                    LogEvent item = queue.poll();
                    if (item == null) {
                        break;
                    }
                    queueAndFlush(item);
                } catch (Throwable ignored) {
                    break;
                }
            }
        }
    }

    /**
     * Posts a drain of pendingLogs to the worker thread unless UploadPolicy forbids upload; when
     * forbidden, the events stay in pendingLogs for a later drain.
     */
    private static void scheduleFlush() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4606, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4606, new Class[0], Void.TYPE);
            return;
        }
        if (!UploadPolicy.isUploadAllowed()) {
            return;
        }
        try {
            CrashThread.getHandler().post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4614, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4614, new Class[0], Void.TYPE);
                    } else {
                        getInstance().flushPendingLogs();
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Begins the periodic flushTask cycle; until it is called, pendingLogs is drained only through
     * the 10-event threshold in queueAndFlush.
     */
    public void start() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4607, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4607, new Class[0], Void.TYPE);
            return;
        }
        if (pendingLogs.isEmpty()) {
            // 第一次启动定时任务，等一个周期开始
            handler.postDelayed(flushTask, 30000L);
        } else {
            // 已经有日志，立即执行一次
            handler.post(flushTask);
        }
    }

    /**
     * 通过 CrashUploader 单条发送。
     */
    public void sendImmediately(CrashLog crashLog) {
        // Bypasses pendingLogs and its threshold: wraps the single log in a one-element list,
        // assembles it like a batch and sends the result directly, sending nothing when assembly
        // returns null.
        if (PatchProxy.isSupport(new Object[]{crashLog}, this, changeQuickRedirect, false, 4609, new Class[]{CrashLog.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{crashLog}, this, changeQuickRedirect, false, 4609, new Class[]{CrashLog.class}, Void.TYPE);
            return;
        }
        crashLog =
                BatchAssembler.getInstance().assemble(
                        Arrays.asList(crashLog)
                );

        if (crashLog != null) {
            CrashUploader.getInstance().sendCrashLog(crashLog.json);
        }
    }


    /**
     * 批量发送待上传的日志。
     */
    public void flushPendingLogs() {
        // Drains pendingLogs in groups of at most 10, assembling each group into one CrashLog and
        // sending it; 23 queued events become sends of 10, 10 and 3, and events added during the
        // drain are picked up by the same loop.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4610, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4610, new Class[0], Void.TYPE);
            return;
        }
        // 防止重入
        synchronized (handler) {
            if (flushing) {
                return;
            }
            flushing = true;
        }

        LinkedList<LogEvent> batch = new LinkedList<>();
        while (!pendingLogs.isEmpty()) {
            try {
                int count = 0;
                while (count < 10 && !pendingLogs.isEmpty()) {
                    batch.add(pendingLogs.poll());
                    count++;
                }

                if (!batch.isEmpty()) {
                    CrashLog crashLog =
                            BatchAssembler.getInstance().assemble(batch);

                    if (crashLog != null) {
                        CrashUploader.getInstance().sendCrashLog(crashLog.json);
                    }

                    continue;
                }

            } catch (Throwable e) {
                // A failed assembly or send is logged and the loop goes on to the next group, so
                // that group's events are not retried.
                LogUtil.error(e);
                continue;
            } finally {
                // Clearing in finally empties the reused list whether the group was sent or
                // failed.
                batch.clear();
            }
            // Reached only when no batch was built, which ends the drain.
            break;
        }

        // Reset outside the lock; volatile makes the cleared flag visible to the next caller.
        flushing = false;
    }

}
