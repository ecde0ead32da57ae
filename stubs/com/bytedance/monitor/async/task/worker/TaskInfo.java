/*
 * Stand-in for the monitor SDK's worker description (SDK, not served): the worker's thread name, its
 * logger and the listener told how long each task ran.
 */
package com.bytedance.monitor.async.task.worker;

import com.bytedance.monitor.task.TaskLogger;

public class TaskInfo {
    public final String name;
    public TaskLogger logger;
    public TaskListener listener;

    public TaskInfo(String name) {
        this.name = name;
    }

    public interface TaskListener {
        void onDuration(long xlTimeCount);
    }
}
