/*
 * Stand-in for the maker's ALog appender interface (SDK, not served): one output of the log dispatcher.
 */
package com.ss.android.agilelogger.appender;

import com.ss.android.agilelogger.LogMessage;

public interface LogAppender {
    void append(LogMessage message);

    void flush();

    void release();
}
