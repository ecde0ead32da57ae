/*
 * Carries one log record or control request to the writer thread and reuses instances through two
 * bounded free lists. obtain takes a pooled instance or allocates one, obtainWith fills the common
 * fields, and recycle clears the fields and pushes the instance back. Which pool is used depends
 * on whether the calling thread is the main looper's thread: the main pool is touched only from
 * that thread without locking, while the worker pool is guarded by sPoolLock. A message obtained
 * on one thread and recycled on another ends up in the other thread's pool.
 */
package com.ss.android.agilelogger;

import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.agilelogger.util.LogFormatters;

/**
 * message 可复用
 */
public class LogMessage {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Heads of singly linked free lists chained through next; each list holds at most 60 entries.
     */
    private static LogMessage mainPool;

    private static LogMessage workerPool;

    private static final Object sPoolLock = new Object();

    private static int mainPoolSize;
    private static int workerPoolSize;

    /**
     * Operation code read by LogWriterThread.processMessage (0 init, 1 print, 2 flush, 3 change
     * level, 4 close file printer); recycle does not reset it, so a reused message keeps its
     * previous code until a caller sets it.
     */
    public int what = -1;

    public String mTag;

    public int mLevel;

    // 消息体
    public String mMsg;

    public LogFormatters.LogType type;

    public long mThreadId;

    public boolean skipStack;

    public String className;
    public String methodName;
    public String caller;

    /**
     * Type-specific content that LogWriterThread casts according to type, or the Integer level for
     * a level-change request.
     */
    public Object payload;

    // 前缀
    public Object prefix;

    private LogMessage next;

    public AgileLogger.CompletionCallback callback;

    public static LogMessage obtain() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 16223, new Class[0], LogMessage.class)) {
            return (LogMessage) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 16223, new Class[0], LogMessage.class);
        }
        // Pops the head of the current thread's pool; an empty pool falls through to a fresh
        // allocation.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (mainPool != null) {
                LogMessage m = mainPool;
                mainPool = m.next;
                m.next = null;
                mainPoolSize--;
                return m;
            }
        } else {
            synchronized (sPoolLock) {
                if (workerPool != null) {
                    LogMessage m = workerPool;
                    workerPool = m.next;
                    m.next = null;
                    workerPoolSize--;
                    return m;
                }
            }
        }
        return new LogMessage();
    }

    public static LogMessage obtainWith(int level, String tag, String msg, long threadId, boolean skipStack) {
        if (PatchProxy.isSupport(new Object[]{new Integer(level), tag, msg, new Long(threadId), new Byte(skipStack ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 16224, new Class[]{Integer.TYPE, String.class, String.class, Long.TYPE, Boolean.TYPE}, LogMessage.class)) {
            return (LogMessage) PatchProxy.accessDispatch(new Object[]{new Integer(level), tag, msg, new Long(threadId), new Byte(skipStack ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 16224, new Class[]{Integer.TYPE, String.class, String.class, Long.TYPE, Boolean.TYPE}, LogMessage.class);
        }
        LogMessage message = obtain();
        message.mLevel = level;
        message.mTag = tag;
        message.mMsg = msg;
        message.mThreadId = threadId;
        message.skipStack = skipStack;
        return message;
    }

    public void recycle() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 16226, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 16226, new Class[0], Void.TYPE);
            return;
        }
        mLevel = 0;
        mTag = "";
        mMsg = "";
        type = LogFormatters.LogType.MSG;
        mThreadId = -1;
        skipStack = false;
        payload = null;
        prefix = null;
        callback = null;
        className = "";
        methodName = "";
        caller = "";

        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Once the pool holds 60 entries the message is not linked in and is left for garbage
            // collection.
            if (mainPoolSize < 60) {
                next = mainPool;
                mainPool = this;
                mainPoolSize++;
            }
        } else {
            synchronized (sPoolLock) {
                if (workerPoolSize < 60) {
                    next = workerPool;
                    workerPool = this;
                    workerPoolSize++;
                }
            }
        }
    }
}
