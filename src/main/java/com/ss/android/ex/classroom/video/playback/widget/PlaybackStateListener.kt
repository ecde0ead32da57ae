package com.ss.android.ex.classroom.video.playback.widget

/**
 * Clicks on the video state layer: play, replay and retry.
 */
interface PlaybackStateListener {
    fun onPlayStart()
    fun onPlayPause()
    fun onPlayStop()
}
