/*
 * When invoked, passes the stored elapsed value to onFirstLocalAudioFrame of each listener in the
 * handler's manager.
 */
package com.ss.android.ex.classroom.rtc

internal class NotifyFirstLocalAudioFrame(
    private val handler: RtcEventManager.EngineHandler,
    private val elapsed: Int
) : () -> Unit {

    override fun invoke() {
        for (listener in handler.manager.listeners) {
            listener.onFirstLocalAudioFrame(elapsed)
        }
    }
}
