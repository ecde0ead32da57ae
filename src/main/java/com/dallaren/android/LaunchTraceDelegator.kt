/*
 * Gives callers a singleton ILaunchTrace that forwards each start, end, span and cancel call, with
 * its arguments unchanged, to an implementation taken from ILaunchTrace::class.c().
 */
package com.dallaren.android

import com.bytedance.news.common.service.manager.lookup.c

object LaunchTraceDelegator : ILaunchTrace {
    /**
     * The `!!` requires a non-null result, so a missing implementation makes this object's
     * initialization fail on first access.
     */
    private val delegate: ILaunchTrace = ILaunchTrace::class.c()!!
    override fun cancelTrace() {
       delegate.cancelTrace()
    }

    override fun endSpan(moduleInit: String?, name: String?) {
       delegate.endSpan(moduleInit,name)
    }

    override fun endTrace(launchMode: Int, activityFullClassName: String?, time: Long) {
      delegate.endTrace(launchMode,activityFullClassName,time)
    }

    override fun startSpan(moduleInit: String?, name: String?) {
       delegate.startSpan(moduleInit,name)
    }

    override fun startTrace() {
       delegate.startTrace()
    }

}
