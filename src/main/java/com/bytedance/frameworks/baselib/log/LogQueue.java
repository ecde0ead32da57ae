/*
 * Keeps one process-wide queue of typed log records and hands them to a background writer thread
 * that is created and started with the singleton. Callers first register a LogHandler for a type
 * string, then call enqueue with that type and a byte payload. Enqueue accepts a record only if
 * its type has a registered handler and the shared stop flag is clear. The queue holds at most
 * 2000 records, dropping the oldest when full, and each successful add wakes the writer.
 */
package com.bytedance.frameworks.baselib.log;

import android.content.Context;
import android.util.Log;

import com.bytedance.apm.log.ApmLogger;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keep the queue and manage the log handler
 * This class is multi-thread supported.
 *
 */
public final class LogQueue {
    private static final String TAG = "LogQueue";

    /**
     * Gates the log and logWithTag helpers; while false they print nothing.
     */
    public static boolean DEBUG = false;

    /**
     * Passed to every PatchProxy check below; when a check reports support, the call is forwarded
     * through accessDispatch and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // Queue size limit
    private static final int MAX_SIZE_LIMIT = 2000;
    private static final String LOG_QUEUE_CONSTRUCT = "LogQueue construct begin";
    private static LogQueue instance = null;

    // Maintain the relationship of log type and log handler
    public final Map<String, LogHandler> sinks;
    private final LogWriteThread writer;
    private final Context mContext;

    /**
     * Shared with the writer thread; once it reads true, registerSink and enqueue turn requests
     * away.
     */
    private final AtomicBoolean mStopFlag = new AtomicBoolean(false);
    /**
     * Also handed to the writer thread; enqueue changes it only while holding its monitor.
     */
    private final LinkedList<LogRecord> queue = new LinkedList<LogRecord>();

    static public LogQueue getInstance(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 8751, new Class[]{Context.class}, LogQueue.class)) {
            return (LogQueue) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 8751, new Class[]{Context.class}, LogQueue.class);
        }
        // Only the first caller's context builds the instance; contexts passed later are ignored.
        if (instance == null) {
            synchronized (LogQueue.class) {
                if (instance == null) {
                    instance = new LogQueue(context);
                }
            }
        }

        return instance;
    }

    static void log(String msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, null, changeQuickRedirect, true, 8753, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, null, changeQuickRedirect, true, 8753, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (DEBUG && null != msg) {
            Log.d(TAG, msg);
        }
    }

    static void logWithTag(String tag, String msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 8754, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 8754, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        if (DEBUG && null != tag && null != msg) {
            Log.d(tag, msg);
        }
    }

    private LogQueue(Context context) {
        ApmLogger.info("apm_debug", LOG_QUEUE_CONSTRUCT);
        // The application context is kept, so the context the caller passed in is not retained.
        this.mContext = context.getApplicationContext();
        sinks = new ConcurrentHashMap<>();
        // The writer receives this same queue and stop flag and starts at once, so it runs from
        // the first getInstance call.
        this.writer = new LogWriteThread(mContext, this, queue, mStopFlag);
        this.writer.start();
    }

    /**
     * Register log handler
     *
     * @param type    log type
     * @param handler log handler
     */
    public void registerSink(String type, LogHandler handler) {
        if (PatchProxy.isSupport(
                new Object[]{type, handler}, this, changeQuickRedirect, false, 8755, new Class[]{String.class, LogHandler.class}, Void.TYPE
        )) {
            PatchProxy.accessDispatch(new Object[]{type, handler}, this, changeQuickRedirect, false, 8755, new Class[]{String.class, LogHandler.class}, Void.TYPE);
            return;
        }
        // A null handler is ignored, and registering a type again replaces its earlier handler. A
        // null type makes ConcurrentHashMap.put throw.
        if (isStop() || handler == null) {
            return;
        }

        sinks.put(type, handler);
    }

    LogHandler getSink(String type) {
        if (PatchProxy.isSupport(new Object[]{type}, this, changeQuickRedirect, false, 8757, new Class[]{String.class}, LogHandler.class)) {
            return (LogHandler) PatchProxy.accessDispatch(new Object[]{type}, this, changeQuickRedirect, false, 8757, new Class[]{String.class}, LogHandler.class);
        }

        return sinks.get(type);
    }

    boolean enqueue(String type, byte[] log) {
        if (PatchProxy.isSupport(new Object[]{type, log}, this, changeQuickRedirect, false, 8758, new Class[]{String.class, byte[].class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{type, log}, this, changeQuickRedirect, false, 8758, new Class[]{String.class, byte[].class}, Boolean.TYPE);
        }

        // Null or empty payloads are rejected before any lookup.
        if (null == writer || isStop() || log == null || log.length <= 0) {
            return false;
        }

        LogHandler logHandler = getSink(type);
        // Records for types with no registered handler are refused, so registerSink must come
        // first.
        if (null == logHandler) {
            return false;
        }

        synchronized (queue) {
            // The flag is checked again under the lock, in case it was set after the unlocked
            // check above.
            if (mStopFlag.get()) {
                return false;
            }
            // With 2000 records queued, the oldest is polled, leaving 1999, and the add below
            // brings the size back to 2000.
            if (queue.size() >= MAX_SIZE_LIMIT) {
                queue.poll();
            }
            boolean enqueued = queue.add(new LogRecord(type, log));
            // The writer is woken while the lock is still held, right after the record is added.
            writer.wakeUp();
            return enqueued;
        }

    }

    boolean isStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8759, new Class[0], Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8759, new Class[0], Boolean.TYPE);
        }
        return mStopFlag.get();
    }
}
