/*
 * Marker interface for spans, adding nothing beyond TraceBase.
 */
package com.bytedance.apm.trace.core;

public interface TraceSpan extends TraceBase {

}
