/*
 * Runs network tasks on a shared priority dispatcher. execute reads the priority, streaming flag
 * and throttle delay from a ThrottledRunnable; other runnables get priority 1, no streaming and no
 * delay. It then maps the priority to a dispatcher level, wraps the task in a PriorityRunnable
 * named "NetExecutor" and queues it on the streaming queue or the regular queue.
 */
package com.bytedance.frameworks.baselib.network.http.client;

import com.bytedance.frameworks.baselib.network.dispatcher.Dispatcher;
import com.bytedance.frameworks.baselib.network.dispatcher.Dispatchers;
import com.bytedance.frameworks.baselib.network.dispatcher.PriorityRunnable;
import com.bytedance.frameworks.baselib.network.dispatcher.Prioritized;
import com.bytedance.http.ThrottledRunnable;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.Executor;

public class NetExecutor implements Executor {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by every NetExecutor instance and obtained lazily from Dispatchers on the first
     * execute.
     */
    private static volatile Dispatcher dispatcher;

    @Override
    public void execute(Runnable runnable) {
        if (PatchProxy.isSupport(new Object[]{runnable}, this, changeQuickRedirect, false, 9102, new Class[]{Runnable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{runnable}, this, changeQuickRedirect, false, 9102, new Class[]{Runnable.class}, Void.TYPE);
        } else {

            // A null runnable is ignored without error.
            if (runnable != null) {
                int priority = 1;
                boolean streaming = false;
                int delay = 0;

                if (runnable instanceof ThrottledRunnable) {
                    priority = ((ThrottledRunnable) runnable).getPriority();
                    streaming = ((ThrottledRunnable) runnable).isStreaming();
                    delay = ((ThrottledRunnable) runnable).getThrottleDelay();
                }

                // map the numeric priority onto the dispatcher's levels, unknown values stay NORMAL
                Prioritized.Priority priorityOuter = Prioritized.Priority.NORMAL;
                // For example, a ThrottledRunnable reporting 2 runs as HIGH and one reporting 0
                // runs as LOW.
                if (priority == 0) {
                    priorityOuter = Prioritized.Priority.LOW;
                } else if (1 == priority) {
                    priorityOuter = Prioritized.Priority.NORMAL;
                } else if (2 == priority) {
                    priorityOuter = Prioritized.Priority.HIGH;
                } else if (3 == priority) {
                    priorityOuter = Prioritized.Priority.IMMEDIATE;
                }


                if (dispatcher == null) {
                    dispatcher = Dispatchers.obtain();
                }

                PriorityRunnable priorityRunnable = new PriorityRunnable("NetExecutor",
                        priorityOuter,
                        delay,
                        runnable,
                        streaming);

                // Streaming tasks go to a separate queue through enqueueStreaming; the flag is
                // also stored in the PriorityRunnable itself.
                if (streaming) {
                    dispatcher.enqueueStreaming(priorityRunnable);
                } else {
                    dispatcher.enqueue(priorityRunnable);
                }

            }

        }
    }
}
