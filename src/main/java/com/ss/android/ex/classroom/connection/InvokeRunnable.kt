package com.ss.android.ex.classroom.connection

/**
 * Wraps a Kotlin function as a [Runnable].
 */
internal class InvokeRunnable(private val action: () -> Any) : Runnable {
    /**
     * The action's return value is discarded.
     */
    override fun run() {
        action.invoke()
    }
}
