/*
 * A single shared function object whose invoke does nothing.
 */
package com.ss.android.ex.classroom.aipartner

object NoOpAction: () -> Unit {
    override fun invoke() {
        // empty
    }
}
