package com.dallaren.android

import com.bytedance.news.common.service.manager.IService

/**
 * Reports a throwable from a place the code should never reach.
 */
interface IThrowableUtil : IService {
    fun ensureNotReachHere(msg: String?, throwable: Throwable?)

    fun ensureNotReachHere(throwable: Throwable?)
}
