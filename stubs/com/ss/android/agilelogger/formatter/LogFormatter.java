/*
 * Stand-in for the maker's ALog formatter interface (SDK, not served): turns one kind of payload into log text.
 */
package com.ss.android.agilelogger.formatter;

public interface LogFormatter<T> {
    String format(T data);
}
