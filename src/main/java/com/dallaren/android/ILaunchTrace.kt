package com.dallaren.android

import com.bytedance.news.common.service.manager.IService

/**
 * Traces the app's launch: one trace from start to the first screen, with named spans inside it.
 */
interface ILaunchTrace : IService {
    fun startTrace()

    fun startSpan(moduleInit: String?, name: String?)

    fun endSpan(moduleInit: String?, name: String?)

    fun endTrace(launchMode: Int, activityFullClassName: String?, time: Long)

    fun cancelTrace()
}
