/*
 * The init method configures ExecutorManager and installs a ThreadPoolMonitor, choosing pool
 * types, monitoring and timeouts from the debug flag. The getters only forward to
 * ThreadPoolFacade. io, network and db therefore share the io executor, and common and computation
 * share the default executor.
 */
package com.dallaren.android.threadpool

import com.ss.android.ugc.aweme.executor.ExecutorManager
import com.ss.android.ugc.aweme.executor.PoolConfig
import com.ss.android.ugc.aweme.executor.TaskType
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object PrekThreadPoolImpl : IPrekThreadPool {

    @JvmStatic
    fun getInst(): PrekThreadPoolImpl = this

    override fun init(debug: Boolean) {
        val taskTypes: MutableList<TaskType> = ArrayList()

        // Debug enables all five task types; release enables only IO and DEFAULT.
        if (debug) {
            taskTypes.add(TaskType.IO)
            taskTypes.add(TaskType.DEFAULT)
            taskTypes.add(TaskType.BACKGROUND)
            taskTypes.add(TaskType.SERIAL)
            taskTypes.add(TaskType.FIXED)
        } else {
            taskTypes.add(TaskType.IO)
            taskTypes.add(TaskType.DEFAULT)
        }
        // Timeouts in debug are 1 s short, 1 s medium and 1 min long. In release they are 5, 5 and
        // 15 minutes, which is 300000, 300000 and 900000 ms.
        ExecutorManager.setConfig(
            PoolConfig.builder()
                .setMonitorEnabled(debug)
                .setThreadTypes(taskTypes)
                .setKeywords(MONITOR_WHITE_LIST)
                .setShortTimeoutMillis(if (debug) TimeUnit.SECONDS.toMillis(1) else TimeUnit.MINUTES.toMillis(5))
                .setMediumTimeoutMillis(if (debug) TimeUnit.SECONDS.toMillis(1) else TimeUnit.MINUTES.toMillis(5))
                .setLongTimeoutMillis(if (debug) TimeUnit.MINUTES.toMillis(1) else TimeUnit.MINUTES.toMillis(15))
                .build()
        )
        ExecutorManager.setMonitor(ThreadPoolMonitor())
    }


    /**
     * Keyword list passed to setKeywords; the anonymous subclass adds its single package prefix at
     * construction.
     */
    private val MONITOR_WHITE_LIST = object : ArrayList<String>(16) {
        init {
            add("com.crashlytics.android.core")
        }
    }


    override fun common(): ExecutorService {
        return ThreadPoolFacade.commonPool()
    }


    override fun io(): ExecutorService {
        return ThreadPoolFacade.ioPool()
    }

    override fun network(): ExecutorService {
        return ThreadPoolFacade.ioPool()
    }


    override fun db(): ExecutorService {
        return ThreadPoolFacade.ioPool()
    }

    override fun computation(): ExecutorService {
        return ThreadPoolFacade.commonPool()
    }

    override fun scheduled(): ExecutorService {
        return ThreadPoolFacade.scheduledPool()
    }

    override fun serial(): ExecutorService {
        return ThreadPoolFacade.serialPool()
    }
}
