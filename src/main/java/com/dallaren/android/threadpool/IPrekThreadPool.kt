package com.dallaren.android.threadpool

import com.bytedance.news.common.service.manager.IService
import java.util.concurrent.ExecutorService

/**
 * The app's thread pools by kind of work; init sets them up once at startup.
 */
interface IPrekThreadPool : IService {
    fun init(debug: Boolean)

    fun common(): ExecutorService

    fun io(): ExecutorService

    fun network(): ExecutorService

    fun db(): ExecutorService

    fun computation(): ExecutorService

    fun scheduled(): ExecutorService

    fun serial(): ExecutorService
}
