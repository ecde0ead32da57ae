/*
 * Stand-in for the maker's network task dispatcher (SDK, not served): runs queued tasks on a small pool,
 * highest priority first; immediate tasks get a thread of their own.
 */
package com.bytedance.frameworks.baselib.network.dispatcher;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskManager {
    private static volatile TaskManager instance;
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(11, (a, b) -> ((Task) a).compareTo((Task) b)), r -> {
                Thread t = new Thread(r, "net-task");
                t.setDaemon(true);
                return t;
            });

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    public void enqueue(Task task) {
        executor.execute(task);
    }

    public void executeImmediate(Task task) {
        Thread t = new Thread(task, "net-task-immediate");
        t.setDaemon(true);
        t.start();
    }
}
