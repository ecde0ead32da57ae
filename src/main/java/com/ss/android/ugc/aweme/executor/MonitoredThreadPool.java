package com.ss.android.ugc.aweme.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A fixed-size pool of one task type. Every task runs inside a DelegateRunnable, which measures
 * its queue wait and run time for the monitor.
 */
public class MonitoredThreadPool extends ThreadPoolExecutor {
    public TaskType poolType;

    public MonitoredThreadPool(TaskType poolType, int coreSize, long keepAliveMillis, BlockingQueue<Runnable> queue,
                               ThreadFactory threadFactory, RejectedExecutionHandler rejectedHandler) {
        super(coreSize, coreSize, keepAliveMillis, TimeUnit.MILLISECONDS, queue, threadFactory, rejectedHandler);
        this.poolType = poolType;
    }

    @Override
    public void execute(Runnable command) {
        if (command == null) {
            throw new NullPointerException();
        }
        super.execute(command instanceof DelegateRunnable ? command : new DelegateRunnable(command, this));
    }

    /**
     * The queue holds wrappers, which are equal to any wrapper of the same task.
     */
    @Override
    public boolean remove(Runnable task) {
        return super.remove(task instanceof DelegateRunnable ? task : new DelegateRunnable(task, this));
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new CallableTask<>(callable);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return new CallableTask<>(Executors.callable(runnable, value));
    }

    /**
     * The future of a submitted task; it keeps the callable so that reports can name it.
     */
    static final class CallableTask<T> extends FutureTask<T> {
        final Callable<T> callable;

        CallableTask(Callable<T> callable) {
            super(callable);
            this.callable = callable;
        }

        @Override
        public String toString() {
            return super.toString() + "[" + callable + "]";
        }
    }
}
