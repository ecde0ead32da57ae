/*
 * Wraps another InitTask so that its run is bracketed by a launch-trace span under the given name.
 */
package com.ss.android.ex.kid.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.kid.application.AppEnvironment
import com.ss.android.ex.monitor.slardar.LaunchTraceHelper

/**
 * name labels the span, and processor is the task whose init is timed.
 */
class ServiceTask(
    private val name: String,
    private val processor: InitTask
) : InitTask {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? =
            null
    }

    override fun init(initParam: AppEnvironment) {
        if (PatchProxy.isSupport(
                arrayOf(initParam),
                this,
                changeQuickRedirect,
                false,
                28382,
                arrayOf(
                    AppEnvironment::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(initParam),
                this,
                changeQuickRedirect,
                false,
                28382,
                arrayOf(
                    AppEnvironment::class.java
                ),
                Void.TYPE
            )
            return
        }
        // Start, run and end happen in sequence on the calling thread. With no try/finally, an
        // exception from processor.init propagates before endInitSpan is called.
        LaunchTraceHelper.startInitSpan(name)
        processor.init(initParam)
        LaunchTraceHelper.endInitSpan(name)
    }
}
