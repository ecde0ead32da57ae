/*
 * A LegoTask that logs its thread and then records the process-name span of the launch trace.
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.LaunchTraceHelper

class LaunchTraceTask : LegoTask() {
    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "launch trace 上报 curThread=${currentThread.name}")

        // record process name span
        LaunchTraceHelper.startGetProcessNameSpan()
        // The end follows the start at once, so the span covers only the time between these two
        // calls.
        LaunchTraceHelper.endGetProcessNameSpan()
    }
}
