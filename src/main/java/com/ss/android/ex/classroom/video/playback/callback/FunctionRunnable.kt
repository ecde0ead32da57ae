/*
 * Adapts a Kotlin lambda to Runnable, discarding its return value.
 */
package com.ss.android.ex.classroom.video.playback.callback

class FunctionRunnable<V>(
        private val action: () -> V
): Runnable {
    override fun run() {
        action()
    }

}
