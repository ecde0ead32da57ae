package com.bytedance.platform.godzilla.support;

/**
 * Output sink for Logger2. It receives only messages that passed the level filter.
 */
public interface LogPrinter {
    void print(String tag, String msg, Logger2.LogLevel level);
}
