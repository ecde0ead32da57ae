/*
 * Runs the wrapped function when run() is called and discards its return value.
 */
package com.ss.android.ex.classroom.awardbox

/**
 * 把函数封装为一个[Runnable]
 */
internal class FunctionRunnable2(private val action: () -> Any?) : Runnable {
    override fun run() {
        action()
    }
}
