/*
 * Plays a raw resource sound once through a new MediaPlayer kept in currentPlayer. The resource's
 * file descriptor is passed to the player with its offset and length, then closed in finally.
 * Playback starts right after a blocking prepare, or in the prepared callback when async is true.
 * When playback completes the player releases itself and clears currentPlayer; on any error the
 * player is released and cleared at once.
 */
package com.dallaren.android.ui.media

import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.media.MediaPlayer
import com.dallaren.android.appcontext.AppConfigDelegate
import java.io.FileDescriptor
import java.util.concurrent.CopyOnWriteArrayList

object SoundPlayer {

    private val activePlayers: CopyOnWriteArrayList<MediaPlayer> =
        CopyOnWriteArrayList()
    /**
     * Replaced on every play call, so it refers only to the most recent sound.
     */
    private var currentPlayer: MediaPlayer? = null

    fun setCurrentPlayer(player: MediaPlayer?) {
        this.currentPlayer = player
    }

    fun playRawResource(resId: Int, async: Boolean = false) {
        val resources: Resources = AppConfigDelegate.context.resources
        val fd: AssetFileDescriptor = resources.openRawResourceFd(resId)
        val file: FileDescriptor = fd.getFileDescriptor()
        try {
            currentPlayer = MediaPlayer()
            currentPlayer?.run {
                // A raw resource sits inside a larger file, so the start offset and length mark
                // where this sound begins and how long it is.
                setDataSource(file, fd.getStartOffset(), fd.getLength())
                isLooping = false
                // prepareAsync returns at once; the prepared listener calls start when the player
                // is ready.
                if (async) {
                    prepareAsync()
                    setOnPreparedListener(PlayOnPreparedListener(this))
                } else {
                    prepare()
                    start()
                }
                setOnCompletionListener(ReleaseOnCompletionListener(this))
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            // Whatever stage failed, the half-built player is released so it holds no media
            // resources.
            currentPlayer?.release()
            currentPlayer = null
        } finally {
            fd.close()
        }
    }

    private class PlayOnPreparedListener(private val player: MediaPlayer) : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mediaPlayer: MediaPlayer?) {
            player.start()
        }
    }

    private class ReleaseOnCompletionListener(private val player: MediaPlayer) : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mediaPlayer: MediaPlayer?) {
            // Runs on the player that finished, then sets the shared currentPlayer to null.
            player.release()
            setCurrentPlayer(null)
        }
    }
}
