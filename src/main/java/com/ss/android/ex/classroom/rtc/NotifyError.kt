/*
 * When invoked, passes the stored error code unchanged to onError of each listener in the
 * handler's manager.
 */
package com.ss.android.ex.classroom.rtc

internal class NotifyError(
    private val handler: RtcEventManager.EngineHandler,
    private val err: Int
) : () -> Unit {

    override fun invoke() {
        for (listener in handler.manager.listeners) {
            listener.onError(err)
        }
    }
}
