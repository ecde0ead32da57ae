// Stand-in for the maker's log SDK writer thread (not served): takes queued records and hands each to its type's LogHandler.
package com.bytedance.frameworks.baselib.log;

import android.content.Context;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Drains the LogQueue's records in order; a record its handler refuses goes to LogSender for retry. */
final class LogWriteThread extends Thread {
    private final Context context;
    private final LogQueue logQueue;
    private final LinkedList<LogRecord> queue;
    private final AtomicBoolean stopFlag;

    LogWriteThread(Context context, LogQueue logQueue, LinkedList<LogRecord> queue, AtomicBoolean stopFlag) {
        super("LogWriteThread");
        setDaemon(true);
        this.context = context;
        this.logQueue = logQueue;
        this.queue = queue;
        this.stopFlag = stopFlag;
    }

    /** Called with the queue's monitor held. */
    void wakeUp() {
        queue.notifyAll();
    }

    @Override
    public void run() {
        while (!stopFlag.get()) {
            LogRecord record;
            synchronized (queue) {
                while (queue.isEmpty() && !stopFlag.get()) {
                    try {
                        queue.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                record = queue.poll();
            }
            if (record != null) {
                LogSender.getInstance(context).deliver(logQueue.getSink(record.type), record);
            }
        }
    }
}
