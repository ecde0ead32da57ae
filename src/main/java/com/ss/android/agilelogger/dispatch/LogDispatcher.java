/*
 * Fans each log message out to every registered appender in the order they were added, unless the
 * message's non-empty tag is in the optional filter set. Flush and release are passed on to every
 * appender in that same order. Builder owns a fresh dispatcher so appenders can be chained on
 * before it is used.
 */
package com.ss.android.agilelogger.dispatch;

import android.text.TextUtils;

import com.ss.android.agilelogger.LogMessage;
import com.ss.android.agilelogger.appender.LogAppender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class LogDispatcher {
    public List<LogAppender> appenders = new ArrayList<>();
    /**
     * Volatile so a set swapped in by setFilterTags is seen by threads already calling dispatch;
     * null means no filtering.
     */
    public volatile Set<String> filterTags = null;

    public void setFilterTags(Set<String> filterTags) {
        if (filterTags != null) {
            // Only a read-only view is stored, so later changes the caller makes to its own set
            // still show through; a null argument is ignored, so the filter cannot be cleared
            // here.
            this.filterTags = Collections.unmodifiableSet(filterTags);
        }
    }

    public void addAppender(LogAppender appender) {
        if (appenders != null) {
            appenders.add(appender);
        }
    }

    public void dispatch(LogMessage message) {
        if (appenders == null) {
            return;
        }

        // Messages whose tag is in the filter set are dropped
        if (filterTags != null) {
            // A null or empty tag never matches, so such messages always reach the appenders.
            if (!TextUtils.isEmpty(message.mTag) && filterTags.contains(message.mTag)) {
                return;
            }
        }

        for (LogAppender appender : appenders) {
            appender.append(message);
        }
    }

    public void flush() {
        if (appenders == null) {
            return;
        }

        for (LogAppender appender : appenders) {
            appender.flush();
        }
    }

    public void release() {
        if (appenders == null) {
            return;
        }

        for (LogAppender appender : appenders) {
            appender.release();
        }
    }

    public static class Builder {
        public LogDispatcher dispatcher = new LogDispatcher();

        public Builder addAppender(LogAppender appender) {
            dispatcher.addAppender(appender);
            return this;
        }
    }
}
