package com.ss.android.ex

import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.media.audio.device.AudioPlayer as MediaAudioPlayer

/**
 * Plays one clip at a time (a path, or a file of a downloaded resource package) and calls the
 * clip's end callback when it completes. A new clip or stopAudio drops the earlier callback.
 */
class AudioPlayer {

    private val player = MediaAudioPlayer(AppContext.getContext().applicationContext)
    private var onEnd: (() -> Unit)? = null

    private val listener = object : MediaAudioPlayer.PlayerListener {
        override fun onBufferingUpdate(source: String, percent: Int) {}
        override fun onError(source: String, what: Int, extra: Int) {
            onEnd = null
        }
        override fun onStart(source: String) {}
        override fun onPause(source: String) {}
        override fun onStop(source: String) {}
        override fun onCompletion(source: String) {
            val callback = onEnd
            onEnd = null
            callback?.invoke()
        }
        override fun onPrepared(source: String): Boolean = true
    }

    fun playAudio(path: String?, onPlayEnd: () -> Unit) {
        onEnd = onPlayEnd
        player.play(path, listener)
    }

    /** Plays [name] from the [dir] folder of the resource package, e.g. "Unee_3.mp3" in "audio". */
    fun playFile(name: String, dir: String, onPlayEnd: () -> Unit) {
        playAudio(GeckoResources.instance.resolveFile(name, dir = dir), onPlayEnd)
    }

    fun stopAudio() {
        onEnd = null
        player.stop()
    }

    companion object factory {
        /** Shared by the screens that play guide clips one after another. */
        @JvmStatic
        val instance: AudioPlayer by lazy { AudioPlayer() }

        fun create(): AudioPlayer = AudioPlayer()
    }
}
