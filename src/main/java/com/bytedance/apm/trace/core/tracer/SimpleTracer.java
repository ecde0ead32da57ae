/*
 * Guards the base lifecycle with a started flag and keeps named child traces in per-name stacks.
 * start creates a fresh TraceContext and marks the tracer started. startChild gets a child from
 * the sink, pushes it onto its name's stack and onto the context, then begins it. endChild pops
 * the newest child of that name, removes it from the context and finishes it. end and cancel clear
 * the flag and reset the context; other calls made while not started do nothing, except that
 * startChild logs an error and returns null.
 */
package com.bytedance.apm.trace.core.tracer;

import com.bytedance.apm.internal.ApmManager;
import com.bytedance.apm.trace.core.Trace;
import com.bytedance.apm.trace.core.TraceController;
import com.bytedance.apm.trace.core.TraceSpan;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SimpleTracer extends AbstractTracer {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gates every operation: start is ignored while this is true, and end, cancel, addTag and the
     * child methods are ignored while it is false.
     */
    private AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Child traces by name; each deque is used as a stack, so repeated names nest and the latest
     * one is ended first.
     */
    private Map<String, Deque<Trace>> spans = new LinkedHashMap<>();
    private Map<String, Deque<TraceSpan>> spanRecords = new LinkedHashMap<>();

    protected TraceContext context;

    public SimpleTracer(TraceController sink) {
        super(sink);
    }

    @Override
    public void start() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1595, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1595, new Class[0], Void.TYPE);
            return;
        }
        // A second start while already started is a no-op, so the first context and thread id are
        // kept.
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
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1596, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1596, new Class[0], Void.TYPE);
            return;
        }
        if (!started.get()) {
            return;
        }
        // The flag is cleared before the sink is told, so a repeated end or cancel returns early
        // instead of ending the sink twice.
        started.set(false);
        super.end();
        context.reset();
    }

    @Override
    public void cancel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1598, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1598, new Class[0], Void.TYPE);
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
        if (PatchProxy.isSupport(new Object[]{key, value}, this, changeQuickRedirect, false, 1599, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{key, value}, this, changeQuickRedirect, false, 1599, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        if (!started.get()) {
            return;
        }
        super.addTag(key, value);
    }

    @Override
    public Trace startChild(String name) {
        if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 1603, new Class[]{String.class}, Trace.class)) {
            return (Trace) PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 1603, new Class[]{String.class}, Trace.class);
        }
        if (!started.get()) {
            ApmManager.getInstance().logError(name + " is start after Trace finish not Trace not being !!!!!, it will be ignore!!!!");
            return null;
        }
        // Children must be created on the thread that called start; in debug mode any other thread
        // gets an IllegalStateException.
        assertSameThread(threadId);

        Trace trace = sink.startChild(name);

        // A null child from the sink is returned without being recorded or pushed onto the
        // context.
        if (trace != null) {
            Deque<Trace> childs = spans.get(name);

            if (childs == null) {
                childs = new LinkedList<>();
                spans.put(name, childs);
            }
            // push adds at the head and poll in endChild takes from the head. Starting "a" twice
            // and then ending "a" once finishes the second "a" and leaves the first open.
            childs.push(trace);

            context.addEntry(trace);
            trace.begin();
        }
        return trace;
    }

    @Override
    public void endChild(String name) {
        if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 1604, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 1604, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (!started.get()) {
            return;
        }
        Deque<Trace> childs = spans.get(name);
        // Names never started, or with no open child left, are ignored.
        Trace trace = childs == null ? null : childs.poll();
        if (trace != null) {
            context.removeEntry(trace);
            trace.finish();
        }
    }
}
