// Stand-in for the effect-manager SDK (outside code, not served): the SDK logger, which also runs the tasks handed to submit() on its executor.
package com.ss.android.ugc.effectmanager.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Logger {
    private final ExecutorService executor;

    public Logger() {
        this(Executors.newSingleThreadExecutor());
    }

    public Logger(ExecutorService executor) {
        this.executor = executor;
    }

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
