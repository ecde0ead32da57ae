/*
 * Plays one recorded class video segment through an ExVideoPlayManager into a given
 * VideoRenderView, and turns player events into callbacks and room messages. startPlayback builds
 * a fresh player and listener. It must run before play, resume or seek, because those use the
 * lateinit manager without checking it. Load and playback events drive the loading and stall
 * timers and the ChannelMsgSender stall and start messages. A 100 ms poller on the main-thread
 * handler reports position changes. All timers and the poller share mHandler, so release clears
 * them together.
 */
package com.ss.android.ex.classroom.connection

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.classroom.chat.contract.ChannelMsgSender
import com.ss.android.ex.classroom.playback.VideoSegment
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.config.ApiEnvironment
import com.ss.android.ex.ui.player.DefaultPlayerEventListener
import com.ss.android.ex.ui.player.ExVideoPlayManager
import com.ss.android.ex.ui.player.IMediaPlayer
import com.ss.android.ex.ui.player.view.VideoRenderView

/**
 * joinRoomConfig supplies the roomId and userId sent with every ChannelMsgSender message.
 */
class RecordClassVideoManager(val joinRoomConfig: JoinRoomConfig) {
    /**
     * Receives the position in ms. It can be set directly or through setOnProgressChanged, and
     * play, resume and pause start or stop the poller only when it is non-null.
     */
    var progressListener: ((progressInMs: Long) -> Unit)? = null

    private var delayedAction: (() -> Unit)? = null

    private var onStallTimeout: (() -> Unit)? = null

    private var onLoadingChanged: ((Boolean) -> Unit)? = null

    private var onFirstPlay: (() -> Unit)? = null

    var playbackReported = false

    /**
     * This is the state onRenderStart enforces on the player, and the condition for restarting the
     * poller after a seek.
     */
    var playRequested = false

    /**
     * Only play() sets this, not resume(). It gates the one-time first-play callback.
     */
    var playCalled = false

    private lateinit var mVideoPlayManager: ExVideoPlayManager

    /**
     * While true, the poller stops itself. onSeekComplete clears it.
     */
    private var seeking = false

    /**
     * Last polled position in ms. It is also sent as the position in stall and start messages.
     */
    var progress: Int = 0

    /**
     * Every runnable here is posted to the main looper, so all callbacks run on the main thread.
     */
    val mHandler = Handler(Looper.getMainLooper())

    private var mVideoId: String = ""

    /**
     * This is read only when load state 2 posts actionRunnable, so a new value affects the next
     * buffering spell, not one already being timed.
     */
    var actionDelayMs: Long = 20 * 1000
    private val loadingTimeoutRunnable = object : Runnable {
        override fun run() {
            onLoadingChanged?.invoke(true)
        }
    }

    private val actionRunnable = object : Runnable {
        override fun run() {
            // onStallTimeout runs before delayedAction.
            onStallTimeout?.invoke()
            delayedAction?.invoke()
        }
    }

