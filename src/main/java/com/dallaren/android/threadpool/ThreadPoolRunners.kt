/*
 * Helpers that run a lambda on the main thread, directly if already there, or on the computation
 * executor.
 */
package com.dallaren.android.threadpool

import com.bytedance.common.utility.ThreadUtils

fun runOnMainThread(function: () -> Unit) {
    if (ThreadUtils.isMainThread()) {
        function()
    } else {
        PrekScheduler.main().scheduleDirect(FunctionRunnable(function))
    }
}

fun runOnComputation(function: () -> Unit) {
    PrekThreadPool.computation().execute(FunctionRunnable(function))
}
