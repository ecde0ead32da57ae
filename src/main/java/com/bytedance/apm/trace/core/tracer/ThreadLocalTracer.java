/*
 * Runs the same started-flag lifecycle as a plain tracer, but lets children be started and ended
 * from any thread. Each thread keeps its own name-to-stack map of open children in a ThreadLocal,
 * so endChild only finds children started on the calling thread. Children started on the Android
 * main thread are nested through the shared TraceContext stack. Children from other threads take
 * the context's current entry, or its root, as their parent and never enter the stack.
 */
package com.bytedance.apm.trace.core.tracer;

import android.os.Looper;

import com.bytedance.apm.internal.ApmManager;
import com.bytedance.apm.trace.core.Trace;
import com.bytedance.apm.trace.core.TraceBase;
import com.bytedance.apm.trace.core.TraceController;
import com.bytedance.apm.trace.core.TraceSpan;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ThreadLocalTracer extends AbstractTracer {
    public static ChangeQuickRedirect changeQuickRedirect;

    private AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Per-thread map of open children by name. The constructor fills it only for the constructing
     * thread; other threads get a map lazily in startChild.
     */
    private ThreadLocal<Map<String, Deque<Trace>>> threadSpans = new ThreadLocal<>();
    private ThreadLocal<Map<String, Deque<TraceSpan>>> threadRecords;

    protected TraceContext context;

    public ThreadLocalTracer(TraceController sink) {
        super(sink);

        threadSpans.set(new LinkedHashMap<String, Deque<Trace>>());

        threadRecords = new ThreadLocal<>();
        threadRecords.set(new LinkedHashMap<String, Deque<TraceSpan>>());
    }

    @Override
    public void start() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1583, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1583, new Class[0], Void.TYPE);
            return;
        }
        // A second start while already started is a no-op.
        if (started.get()) {
            return;
        }

        super.start();
        context = new TraceContext();
        context.startTrace();
        started.set(true);
    }

    @Override
    public void end() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1584, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1584, new Class[0], Void.TYPE);
            return;
        }
        if (!started.get()) {
            return;
        }
        // The flag is cleared first, so repeated end or cancel calls return early.
        started.set(false);
        super.end();
        context.reset();
    }

    @Override
    public void cancel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1586, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1586, new Class[0], Void.TYPE);
            return;
        }
        if (!started.get()) {
            return;
        }
        started.set(false);
        super.cancel();
        context.reset();
    }

    @Override
    public void addTag(String key, String value) {
        if (PatchProxy.isSupport(new Object[]{key, value}, this, changeQuickRedirect, false, 1587, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{key, value}, this, changeQuickRedirect, false, 1587, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        if (!started.get()) {
            return;
        }
        super.addTag(key, value);
    }

    @Override
    public Trace startChild(String name) {
        if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 1591, new Class[]{String.class}, Trace.class)) {
            return (Trace) PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 1591, new Class[]{String.class}, Trace.class);
        }
        if (!started.get()) {
            ApmManager.getInstance().logError(name + " is start after Trace finish not Trace not being !!!!!, it will be ignore!!!!");
            return null;
        }
        // No thread check is made here, so any thread may open children.
        Trace trace = sink.startChild(name);

        if (trace != null) {
            //span record
            Map<String, Deque<Trace>> spans = threadSpans.get();
            // Threads other than the constructing one have no map yet, so one is created on first
            // use.
            if (spans == null) {
                spans = new LinkedHashMap<>();
                threadSpans.set(spans);
            }

            Deque<Trace> childs = spans.get(name);
            if (childs == null) {
                childs = new LinkedList<>();
                spans.put(name, childs);
            }
            // The newest child of this name sits at the head, so endChild ends the most recent one
            // first.
            childs.push(trace);

            // Only main-thread children change the shared stack, so work on other threads cannot
            // alter the parent that later main-thread children receive.
            if (isMainThread()) {
                context.addEntry(trace);
                trace.begin();
            } else {
                // Off the main thread, the parent is whichever main-thread entry is open now. With
                // none open it falls back to the root, and with no root yet no parent id is set.
                TraceBase entry = context.currentEntry();

                if (entry == null) {
                    entry = context.rootEntry;
                }

                if (entry != null) {
                    trace.setParentId(entry.getSpanId());
                }

                trace.begin();
            }
        }
        return trace;
    }

    @Override
    public void endChild(String name) {
        if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 1592, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 1592, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (!started.get()) {
            return;
        }
        Map<String, Deque<Trace>> spans = threadSpans.get();
        // A thread that never started a child has no map or deque here, so the call is ignored.
        Deque<Trace> childs = spans == null ? null : spans.get(name);
        Trace trace = childs == null ? null : childs.poll();
        if (trace != null) {
            // Only main-thread children entered the context stack.
            if (isMainThread()) {
                context.removeEntry(trace);
            }
            trace.finish();
        }
    }

    private boolean isMainThread() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1593, new Class[0], Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1593, new Class[0], Boolean.TYPE);
        } else {
            // A thread without a Looper is never treated as main; otherwise its Looper must equal
            // the main one.
            return Looper.myLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
        }

    }
}
