/*
 * Wraps the platform MediaPlayer so callers can read its last lifecycle step from state. Each
 * overridden control call runs the base call first and only then sets state, so a call that throws
 * leaves state unchanged. Completion is caught by registering the player itself as the base
 * listener, which sets COMPLETED before passing the callback on to the caller's listener.
 */
package com.ss.android.ex.media.audio.device

import android.media.MediaPlayer
import com.ss.android.ex.monitor.event.HotfixEventHelper

class StatefulMediaPlayer : MediaPlayer(), MediaPlayer.OnCompletionListener {
    enum class PlayerState {
        IDLE,
        INITIALIZED,
        STARTED,
        PAUSED,
        STOPPED,
        COMPLETED
    }

    /**
     * Changes only in the overrides below, and it has a public setter, so callers can also set it
     * directly.
     */
    var state = PlayerState.IDLE

    private var completionListener: MediaPlayer.OnCompletionListener? = null

    override fun reset() {
        super.reset()
        state = PlayerState.IDLE
    }
    override fun setOnBufferingUpdateListener(listener: OnBufferingUpdateListener?) {
        super.setOnBufferingUpdateListener(listener)
    }
    override fun setDataSource(path: String) {
        // Logs event code 1 before the base call, so the event is recorded even if setting the
        // source throws.
        HotfixEventHelper.logHotEvent(1)
        super.setDataSource(path)
        state = PlayerState.INITIALIZED
    }

    override fun start() {
        super.start()
        state = PlayerState.STARTED
    }

    /**
     * The player registers itself with the base class so it can track completion,
     * then forwards the callback to the given listener.
     */
    override fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener) {
        super.setOnCompletionListener(this)
        this.completionListener = listener
    }

    override fun onCompletion(mp: MediaPlayer) {
        state = PlayerState.COMPLETED
        completionListener?.onCompletion(mp)
    }

    override fun stop() {
        super.stop()
        state = PlayerState.STOPPED
    }

    override fun pause() {
        super.pause()
        state = PlayerState.PAUSED
    }
}
