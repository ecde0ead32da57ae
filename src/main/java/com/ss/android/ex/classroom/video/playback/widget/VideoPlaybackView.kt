package com.ss.android.ex.classroom.video.playback.widget

import android.app.Activity
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.player.view.VideoRenderView

/**
 * The replay screen as PlaybackPresenter drives it: progress, duration, buffering, loading and
 * error states of one video. Times are in milliseconds.
 */
interface VideoPlaybackView : BasePresenter.LoadingView {
    fun getActivity(): Activity
    fun getVideoRenderView(): VideoRenderView
    fun setDuration(duration: Int)
    fun setVideoSize(progress: Int, total: Int)
    fun showPlayLoading()
    fun hidePlayLoading()
    fun setFullScreen(fullScreen: Boolean)
    fun showPlayError()
    fun hidePlayError()
    fun setPlayProgress(statusPlay: Int)
    fun setBufferProgress(progress: Int)
    fun showPlayCompletion()
    fun provideAutoDisposable(): ExAutoDisposable
    fun onAttach()
    fun onDetach()
}
