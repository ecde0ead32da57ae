/*
 * Stand-in for the APM SDK's batch tracer (SDK, not served): collects the finished child spans of one
 * trace, and when the trace ends sends the trace with its tags and spans in one "tracing" log to the
 * APM upload manager (only for a reportable trace); a cancelled trace drops them.
 */
package com.bytedance.apm.trace.span;

import com.bytedance.apm.trace.core.Trace;
import com.bytedance.apm.trace.core.TraceController;
import com.bytedance.apm.upload.UploadManager;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BatchTracer extends Tracer {
    private final TraceController controller;
    private final Map<String, String> tags = new LinkedHashMap<>();
    private final JSONArray spans = new JSONArray();

    public BatchTracer(TraceController controller) {
        this.controller = controller;
    }

    @Override
    public Trace startSpan(String spanName) {
        SpanImpl span = new SpanImpl(spanName, "tracing", this);
        span.setParentId(controller.spanId);
        return span;
    }

    @Override
    public synchronized void addTag(String key, String value) {
        tags.put(key, value);
    }

    @Override
    public synchronized void report(long spanId, JSONObject span, boolean sampled) {
        if (span != null) {
            spans.put(span);
        }
    }

    @Override
    public synchronized void endTrace(long endTime) {
        if (!controller.reportable) {
            return;
        }
        JSONObject trace = new JSONObject();
        try {
            trace.put("log_type", "tracing");
            trace.put("service", controller.name);
            trace.put("span_id", controller.spanId + "");
            trace.put("start_timestamp", startTime);
            trace.put("finish_timestamp", endTime);
            trace.put("tags", new JSONObject(tags));
            trace.put("spans", spans);
        } catch (JSONException ignored) {
            return;
        }
        UploadManager.send("tracing", trace.toString());
    }

    @Override
    public void cancelTrace() {
        // the controller drops this tracer on cancel: nothing is sent
    }
}
