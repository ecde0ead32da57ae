/*
 * Stand-in for the APM SDK's tracer base (SDK, not served): what a TraceController drives (start time,
 * tags, child spans, end or cancel) and what its spans report to when they finish.
 */
package com.bytedance.apm.trace.span;

import com.bytedance.apm.trace.core.Trace;

import org.json.JSONObject;

public abstract class Tracer {
    public long startTime;

    public abstract Trace startSpan(String spanName);

    public abstract void addTag(String key, String value);

    public abstract void report(long spanId, JSONObject span, boolean sampled);

    public abstract void endTrace(long endTime);

    public abstract void cancelTrace();
}
