package com.ss.android.ex.ui.utils

/**
 * Runnable that invokes the given callback
 */
class DelayedInvoker(private val callback: () -> Unit) : Runnable {
    /**
     * This adapts a Kotlin lambda to the Runnable that View.postDelayed expects.
     */
    override fun run() {
        callback()
    }
}
