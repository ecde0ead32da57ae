/*
 * Singleton usable wherever a no-argument function returning Unit is expected.
 */
package com.ss.android.ex.classroom

// No-op callback.
object ClassRoomPlaybackActivityG1 : () -> Unit {
    override fun invoke() {}
}
