// Stand-in for the effect-manager SDK (outside code, not served): the SDK task runner, which runs the tasks handed to submit() on its executor.
package com.ss.android.ugc.effectmanager.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskRunner {
    private final ExecutorService executor;

    public TaskRunner() {
        this(Executors.newSingleThreadExecutor());
    }

    public TaskRunner(ExecutorService executor) {
        this.executor = executor;
    }

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
