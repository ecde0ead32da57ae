/*
 * Stand-in for the maker's ALog plain-message formatter (SDK, not served).
 */
package com.ss.android.agilelogger.formatter.message;

import com.ss.android.agilelogger.formatter.LogFormatter;

public class MessageFormatter implements LogFormatter<String> {
    @Override
    public String format(String data) {
        return data;
    }
}
