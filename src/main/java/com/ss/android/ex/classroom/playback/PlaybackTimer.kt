/*
 * Main-thread clock that moves a millisecond position forward by real elapsed time every 300 ms.
 * Each new position is checked through PlaybackControl.syncProgress and reported through
 * TimelineCallback. Ticks can only move the position forward; seekTo is the only way back.
 * Reaching duration reports the end and pauses, and the next resume restarts from 0.
 */
package com.ss.android.ex.classroom.playback

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

/**
 * 播放器进度计时器
 */
internal class PlaybackTimer(
    val playbackId: Long,
    val startOffset: Long,
    val duration: Long,
    val playbackTimelineCallback: TimelineCallback,
    val videoPlayerControl: PlaybackControl
) : Handler.Callback {
    /**
     * Posts to the main looper with this class as callback, so every tick runs on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), this)
    private val tickMessageWhat = 5

    override fun handleMessage(msg: Message?): Boolean {
        if (msg?.what == tickMessageWhat) {
            tick()
            return true
        }
        return false
    }

    /**
     * Milliseconds, held within 0..duration.
     */
    private var currentPosition = 0L
    /**
     * 0 means no reference time, so the next tick adds no elapsed time.
     */
    private var lastTickTime = 0L
    private var reachedEnd: Boolean = false

    /**
     * After the end, it rewinds to 0 and stops the control before playing, then ticks at once.
     */
    private fun startPlayback() {
        if (reachedEnd) {
            reachedEnd = false
            currentPosition = 0
            videoPlayerControl.stop()
        }
        videoPlayerControl.play(playbackId, currentPosition)

        tick()
    }

    /**
     * Zeroing lastTickTime keeps the paused gap out of the next advance.
     */
    private fun pauseInternal() {
        handler.removeMessages(tickMessageWhat)
        videoPlayerControl.pause()
        lastTickTime = 0L
    }

    private fun stopInternal() {
        pauseInternal()
        currentPosition = 0L
        videoPlayerControl.stop()

        handler.removeCallbacksAndMessages(null)
    }

    /**
     * reachedEnd is set only when the position equals duration exactly.
     */
    private fun setPosition(position: Long) {
        currentPosition = position
        videoPlayerControl.seek(playbackId, currentPosition)
        reachedEnd = (currentPosition == duration)

        playbackTimelineCallback.onTimelineUpdate(playbackId, duration, currentPosition)
    }

    /**
     * Example: position 1000 with the last tick 300 ms ago gives 1300. The control's answer is
     * taken, clamped, only if it is ahead of the current position; otherwise nothing is reported.
     * At duration it reports once more and pauses, which cancels further ticks.
     */
    private fun tick() {
        val curTime = SystemClock.elapsedRealtime()
        val newPosition = if (lastTickTime <= 0) {
            currentPosition.coerceAtLeast(0L)
        } else {
            currentPosition + (curTime - lastTickTime)
        }
        if (newPosition != currentPosition) {
            val pos = videoPlayerControl.syncProgress(playbackId, newPosition)
            if (pos > currentPosition) {
                currentPosition = clampPosition(pos)

                playbackTimelineCallback.onTimelineUpdate(playbackId, duration, currentPosition)
            }
        }

        lastTickTime = SystemClock.elapsedRealtime()
        if (currentPosition < duration) {
            handler.sendEmptyMessageDelayed(tickMessageWhat, 300L)
        } else {
            currentPosition = duration

            reachedEnd = true

            playbackTimelineCallback.onTimelineUpdate(playbackId, duration, currentPosition)
            pauseInternal()
        }
    }

    private fun clampPosition(position: Long): Long {
        return if (position < 0) 0L else if (position > duration) duration else position
    }

    /**
     * Clears lastTickTime so the next tick does not add time from before the seek; no tick is
     * scheduled here.
     */
    fun seekTo(position: Long) {
        lastTickTime = 0L
        setPosition(clampPosition(position))
    }

    fun resume() {
        startPlayback()
    }

    fun pause() {
        pauseInternal()
    }

    fun stop() {
        stopInternal()
    }

    companion object
}
