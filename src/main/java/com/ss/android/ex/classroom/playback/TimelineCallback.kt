/*
 * Receives the timer's position in milliseconds on each accepted advance, on seek and at the end.
 */
package com.ss.android.ex.classroom.playback

interface TimelineCallback {
    fun onTimelineUpdate(playbackId: Long, duration: Long, time: Long)
}
