/*
 * When invoked, passes the stored warning code unchanged to onWarning of each listener in the
 * handler's manager.
 */
package com.ss.android.ex.classroom.rtc

internal class NotifyWarning(
    private val handler: RtcEventManager.EngineHandler,
    private val warn: Int
) : () -> Unit {

    override fun invoke() {
        for (listener in handler.manager.listeners) {
            listener.onWarning(warn)
        }
    }
}
