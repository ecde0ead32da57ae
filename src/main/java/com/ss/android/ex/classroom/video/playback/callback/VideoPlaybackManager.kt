/*
 * Plays one video at a time through ExVideoPlayManager and turns its player events into
 * PlaybackListener calls. loadVideo releases any earlier player, builds a new one with an event
 * listener and starts loading the id. play, resume, pause and seekTo then act on that player, so
 * loadVideo must run before them. The listener and these methods share the playing, seeking and
 * error flags, which decide whether a main-thread Runnable polls the player's progress every 100
 * milliseconds and reports changes. Every method first checks changeQuickRedirect and, if
 * PatchProxy reports support, forwards the call through accessDispatch and skips its own body.
 */
package com.ss.android.ex.classroom.video.playback.callback

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.NetworkSettings
import com.ss.android.ex.ui.player.DefaultPlayerEventListener
import com.ss.android.ex.ui.player.ExVideoPlayManager
import com.ss.android.ex.ui.player.IMediaPlayer
import com.ss.android.ex.ui.player.view.VideoRenderView

class VideoPlaybackManager() {
    companion object {
        /**
         * Static accessor that the progress Runnable uses to reach the current player. It reads
         * the lateinit field, so it must only run after loadVideo has assigned one.
         */
        @JvmStatic
        private fun getVideoPlayManager(connectVideoManager: VideoPlaybackManager): ExVideoPlayManager {
            if (PatchProxy.isSupport(arrayOf<Any>(connectVideoManager), null, changeQuickRedirect, true, 25657, arrayOf<Class<*>>(VideoPlaybackManager::class.java), ExVideoPlayManager::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(connectVideoManager), null, changeQuickRedirect, true, 25657, arrayOf<Class<*>>(VideoPlaybackManager::class.java), ExVideoPlayManager::class.java) as ExVideoPlayManager
            }
            return connectVideoManager.videoPlayManager!!
        }
        /**
         * Passed to every isSupport/accessDispatch pair in this class, including those inside the
         * event listener and the progress Runnable.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Only one listener is held. Every call site uses ?., so events that arrive before setCallback
     * are dropped.
     */
    private var callback: PlaybackListener? = null

    /**
     * Id last passed to loadVideo; play() restarts this same id on the current player.
     */
    private var mVideoId: String? = ""
    /**
     * Replaced on each loadVideo. loadVideo and release check isInitialized, but play, resume,
     * pause and seekTo do not, so they need loadVideo to have run first.
     */
    private lateinit var videoPlayManager: ExVideoPlayManager
    /**
     * Bound to the main looper, so the progress Runnable always runs on the main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Set in onPrepared from the player's duration, or 0 if the player is null. The poller skips
     * reports while it is 0.
     */
    private var mDuration: Int = 0
    /**
     * Last polled playProgress, kept so that only changed values are reported.
     */
    private var progress: Int = 0

    // 当前视频的播放状态
    var playbackState = 0
    // 当前 video 是否已经发生错误
    var hasError = false

    /**
     * True from a seek request until onSeekComplete or an error. While it is true, the poller
     * stops rescheduling itself.
     */
    private var mSeeking = false
    /**
     * Whether the caller wants playback. It decides in onRenderStart between play and pause, and
     * in onSeekComplete whether polling restarts.
     */
    private var playing = false

    /**
     * Target of the last seekTo, reported as progress when the seek completes with supportSeek
     * true.
     */
    private var seekPosition = 0

    fun setCallback(callback: PlaybackListener) {
        if (PatchProxy.isSupport(arrayOf<Any>(callback), this, changeQuickRedirect, false, 25649, arrayOf<Class<*>>(PlaybackListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(callback), this, changeQuickRedirect, false, 25649, arrayOf<Class<*>>(PlaybackListener::class.java), Void.TYPE)
            return
        }
        this.callback = callback
    }

    /**
     * The old player is stopped and released before the field is overwritten, so it is not left
     * running and unreachable.
     */
    fun loadVideo(context: Context, videoRenderView: VideoRenderView, videoId: String, startPosition: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(context, videoRenderView, videoId, Integer.valueOf(startPosition)), this, changeQuickRedirect, false, 25650, arrayOf<Class<*>>(Context::class.java, VideoRenderView::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context, videoRenderView, videoId, Integer.valueOf(startPosition)), this, changeQuickRedirect, false, 25650, arrayOf<Class<*>>(Context::class.java, VideoRenderView::class.java, String::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        if (this::videoPlayManager.isInitialized) {
            videoPlayManager.stop()
            videoPlayManager.release()
        }

        mVideoId = videoId
        videoRenderView.isReuseSurfaceTexture = true
        // The player's own status overlay is turned off; buffering and errors go to callback
        // instead.
        videoRenderView.enableStatusView(false)
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        videoPlayManager = ExVideoPlayManager(context, videoRenderView, null, AppDirs.mediaDir).apply {
            setImageLayoutAspectFill()
            // A fresh listener is made for each load, so seekHandled starts false again and each
            // loaded video seeks to its startPosition once.
            setPlayerEventListener(object : DefaultPlayerEventListener() {
                // 仅在首次渲染时跳转到起始位置
                private var seekHandled = false
                override fun onPrepared(mediaPlayer: IMediaPlayer?) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(mediaPlayer), this, changeQuickRedirect, false, 25663, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(mediaPlayer), this, changeQuickRedirect, false, 25663, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)
                        return
                    }
                    super.onPrepared(mediaPlayer)
                    ExLog.e("ClassRoomPlaybackVideoManager", "onPrepared " + mediaPlayer?.duration)
                    // Cached for the poller and for onCompletion, which reports a final progress
                    // equal to this value.
                    mDuration = (mediaPlayer?.duration ?: 0)
                    callback?.onVideoRateChanged(mDuration)
                }

                override fun onLoadStateChanged(mediaPlayer: IMediaPlayer, loadState: Int) {
                    if (PatchProxy.isSupport(arrayOf<Any>(mediaPlayer, Integer.valueOf(loadState)), this, changeQuickRedirect, false, 25664, arrayOf<Class<*>>(IMediaPlayer::class.java, Integer.TYPE), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(mediaPlayer, Integer.valueOf(loadState)), this, changeQuickRedirect, false, 25664, arrayOf<Class<*>>(IMediaPlayer::class.java, Integer.TYPE), Void.TYPE)
                        return
                    }
                    super.onLoadStateChanged(mediaPlayer, loadState)
                    ExLog.e("ClassRoomPlaybackVideoManager", "onLoadStateChanged $loadState")
                    // Any loadState other than 1, 2 and 3 is only logged.
                    when (loadState) {
                        // 缓冲中
                        2 -> {
                            // Once an error is set, buffering-start is ignored, so an error is not
                            // followed by a buffering report. Buffering end, play, resume and
                            // seekTo clear the flag.
                            if (hasError) {
                                return
                            }
                            callback?.onBufferingChanged(true)
                        }

                        // 缓冲结束
                        1 -> {
                            hasError = false
                            callback?.onBufferingChanged(false)
                        }

                        // 加载出错
                        3 -> {
                            // Clearing mSeeking here does not restart the poller. It stays stopped
                            // until play, resume or a completed seek while playing posts it again.
                            hasError = true
                            mSeeking = false
                            playbackState = 3
                            callback?.onError()
                        }
                    }
                }

                override fun onRenderStart(mediaPlayer: IMediaPlayer) {
                    if (PatchProxy.isSupport(arrayOf<Any>(mediaPlayer), this, changeQuickRedirect, false, 25665, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(mediaPlayer), this, changeQuickRedirect, false, 25665, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)
                        return
                    }
                    super.onRenderStart(mediaPlayer)
                    ExLog.e("ClassRoomPlaybackVideoManager", "onRenderStart $playing")
                    callback?.onCompletion()

                    // loadVideo does not reset playing, so the value left by earlier play, pause
                    // or release calls decides this. Starting from false, a fresh load with no
                    // play() call pauses on its first frame.
                    when (playing) {
                        true -> mediaPlayer.play()
                        false -> mediaPlayer.pause()
                    }

                    // Example: startPosition 30000 seeks once, on the first render; later renders
                    // skip the seek. A startPosition of 0 never seeks.
                    if (!seekHandled) {
                        seekHandled = true
                        if (startPosition > 0) {
                            // Marks a seek in progress so the poller does not report positions
                            // until onSeekComplete.
                            mSeeking = true
                            mediaPlayer.seekTo(startPosition.toInt())
                        }
                    }
                }

                override fun onError(mediaPlayer: IMediaPlayer?, code: Int, description: String?) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(mediaPlayer, Integer.valueOf(code), description), this, changeQuickRedirect, false, 25666, arrayOf<Class<*>>(IMediaPlayer::class.java, Integer.TYPE, String::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(mediaPlayer, Integer.valueOf(code), description), this, changeQuickRedirect, false, 25666, arrayOf<Class<*>>(IMediaPlayer::class.java, Integer.TYPE, String::class.java), Void.TYPE)
                        return
                    }
                    super.onError(mediaPlayer, code, description)
                    ExLog.e("ClassRoomPlaybackVideoManager", "onError code: $code, desc: $description")
                    callback?.onError()
                    // Unlike load state 3, this path leaves playbackState unchanged.
                    hasError = true
                    mSeeking = false
                }

                override fun onCompletion(mediaPlayer: IMediaPlayer?) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(mediaPlayer), this, changeQuickRedirect, false, 25667, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(mediaPlayer), this, changeQuickRedirect, false, 25667, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)
                        return
                    }
                    super.onCompletion(mediaPlayer)
                    ExLog.e("ClassRoomPlaybackVideoManager", "onCompletion")

