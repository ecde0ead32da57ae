/*
 * Parameter bundle for creating one pool: task type, name, core size, work queue, rejection
 * handler, keep-alive time and thread factory. A SpecBuilder fixes the type when it is constructed
 * and offers setters only for name and core size. build() copies every field into a new PoolSpec.
 */
package com.ss.android.ugc.aweme.executor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 创建线程池所需的参数。
 */
public class PoolSpec {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TaskType type;
    public String name;
    public int coreSize;
    public BlockingQueue<Runnable> queue;
    public RejectedExecutionHandler rejectedHandler;
    public long keepAliveTime;
    public ThreadFactory threadFactory;

    /**
     * Copies references, so the spec shares the builder's queue, handler and thread factory
     * objects.
     */
    private PoolSpec(SpecBuilder specBuilder) {
        this.type = specBuilder.type;
        this.name = specBuilder.name;
        this.coreSize = specBuilder.coreSize;
        this.queue = specBuilder.queue;
        this.rejectedHandler = specBuilder.rejectedHandler;
        this.keepAliveTime = specBuilder.keepAliveTime;
        this.threadFactory = specBuilder.threadFactory;
    }

    public static SpecBuilder builder(TaskType taskType) {
        if (PatchProxy.isSupport(new Object[]{taskType}, null, changeQuickRedirect, true, 40761, new Class[]{TaskType.class}, SpecBuilder.class)) {
            return (SpecBuilder) PatchProxy.accessDispatch(new Object[]{taskType}, null, changeQuickRedirect, true, 40761, new Class[]{TaskType.class}, SpecBuilder.class);
        }
        return new SpecBuilder(taskType);
    }

    /**
     * The remaining fields are public, so the queue, rejection handler, keep-alive time and thread
     * factory change only by direct assignment.
     */
    public static final class SpecBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public TaskType type;
        public String name;
        /**
         * Neither coreSize nor name is validated; name and threadFactory default to null.
         */
        public int coreSize = 1;
        /**
         * One queue per builder: calling build() twice on the same builder gives two specs that
         * share this queue object.
         */
        public BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        /**
         * AbortPolicy throws RejectedExecutionException when a task is refused.
         */
        public RejectedExecutionHandler rejectedHandler = new ThreadPoolExecutor.AbortPolicy();
        public long keepAliveTime = -1;
        public ThreadFactory threadFactory;

        private SpecBuilder(TaskType taskType) {
            this.type = taskType;
        }

        public SpecBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public SpecBuilder setCoreSize(int coreSize) {
            this.coreSize = coreSize;
            return this;
        }

        public PoolSpec build() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 40762, new Class[0], PoolSpec.class)) {
                return (PoolSpec) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 40762, new Class[0], PoolSpec.class);
            }
            return new PoolSpec(this);
        }
    }
}
