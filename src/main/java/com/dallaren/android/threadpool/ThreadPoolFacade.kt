/*
 * Thin accessors over ExecutorManager. io and common return its built-in executors, while
 * scheduled and serial build a PoolSpec and request an executor on every call, then cast the
 * result.
 */
package com.dallaren.android.threadpool

import com.ss.android.ugc.aweme.executor.ExecutorManager
import com.ss.android.ugc.aweme.executor.PoolSpec
import com.ss.android.ugc.aweme.executor.TaskType
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

object ThreadPoolFacade {

    fun ioPool(): ExecutorService {
        return ExecutorManager.getIoExecutor()
    }

    fun commonPool(): ExecutorService {
        return ExecutorManager.getDefaultExecutor()
    }

    /**
     * The SCHEDULED spec has core size 1. The cast throws ClassCastException if the returned
     * executor is not a ScheduledExecutorService.
     */
    fun scheduledPool(): ScheduledExecutorService {
        return ExecutorManager.createExecutor(
            PoolSpec.builder(TaskType.SCHEDULED).setCoreSize(1).build()
        ) as ScheduledExecutorService
    }

    fun serialPool(): ExecutorService {
        return ExecutorManager.createExecutor(PoolSpec.builder(TaskType.SERIAL).build()) as ScheduledExecutorService
    }
}
