/*
 * Selects the Tracer a TraceController creates; BATCH yields BatchTracer.
 */
package com.bytedance.apm.trace.core;

public enum TraceType {
    BATCH
}
