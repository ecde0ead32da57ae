/*
 * Wraps one StatefulMediaPlayer behind a play, pause, resume, stop and seek API and forwards the
 * player's buffering, prepare, error and completion callbacks to a single PlayerListener, keyed by
 * the last requested source string. play() resets the player, sets the data source and prepares it
 * asynchronously, and onPrepared then starts playback unless the listener declines. Segment
 * playback is a loop on the main-thread handler: a SeekRunnable is posted for the segment length
 * and calls playSegment again, and pause, resume, prepare and error cancel or repost it. Every
 * method first asks PatchProxy whether a redirect is installed and, if so, hands the call to
 * accessDispatch and skips its own body.
 */
package com.ss.android.ex.media.audio.device

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ensureNotReachHere
import com.ss.android.ex.log.ExLog

/**
 * The instance registers itself as the player's completion, buffering, prepared and error
 * listener, so the override methods below receive the player's callbacks.
 */
class AudioPlayer(val applicationContext: Context) : MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    private val TAG = "AudioPlayer"
    /**
     * Becomes null after release(); play() creates a new player when it finds null here.
     */
    private var mediaPlayer: StatefulMediaPlayer? = null
    private var audioFocus: AudioFocusManager? = AudioFocusManager(applicationContext)
    /**
     * The last source accepted by play(). Every listener callback passes it, and a callback is
     * skipped while it is null.
     */
    private var source: String? = null
    private var looping: Boolean = false
    private var listener: PlayerListener? = null
    /**
     * Bound to the main looper, so a posted SeekRunnable runs on the main thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The pending segment-end task. Only one is kept, so posting a new one first removes the old
     * one.
     */
    var seekRunnable: SeekRunnable? = null
    /**
     * seekStart and seekEnd hold the current segment bounds in milliseconds, and -1 means no
     * segment. play() clears both, and playSegment() sets them.
     */
    private var seekStart: Int = -1
    private var seekEnd: Int = -1
    /**
     * A shared seek-complete listener used by seekTo(). Whatever player reports a finished seek is
     * started, so seeking from a paused state also resumes sound.
     */
    object SeekStartListener : MediaPlayer.OnSeekCompleteListener {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun onSeekComplete(player: MediaPlayer) {
            if (PatchProxy.isSupport(arrayOf(player), this, changeQuickRedirect, false, 29559, arrayOf(MediaPlayer::class.java), Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(player), this, changeQuickRedirect, false, 29559, arrayOf(MediaPlayer::class.java), Void.TYPE)
            }else {
                player.start()
            }
        }
    };init {
        initMediaPlayer()
    }

    /**
     * Routes the player's callbacks to this instance and uses the music stream. It is called once
     * from init and again by play() after release() has nulled the player.
     */
    private fun initMediaPlayer() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 29537, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 29537, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        val player = StatefulMediaPlayer()
        player.setAudioStreamType(AudioManager.STREAM_MUSIC)
        player.setOnCompletionListener(this)
        player.setOnBufferingUpdateListener(this)
        player.setOnPreparedListener(this)
        player.setOnErrorListener(this)
        this.mediaPlayer = player
    }

    /**
     * Starts asynchronous playback of source. type selects how source is read: 1 as a path or URL,
     * 2 as an asset name, 3 as a raw resource id in decimal text. Any other value sets no data
     * source. speed is applied through playbackParams.
     */
    fun play(source: String?, listener: PlayerListener? = null, type: Int? = 1, speed: Float = 1.0f) {
        if (PatchProxy.isSupport(arrayOf(source, listener, type, speed), this, changeQuickRedirect, false, 29538, arrayOf(String::class.java, AudioPlayer.PlayerListener::class.java, Int::class.javaObjectType, Float::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(source, listener, type, speed), this, changeQuickRedirect, false, 29538, arrayOf(String::class.java, AudioPlayer.PlayerListener::class.java, Int::class.javaObjectType, Float::class.javaPrimitiveType), Void.TYPE)
            return
        }
        if (mediaPlayer == null) {
            initMediaPlayer()
        }
        EventTracker.logNamedEvent(TAG, "play source $source type $type speed $speed")
        // An empty or null source is rejected before any state changes. The listener gets onError
        // with "" and is not stored, and the previous source stays.
        if (TextUtils.isEmpty(source)) {
            listener?.onError(source ?: "", MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            return
        }
        // Switching to a different source stops the old one first. this.listener is replaced only
        // after stop(), so onStop goes to the old listener with the old source.
        if (this.source != null && !this.source.equals(source)) {
            ExLog.w(TAG, "playSource is not equals source,playSource is ${this.source} and source is $source")
            stop()
        }
        // A new play drops any segment bounds, so onCompletion and resume() treat the track as
        // whole again.
        seekEnd = -1
        seekStart = -1
        this.listener = listener
        try {
            this.source = source
            val playSource = this.source
            if (playSource != null) {
                // reset() returns the player to its idle state, so setDataSource is allowed even
                // while a previous track is playing.
                mediaPlayer?.reset()
                // type 1: path or URL, 2: asset file name, 3: raw resource id
                if (type != null && type == 1) {
                    mediaPlayer?.setDataSource(playSource)
                } else if (type != null && type == 2) {
                    // An asset descriptor covers a slice of the package file, so the offset and
                    // length must be passed along with the descriptor. The descriptor is closed
                    // after setDataSource has read it.
                    val afd = applicationContext.assets.openFd(playSource)
                    mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                    afd.close()
                } else if (type != null && type == 3) {
                    // Here source is parsed as an integer resource id, for example "2131755008".
                    // Non-numeric text throws NumberFormatException, which the catch below reports
                    // as an error.
                    val afd = applicationContext.resources.openRawResourceFd(playSource.toInt())
                    mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                    afd.close()
                }
                // Preparation runs asynchronously, and playback actually begins in onPrepared.
                mediaPlayer?.prepareAsync()
                mediaPlayer?.playbackParams = mediaPlayer?.playbackParams?.setSpeed(speed)
            }
        } catch (e: Exception) {
            // Setup failures end here and are reported through onError.
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            e.ensureNotReachHere()
            e.printStackTrace()
        }
    }

    /**
     * Shared by onPrepared and resume(). Audio focus is requested only after the player has
     * started, then onStart is sent.
     */
    private fun start() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 29543, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 29543, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        try {
            mediaPlayer?.start()
            audioFocus?.requestFocus()
            source?.let {
                listener?.onStart(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Does nothing unless the player is STARTED. The pending segment timer is removed so that it
     * cannot fire while paused, and resume() reposts it with the remaining time.
     */
    fun pause() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 29544, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 29544, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        if ((state == StatefulMediaPlayer.PlayerState.STARTED)) {
            try {
                mediaPlayer?.pause()
                seekRunnable?.let { handler.removeCallbacks(it) }
                audioFocus?.abandonFocus()
                source?.let {
                    listener?.onPause(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * A paused or completed player restarts directly. An initialized or stopped player must be
     * prepared again, and onPrepared then starts it.
     */
    fun resume() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 29545, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 29545, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        if (state == StatefulMediaPlayer.PlayerState.PAUSED
                || state == StatefulMediaPlayer.PlayerState.COMPLETED) {
            start()
            if (seekEnd != -1) {
                seekRunnable?.let {
                    handler.removeCallbacks(it)
                    // The delay is the time left in the segment. For example, with seekEnd 5000
                    // and a position of 4200, the timer fires in 800 ms. A position already past
                    // the end gives 0.
                    handler.postDelayed(it, Math.max(seekEnd - getCurrentPosition(), 0).toLong())
                }
            }
        } else if (state == StatefulMediaPlayer.PlayerState.INITIALIZED
                || state == StatefulMediaPlayer.PlayerState.STOPPED) {
            try {
                mediaPlayer?.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only these three states are stoppable here. After stop() the player needs prepareAsync
     * before it can start again, which resume() does.
     */
    fun stop() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 29546, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 29546, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        if ((state == StatefulMediaPlayer.PlayerState.STARTED
                        || state == StatefulMediaPlayer.PlayerState.PAUSED
                        || state == StatefulMediaPlayer.PlayerState.COMPLETED)) {
            try {
                mediaPlayer?.stop()
                audioFocus?.abandonFocus()
                source?.let {
                    listener?.onStop(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * After release() the player is gone, so state reports IDLE and the state-guarded calls do
     * nothing until play() builds a new player. source is kept.
     */
    fun release() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 29547, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 29547, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        try {
            mediaPlayer?.release()
            mediaPlayer = null
            this.listener = null
            audioFocus?.abandonFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Ignored unless the player is started, paused or completed. The shared SeekStartListener
     * replaces any segment listener that playSegment installed.
     */
    fun seekTo(millis: Int) {
        if (PatchProxy.isSupport(arrayOf(millis), this, changeQuickRedirect, false, 29548, arrayOf(Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(millis), this, changeQuickRedirect, false, 29548, arrayOf(Int::class.java), Void.TYPE)
            return
        }
        if ((state == StatefulMediaPlayer.PlayerState.STARTED || state == StatefulMediaPlayer.PlayerState.COMPLETED || state == StatefulMediaPlayer.PlayerState.PAUSED)) {
            try {
                mediaPlayer?.seekTo(millis)
                mediaPlayer?.setOnSeekCompleteListener(SeekStartListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Plays start..end in milliseconds and repeats it. When the seek finishes, a SeekRunnable is
     * posted for end - start ms, and it calls this method again. For example, 2000..5000 seeks
     * back to 2000 every 3000 ms.
     */
    fun playSegment(start: Int, end: Int) {
        if (PatchProxy.isSupport(arrayOf(start, end), this, changeQuickRedirect, false, 29549, arrayOf(Int::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(start, end), this, changeQuickRedirect, false, 29549, arrayOf(Int::class.java, Int::class.java), Void.TYPE)
            return
        }
        // A reversed range becomes a plain seek to start, with no loop and no stored bounds.
        if (end < start) {
            seekTo(start)
            return
        }
        // The bounds are stored before the state check, so resume() can compute the remaining time
        // even if the seek itself was skipped.
        seekStart = start
        seekEnd = end
        if ((state == StatefulMediaPlayer.PlayerState.STARTED || state == StatefulMediaPlayer.PlayerState.COMPLETED || state == StatefulMediaPlayer.PlayerState.PAUSED)) {
            try {
                mediaPlayer?.seekTo(start.toInt())
                mediaPlayer?.setOnSeekCompleteListener(object : MediaPlayer.OnSeekCompleteListener {
                    override fun onSeekComplete(player: MediaPlayer) {
                        if (PatchProxy.isSupport(arrayOf(player), this, changeQuickRedirect, false, 29560, arrayOf(MediaPlayer::class.java), Void.TYPE)){
                            PatchProxy.accessDispatch(arrayOf(player), this, changeQuickRedirect, false, 29560, arrayOf(MediaPlayer::class.java), Void.TYPE)
                        }else {
                            player.start()
                            // Any earlier segment timer is removed before the new one is posted,
                            // so only one segment loop is active.
                            handler.removeCallbacks(seekRunnable)
                            seekRunnable = SeekRunnable(start, end)
                            handler.postDelayed(seekRunnable, (end - start).toLong());
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Falls back to IDLE when there is no player, which makes every state-guarded method a no-op
     * after release().
     */
    val state: StatefulMediaPlayer.PlayerState
        get() {
            return mediaPlayer?.state ?: StatefulMediaPlayer.PlayerState.IDLE
        }

    fun getCurrentPosition(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 29550, arrayOf<Class<*>>(), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 29550, arrayOf<Class<*>>(), Int::class.java) as Int
        }

        return mediaPlayer?.currentPosition ?: 0
    }

    /**
     * Returns 1 rather than 0 when there is no player, so a position-to-duration ratio computed
     * from it has no zero divisor.
     */
    fun getDuration(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 29551, arrayOf<Class<*>>(), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 29551, arrayOf<Class<*>>(), Int::class.java) as Int
        }

        return mediaPlayer?.duration ?: 1
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        if (PatchProxy.isSupport(arrayOf(mp, percent), this, changeQuickRedirect, false, 29552, arrayOf(MediaPlayer::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(mp, percent), this, changeQuickRedirect, false, 29552, arrayOf(MediaPlayer::class.java, Int::class.java), Void.TYPE)
            return
        }
        source?.let {
            listener?.onBufferingUpdate(it, percent)
        }
    }

    /**
     * The listener can return false to keep a prepared track from starting. In takeIf, it is this
     * AudioPlayer, so it.start() is the private start().
     */
    override fun onPrepared(mp: MediaPlayer?) {
        if (PatchProxy.isSupport(arrayOf(mp), this, changeQuickRedirect, false, 29553, arrayOf(MediaPlayer::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(mp), this, changeQuickRedirect, false, 29553, arrayOf(MediaPlayer::class.java), Void.TYPE)
            return
        }
        // Without a listener playback starts right away
        takeIf {
            listener?.onPrepared(source ?: "") ?: true
        }?.let {
            it.start()
            // A fresh prepare cancels any pending segment timer from earlier playback.
            seekRunnable?.let {
                handler.removeCallbacks(seekRunnable)
            }
        }
    }

    /**
     * Returning true marks the error as handled, so the player does not also call onCompletion for
     * it. The segment timer is cancelled so that it does not restart a failed player.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (PatchProxy.isSupport(arrayOf(mp, what, extra), this, changeQuickRedirect, false, 29554, arrayOf(MediaPlayer::class.java, Int::class.java, Int::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(mp, what, extra), this, changeQuickRedirect, false, 29554, arrayOf(MediaPlayer::class.java, Int::class.java, Int::class.java), Boolean::class.java) as Boolean
        }

        source?.let {
            listener?.onError(it, what, extra)
        }
        seekRunnable?.let {
            handler.removeCallbacks(seekRunnable)
        }
        return true
    }

    override fun onCompletion(mp: MediaPlayer?) {
        if (PatchProxy.isSupport(arrayOf(mp), this, changeQuickRedirect, false, 29555, arrayOf(MediaPlayer::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(mp), this, changeQuickRedirect, false, 29555, arrayOf(MediaPlayer::class.java), Void.TYPE)
            return
        }
        if (looping) {
            if ((seekStart == -1 && seekEnd == -1)) {
                seekTo(0)
            }
        } else {
            // Completion is reported to the listener with the source that finished.
            source?.let {
                listener?.onCompletion(it)
            }
        }
    }

    fun setVolume(left: Float, right: Float) {
        if (PatchProxy.isSupport(arrayOf(left, right), this, changeQuickRedirect, false, 29556, arrayOf(Float::class.java, Float::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(left, right), this, changeQuickRedirect, false, 29556, arrayOf(Float::class.java, Float::class.java), Void.TYPE)
            return
        }

        try {
            mediaPlayer?.setVolume(left, right)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Holds the shared instance in sInstance. The context of the first getInstance() call is kept,
     * and later contexts are ignored.
     */
    companion object AudioPlayerFactory {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        var sInstance: AudioPlayer? = null

        fun getInstance(applicationContext: Context): AudioPlayer {
            if (PatchProxy.isSupport(arrayOf(applicationContext), this, changeQuickRedirect, false, 29557, arrayOf(Context::class.java), AudioPlayer::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(applicationContext), this, changeQuickRedirect, false, 29557, arrayOf(Context::class.java), AudioPlayer::class.java) as AudioPlayer
            }

            if (sInstance == null) {
                sInstance = AudioPlayer(applicationContext);
            }
            return sInstance as AudioPlayer
        }
    }

    /**
     * Every callback receives the source string given to play(). onPrepared returns whether
     * playback should start now.
     */
    interface PlayerListener {
        fun onBufferingUpdate(source: String, percent: Int)
        fun onError(source: String, what: Int, extra: Int)
        fun onStart(source: String)
        fun onPause(source: String)
        fun onStop(source: String)
        fun onCompletion(source: String)
        fun onPrepared(source: String): Boolean
    }

    /**
     * Posted by playSegment() after the segment length, and runs on the main thread. Running it
     * seeks back to startPos, so the segment repeats until pause, error, prepare or another
     * segment removes it.
     */
    inner class SeekRunnable(var startPos: Int, var endPos: Int) : Runnable {
        override fun run() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 29558, arrayOf<Class<*>>(), Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 29558, arrayOf<Class<*>>(), Void.TYPE)
            }else {
                playSegment(startPos, endPos)
            }
        }
    }
}
