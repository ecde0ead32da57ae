package com.ss.android.ex.monitor.slardar

import com.bytedance.news.common.service.manager.IService

/**
 * @brief 冷启动指标监控
 *
 * (1)Trace表示监控启动指标对应的一次过程,以方法调用的方式表示
 *
 * endTrace: 结束Trace
 *
 * cancelTrace: 取消Trace
 *
 * (2)Span表示监控启动指标时的一阶段过程
 *
 * startSpan+endSpan
 */
interface IExLaunchTrace : IService {

    /**
     * 结束启动Trace
     * [LaunchTraceHelper.endTrace]
     */
    fun endTrace(launchMode: Int, activityFullClassName: String)

    /**
     * 取消启动Trace
     * [LaunchTraceHelper.cancelTrace]
     */
    fun cancelTrace()

    /**
     * 在耗时操作(子过程，如单个initSDK过程)前调用
     * 注意startSpan和endSpan要配对
     */
    fun startSpan(moduleName: String, spanName: String)

    /**
     * 在耗时操作(子过程，如单个initSDK过程)后调用
     * 注意startSpan和endSpan要配对
     */
    fun endSpan(moduleName: String, spanName: String)
}
