/*
 * Hands a Kotlin lambda to a shared background thread: runAsync wraps it in a FunctionRunnable and
 * queues it on the executor that ExecutorHolder builds on first use.
 */
package com.bytedance.lego.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object AsyncRunner {
    @JvmStatic
    fun runAsync(runnable: Function0<Unit>) {
        // When PatchProxy.isSupport accepts the redirect held in changeQuickRedirect,
        // accessDispatch handles the call and the lambda is not queued here.
        if (PatchProxy.isSupport(arrayOf<Any?>(runnable), null, changeQuickRedirect, true, 10515, arrayOf<Class<*>?>(Function0::class.java), Void.TYPE as Class<*>)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(runnable), null, changeQuickRedirect, true, 10515, arrayOf<Class<*>?>(Function0::class.java), Void.TYPE as Class<*>)
        } else {
            // The first call here creates the pool; later calls reuse it.
            val executor = ExecutorHolder.sharedInstance.threadPoolExecutor
            executor.execute(FunctionRunnable(runnable))
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
