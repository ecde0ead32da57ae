/*
 * Stand-in for the maker's ALog throwable formatter (SDK, not served): the full stack trace.
 */
package com.ss.android.agilelogger.formatter.message.throwable;

import com.ss.android.agilelogger.formatter.LogFormatter;
import com.ss.android.agilelogger.util.ThrowableUtils;

public class ThrowableFormatter implements LogFormatter<Throwable> {
    @Override
    public String format(Throwable data) {
        return ThrowableUtils.getStackTraceString(data);
    }
}
