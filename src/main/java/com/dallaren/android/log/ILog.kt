package com.dallaren.android.log

import com.bytedance.news.common.service.manager.IService

/**
 * The log service behind LogDelegator. A message with args is a format string.
 */
interface ILog : IService {
    fun v(tag: String, msg: String)

    fun v(tag: String, msg: String, vararg args: Any)

    fun i(tag: String, msg: String)

    fun i(tag: String, msg: String, vararg args: Any)

    fun d(tag: String, msg: String)

    fun d(tag: String, msg: String, vararg args: Any)

    fun w(tag: String, msg: String)

    fun w(tag: String, msg: String, vararg args: Any)

    fun e(tag: String, msg: String)

    fun e(tag: String, throwable: Throwable, msg: String, vararg args: Any)
}
