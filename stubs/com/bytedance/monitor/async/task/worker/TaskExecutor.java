/*
 * Stand-in for the monitor SDK's task executor contract (SDK, not served): what TaskManager hands each
 * task to.
 */
package com.bytedance.monitor.async.task.worker;

import com.bytedance.monitor.task.Task;

public interface TaskExecutor {
    void post(Task task);

    void postDelayed(Task task, long delayMills);

    void remove(Task task);

    void schedule(Task task, long delay, long period);
}
