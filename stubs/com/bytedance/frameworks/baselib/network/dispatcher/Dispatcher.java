/*
 * Stand-in for the network library's request dispatcher (not served): each request task runs on a
 * thread of its own (the shared cached pool of daemon threads), so a long-held call such as a signal
 * channel's long poll never holds up the other calls; streaming tasks likewise.
 */
package com.bytedance.frameworks.baselib.network.dispatcher;

import com.bytedance.common.utility.concurrent.ThreadPoolHolder;

public class Dispatcher {
    public void enqueue(PriorityRunnable runnable) {
        ThreadPoolHolder.getExecutor().execute(runnable);
    }

    public void enqueueStreaming(PriorityRunnable runnable) {
        ThreadPoolHolder.getExecutor().execute(runnable);
    }
}
