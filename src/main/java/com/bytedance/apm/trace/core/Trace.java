/*
 * Adds begin and finish lifecycle calls on top of TraceBase.
 */
package com.bytedance.apm.trace.core;

public interface Trace extends TraceBase {

    void begin();
    void finish();
}
