/*
 * Declares callbacks for player preparation, completion, progress with duration, buffering, play
 * state, seek position, rate and errors.
 */
package com.ss.android.ex.classroom.video.playback.callback

interface PlaybackListener {
    fun onPrepared()

    fun onCompletion()

    fun onProgressUpdate(progress: Int, duration: Int)

    fun onBufferingChanged(isBuffering: Boolean)

    fun onPlayStateChanged(playState: Int)

    fun onSeekComplete(position: Int)

    fun onVideoRateChanged(rate: Int)

    fun onError()
}
