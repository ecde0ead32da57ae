/*
 * Singleton that turns a PoolSpec into an ExecutorService through a ThreadCreator. When the
 * current ExecutorManager config has monitoring enabled, it then passes the new executor to an
 * ExecutorReporter, along with the task type and whether it is a shared pool.
 */
package com.ss.android.ugc.aweme.executor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.ExecutorService;

public class ExecutorFactory {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ExecutorReporter reporter = new ExecutorReporter();
    private ThreadCreator creator = new DefaultThreadCreator();

    /**
     * Initialization-on-demand holder: INSTANCE is built on the first getInstance call, and class
     * loading makes that creation thread-safe.
     */
    private static class Holder {
        public static final ExecutorFactory INSTANCE = new ExecutorFactory();

        private Holder() {
        }
    }

    public interface ThreadCreator {
        ExecutorService create(PoolSpec poolSpec);
    }

    private ExecutorFactory() {
    }

    static ExecutorFactory getInstance() {
        return Holder.INSTANCE;
    }

    // builtin 表示是否为 ExecutorManager 持有的共享线程池
    ExecutorService create(PoolSpec poolSpec, boolean builtin) {
        if (PatchProxy.isSupport(new Object[]{poolSpec, new Byte(builtin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40763, new Class[]{PoolSpec.class, Boolean.TYPE}, ExecutorService.class)) {
            return (ExecutorService) PatchProxy.accessDispatch(new Object[]{poolSpec, new Byte(builtin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40763, new Class[]{PoolSpec.class, Boolean.TYPE}, ExecutorService.class);
        }
        ExecutorService executor = this.creator.create(poolSpec);
        // The monitoring decision is made once per executor, at creation; turning monitoring on
        // later never reports executors made before.
        if (ExecutorManager.getConfig().monitorEnabled) {
            this.reporter.report(poolSpec.type, executor, builtin);
        }
        return executor;
    }
}
