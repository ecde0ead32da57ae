/*
 * Exposes a pending LogMessage queue and a way to wake whatever drains it.
 */
package com.ss.android.agilelogger;

import java.util.Queue;

public interface LogDispatcher {
    void wakeWorker();

    Queue<LogMessage> getQueue();
}
