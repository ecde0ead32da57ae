/*
 * Wraps a Kotlin lambda as a Runnable and invokes it on each run.
 */
package com.ss.android.ex.classroom.util

class CallbackRunnable internal constructor(private val callback: () -> Unit) : Runnable {
    override fun run() {
        this.callback()
    }
}
