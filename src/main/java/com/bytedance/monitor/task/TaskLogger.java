/*
 * Receives tagged warnings and errors, and reports whether debug mode is on.
 */
package com.bytedance.monitor.task;

public interface TaskLogger {
    void logWarning(String tag, String msg);

    void logError(String tag, String msg);

    boolean isDebug();
}
