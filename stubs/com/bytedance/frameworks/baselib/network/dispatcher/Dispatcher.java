/*
 * Stand-in for the network library's request dispatcher (not served): API tasks go to the
 * library's priority pool (TaskManager); a streaming task gets a thread of its own so a long
 * download never holds up API calls.
 */
package com.bytedance.frameworks.baselib.network.dispatcher;

public class Dispatcher {
    public void enqueue(PriorityRunnable runnable) {
        TaskManager.getInstance().enqueue(runnable);
    }

    public void enqueueStreaming(PriorityRunnable runnable) {
        TaskManager.getInstance().executeImmediate(runnable);
    }
}
