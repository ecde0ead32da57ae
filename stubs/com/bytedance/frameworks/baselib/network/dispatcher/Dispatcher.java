/*
 * Stand-in for the network library's request dispatcher (not served): each request task runs on a
 * thread of its own (a cached pool of daemon threads), so a long-held call such as a signal
 * channel's long poll never holds up the other calls; streaming tasks likewise.
 */
package com.bytedance.frameworks.baselib.network.dispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Dispatcher {
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "net-dispatcher");
        t.setDaemon(true);
        return t;
    });

    public void enqueue(PriorityRunnable runnable) {
        executor.execute(runnable);
    }

    public void enqueueStreaming(PriorityRunnable runnable) {
        executor.execute(runnable);
    }
}
