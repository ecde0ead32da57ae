/*
 * Provides one process-wide ThreadPoolExecutor that runs queued tasks one at a time on a thread
 * named A-DelayTaskThread. The pool is built by ExecutorFactory on the first read of
 * threadPoolExecutor through sharedInstance, and later reads return that same pool. Each method
 * first asks PatchProxy whether a redirect applies and otherwise runs its own body.
 */
package com.bytedance.lego.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ExecutorHolder private constructor() {
    /**
     * Reads executorLazy, so only the first access pays for building the pool.
     */
    val threadPoolExecutor: ThreadPoolExecutor
        get() = if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 10511, arrayOf<Class<*>?>(), ThreadPoolExecutor::class.java)) PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 10511, arrayOf<Class<*>?>(), ThreadPoolExecutor::class.java) as ThreadPoolExecutor else executorLazy.value
    private object ExecutorFactory {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        fun create(): ThreadPoolExecutor {
            // Core and maximum size are both 1 and the queue has no capacity bound, so tasks run
            // in submission order, are not rejected for a full queue, and a long task delays every
            // later one. Keep-alive has no effect on this single core thread.
            return if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 10513, arrayOf<Class<*>?>(), ThreadPoolExecutor::class.java)) PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 10513, arrayOf<Class<*>?>(), ThreadPoolExecutor::class.java) as ThreadPoolExecutor else ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(), DelayThreadFactory.sharedInstance)
        }
    }

    private class DelayThreadFactory private constructor() : ThreadFactory {
        override fun newThread(runnable: Runnable): Thread {
            // Every thread gets the same name; normally only one exists, but the pool starts a
            // replacement worker if a task throws.
            return if (PatchProxy.isSupport(arrayOf<Any?>(runnable), this, changeQuickRedirect, false, 10514, arrayOf<Class<*>?>(Runnable::class.java), Thread::class.java)) PatchProxy.accessDispatch(arrayOf<Any?>(runnable), this, changeQuickRedirect, false, 10514, arrayOf<Class<*>?>(Runnable::class.java), Thread::class.java) as Thread else Thread(runnable, "A-DelayTaskThread")
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
            @JvmField
            val sharedInstance: DelayThreadFactory = DelayThreadFactory()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        val sharedInstance: ExecutorHolder = ExecutorHolder()
        /**
         * SYNCHRONIZED mode locks around initialization, so concurrent first readers get the same
         * pool and create runs at most once.
         */
        private val executorLazy: Lazy<ThreadPoolExecutor> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ExecutorFactory.create() }
    }
}
