/*
 * Checks how ThreadLocalTracer links spans. After one child ends, the next child started is
 * expected to take the still-open earlier span as its parent and the ended sibling as its
 * reference.
 */
package com.bytedance.apm.trace.core.tracer;

import static org.junit.Assert.assertEquals;

import com.bytedance.apm.trace.core.Trace;
import com.bytedance.apm.trace.core.TraceController;
import com.bytedance.apm.trace.core.TraceType;
import com.bytedance.apm.trace.span.SpanImpl;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadLocalTracerTest {

    @Test
    public void childAfterAFinishedSiblingGetsTheSharedParentAndRefersToTheSibling() throws Exception {
        ThreadLocalTracer tracer = new ThreadLocalTracer(new TraceController("launch", TraceType.BATCH, false));
        tracer.start();
        Trace root = tracer.startChild("root");
        Trace first = tracer.startChild("first");
        // Ending "first" leaves "root" as the open span, so "second" must hang under root, not
        // under first.
        tracer.endChild("first");

        Trace second = tracer.startChild("second");

        // The cast to SpanImpl gives access to toJson, whose parent_id and reference_id fields
        // carry the two links compared below.
        JSONObject json = ((SpanImpl) second).toJson();
        assertEquals(String.valueOf(root.getSpanId()), json.getString("parent_id"));
        assertEquals(String.valueOf(first.getSpanId()), json.getString("reference_id"));
    }
}
