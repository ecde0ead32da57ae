package com.bytedance.apm.trace.wrapper;

import com.bytedance.apm.trace.core.Trace;

/**
 * 用于包装用户业务trace
 */
public interface TraceWrapper {

    void start();

    void addTag(String key, String value);

    /**
     * @param spanName 子trace名称
     */
    Trace startChild(String spanName);

    /**
     * Finishes the latest child started under spanName.
     */
    void endChild(String spanName);

    // result will be discard.
    void cancel();

    /**
     * Counterpart of cancel: the result is kept instead of discarded.
     */
    void end();

}