                    callback?.onPrepared()

                    // Stops polling, then reports duration against duration, e.g. 60000 of 60000,
                    // so the last progress equals the full length even if the last poll saw less.
                    mHandler.removeCallbacks(progressRunnable)
                    callback?.onProgressUpdate(mDuration, mDuration)
                    playing = false
                }

                override fun onSeekComplete(supportSeek: Boolean) {
                    if (PatchProxy.isSupport(arrayOf<Any>(java.lang.Byte.valueOf((if (supportSeek) 1 else 0).toByte())), this, changeQuickRedirect, false, 25668, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(java.lang.Byte.valueOf((if (supportSeek) 1 else 0).toByte())), this, changeQuickRedirect, false, 25668, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
                        return
                    }
                    super.onSeekComplete(supportSeek)
                    ExLog.e("ClassRoomPlaybackVideoManager", " onSeekComplete")
                    // Example: seekTo(20000) with duration 60000 and supportSeek true reports
                    // 20000/60000 at once. postAtFrontOfQueue restarts polling ahead of other
                    // queued messages, but only when playback is wanted.
                    mSeeking = false
                    if (supportSeek) {
                        callback?.onProgressUpdate(seekPosition, mDuration)
                    }
                    if (playing) {
                        mHandler.postAtFrontOfQueue(progressRunnable)
                    }
                }

                override fun onPlaybackStateChanged(mediaPlayer: IMediaPlayer?, playbackState: Int) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(mediaPlayer, Integer.valueOf(playbackState)), this, changeQuickRedirect, false, 25669, arrayOf<Class<*>>(IMediaPlayer::class.java, Integer.TYPE), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(mediaPlayer, Integer.valueOf(playbackState)), this, changeQuickRedirect, false, 25669, arrayOf<Class<*>>(IMediaPlayer::class.java, Integer.TYPE), Void.TYPE)
                        return
                    }
                    super.onPlaybackStateChanged(mediaPlayer, playbackState)
                    ExLog.e("ClassRoomPlaybackVideoManager", "onPlaybackStateChanged $playbackState")

                    // Qualified with this@ because the parameter shadows the outer property. The
                    // raw player state is stored for callers to read.
                    this@VideoPlaybackManager.playbackState = playbackState
                    callback?.onPlayStateChanged(playbackState)
                }

                override fun onBufferingUpdate(mediaPlayer: IMediaPlayer?, percent: Int) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(mediaPlayer, Integer.valueOf(percent)), this, changeQuickRedirect, false, 25670, arrayOf<Class<*>>(IMediaPlayer::class.java, Integer.TYPE), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(mediaPlayer, Integer.valueOf(percent)), this, changeQuickRedirect, false, 25670, arrayOf<Class<*>>(IMediaPlayer::class.java, Integer.TYPE), Void.TYPE)
                        return
                    }
                    super.onBufferingUpdate(mediaPlayer, percent)
                    ExLog.e("ClassRoomPlaybackVideoManager", "onBufferingUpdate $percent")

                    callback?.onSeekComplete(percent)
                }
            })
            // Applied before play so the first load already uses it.
            if (NetworkSettings.isBoeEnv()) {
                enableBoeUrl()
            }
            // Resolves to ExVideoPlayManager.play(String) on the apply receiver, not this class's
            // play(). Loading therefore starts without setting playing or starting the poller.
            play(mVideoId)
        }
    }

    /**
     * Restarts the current id and polling. removeCallbacks before post keeps a single polling loop
     * even when play is called repeatedly.
     */
    fun play() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25652, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25652, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        hasError = false
        playing = true
        videoPlayManager.play(mVideoId)
        mHandler.removeCallbacks(progressRunnable)
        mHandler.post(progressRunnable)
    }

    /**
     * Like play, but continues the current player instead of passing the id again.
     */
    @Suppress("unused")
    fun resume() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25653, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25653, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        hasError = false
        playing = true
        videoPlayManager.resume()
        mHandler.removeCallbacks(progressRunnable)
        mHandler.post(progressRunnable)
    }

    /**
     * Stops polling. progress keeps its last value, so after resuming the poller reports only once
     * the position has moved.
     */
    fun pause() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25654, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25654, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        playing = false
        videoPlayManager.pause()
        mHandler.removeCallbacks(progressRunnable)
    }

    /**
     * Polling stops here and restarts only in onSeekComplete when playing is true, so a seek while
     * paused leaves the poller off.
     */
    fun seekTo(position: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(position)), this, changeQuickRedirect, false, 25655, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(Integer.valueOf(position)), this, changeQuickRedirect, false, 25655, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
            return
        }
        hasError = false
        mSeeking = true
        mHandler.removeCallbacks(progressRunnable)
        seekPosition = position
        videoPlayManager.seekTo(seekPosition)
    }

    /**
     * Works before loadVideo because of the isInitialized check. removeCallbacksAndMessages(null)
     * clears every pending post on this handler, including the poller.
     */
    fun release() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25656, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25656, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        playing = false
        if (this::videoPlayManager.isInitialized) {
            videoPlayManager.release()
        }
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Self-rescheduling progress poller that runs every 100 milliseconds on the main thread while
     * it is not stopped.
     */
    private val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 25658, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 25658, arrayOf<Class<*>>(), Void.TYPE)
                return
            }
            ExLog.e("ClassRoomPlaybackVideoManager", "progressChangeListenAction")
            // Returning here without posting again ends the loop. onSeekComplete, play or resume
            // must post it again.
            if (mSeeking) {
                return
            }
            // The next run is queued before the read, so a run that reports still keeps the loop
            // going.
            mHandler.postDelayed(this, 100)
            val playProgress = getVideoPlayManager(this@VideoPlaybackManager).playProgress
            // Example: previous progress 4900, playProgress 5000 and duration 60000 report
            // onProgressUpdate(5000, 60000); a repeated 5000 reports nothing. While the duration
            // is still 0 nothing is reported, but progress is still updated.
            if (playProgress != progress && mDuration != 0) {
                callback?.onProgressUpdate(playProgress, mDuration)
            }
            progress = playProgress
        }
    }

}
