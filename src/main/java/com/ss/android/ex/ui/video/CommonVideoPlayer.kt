/*
 * A ConstraintLayout that puts a video render view, media controls and a lock overlay together and
 * connects them to an ExVideoPlayManager. initVideoViews must run before any call that touches
 * mExVideoPlayManager or isLock, because both lateinit fields are first set there. Playback-state
 * callbacks save and restore resume positions in VideoPositionStore, schedule a resolution
 * fallback, and pass progress on to PlayerListener. The lock overlay is shown and hidden by alpha
 * fades, with a 5 second auto-dismiss posted on mHandler. onPause and onDestroy cancel the pending
 * tasks.
 */
package com.ss.android.ex.ui.video

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dallaren.android.activity.ActiveContext
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.admin.VideoPositionStore
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.monitor.slardar.classroom.event.LockReporter
import com.ss.android.ex.settings.api.SettingsApi
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.player.CommonVideoFullScreenControl
import com.ss.android.ex.ui.player.DefaultPlayerEventListener
import com.ss.android.ex.ui.player.ExVideoPlayManager
import com.ss.android.ex.ui.player.IMediaPlayer
import com.ss.android.ex.ui.player.view.MediaControlsLayout
import com.ss.android.ex.ui.player.view.VideoRenderView
import com.ss.android.ex.ui.toast.ToastUtils
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import com.ss.ttvideoengine.Resolution

class CommonVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var mComponent: ActiveContext? = null
    lateinit var mExVideoPlayManager: ExVideoPlayManager

    private lateinit var mLockGroup: VideoLockView
    var mLockClickListener: LockClickListener? = null
    private var mScreenStateChangeListener: ScreenStateChangeListener? = null
    var mPlayerListener: PlayerListener? = null
    /**
     * May be null; every use goes through a safe call, and the eye icon's initial state falls back
     * to false.
     */
    val mSettingsHandle: SettingsApi? = FakeFactory.obtain(SettingsApi::class.java)

    /**
     * Looked up on first access, which also clears its selected state; after that, showLockView
     * keeps it equal to isLock.
     */
    private val mLock: ImageView by lazy {
        val v = findViewById<View>(R.id.lockRoot).findViewById<ImageView>(R.id.ivLock)
        v.isSelected = false
        v
    }

    private val mLockTips: TextView by lazy {
        findViewById<View>(R.id.lockRoot).findViewById<TextView>(R.id.tvLockTips)
    }

    /**
     * Both runnables are posted on this main-thread handler, so removeCallbacks with the same
     * Runnable instance cancels every pending post of it.
     */
    val mHandler = Handler(Looper.getMainLooper())
    private val dismissTask = Runnable {
        dismissLockView()
    }

    /**
     * Does nothing unless mComponent is set and reports active. Otherwise it drops the resolution
     * to High and shows a 2000 ms toast.
     */
    val cartonCheckTask = Runnable {
        if (mComponent?.isActive() == true) {
            mExVideoPlayManager.setResolution(Resolution.High)
            ToastUtils.showResourceWithDuration(
                context, R.string.video_quality_change,
                2000
            )
        }
    }

    init {
        View.inflate(context, R.layout.layout_common_video_player, this)
        // The getDimension indices below follow this array's order: 0 is the bottom margin and 1
        // is the top margin; if an attribute is missing, the dimen resource fallback is used.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                R.attr.small_video_bottom_margin,
                R.attr.small_video_top_margin
            )
        )
        val videoMarginTop = typedArray.getDimension(
            1,
            resources.getDimension(R.dimen.size_146_dp)
        )
        val videoMarginBottom = typedArray.getDimension(
            0,
            resources.getDimension(R.dimen.size_250_dp)
        )
        typedArray.recycle()
        // The margins are stored on the render view and also applied as constraint margins below.
        findViewById<VideoRenderView>(R.id.videoRenderView).apply {
            outMarginTop = videoMarginTop
            outMarginBottom = videoMarginBottom
        }

        // Copies the current constraints and overrides only the render view's top and bottom
        // margins; toInt truncates, so 146.7 px becomes 146.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.setMargin(
            R.id.videoRenderView,
            ConstraintSet.BOTTOM, videoMarginBottom.toInt()
        )
        constraintSet.setMargin(
            R.id.videoRenderView,
            ConstraintSet.TOP, videoMarginTop.toInt()
        )
        constraintSet.applyTo(this)


    }

    /**
     * Assigns mLockGroup, which isLock reads, so this must run before anything checks the lock
     * state.
     */
    private fun initLockGroup() {
        mLockGroup = findViewById<View>(R.id.lockRoot).findViewById<VideoLockView>(R.id.lockView)
        mLockGroup.lockViewListener = (object : VideoLockView.LockViewListener {
            override fun onUnlockProgressStart() {
                showTips()
            }

            override fun onTouchDown() {
                showLockView()
            }

            // Full-screen status is read before enterFullscreen, so a lock started in a window is
            // reported as WINDOW even though the player then goes full screen.
            override fun onTapToLock() {
                showLockView()
                showTips()
                val isFull = mExVideoPlayManager.isFullScreenStatus()
                val windType = if (isFull) LockReporter.WindowType.FULL else LockReporter.WindowType.WINDOW
                if (!isFull) {
                    enterFullscreen()
                }
                mLockClickListener?.onLockStateChanged(false, windType)
            }

            // An unlock always ends windowed and is always reported as FULL.
            override fun onUnlockSuccess() {
                exitFullScreen()
                mLockClickListener?.onLockStateChanged(true, LockReporter.WindowType.FULL)
            }

            override fun onLockReleased() {

            }

        })
        showLockView()
    }

    /**
     * Called once to wire up views and the player; it finishes by switching to full screen.
     */
    fun initVideoViews() {

        DisplayUtils.setRoundCorner(
            findViewById<ImageView>(R.id.iv_progress_bg),
            R.dimen.size_18_dp.getDimensionPixelSize()
        )
        val mediaControlsLayout = findViewById<MediaControlsLayout>(R.id.mediaControlLayout)
        val videoRenderView = findViewById<VideoRenderView>(R.id.videoRenderView)
        // Tapping the video toggles full screen, unless it is full screen and locked; in that case
        // it only brings the overlay and tips back.
        videoRenderView.setDebouncedClick {
            if (mExVideoPlayManager.isFullScreenStatus()) {
                if (isLock) {
                    showTips()
                    showLockView()
                } else {
                    exitFullScreen()
                }
            } else {
                enterFullscreen()
            }
        }

        initLockGroup()

        findViewById<ImageView>(R.id.ivEye).isSelected = mSettingsHandle?.isEyeProtectModeEnable() ?: false
        findViewById<ImageView>(R.id.ivEye).setDebouncedClick {
            // The context must be an Activity or this cast throws. The icon state is flipped
            // locally rather than read back from settings.
            mSettingsHandle?.switchEyeProtectMode(context as Activity)
            findViewById<ImageView>(R.id.ivEye).isSelected = !it.isSelected
        }

        val control = CommonVideoFullScreenControl(this)
        // Built after initLockGroup; the lock callbacks only use the manager when they fire later.
        mExVideoPlayManager = ExVideoPlayManager(
            context,
            findViewById(R.id.videoRenderView),
            mediaControlsLayout,
            AppDirs.mediaDir,
            control
        )
        mExVideoPlayManager.setPlayerEventListener(object : DefaultPlayerEventListener() {
            override fun onPlaybackStateChanged(mediaPlayer: IMediaPlayer?, playbackState: Int) {
                super.onLoadStateChanged(mediaPlayer, playbackState)
                // Each buffering event at SuperHigh posts another 4 s check; state 1 removes all
                // of them, so the fallback fires only if playback stays stalled for 4 s.
                if (playbackState == 2 &&
                    mExVideoPlayManager.getCurrentResolution() == Resolution.SuperHigh) {
                    // Falls back to a lower resolution unless playback resumes in time
                    mHandler.postDelayed(cartonCheckTask, 4000)
                }

                // The screen is kept on only while in state 1.
                if (playbackState != 1) {
                    mExVideoPlayManager.setKeepScreenOn(false)
                }
                when (playbackState) {
                    // Progress is a percentage here. For example, 59400 of 60000 ms gives 99, so
                    // the stored position is dropped and the next play starts from the beginning.
                    0 -> {
                        var progress = 0.0f
                        if (mediaPlayer != null) {
                            progress = mediaPlayer.currentPosition * 100.0f / mediaPlayer.duration
                            if (progress >= 99) {
                                VideoPositionStore
                                    .removeVideoPosition(mediaPlayer.currentVideoId)
                            }
                        }
                        mPlayerListener?.onProgress(progress)
                    }
                    // Cancels any pending fallback, then seeks to a stored position if one is
                    // nonzero; this happens on every entry into state 1.
                    1 -> {
                        mHandler.removeCallbacks(cartonCheckTask)
                        mediaPlayer?.run {
                            val historyVideoMills = VideoPositionStore
                                .getVideoPosition(currentVideoId)
                            if (historyVideoMills != 0) {
                                this.seekTo(historyVideoMills)
                            }
                        }

                        mExVideoPlayManager.setKeepScreenOn(true)
                        mPlayerListener?.onPlaying()
                    }
                    // Here progress is seconds, not a percentage.
                    2 -> {
                        var progress = 0.0f
                        if (mediaPlayer != null) {
                            progress =
                                mediaPlayer.currentPosition / 1000f
                            // Saves only when more than 3 s are played and more than 3 s remain.
                            // At 10000 of 60000 ms it stores 8000, so a resume replays the last 2
                            // seconds.
                            if (mediaPlayer.currentPosition > 3000
                                && mediaPlayer.duration - mediaPlayer.currentPosition > 3000
                            ) {
                                VideoPositionStore.saveVideoPosition(
                                    mediaPlayer.currentVideoId,
                                    mediaPlayer.currentPosition - 2000
                                )
                            }
                        }
                        mPlayerListener?.onBuffering(progress)
                    }

                }

            }

            override fun onCompletion(mediaPlayer: IMediaPlayer) {
                super.onCompletion(mediaPlayer)
                mPlayerListener?.onComplete()
            }
        })
        // The player starts in full screen.
        enterFullscreen()

    }

    /**
     * Cancels the dismiss task, so the overlay stays visible in window mode; listeners are told
     * only after the manager has switched.
     */
    fun exitFullScreen() {
        findViewById<VideoLockView>(R.id.lockView).exitFullScreen()
        showLockView()
        hideTips()
        removeDismissTask()
        mExVideoPlayManager.exitWindowFullscreen()
        mScreenStateChangeListener?.onFullScreenChanged(false)
    }


    /**
     * The overlay fades 5 s after entering full screen, whether or not it is locked.
     */
    fun enterFullscreen() {
        findViewById<VideoLockView>(R.id.lockView).enterFullScreen()
        showLockView()
        startDismissTask()
        mExVideoPlayManager.enterWindowFullscreen()
        mScreenStateChangeListener?.onFullScreenChanged(true)
    }

    /**
     * Removing first keeps at most one pending dismiss; calling it again restarts the 5 s timer.
     */
    private fun startDismissTask() {
        removeDismissTask()
        mHandler.postDelayed(dismissTask, 5000)
    }

    private fun removeDismissTask() {
        mHandler.removeCallbacks(dismissTask)
    }

    /**
     * Fades the overlay in; only a locked overlay schedules its own dismiss.
     */
    fun showLockView() {
        val view = findViewById<View>(R.id.lockRoot)
        startAlphaAnimation(view, 1.0f)
        mLock.isSelected = isLock
        if (isLock) {
            startDismissTask()
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if read before initLockGroup.
     */
    val isLock: Boolean
        get() = mLockGroup.isLock

    private fun hideTips() {
        startAlphaAnimation(mLockTips, 0.0f)
    }

    fun showTips() {
        mLockTips.visible()
        startAlphaAnimation(mLockTips, 1.0f)
    }

    /**
     * Starts from the view's current alpha, so an interrupted fade carries on from where it
     * stopped, over 120 ms.
     */
    private fun startAlphaAnimation(view: View, alpha: Float) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", view.alpha, alpha)
        animator.duration = 120
        animator.start()
    }

    /**
     * Only hides the overlay and tips; the lock state is left unchanged.
     */
    fun dismissLockView() {
        val v = findViewById<View>(R.id.lockRoot)
        startAlphaAnimation(v, 0.0f)
        hideTips()
    }

    fun getTitle(): TextView {
        return findViewById(R.id.titleTextView)
    }

    fun onResume() {
        mExVideoPlayManager.resume()
    }

    /**
     * Removing the fallback keeps it from changing resolution while paused.
     */
    fun onPause() {
        mHandler.removeCallbacks(cartonCheckTask)
        mExVideoPlayManager.pause()
    }

    /**
     * Both handler tasks are cancelled before the manager is released, so neither runs against a
     * released player.
     */
    fun onDestroy() {
        mHandler.removeCallbacks(cartonCheckTask)
        removeDismissTask()
        mExVideoPlayManager.release()
    }

    /**
     * The methods down to stop pass straight to the manager and need initVideoViews to have run.
     */
    fun prepare(mediaId: String) {
        mExVideoPlayManager.prepare(mediaId)
    }

    fun play() {
        mExVideoPlayManager.play()
    }

    fun play(mediaId: String) {
        mExVideoPlayManager.play(mediaId)
    }

    fun playSrcUrl(mediaSrc: String) {
        mExVideoPlayManager.playSrcUrl(mediaSrc)
    }

    fun stop() {
        mExVideoPlayManager.stop()
    }

    fun setLockListener(listener: LockClickListener) {
        mLockClickListener = listener
    }

    fun setScreenStateListener(listener: ScreenStateChangeListener) {
        mScreenStateChangeListener = listener
    }

    /**
     * windowType is WINDOW only when locking starts from window mode; every unlock passes FULL.
     */
    interface LockClickListener {
        fun onLockStateChanged(isLock: Boolean, windowType: LockReporter.WindowType)
    }

    interface ScreenStateChangeListener {
        /**
         * @param isFullScreen 是否全屏播放
         */
        fun onFullScreenChanged(isFullScreen: Boolean)
    }

    /**
     * onProgress receives a percentage from state 0, while onBuffering receives seconds from state
     * 2, despite its parameter name.
     */
    interface PlayerListener {
        fun onProgress(progress: Float)

        fun onBuffering(position: Float)
        fun onPlaying()

        fun onComplete()

    }

}
