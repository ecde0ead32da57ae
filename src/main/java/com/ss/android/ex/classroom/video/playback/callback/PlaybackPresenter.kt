/*
 * Drives one video's playback manager for a view and saves the viewer's position for each video
 * id. onCreate builds the manager with this presenter as its callback, shows loading, loads from
 * the saved offset and starts playing. The manager's callbacks then update the shared position and
 * duration fields. They forward view changes through runOnMainThread, so they may arrive on any
 * thread. onPause and onResume pause and conditionally resume around the host lifecycle, and
 * onDestroy drops pending posts and releases the manager.
 */
package com.ss.android.ex.classroom.video.playback.callback

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.video.playback.PlaybackPreferences
import com.ss.android.ex.classroom.video.playback.widget.VideoPlaybackView
import com.ss.android.ex.ui.BasePresenter

class PlaybackPresenter(view: VideoPlaybackView,
                        val disposable: ExAutoDisposable,
                        private val vid: String)
    : BasePresenter<VideoPlaybackView>(view), PlaybackListener {


    lateinit var mClassRoomPlaybackVideoManager: VideoPlaybackManager

    private var created = false
    private var wasPlayingBeforePause = false

    private var mCurrentPosition = 0
    private var mDuration = 0
    private val mMainHandler = Handler(Looper.getMainLooper())

    fun onCreate() {
        // Repeat calls return here, so only one manager is ever created for each presenter.
        if (created)
            return
        created = true
        init()
        if (PlaybackPreferences.shared.isFirstTime()) {
            PlaybackPreferences.shared.markFirstTimeDone()
            view.showPlayCompletion()
        }
    }

    private fun init() {
        mClassRoomPlaybackVideoManager = VideoPlaybackManager().apply { setCallback(this@PlaybackPresenter) }
        prepareView()
        val savedProgress = PlaybackPreferences.shared.getProgress(vid)
        mClassRoomPlaybackVideoManager.loadVideo(view.getActivity(), view.getVideoRenderView(), vid, savedProgress)
        mClassRoomPlaybackVideoManager.play()
    }

    fun onResume() {
        // Resumes only if playback was running at the last onPause, so a video the user paused
        // stays paused.
        if (!created || !::mClassRoomPlaybackVideoManager.isInitialized || !wasPlayingBeforePause)
            return
        resume()
    }

    /**
     * Must follow onCreate: the lateinit manager is read without a check, and reading it earlier
     * throws.
     */
    fun onPause() {
        // manager state 1 means the video is playing
        wasPlayingBeforePause = mClassRoomPlaybackVideoManager.playbackState == 1
        pause()
        if (!TextUtils.isEmpty(vid) && mCurrentPosition > 0 && mDuration > 0) {
            // A position equal to the duration clears the saved progress so the next load starts
            // at the beginning. Before any progress or duration update both are 0, so the saved
            // progress is kept.
            if (mCurrentPosition == mDuration) {
                PlaybackPreferences.shared.clearProgress(vid)
            } else {
                PlaybackPreferences.shared.saveProgress(vid, mCurrentPosition)
            }
        }
    }

    fun onDestroy() {
        // Passing null removes every pending post, including the delayed hide, so none reaches the
        // view after release.
        mMainHandler.removeCallbacksAndMessages(null)
        mClassRoomPlaybackVideoManager.release()
    }

    fun resume() {
        mClassRoomPlaybackVideoManager.resume()
    }

    fun pause() {
        mClassRoomPlaybackVideoManager.pause()
    }

    fun replay() {
        mClassRoomPlaybackVideoManager.play()
    }

    fun seekTo(progress: Int) {
        mClassRoomPlaybackVideoManager.seekTo(progress)
    }

    fun play() {
        mClassRoomPlaybackVideoManager.play()
    }

    private fun prepareView() = runOnMainThread { view.showPlayLoading() }

    private fun showError() = runOnMainThread { view.hidePlayLoading() }

    private fun setLoadingVisible(show: Boolean) = runOnMainThread { view.setFullScreen(show) }

    private fun hideProgress() {
        // Posted with a 200 ms delay, so it runs later on the main thread even when called from
        // it.
        mMainHandler.postDelayed({
            this.view.hidePlayError()
        }, 200L)
    }

    private fun showErrorView() = runOnMainThread { view.showPlayError() }


    private fun updateState(state: Int) = runOnMainThread { view.setPlayProgress(state) }

    /**
     * Multiplies before dividing so integer division keeps precision: percent 50 with mDuration
     * 120000 gives 60000. Before onVideoRateChanged, mDuration is 0, so the result is 0.
     */
    private fun updateBufferPercent(percent: Int) = runOnMainThread { view.setBufferProgress(percent * mDuration / 100) }

    private fun updateProgress(currentPosition: Int, duration: Int) = runOnMainThread { view.setVideoSize(currentPosition, duration) }

    private fun updateDuration(duration: Int) {
        mDuration = duration
        runOnMainThread { view.setDuration(duration) }
    }

    private fun runOnMainThread(function: () -> Unit) {
        val looper = Looper.getMainLooper()
        // On the main thread the update runs at once; otherwise it is queued and runs in posting
        // order.
        if (looper.isCurrentThread) {
            function.invoke()
        } else {
            mMainHandler.post(function)
        }
    }

    override fun onPrepared() {
        hideProgress()
        updateState(2)
    }

    override fun onError() {
        showError()
        showErrorView()
    }

    override fun onProgressUpdate(currentPosition: Int, duration: Int) {
        // Only the position is stored; mDuration is set only by onVideoRateChanged, and onPause
        // compares the two.
        mCurrentPosition = currentPosition
        updateProgress(currentPosition, duration)
    }

    override fun onBufferingChanged(show: Boolean) {
        setLoadingVisible(show)
    }

    override fun onPlayStateChanged(state: Int) {
        // Maps manager states 1 and 2 to view states 0 and 1; onPrepared sends 2, and any other
        // state changes nothing.
        when (state) {
            1 -> updateState(0)
            2 -> updateState(1)
        }
    }

    override fun onSeekComplete(percent: Int) {
        updateBufferPercent(percent)
    }

    override fun onCompletion() {
        showError()
    }

    override fun onVideoRateChanged(duration: Int) {
        updateDuration(duration)
    }

    companion object
}
