/*
 * Stand-in for the maker's ALog thread formatter (SDK, not served).
 */
package com.ss.android.agilelogger.formatter.thread;

import com.ss.android.agilelogger.formatter.LogFormatter;

public class ThreadFormatter implements LogFormatter<Thread> {
    @Override
    public String format(Thread t) {
        return t == null ? "Thread: null" : "Thread: " + t.getName() + " (id " + t.getId() + ")";
    }
}
