/*
 * Runs the playback screen for one classroom video, identified by a vid string, and acts as the
 * view half of a presenter pair. onCreate wires the back button, play/pause/replay control, seek
 * bar, gesture layer and state layer to a PlaybackPresenter, and the lifecycle methods forward to
 * it. The presenter drives the screen back through the VideoPlaybackView callbacks below, pushing
 * duration, position, buffer, status, loading and error changes. The isDragging flag links the two
 * directions: while the user holds the seek bar, position updates from the presenter are dropped
 * so the thumb is not pulled back. Each method first asks PatchProxy about changeQuickRedirect
 * and, when PatchProxy reports support, dispatches there and skips its own body.
 */
package com.ss.android.ex.classroom.video.playback

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.video.playback.callback.PlaybackPresenter
import com.ss.android.ex.classroom.video.playback.widget.ClassRoomVideoPlaybackControlBtn
import com.ss.android.ex.classroom.video.playback.widget.PlaybackStateListener
import com.ss.android.ex.classroom.video.playback.widget.VideoGestureWrapperLayout
import com.ss.android.ex.classroom.video.playback.widget.VideoPlaybackView
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.DateTimeUtils
import com.ss.android.ex.ui.dialog.CommonDialog
import com.ss.android.ex.ui.player.view.VideoRenderView
import com.ss.android.ex.ui.toast.ToastUtils
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.layout_classroom_video_playback.*

class ClassRoomVideoPlaybackActivity : BaseActivity(), VideoPlaybackView {