    fun startPlayback(
        context: Context,
        teacherRenderView: VideoRenderView,
        videoInfo: VideoSegment,
        startPositionMs: Long
    ) {
        // Tears down the previous player and its pending timers so a stall timer from the old
        // video cannot fire for the new one.
        if (::mVideoPlayManager.isInitialized) {
            mVideoPlayManager.stop()
            mVideoPlayManager.release()
            mHandler.removeCallbacks(loadingTimeoutRunnable)
            mHandler.removeCallbacks(actionRunnable)
        }

        mVideoId = videoInfo.vid

        teacherRenderView.isReuseSurfaceTexture = true
        teacherRenderView.enableStatusView(false)
        val videoPlayManagerTmp = ExVideoPlayManager(
            context, teacherRenderView, null,
            AppDirs.mediaDir
        )

        videoPlayManagerTmp.setImageLayoutAspectFill()
        videoPlayManagerTmp.setPlayerEventListener(object : DefaultPlayerEventListener() {
            // Each startPlayback call creates a new listener, so this state is per call and the
            // initial seek happens once per video.
            private var retryCount = 0
            private var lastTimestamp = 0L
            private var initialSeekDone = false

            override fun onPrepare(mediaPlayer: IMediaPlayer) {
                super.onPrepare(mediaPlayer)
                onLoadingChanged?.invoke(true)
            }

            override fun onPrepared(mediaPlayer: IMediaPlayer) {
                super.onPrepared(mediaPlayer)
                onLoadingChanged?.invoke(false)
            }

            override fun onLoadStateChanged(mediaPlayer: IMediaPlayer, loadState: Int) {
                ExLog.d(TAG, "onLoadStateChanged, loadState = $loadState")
                when (loadState) {
                    2 -> {
                        ChannelMsgSender.sendVideoStall(
                            joinRoomConfig.roomId,
                            joinRoomConfig.userId,
                            progress,
                            1
                        )
                        // Loading is shown only if buffering lasts 2 s. onStallTimeout and the
                        // delayed action run after actionDelayMs, 20 000 ms by default. Load state
                        // 1 cancels both timers.
                        mHandler.postDelayed(loadingTimeoutRunnable, 2_000L)
                        mHandler.postDelayed(actionRunnable, actionDelayMs)
                    }
                    1 -> {
                        ChannelMsgSender.sendVideoStall(
                            joinRoomConfig.roomId,
                            joinRoomConfig.userId,
                            progress,
                            2
                        )
                        // 消除一次缓冲事件 = 清零重试
                        retryCount = 0
                        // With lastTimestamp at 0, the next handleStall sees a duration equal to
                        // the whole uptime, so it replays without counting a retry.
                        lastTimestamp = 0L
                        mHandler.removeCallbacks(loadingTimeoutRunnable)
                        mHandler.removeCallbacks(actionRunnable)
                        onLoadingChanged?.invoke(false)
                    }
                    3 -> {
                        handleStall(mediaPlayer)
                    }
                }
            }

            override fun onPlaybackStateChanged(mediaPlayer: IMediaPlayer, playbackState: Int) {
                ExLog.d(TAG, "onPlaybackStateChanged, playbackState: $playbackState，" +
                        "curThread = ${Thread.currentThread()}, playRequested = $playRequested")
                when (playbackState) {
                    2 -> {
                        if (!playbackReported) {
                            ChannelMsgSender.sendVideoStall(
                                joinRoomConfig.roomId,
                                joinRoomConfig.userId,
                                progress,
                                1
                            )
                        }
                    }

                    1 -> {
                        if (!playbackReported) {
                            ChannelMsgSender.sendVideoStall(
                                joinRoomConfig.roomId,
                                joinRoomConfig.userId,
                                progress,
                                2
                            )
                        }
                        // firstPlayPending is a class field that is never set back to true, so
                        // onFirstPlay and sendVideoStart fire at most once per manager, even
                        // across startPlayback calls.
                        if (playCalled && firstPlayPending) {
                            firstPlayPending = false
                            onFirstPlay?.invoke()
                            ChannelMsgSender.sendVideoStart(
                                joinRoomConfig.roomId,
                                joinRoomConfig.userId,
                                progress
                            )
                        }
                    }
                }
            }

            override fun onRenderStart(mediaPlayer: IMediaPlayer) {
                ExLog.d(TAG, "onLoadStateChanged, onRenderStart")
                // Keeps the player in the state the caller last asked for, and pauses it if play
                // was never requested.
                if (playRequested) {
                    mediaPlayer.play()
                } else {
                    mediaPlayer.pause()
                }

                if (!initialSeekDone) {
                    initialSeekDone = true
                    if (startPositionMs > 0) {
                        // Setting seeking stops the poller until onSeekComplete. A startPositionMs
                        // of 0 skips the seek.
                        seeking = true
                        mVideoPlayManager.seekTo(startPositionMs.toInt())
                    }
                }
            }

            override fun onError(mediaPlayer: IMediaPlayer, code: Int, description: String) {
                handleStall(mediaPlayer)
            }

            // Retries playback; gives up after three failures within a second each while online
            private fun handleStall(player: IMediaPlayer) {
                val currentTimeMs = SystemClock.uptimeMillis()
                val duration = currentTimeMs - lastTimestamp
                lastTimestamp = currentTimeMs

                // Trace after a reset: stalls at 5000, 5600, 6100 and 6900 ms uptime give
                // durations of 5000, 600, 500 and 800. The first replays without counting, the
                // next two raise retryCount to 1 and 2 and replay, and the fourth reaches 3 and
                // invokes onStallTimeout. Offline, or with gaps over 1 s, it always replays, and
                // only load state 1 resets retryCount.
                if (AppUtil.isNetworkConnected(context) && duration <= 1000L) {
                    retryCount++
                    if (retryCount >= 3) {
                        onStallTimeout?.invoke()
                    } else {
                        player.play()
                    }
                } else {
                    player.play()
                }
            }

            override fun onCompletion(mediaPlayer: IMediaPlayer) {
                // Stops polling and posts the full duration ahead of queued messages, so the
                // listener ends exactly at videoInfo.durationMs.
                mHandler.removeCallbacks(progressPoller)
                mHandler.postAtFrontOfQueue {
                    progressListener?.invoke(videoInfo.durationMs.toLong())
                }
            }

            override fun onSeekComplete(success: Boolean) {
                seeking = false
                mHandler.removeCallbacks(progressPoller)
                // Polling resumes only if playback was requested, so a seek while paused leaves it
                // stopped.
                if (playRequested) {
                    mHandler.postAtFrontOfQueue(progressPoller)
                }
            }
        })
        if (ApiEnvironment.isBoeEnabled()) {
            videoPlayManagerTmp.enableBoeUrl()
        }
        videoPlayManagerTmp.play(mVideoId)

        mVideoPlayManager = videoPlayManagerTmp
    }

