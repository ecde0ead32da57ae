/*
 * Wraps a no-argument Kotlin lambda as a Java Runnable, calling it on each run.
 */
package com.ss.android.ex.majorcourse

class Function0Runnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
