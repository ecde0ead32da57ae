/*
 * Records one child span. begin notes the current thread name and start time. finish stamps the
 * end time and posts a main-thread task that serializes the span with toJson. That task passes the
 * JSON, with the span id and sampled flag, to the owning Tracer. The setters link the span to a
 * parent and a reference span and return this for chaining.
 */
package com.bytedance.apm.trace.span;

import com.bytedance.apm.thread.MainThreadExecutor;
import com.bytedance.apm.trace.core.Trace;
import com.bytedance.apm.trace.core.TraceSpan;
import com.bytedance.apm.util.StringUtils;
import com.bytedance.frankie.event.EventRecord;
import com.bytedance.frankie.event.id.IdGenerator;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpanImpl implements Trace, TraceSpan {

    private final String operationName;
    public final Tracer reporter;
    private final String logType;
    public boolean sampled;
    private Map<String, String> tags;
    private List<EventRecord> logs;
    private long startTime, endTime, parentId, referenceId;
    private String threadName;
    public final long spanId;

    SpanImpl(String operationName, String logType, Tracer reporter) {
        this.operationName = operationName;
        this.reporter = reporter;
        this.logType = logType;
        // Drawn at construction, so the id is known before begin and can be handed to other spans
        // as a parent or reference id.
        this.spanId = IdGenerator.nextId();
    }

    @Override
    public Trace setParentId(long parentId) {
        this.parentId = parentId;
        return this;
    }

    @Override
    public Trace setReferenceId(long referenceId) {
        this.referenceId = referenceId;
        return this;
    }

    @Override
    public void finish() {
        endTime = System.currentTimeMillis();
        // toJson runs inside the posted task, so the JSON reflects the span's fields as they are
        // when the main thread runs it, not when finish was called.
        MainThreadExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                reporter.report(spanId, toJson(), sampled);
            }
        });
    }

    @Override
    public void begin() {
        // The thread name, not a numeric id, is what later goes out under thread_id.
        threadName = Thread.currentThread().getName();
        startTime = System.currentTimeMillis();
    }

    @Override
    public long getSpanId() {
        return this.spanId;
    }

    public JSONObject toJson() {
        try {
            JSONObject span = new JSONObject();
            span.put("log_type", logType);
            // Ids are written as strings, so span id 42 becomes "42".
            span.put("span_id", spanId + "");
            span.put("operation_name", operationName);
            // Zero means unset: parent_id and reference_id appear only for non-zero values.
            if (parentId != 0) {
                span.put("parent_id", parentId + "");
            }

            if (referenceId != 0) {
                span.put("reference_id", referenceId + "");
            }
            span.put("start_timestamp", startTime);
            span.put("finish_timestamp", endTime);
            // The tags and logs keys are left out entirely when null or empty rather than written
            // empty.
            if (!(tags == null || tags.isEmpty())) {
                span.put("tags", new JSONObject(tags));
            }

            if (!StringUtils.isEmpty(logs)) {
                JSONArray jsonLogs = new JSONArray();
                for (EventRecord log : logs) {
                    jsonLogs.put(log.toJson());
                }

                span.put("logs", jsonLogs);

            }
            span.put("thread_id", threadName);
            span.put("is_finished", 1);
            return span;
        } catch (JSONException exception) {
        }
        // Reached only when a JSONException is thrown above, in which case the reporter receives
        // null.
        return null;

    }
}
