package com.dallaren.android.threadpool

/**
 * used to wrap [function] as a [Runnable]
 */
class FunctionRunnable(private val function: () -> Unit) : Runnable {
    /**
     * Exceptions from function propagate to whichever thread runs this.
     */
    override fun run() {
        function()
    }
}
