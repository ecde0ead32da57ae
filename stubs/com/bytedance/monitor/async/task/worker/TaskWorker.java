/*
 * Stand-in for the monitor SDK's task worker (SDK, not served): a scheduled pool of daemon threads named
 * after its TaskInfo that runs posted, delayed and periodic tasks, reports each run's duration to the
 * listener and a failing task to the logger. Plain execute() goes to the executor set by setExecutor, if any.
 */
package com.bytedance.monitor.async.task.worker;

import com.bytedance.memory.support.NamedThreadFactory;

import com.bytedance.monitor.task.TaskLogger;
import com.bytedance.monitor.task.Task;

import java.util.List;
import java.util.Map;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskWorker extends AbstractExecutorService implements TaskExecutor {
    private final TaskInfo info;
    private final ScheduledThreadPoolExecutor pool;
    private final Map<Task, ScheduledFuture<?>> pending = new ConcurrentHashMap<>();
    private volatile ExecutorService executor;
    private volatile TaskLogger logger;

    public TaskWorker(int threads, TaskInfo info) {
        this.info = info;
        pool = new ScheduledThreadPoolExecutor(Math.max(1, threads), new NamedThreadFactory(info.name));
        pool.setRemoveOnCancelPolicy(true);
        logger = info.logger;
    }

    public void setExecutor(ExecutorService executorService) {
        executor = executorService;
    }

    public void setLogger(TaskLogger logger) {
        this.logger = logger;
    }

    @Override
    public void post(Task task) {
        postDelayed(task, 0);
    }

    @Override
    public void postDelayed(Task task, long delayMills) {
        pending.put(task, pool.schedule(() -> {
            pending.remove(task);
            run(task);
        }, Math.max(0, delayMills), TimeUnit.MILLISECONDS));
    }

    @Override
    public void schedule(Task task, long delay, long period) {
        pending.put(task, pool.scheduleWithFixedDelay(() -> run(task), Math.max(0, delay), period, TimeUnit.MILLISECONDS));
    }

    @Override
    public void remove(Task task) {
        ScheduledFuture<?> future = pending.remove(task);
        if (future != null) {
            future.cancel(false);
        }
    }

    private void run(Task task) {
        long start = System.currentTimeMillis();
        try {
            task.run();
        } catch (Throwable t) {
            TaskLogger l = logger;
            if (l != null) {
                l.logError(info.name, task.getName() + " failed: " + t);
            }
        }
        TaskInfo.TaskListener listener = info.listener;
        if (listener != null) {
            listener.onDuration(System.currentTimeMillis() - start);
        }
    }

    @Override
    public void execute(Runnable command) {
        ExecutorService e = executor;
        if (e != null) {
            e.execute(command);
        } else {
            pool.execute(command);
        }
    }

    @Override
    public void shutdown() {
        pool.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return pool.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return pool.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return pool.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return pool.awaitTermination(timeout, unit);
    }
}
