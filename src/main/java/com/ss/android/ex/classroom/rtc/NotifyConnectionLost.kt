/*
 * When invoked, calls onConnectionLost on each listener held by the handler's manager.
 */
package com.ss.android.ex.classroom.rtc

internal class NotifyConnectionLost(
    private val handler: RtcEventManager.EngineHandler
) : () -> Unit {

    override fun invoke() {
        for (listener in handler.manager.listeners) {
            listener.onConnectionLost()
        }
    }
}
