package com.bytedance.platform.godzilla.support;

/**
 * Output sink for GodzillaLogger. It receives only messages that passed the level filter.
 */
public interface LogPrinter {
    void print(String tag, String msg, GodzillaLogger.LogLevel level);
}
