/*
 * Hands out Argument instances: obtain takes a queued one if present, otherwise creates a default
 * one.
 */
package com.dallaren.android.time

import java.util.concurrent.ConcurrentLinkedQueue

internal object ArgumentPool {
    private val pool = ConcurrentLinkedQueue<Argument>()

    fun obtain(): Argument {
        return pool.poll() ?: Argument()
    }
}
