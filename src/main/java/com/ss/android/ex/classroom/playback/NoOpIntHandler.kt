/*
 * Int callback that ignores its argument and does nothing.
 */
package com.ss.android.ex.classroom.playback

object NoOpIntHandler : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
