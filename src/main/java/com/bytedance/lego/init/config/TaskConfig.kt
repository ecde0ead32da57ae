/*
 * Holds the settings for startup tasks and supplies the thread pool they run on. Builder starts
 * from defaults, takes a few setters, and build() passes every value into the private constructor.
 * After that, getExecutor picks a pool, creating a fixed-size default pool on demand whose threads
 * come from the supplied factory or from InitThreadFactory. Every method first asks PatchProxy
 * whether a redirect is installed through its class's changeQuickRedirect field; if one is, the
 * method returns the dispatched result, cast to its return type, instead of running its own body.
 */
package com.bytedance.lego.init.config

import android.content.Context
import com.bytedance.lego.init.InitConfig
import com.bytedance.lego.init.log.InitLogger
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Only Builder.build() can call this constructor, so every value except customExecutor is fixed
 * once the object exists.
 */
class TaskConfig private constructor(@JvmField val isDebug: Boolean,
                                     @JvmField val context: Context,
                                     @JvmField val matchMode: MatchMode,
                                     private val executor: ThreadPoolExecutor?,
                                     private val threadFactory: ThreadFactory?,
                                     private val coreSize: Int,
                                     @JvmField val isMainProcess: Boolean,
                                     @JvmField val processName: String,
                                     @JvmField val timeout: Int,
                                     @JvmField val allowRetry: Boolean,
                                     @JvmField val createTime:Long,
                                     @JvmField val initPriority:InitConfig,
                                     @JvmField val enabledAsync:Boolean) {

    /**
     * This field can be assigned at any time after build, and the next getExecutor call sees the
     * new value. If it is set before the first getExecutor call, the default pool is never
     * created.
     */
    @JvmField
    var customExecutor: ThreadPoolExecutor? = null

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * default pool per TaskConfig.
     */
    private val defaultExecutor: ThreadPoolExecutor by lazy { createExecutor() }

    fun getExecutor(): ThreadPoolExecutor {
        // When PatchProxy reports a redirect, the dispatched executor is returned and the fallback
        // chain below is skipped entirely.
        return if(PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 10583, arrayOfNulls(0), ThreadPoolExecutor::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 10583, arrayOfNulls(0), ThreadPoolExecutor::class.java) as ThreadPoolExecutor;
        } else {
            // Order of precedence: a customExecutor assigned after build wins, then the Builder's
            // executor, then a fixed pool that is created once and reused.
            customExecutor ?: executor ?: defaultExecutor
        }
    }

    private fun createExecutor(): ThreadPoolExecutor {
        return if(PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 10584, arrayOfNulls(0), ThreadPoolExecutor::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 10584, arrayOfNulls(0), ThreadPoolExecutor::class.java) as ThreadPoolExecutor;
        } else {
            // Core and maximum size are equal and the queue is unbounded, so the pool never grows
            // past coreSize and extra tasks wait in the queue instead of being rejected. For
            // example, with 8 processors, 8 threads run and a ninth task queues.
            ThreadPoolExecutor(coreSize, coreSize, 0L,
                    TimeUnit.MILLISECONDS, LinkedBlockingQueue(), getThreadFactory())
        }
    }

    private fun getThreadFactory(): ThreadFactory {
        // A factory passed in through the constructor is used as is; otherwise a new
        // InitThreadFactory is made for this pool.
        return if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 10585, arrayOfNulls(0), ThreadFactory::class.java)) PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 10585, arrayOfNulls(0), ThreadFactory::class.java) as ThreadFactory else threadFactory ?: createThreadFactory()
    }

    private fun createThreadFactory(): ThreadFactory {
        return if(PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 10586, arrayOfNulls(0), ThreadFactory::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 10586, arrayOfNulls(0), ThreadFactory::class.java) as ThreadFactory;
        } else {
            InitThreadFactory()
        }
    }

    /**
     * Context and process identity are required up front; every other setting starts from the
     * defaults below.
     */
    class Builder(private val context: Context, private val isMainProcess: Boolean, private val processName: String) {
        private var isDebug: Boolean = false
        private var executor: ThreadPoolExecutor? = null
        private var matchMode = MatchMode.CONTAIN
        /**
         * The processor count is read when the Builder is created, not when build() runs.
         */
        private var coreSize = Runtime.getRuntime().availableProcessors()
        private var threadFactory: ThreadFactory? = null
        private var timeout = 8000
        private var allowRetry = false
        /**
         * The timestamp records when the Builder was constructed, so time spent before build() is
         * included.
         */
        private var createTime:Long = System.currentTimeMillis()
        private var initPriority: InitConfig = InitConfig.getDefault()
        private var enabledAsync = true

        fun setDebug(debug: Boolean): Builder {
            isDebug = debug
            return this
        }

        fun setExecutor(executor: ThreadPoolExecutor): Builder {
            return if(PatchProxy.isSupport(arrayOf<Any>(executor), this, changeQuickRedirect, false, 10587, arrayOf<Class<*>>(java.util.concurrent.ThreadPoolExecutor::class.java), TaskConfig.Builder::class.java)) {
                PatchProxy.accessDispatch(arrayOf<Any>(executor), this, changeQuickRedirect, false, 10587, arrayOf<Class<*>>(java.util.concurrent.ThreadPoolExecutor::class.java), TaskConfig.Builder::class.java) as TaskConfig.Builder
            } else {
                this.executor = executor
                return this
            }
        }

        fun setTimeout(timeout: Int): Builder {
            if(PatchProxy.isSupport(arrayOf<Any>(timeout), this, changeQuickRedirect, false, 10590, arrayOf(java.lang.Integer.TYPE), TaskConfig.Builder::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(timeout), this, changeQuickRedirect, false, 10590, arrayOf(java.lang.Integer.TYPE), TaskConfig.Builder::class.java) as TaskConfig.Builder;
            } else {
                // Values below 3000 are logged and raised to the floor. For example,
                // setTimeout(1000) stores 3000, while 3000 and 5000 are stored unchanged.
                if (timeout < 3000) {
                    InitLogger.log(message = "TaskConfig.timeout must not be less than 3*1000");
                    this.timeout = 3000
                } else {
                    this.timeout = timeout
                }

                return this
            }
        }

        fun setEnabledAsync(enabledAsync:Boolean):Builder {
            this.enabledAsync = enabledAsync
            return this
        }

        fun build(): TaskConfig {
            // Each call builds a new TaskConfig. Configs built from one Builder share the same
            // executor reference, but each gets its own lazily created default pool.
            return if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 10592, arrayOfNulls(0), TaskConfig::class.java)) PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 10592, arrayOfNulls(0), TaskConfig::class.java) as TaskConfig else TaskConfig(isDebug, context, matchMode, executor, threadFactory, coreSize, isMainProcess, processName, timeout, allowRetry,createTime,initPriority,enabledAsync)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Thread numbering is per factory instance, so two pools using separate factories both start
     * at #1.
     */
    private class InitThreadFactory : ThreadFactory {

        companion object{
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * The counter starts at 1, so the first thread is named with #1; getAndIncrement gives
         * concurrent newThread calls distinct numbers.
         */
        private val mCount = AtomicInteger(1)

        override fun newThread(r: Runnable): Thread {
            return if(PatchProxy.isSupport(arrayOf<Any>(r), this, TaskConfig.InitThreadFactory.changeQuickRedirect, false, 10593, arrayOf<Class<*>>(java.lang.Runnable::class.java), Thread::class.java)) {
                PatchProxy.accessDispatch(arrayOf<Any>(r), this, TaskConfig.InitThreadFactory.changeQuickRedirect, false, 10593, arrayOf<Class<*>>(java.lang.Runnable::class.java), Thread::class.java) as Thread
            } else {
                Thread(r, "AA InitThread#" + mCount.getAndIncrement())
            }

        }
    }

    /**
     * While this stays null, the PatchProxy checks in TaskConfig's own methods find no redirect
     * and the normal bodies run.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
