/*
 * When invoked, passes the stored network type code unchanged to onNetworkTypeChanged of each
 * listener in the handler's manager.
 */
package com.ss.android.ex.classroom.rtc

internal class NotifyNetworkTypeChanged(
    private val handler: RtcEventManager.EngineHandler,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        for (listener in handler.manager.listeners) {
            listener.onNetworkTypeChanged(type)
        }
    }
}
