/*
 * Immutable video id with start time and duration; durationMs is an Int, so it cannot exceed about
 * 24.8 days.
 */
package com.ss.android.ex.classroom.playback

class VideoSegment(val vid: String, val startTime: Long, val durationMs: Int)
