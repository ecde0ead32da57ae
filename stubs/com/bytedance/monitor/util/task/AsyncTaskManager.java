/*
 * Stand-in for the monitor SDK's async task front end (SDK, not served): createTask wraps a runnable
 * as a named IO task, submit hands it to the monitor's
 * TaskManager, which runs it on its IO worker.
 */
package com.bytedance.monitor.util.task;

import com.bytedance.monitor.task.Task;
import com.bytedance.monitor.task.TaskManager;
import com.bytedance.monitor.task.TaskType;

public class AsyncTaskManager {
    private static final AsyncTaskManager INSTANCE = new AsyncTaskManager();

    public static AsyncTaskManager getInstance() {
        return INSTANCE;
    }

    public static Task createTask(String name, Runnable runnable) {
        return new Task() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public TaskType getType() {
                return TaskType.IO;
            }

            @Override
            public void run() {
                runnable.run();
            }
        };
    }

    public void submit(Task task) {
        TaskManager.getInstance().post(task);
    }
}
