/*
 * Stand-in for the maker's task-SDK scheduler (SDK, not served): a priority queue worked by queue threads;
 * urgent tasks get a thread of their own, and when a task runs long (the delayed check / timers fire) another
 * worker is added, up to four.
 */
package com.bytedance.sdk.task.queue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

public class TaskScheduler {
    private static final int MAX_WORKERS = 4;
    private static volatile TaskScheduler instance;
    private final PriorityBlockingQueue<Prioritized> queue = new PriorityBlockingQueue<>(11,
            (a, b) -> a instanceof BaseTask ? ((BaseTask) a).comparePriority(b) : 0);
    private final List<PriorityTaskThread> workers = new ArrayList<>();

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }
        return instance;
    }

    public void submit(BaseTask task) {
        queue.add(task);
        synchronized (workers) {
            if (workers.isEmpty()) {
                addWorker();
            }
        }
    }

    public void submitUrgent(BaseTask task) {
        Thread t = new Thread(task, "task-urgent-" + task.mName);
        t.setDaemon(true);
        t.start();
    }

    public void onDelayedCheck() {
        ensureCapacity();
    }

    public void onFirstTimer() {
        ensureCapacity();
    }

    public void onSecondTimer() {
        ensureCapacity();
    }

    /** Adds a worker when tasks wait and every worker is busy. */
    private void ensureCapacity() {
        synchronized (workers) {
            workers.removeIf(w -> !w.isRunning());
            boolean allBusy = true;
            for (PriorityTaskThread w : workers) {
                allBusy &= w.isBusy();
            }
            if (!queue.isEmpty() && allBusy && workers.size() < MAX_WORKERS) {
                addWorker();
            }
        }
    }

    private void addWorker() {
        PriorityTaskThread worker = new PriorityTaskThread(queue, "task-queue-" + workers.size(), "task");
        workers.add(worker);
        worker.start();
    }
}
