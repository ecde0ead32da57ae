/*
 * Stand-in for the maker's ALog stack-trace formatter (SDK, not served): one frame a line.
 */
package com.ss.android.agilelogger.formatter.stacktrace;

import com.ss.android.agilelogger.formatter.LogFormatter;

public class StackTraceFormatter implements LogFormatter<StackTraceElement[]> {
    @Override
    public String format(StackTraceElement[] elements) {
        StringBuilder sb = new StringBuilder();
        if (elements != null) {
            for (StackTraceElement e : elements) {
                sb.append("\tat ").append(e).append('\n');
            }
        }
        return sb.toString();
    }
}
