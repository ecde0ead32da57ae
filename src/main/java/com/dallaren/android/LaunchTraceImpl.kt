package com.dallaren.android

import android.os.SystemClock
import com.bytedance.apm.launch.AppLaunchTracer
import com.dallaren.android.log.LogDelegator
import java.util.concurrent.ConcurrentHashMap

/**
 * Times the launch trace and its spans on the elapsed-time clock and logs each span's and the
 * whole trace's duration when it ends; a cancelled trace logs nothing more. The APM's launch tracer
 * reports the same trace to the monitor host.
 */
class LaunchTraceImpl : ILaunchTrace {
    @Volatile
    private var traceStart = 0L
    private val spanStarts = ConcurrentHashMap<String, Long>()
    private val appLaunchTracer = AppLaunchTracer()

    override fun startTrace() {
        traceStart = SystemClock.elapsedRealtime()
        spanStarts.clear()
        appLaunchTracer.startTrace()
    }

    override fun startSpan(moduleInit: String?, name: String?) {
        if (traceStart != 0L) {
            spanStarts["$moduleInit/$name"] = SystemClock.elapsedRealtime()
        }
    }

    override fun endSpan(moduleInit: String?, name: String?) {
        val start = spanStarts.remove("$moduleInit/$name") ?: return
        LogDelegator.d(TAG, "span %s/%s took %d ms", moduleInit ?: "", name ?: "", SystemClock.elapsedRealtime() - start)
    }

    override fun endTrace(launchMode: Int, activityFullClassName: String?, time: Long) {
        if (traceStart == 0L) {
            return
        }
        LogDelegator.i(TAG, "launch (mode %d) to %s took %d ms", launchMode, activityFullClassName ?: "",
            SystemClock.elapsedRealtime() - traceStart)
        traceStart = 0L
        appLaunchTracer.finishTrace(launchMode, time)
    }

    override fun cancelTrace() {
        traceStart = 0L
        spanStarts.clear()
        appLaunchTracer.cancelTrace()
    }

    companion object {
        private const val TAG = "LaunchTrace"
    }
}
