/*
 * Supplies RxJava schedulers by work category. Common, io, network and db wrap executors from
 * PrekThreadPool, while computation uses RxJava's own pool. These five are each created lazily on
 * first request and reused afterwards.
 */
package com.dallaren.android.threadpool

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

object PrekSchedulerImpl : IPrekScheduler {

    @JvmStatic
    fun getInst(): PrekSchedulerImpl = this

    private val COMMON: Scheduler by lazy {
        Schedulers.from(PrekThreadPool.common())
    }

    private val IO: Scheduler by lazy {
        Schedulers.from(PrekThreadPool.io())
    }

    /**
     * This one does not use PrekThreadPool.computation(), so RxJava computation work stays off the
     * pools configured in PrekThreadPoolImpl.
     */
    private val COMPUTATION: Scheduler by lazy {
        Schedulers.computation()
    }

    private val NETWORK: Scheduler by lazy {
        Schedulers.from(PrekThreadPool.network())
    }

    private val DB: Scheduler by lazy {
        Schedulers.from(PrekThreadPool.db())
    }

    override fun common(): Scheduler {
        return COMMON
    }

    override fun io(): Scheduler {
        return IO
    }

    override fun db(): Scheduler {
        return DB
    }

    override fun computation(): Scheduler {
        return COMPUTATION
    }

    override fun network(): Scheduler {
        return NETWORK
    }

    /**
     * Not cached here: each call asks AndroidSchedulers for the main-thread scheduler.
     */
    override fun main(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
