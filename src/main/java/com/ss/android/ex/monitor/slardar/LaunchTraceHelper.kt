/*
 * Forwards launch-trace calls to LaunchTraceDelegator, and in debug builds also to the
 * IExLaunchTrace service, always calling the delegator first. The service is looked up once, on
 * first use of trace. In non-debug builds it stays null, so every trace?. call does nothing. A
 * process-wide flag lets only the first endTrace reach either receiver, while cancelTrace and the
 * span methods forward every call. All named span helpers go through startInitSpan/endInitSpan
 * under the module "init", so each start needs an end with the same name.
 */
package com.ss.android.ex.monitor.slardar

import com.bytedance.news.common.service.manager.lookup.getService
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.dallaren.android.LaunchTraceDelegator

/**
 * @brief 启动trace 辅助类
 * [IExLaunchTrace]
 */
object LaunchTraceHelper {

    // 只在debug包中获取IExLaunchTrace服务
    private val traceLazy: Lazy<IExLaunchTrace?> = lazy {
        // isDebug is read only once, when trace is first touched, so later changes to it have no
        // effect.
        if (ExApkConfigDelegator.isDebug) {
            getService(IExLaunchTrace::class)
        } else {
            null
        }
    }

    /**
     * Set by the first endTrace and never cleared, not even by cancelTrace, so any later endTrace
     * returns at once.
     */
    private var traceEnded: Boolean = false

    private val trace: IExLaunchTrace? by traceLazy

    /**
     * 开始启动trace
     */
    fun startTrace() {
        LaunchTraceDelegator.startTrace()
    }

    /**
     * 结束启动trace, 只有第一次调用有效
     * [IExLaunchTrace.endTrace]
     */
    fun endTrace(launchMode: Int, activityFullClassName: String) {
        if (traceEnded) {
            return
        }
        traceEnded = true
        LaunchTraceDelegator.endTrace(launchMode, activityFullClassName, 20000L)
        trace?.endTrace(launchMode, activityFullClassName)
    }

    /**
     * 取消启动trace
     * [IExLaunchTrace.cancelTrace]
     */
    fun cancelTrace() {
        LaunchTraceDelegator.cancelTrace()
        trace?.cancelTrace()
    }

    /**
     * 在耗时操作(子过程，如单个initSDK过程)前调用
     * [IExLaunchTrace.startSpan]
     */
    fun startInitSpan(name: String) {
        LaunchTraceDelegator.startSpan("init", name)
        trace?.startSpan("init", name)
    }

    /**
     * 在耗时操作(子过程，如单个initSDK过程)后调用
     * [IExLaunchTrace.endSpan]
     */
    fun endInitSpan(name: String) {
        LaunchTraceDelegator.endSpan("init", name)
        trace?.endSpan("init", name)
    }

    /**
     * 预加载资源Span开始
     * [IExLaunchTrace.startSpan]
     */
    fun startPreLoadResourceSpan() {
        startInitSpan("PreLoadResource")
    }

    /**
     * 预加载资源Span结束
     * [IExLaunchTrace.endSpan]
     */
    fun endPreLoadResourceSpan() {
        endInitSpan("PreLoadResource")
    }

    /**
     * 预加载class Span开始
     * [IExLaunchTrace.startSpan]
     */
    fun startPreLoadClassSpan() {
        startInitSpan("PreLoadClass")
    }

    /**
     * 预加载class Span结束
     * [IExLaunchTrace.endSpan]
     */
    fun endPreLoadClassSpan() {
        endInitSpan("PreLoadClass")
    }

    /**
     * 获取进程名Span开始
     * [IExLaunchTrace.startSpan]
     */
    fun startGetProcessNameSpan() {
        startInitSpan("GetProcessName")
    }

    /**
     * 获取进程名Span结束
     * [IExLaunchTrace.endSpan]
     */
    fun endGetProcessNameSpan() {
        endInitSpan("GetProcessName")
    }

    /**
     * PreLoadAllCourseMapSpan开始
     * [IExLaunchTrace.startSpan]
     */
    fun startPreLoadAllCourseMapSpan() {
        startInitSpan("PreLoadAllCourseMap")
    }

    /**
     * PreLoadAllCourseMapSpan结束
     * [IExLaunchTrace.endSpan]
     */
    fun endPreLoadAllCourseMapSpan() {
        endInitSpan("PreLoadAllCourseMap")
    }
}
