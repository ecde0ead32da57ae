package com.bytedance.geckox.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the resource-package SDK's background pool: one daemon thread. */
public final class ThreadPools {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "gecko-io");
        t.setDaemon(true);
        return t;
    });

    private ThreadPools() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
