package com.dallaren.android.threadpool

import com.bytedance.news.common.service.manager.IService
import io.reactivex.Scheduler

/**
 * Rx schedulers over the app's thread pools, by kind of work.
 */
interface IPrekScheduler : IService {
    fun common(): Scheduler

    fun io(): Scheduler

    fun db(): Scheduler

    fun computation(): Scheduler

    fun network(): Scheduler

    fun main(): Scheduler
}
