/*
 * Forwards start, end, cancel and tags to a TraceController sink, and records the starting
 * thread's id on start so that end and cancel can check they run on that same thread. The check
 * only throws when ApmConfig.isDebugMode() is true. Each method first asks PatchProxy whether a
 * replacement exists for it; if one does, the call is sent there and the method's own body is
 * skipped.
 */
package com.bytedance.apm.trace.core.tracer;

import com.bytedance.apm.ApmConfig;
import com.bytedance.apm.trace.core.TraceController;
import com.bytedance.apm.trace.wrapper.TraceWrapper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class AbstractTracer implements TraceWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected final TraceController sink;
    /**
     * Id of the thread that last called start; subclasses read it to check their child calls
     * against that thread.
     */
    protected long threadId;
    /**
     * Copy of threadId taken at start, used by end and cancel for their same-thread check.
     */
    private long startThreadId;

    public AbstractTracer(TraceController sink) {
        this.sink = sink;
    }

    @Override
    public void start() {
        // When PatchProxy reports a replacement for this method, the call goes there and the body
        // below does not run; every method in these files opens with the same guard.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1577, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1577, new Class[0], Void.TYPE);
            return;
        }
        threadId = Thread.currentThread().getId();
        startThreadId = threadId;
        sink.start();
    }

    @Override
    public void end() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1578, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1578, new Class[0], Void.TYPE);
            return;
        }
        // Throws only in debug mode, and only when end runs on a thread other than the one that
        // called start; otherwise the sink is ended as usual.
        assertSameThread(startThreadId);
        sink.end();
    }

    @Override
    public void cancel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1580, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1580, new Class[0], Void.TYPE);
            return;
        }
        assertSameThread(startThreadId);
        sink.cancel();
    }

    @Override
    public void addTag(String key, String value) {
        if (PatchProxy.isSupport(new Object[]{key, value}, this, changeQuickRedirect, false, 1581, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{key, value}, this, changeQuickRedirect, false, 1581, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        sink.addTag(key, value);
    }

    /**
     * Compares the calling thread's id with the given one; when ApmConfig.isDebugMode() is false
     * it never throws, so a mismatch passes without notice.
     */
    public void assertSameThread(long threadId) {
        if (PatchProxy.isSupport(new Object[]{new Long(threadId)}, this, changeQuickRedirect, false, 1582, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(threadId)}, this, changeQuickRedirect, false, 1582, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        if (ApmConfig.isDebugMode()) {
            if (Thread.currentThread().getId() != threadId) {
                throw new IllegalStateException("ITracingWrapper start() should invoke in same thread as end()");
            }
        }
    }
}