    companion object {

        /**
         * Read by the PatchProxy check at the top of every method here, including the methods of
         * the anonymous listeners inside onCreate.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The vid is passed under the key classroom_video_playback_vid, the same key onCreate
         * reads back, so the two strings must stay identical.
         */
        fun start(context: Context, vid: String) {
            if (PatchProxy.isSupport(arrayOf(context, vid), this, changeQuickRedirect, false, 25604, arrayOf(Context::class.java, String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(context, vid), this, changeQuickRedirect, false, 25604, arrayOf(Context::class.java, String::class.java), Void.TYPE)
                return
            }
            h.q(context, "//classroom_video_playback").aK("classroom_video_playback_vid", vid).open()
        }

    }

    // Stays null when onCreate finds no vid, so every presenter?. call in the listeners and
    // lifecycle methods then does nothing.
    private var presenter: PlaybackPresenter? = null


    // True between onStartTrackingTouch and onStopTrackingTouch. setVideoSize checks it, so
    // presenter updates do not overwrite the seek bar or position label while the user drags.
    private var isDragging = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 25584, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 25584, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        // This start trace gets a matching end trace on both exit paths below, including the early
        // return for a missing vid.
        ActivityAgent.onTrace("com.ss.android.ex.classroom.video.playback.ClassRoomVideoPlaybackActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_classroom_video_playback)

        // Back only finishes the activity; presenter cleanup then comes through onDestroy.
        btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 25605, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 25605, arrayOf(View::class.java), Void.TYPE)
                    return
                }
                finish()
            }
        })

        // Both labels show a formatted zero until the presenter calls setDuration and
        // setVideoSize.
        groupClassPlaybackPosition.text = DateTimeUtils.formatDuration(0)
        groupClassPlayBackDuration.text = getString(R.string.classroom_group_playback_duration,
                DateTimeUtils.formatDuration(0))
        clGroupClassRoomPlaybackControlBtn.setPlaybackControlBtnClickListener(
                object : ClassRoomVideoPlaybackControlBtn.PlaybackControlClickListener {
                    override fun onPlayClicked() {
                        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25606, arrayOf(), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25606, arrayOf(), Void.TYPE)
                            return
                        }
                        presenter?.resume()
                    }

                    override fun onPauseClicked() {
                        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25607, arrayOf(), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25607, arrayOf(), Void.TYPE)
                            return
                        }
                        presenter?.pause()
                    }

                    override fun onReplayClicked() {
                        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25608, arrayOf(), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25608, arrayOf(), Void.TYPE)
                            return
                        }
                        presenter?.replay()
                    }

                })

        groupClassroomPlaybackProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (PatchProxy.isSupport(arrayOf(seekBar, progress, (if (fromUser) 1 else 0).toByte()), this, changeQuickRedirect, false, 25609, arrayOf(SeekBar::class.java, Integer.TYPE, java.lang.Boolean.TYPE), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(seekBar, progress, (if (fromUser) 1 else 0).toByte()), this, changeQuickRedirect, false, 25609, arrayOf(SeekBar::class.java, Integer.TYPE, java.lang.Boolean.TYPE), Void.TYPE)
                    return
                }
                // This runs for user drags and also for progress set in code by setVideoSize. The
                // drag label only moves while it is visible, but the position text is refreshed in
                // both cases.
                val bounds = seekBar.thumb.bounds
                updatePlaybackDragLocation(bounds, seekBar.thumbOffset)
                groupClassPlaybackPosition.text = DateTimeUtils.formatDuration(seekBar.getProgress().toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (PatchProxy.isSupport(arrayOf(seekBar), this, changeQuickRedirect, false, 25610, arrayOf(SeekBar::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(seekBar), this, changeQuickRedirect, false, 25610, arrayOf(SeekBar::class.java), Void.TYPE)
                    return
                }
                // Set before the label is shown, so presenter updates that arrive during the drag
                // are ignored from the first touch.
                isDragging = true
                classroomPlaybackDrag.visibility = View.VISIBLE
                updatePlaybackDragLocation(seekBar.thumb.bounds, seekBar.thumbOffset)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (PatchProxy.isSupport(arrayOf(seekBar), this, changeQuickRedirect, false, 25611, arrayOf(SeekBar::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(seekBar), this, changeQuickRedirect, false, 25611, arrayOf(SeekBar::class.java), Void.TYPE)
                    return
                }
                isDragging = false
                // The seek is sent once, on release, with the final progress rather than on every
                // intermediate change. Hiding the label afterwards stops later progress updates in
                // code from moving it.
                presenter?.seekTo(seekBar.getProgress())
                classroomPlaybackDrag.visibility = View.GONE
            }
        })


        // Gestures on the video area seek right away and do not use the isDragging guard that the
        // seek bar uses.
        videoGestureLayout.setCustomVideoGestureListener(object : VideoGestureWrapperLayout.ProgressChangedListener {
            override fun onProgressChanged(progress: Int) {
                if (PatchProxy.isSupport(arrayOf(progress), this, changeQuickRedirect, false, 25612, arrayOf(Integer.TYPE), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(progress), this, changeQuickRedirect, false, 25612, arrayOf(Integer.TYPE), Void.TYPE)
                    return
                }
                presenter?.seekTo(progress)
            }
        })

        groupClassPlaybackVideoStateLayer.setVideoStateLayerCallback(object : PlaybackStateListener {

            override fun onPlayStart() {
                if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25613, arrayOf(), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25613, arrayOf(), Void.TYPE)
                    return
                }
                presenter?.resume()
            }

            override fun onPlayPause() {
                if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25614, arrayOf(), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25614, arrayOf(), Void.TYPE)
                    return
                }
                presenter?.replay()
            }

            override fun onPlayStop() {
                if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25615, arrayOf(), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25615, arrayOf(), Void.TYPE)
                    return
                }
                presenter?.play()
            }

        })


        // Without a vid the screen shows a short toast and closes. The presenter is never created,
        // so the later lifecycle callbacks find it null.
        val vid = intent?.getStringExtra("classroom_video_playback_vid")
        if (null == vid) {
            ToastUtils.showShortText(this@ClassRoomVideoPlaybackActivity, "参数错误")
            finish()
            ActivityAgent.onTrace("com.ss.android.ex.classroom.video.playback.ClassRoomVideoPlaybackActivity", "onCreate", false)
            return
        }

        // The presenter gets this view and the activity's autoDisposable, the same object that
        // provideAutoDisposable returns. Its onCreate runs here, before onResume forwards to it.
        presenter = PlaybackPresenter(this, autoDisposable, vid)
        presenter?.onCreate()
        ActivityAgent.onTrace("com.ss.android.ex.classroom.video.playback.ClassRoomVideoPlaybackActivity", "onCreate", false)
    }

    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25585, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25585, arrayOf(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.classroom.video.playback.ClassRoomVideoPlaybackActivity", "onResume", true)
        super.onResume()
        presenter?.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.classroom.video.playback.ClassRoomVideoPlaybackActivity", "onResume", false)
    }

    override fun onPause() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25586, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25586, arrayOf(), Void.TYPE)
            return
        }
        super.onPause()
        presenter?.onPause()

    }

    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25587, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25587, arrayOf(), Void.TYPE)
            return
        }
        super.onDestroy()
        presenter?.onDestroy()
    }

    // Aligns the floating drag label with the seek bar thumb: translationX is the thumb's left
    // edge minus thumbOffset, so left 120 with offset 16 gives 104. Calls made while the label is
    // hidden, such as those caused by progress updates in code, move nothing.
    fun updatePlaybackDragLocation(thumbRect: Rect, thumbOffset: Int) {
        if (PatchProxy.isSupport(arrayOf(thumbRect, thumbOffset), this, changeQuickRedirect, false, 25588, arrayOf(Rect::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(thumbRect, thumbOffset), this, changeQuickRedirect, false, 25588, arrayOf(Rect::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        if (classroomPlaybackDrag.visibility == View.VISIBLE)
            classroomPlaybackDrag.translationX = (thumbRect.left - thumbOffset).toFloat()
    }

    override fun getActivity(): Activity {
        return this
    }

    // Sets one shared range for three consumers: the seek bar max, the total-time label and the
    // gesture layer. Seek bar progress, setVideoSize positions and gesture seeks must therefore
    // all use the unit of this duration.
    override fun setDuration(duration: Int) {
        if (PatchProxy.isSupport(arrayOf(duration), this, changeQuickRedirect, false, 25589, arrayOf(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(duration), this, changeQuickRedirect, false, 25589, arrayOf(Integer.TYPE), Void.TYPE)
            return
        }
        groupClassroomPlaybackProgress.max = duration
        groupClassPlayBackDuration.text = getString(R.string.classroom_group_playback_duration,
                DateTimeUtils.formatDuration(duration.toLong()))
        videoGestureLayout.setDuration(duration)

    }

    // The current position arrives as progress and goes to the bar, the label and the gesture
    // layer together. During a drag the whole update is skipped, so the bar keeps the user's value
    // until an update arrives after the seek.
    override fun setVideoSize(progress: Int, total: Int) {
        if (PatchProxy.isSupport(arrayOf(progress, total), this, changeQuickRedirect, false, 25590, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(progress, total), this, changeQuickRedirect, false, 25590, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)
            return
        }
        if (!isDragging) {
            groupClassroomPlaybackProgress.progress = progress
            groupClassPlaybackPosition.text = DateTimeUtils.formatDuration(progress.toLong())
            videoGestureLayout.setCurrentProgress(progress)
        }
    }

    // Returns the render view from the layout for the presenter to draw into. When PatchProxy
    // handles the call instead, its result is cast to VideoRenderView.
    override fun getVideoRenderView(): VideoRenderView {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25591, arrayOf(), VideoRenderView::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25591, arrayOf(), VideoRenderView::class.java) as VideoRenderView
        }
        return groupPlaybackVideoRenderView
    }

    // Shows the data state layer with its spinner and hides the error view inside it;
    // hidePlayLoading hides all three.
    override fun showPlayLoading() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25592, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25592, arrayOf(), Void.TYPE)
            return
        }
        groupClassPlaybackDataStateLayer.visibility = View.VISIBLE
        groupPlaybackLoadingView.visibility = View.VISIBLE
        groupPlaybackError.visibility = View.GONE
    }

    override fun hidePlayLoading() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25593, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25593, arrayOf(), Void.TYPE)
            return
        }
        groupClassPlaybackDataStateLayer.visibility = View.GONE
        groupPlaybackLoadingView.visibility = View.GONE
        groupPlaybackError.visibility = View.GONE
    }

    override fun setFullScreen(fullScreen: Boolean) {
        if (PatchProxy.isSupport(arrayOf((if (fullScreen) 1 else 0).toByte()), this, changeQuickRedirect, false, 25594, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf((if (fullScreen) 1 else 0).toByte()), this, changeQuickRedirect, false, 25594, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        if (fullScreen) {
            groupClassPlaybackVideoStateLayer.showVideoLoading()
        } else {
            groupClassPlaybackVideoStateLayer.hideVideoStateLayer()
        }
    }

    // Besides showing the error on the state layer, this sets the control button to status 1, the
    // same value that setPlayProgress maps to showing the play button.
    override fun showPlayError() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25595, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25595, arrayOf(), Void.TYPE)
            return
        }
        groupClassPlaybackVideoStateLayer.showVideoPlayError()
        clGroupClassRoomPlaybackControlBtn.updateBtnStatus(1)
    }

    override fun hidePlayError() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25596, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25596, arrayOf(), Void.TYPE)
            return
        }
        groupClassPlaybackVideoStateLayer.showReplayBtn()
    }


    // Returns early once the activity is finishing, so no views are touched during teardown. After
    // that the control button receives the status. Status 0 clears both the video state layer and
    // the loading layer, 1 shows the play button on the state layer, and any other value changes
    // only the control button.
    override fun setPlayProgress(statusPlay: Int) {
        if (PatchProxy.isSupport(arrayOf(statusPlay), this, changeQuickRedirect, false, 25597, arrayOf(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(statusPlay), this, changeQuickRedirect, false, 25597, arrayOf(Integer.TYPE), Void.TYPE)
            return
        }
        if (isFinishing) {
            return
        }

        clGroupClassRoomPlaybackControlBtn.updateBtnStatus(statusPlay)

        when (statusPlay) {
            0 -> {
                groupClassPlaybackVideoStateLayer.hideVideoStateLayer()
                hidePlayLoading()
            }
            1 -> groupClassPlaybackVideoStateLayer.showPlayBtn()
        }

    }

    // Negative buffer values are clamped to 0, so -1 becomes 0 while 4500 is kept unchanged.
    override fun setBufferProgress(progress: Int) {
        if (PatchProxy.isSupport(arrayOf(progress), this, changeQuickRedirect, false, 25598, arrayOf(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(progress), this, changeQuickRedirect, false, 25598, arrayOf(Integer.TYPE), Void.TYPE)
            return
        }
        groupClassroomPlaybackProgress.secondaryProgress = if (progress < 0) 0 else progress
    }

    // Each completion builds and shows a new dialog. Its right button uses the shared
    // PlaybackDismissListener, which only dismisses the dialog.
    override fun showPlayCompletion() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25599, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25599, arrayOf(), Void.TYPE)
            return
        }
        CommonDialog.create(this).setLayoutRes(R.layout.dialog_classroom_group_playback_first_show)
                .setRightButtonRes(R.string.classroom_group_playback_first_show_guide_confirm_text)
                .setRightButtonListener(PlaybackDismissListener)
                .show()
    }

    // Returns the same object that was handed to the presenter in onCreate.
    override fun provideAutoDisposable(): ExAutoDisposable {
        return autoDisposable
    }

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    // Only traces around the base call; playback is started and stopped through onResume and
    // onPause.
    override fun onStart() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25602, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25602, arrayOf(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.classroom.video.playback.ClassRoomVideoPlaybackActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.classroom.video.playback.ClassRoomVideoPlaybackActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (PatchProxy.isSupport(arrayOf((if (hasFocus) 1 else 0).toByte()), this, changeQuickRedirect, false, 25603, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf((if (hasFocus) 1 else 0).toByte()), this, changeQuickRedirect, false, 25603, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.classroom.video.playback.ClassRoomVideoPlaybackActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
