/*
 * Builds a TraceWrapper around a fresh TraceController: serial mode gives a SimpleTracer and
 * parallel mode a ThreadLocalTracer. Each call makes a new controller, so wrappers never share
 * trace state. The name, type and reportable flag pass straight through to the controller.
 */
package com.bytedance.apm.trace.wrapper;

import com.bytedance.apm.trace.core.TraceController;
import com.bytedance.apm.trace.core.TraceType;
import com.bytedance.apm.trace.core.tracer.SimpleTracer;
import com.bytedance.apm.trace.core.tracer.ThreadLocalTracer;

public class TraceWrapperFactory {

    public static TraceWrapper create(String currentTraceName, TraceType traceType,
                                      WrapperMode wrapperMode, boolean isReportable) {
        switch (wrapperMode) {
            case SERIAL_WRAPPER_MODE:
                return new SimpleTracer(new TraceController(currentTraceName, traceType, isReportable));
            case PARALLEL_WRAPPER_MODE:
                return new ThreadLocalTracer(
                        new TraceController(currentTraceName, traceType, isReportable));
            default:
                return null;
        }
    }
}
