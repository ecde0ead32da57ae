package com.ss.android.ugc.aweme.executor;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The default ThreadCreator: makes the pool of a PoolSpec. IO and DEFAULT pools are sized from the
 * CPU count (at least the spec's core size); SCHEDULED and SERIAL specs get a scheduled pool (one
 * thread for SERIAL), the others a MonitoredThreadPool of the spec's core size.
 */
public class DefaultThreadCreator implements ExecutorFactory.ThreadCreator {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final long DEFAULT_KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(30);

    @Override
    public ExecutorService create(PoolSpec poolSpec) {
        String name = poolSpec.name != null ? poolSpec.name : poolSpec.type.name().toLowerCase();
        ThreadFactory threadFactory = poolSpec.threadFactory != null ? poolSpec.threadFactory
                : new NamedThreadFactory(name, poolSpec.type == TaskType.BACKGROUND);
        int coreSize = Math.max(1, poolSpec.coreSize);
        switch (poolSpec.type) {
            case SCHEDULED:
                return new ScheduledThreadPoolExecutor(coreSize, threadFactory, poolSpec.rejectedHandler);
            case SERIAL:
                return new ScheduledThreadPoolExecutor(1, threadFactory, poolSpec.rejectedHandler);
            case IO:
                coreSize = Math.max(coreSize, CPU_COUNT * 2 + 1);
                break;
            case DEFAULT:
                coreSize = Math.max(coreSize, Math.max(2, Math.min(CPU_COUNT - 1, 4)));
                break;
            default:
                break;
        }
        // A keep-alive time lets idle threads end; the shared pools end theirs after 30 s unless
        // the spec sets one.
        long keepAlive = poolSpec.keepAliveTime > 0 ? poolSpec.keepAliveTime
                : (poolSpec.type == TaskType.FIXED ? 0 : DEFAULT_KEEP_ALIVE_MILLIS);
        MonitoredThreadPool pool = new MonitoredThreadPool(poolSpec.type, coreSize, keepAlive, poolSpec.queue,
                threadFactory, poolSpec.rejectedHandler);
        if (keepAlive > 0) {
            pool.allowCoreThreadTimeOut(true);
        }
        return pool;
    }

    /**
     * Names threads "<pool>-<n>"; background threads run at background priority.
     */
    static final class NamedThreadFactory implements ThreadFactory {
        private final AtomicInteger count = new AtomicInteger(1);
        private final String name;
        private final boolean background;

        NamedThreadFactory(String name, boolean background) {
            this.name = name;
            this.background = background;
        }

        @Override
        public Thread newThread(final Runnable runnable) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (background) {
                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    }
                    runnable.run();
                }
            }, name + "-" + count.getAndIncrement());
            return thread;
        }
    }
}
