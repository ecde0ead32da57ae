/*
 * Drives one top-level trace through start and then either end or cancel, owning the Tracer built
 * for its TraceType. Child spans, tags, end and cancel act only between start and the first end or
 * cancel. The isStart and isEnd flags, checked under the object's lock, guard that window. end
 * hands the final timestamp to the main-thread executor, which finishes and releases the tracer
 * later, while cancel discards it at once.
 */
package com.bytedance.apm.trace.core;

import com.bytedance.apm.internal.ApmManager;
import com.bytedance.apm.thread.MainThreadExecutor;
import com.bytedance.apm.trace.span.BatchTracer;
import com.bytedance.apm.trace.span.Tracer;
import com.bytedance.frankie.event.id.IdGenerator;

/**
 * contain one wrapper, the main trace entry
 */
public class TraceController {

    public final String name;
    public final long spanId;
    public Tracer wrapper;
    public final boolean reportable;
    private boolean isStart;
    private boolean isEnd;
    private long startTimeMillis;
    private final TraceType type;

    public TraceController(String currentTraceName, TraceType traceType, boolean isReportable) {
        this.name = currentTraceName;
        this.spanId = IdGenerator.nextId();
        this.type = traceType;
        this.reportable = isReportable;
    }

    public synchronized void start() {
        // Repeat calls are ignored, so the first tracer and start time are kept.
        if (isStart) {
            return;
        }
        wrapper = createWrapper(type);
        startTimeMillis = System.currentTimeMillis();
        wrapper.startTime = startTimeMillis;
        isStart = true;

    }

    public synchronized void end() {
        if (!isEnd && isStart) {
            // Captured on the caller's thread so main-thread queuing delay isn't counted in the
            // trace.
            final long endTime = System.currentTimeMillis();
            MainThreadExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    wrapper.endTrace(endTime);
                    wrapper = null;
                }
            });

            // Set before the posted task runs, so later calls are rejected at once.
            isEnd = true;
        }
    }

    public synchronized void cancel() {
        if (!isEnd && isStart) {
            wrapper.cancelTrace();
            wrapper = null;
            isEnd = true;
        }
    }

    public synchronized Trace startChild(String spanName) {
        if (!isEnd && isStart) {
            return wrapper.startSpan(spanName);
        }
        // Outside the active window the caller gets null back and must handle it.
        ApmManager.getInstance().logWarning(spanName + " is start after Trace finish or before Trace begin, it will be ignore!!!!");
        return null;
    }

    public synchronized void addTag(String key, String value) {
        if (!isEnd && isStart) {
            wrapper.addTag(key, value);
        }
    }

    private Tracer createWrapper(TraceType type) {
        switch (type) {
            case BATCH:
                return new BatchTracer(this);
            default:
                return null;
        }
    }

}
