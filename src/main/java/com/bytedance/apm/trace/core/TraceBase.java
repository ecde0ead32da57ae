/*
 * Shared span contract: chained id-linking setters that return Trace, plus the span's own id.
 */
package com.bytedance.apm.trace.core;

public interface TraceBase {

    Trace setParentId(long parentId);

    Trace setReferenceId(long referenceId);

    long getSpanId();
}
