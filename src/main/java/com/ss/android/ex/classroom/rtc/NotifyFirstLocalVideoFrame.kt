/*
 * Sends the first local video frame's width, height and elapsed value to listeners at most once,
 * using a flag on the shared manager.
 */
package com.ss.android.ex.classroom.rtc

internal class NotifyFirstLocalVideoFrame(
    private val handler: RtcEventManager.EngineHandler,
    private val width: Int, private val height: Int,
    private val elapsed: Int
) : () -> Unit {

    override fun invoke() {
        if (handler.manager.firstVideoFrameReported) {
            return
        }

        // The flag is set before the loop, so every later invocation returns early; nothing here
        // clears it.
        handler.manager.firstVideoFrameReported = true
        for (listener in handler.manager.listeners) {
            listener.onFirstLocalVideoFrame(width, height, elapsed)
        }

    }
}
