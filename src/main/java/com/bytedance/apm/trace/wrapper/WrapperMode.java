/*
 * Selects which TraceWrapper implementation the factory builds.
 */
package com.bytedance.apm.trace.wrapper;

public enum WrapperMode {
    PARALLEL_WRAPPER_MODE,
    SERIAL_WRAPPER_MODE;
}
