/*
 * Runs as a function object that tells each listener of the handler's manager that the connection
 * was interrupted.
 */
package com.ss.android.ex.classroom.rtc

internal class NotifyConnectionInterrupted(
    private val handler: RtcEventManager.EngineHandler
) : () -> Unit {

    override fun invoke() {
        for (listener in handler.manager.listeners) {
            listener.onConnectionInterrupted()
        }
    }
}