    private val progressPoller = object : Runnable {
        override fun run() {
            // Returns without rescheduling, so polling ends here until onSeekComplete posts it
            // again.
            if (seeking) {
                return
            }
            // Rescheduling before reading gives a 100 ms cadence, and the listener is called only
            // when the position has changed.
            mHandler.postDelayed(this, 100L)
            val playPos = mVideoPlayManager.playProgress
            if (playPos != progress) {
                progressListener?.invoke(playPos.toLong())
            }
            progress = playPos
        }
    }

    private var firstPlayPending = true

    fun play() {
        ExLog.d(TAG, "call play")
        playCalled = true
        playRequested = true
        // Throws if startPlayback has not run, because mVideoPlayManager is lateinit.
        mVideoPlayManager.play(mVideoId)

        if (progressListener != null) {
            // Removing before posting keeps a single poller chain; a second post would double the
            // polling rate.
            mHandler.removeCallbacks(progressPoller)
            mHandler.post(progressPoller)
        }
    }

    fun resume() {
        ExLog.d(TAG, "call resume")
        playRequested = true
        mVideoPlayManager.resume()

        if (progressListener != null) {
            mHandler.removeCallbacks(progressPoller)
            mHandler.post(progressPoller)
        }
    }

    fun pause() {
        playRequested = false
        if (::mVideoPlayManager.isInitialized) {
            mVideoPlayManager.pause()
        }

        if (progressListener != null) {
            mHandler.removeCallbacks(progressPoller)
        }
    }

    /**
     * The poller stays stopped until onSeekComplete, which restarts it only when playRequested is
     * true.
     */
    fun seek(progressInMs: Long) {
        seeking = true
        mHandler.removeCallbacks(progressPoller)
        mVideoPlayManager.seekTo(progressInMs.toInt())
    }

    fun release() {
        playRequested = false
        if (::mVideoPlayManager.isInitialized) {
            mVideoPlayManager.release()
        }
        // Drops every pending runnable on mHandler, including the loading and stall timers and the
        // poller.
        mHandler.removeCallbacksAndMessages(null)
    }

    fun setDelayedAction(actionDelayMs: Long, action: () -> Unit) {
        // Example: setDelayedAction(5000) makes actionRunnable fire 5 s into the next buffering
        // spell, unless load state 1 arrives first.
        this.actionDelayMs = actionDelayMs
        delayedAction = action
    }

    fun setOnLoadingChanged(action: (isLoading: Boolean) -> Unit) {
        onLoadingChanged = action
    }

    fun setOnStallTimeout(action: () -> Unit) {
        onStallTimeout = action
    }

    fun setOnProgressChanged(action: (progressInMs: Long) -> Unit) {
        progressListener = action
    }

    fun setOnFirstPlay(action: () -> Unit) {
        onFirstPlay = action
    }

    companion object {
        private const val TAG = "RecordClassVideoManager"
    }
}
