/*
 * Pauses replay and plays the feedback video named in the message inside the preview view, adding
 * its player to the presenter's list. The pending playback flag is set before play, which makes
 * progress adjustments queue instead of seeking. When the video completes or fails, one shared
 * finish path runs any queued action, resumes replay, releases the player and restores the view.
 */
package com.ss.android.ex.classroom.playback

import com.ss.android.ex.classroom.rtc.isOnline
import com.ss.android.ex.network.config.ApiEnvironment
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.player.DefaultPlayerEventListener
import com.ss.android.ex.ui.player.ExVideoPlayManager
import com.ss.android.ex.ui.player.IMediaPlayer
import com.ss.android.ex.ui.utils.gone
import com.ss.android.ex.ui.utils.show
import com.tt.exkid.Common

class InteractFeedbackAction(
    private val presenter: ClassRoomPlaybackPresenter,
    private val msg: Common.InteractFeedbackMsg,
) : () -> Unit {

    override fun invoke() {
        val feedbackUrl = msg.feedbackVid
        // A null or empty video returns before anything is paused or shown, with a debug toast
        // only when isOnline() returns true.
        if (feedbackUrl.isNullOrEmpty()) {
            if (isOnline()) {
                ToastUtils.showToast("[DEBUG]反馈视频为空")
            }
            return
        }
        // Replay stays paused until startReplay runs in the finish path.
        presenter.classroomPlaybackManager.pause()
        ExVideoPlayManager(presenter.view.getActivity(), presenter.view.previewVideoView, null, AppDirs.mediaDir).also {
            presenter.videoPlayManagers.add(it)
            it.looping = false
            if (ApiEnvironment.isBoeEnv()) {
                it.enableBoeUrl()
            }
            it.setPlayerEventListener(object : DefaultPlayerEventListener() {
                // The queued action, such as a seek from AdjustProgressAction, runs before
                // startReplay, so replay resumes from the adjusted position.
                private fun onPlaybackFinished() {
                    presenter.runOnMainThread {
                        presenter.videoPlayManagers.remove(it)
                        presenter.pendingAction?.invoke()
                        presenter.pendingAction = null
                        presenter.classroomPlaybackManager.startReplay()
                        it.release()
                        presenter.view.previewVideoView.gone()
                        presenter.view.setSeekEnabled(true)
                    }
                }
                override fun onCompletion(mediaPlayer: IMediaPlayer) {
                    super.onCompletion(mediaPlayer)
                    onPlaybackFinished()
                }
                // A load error takes the same finish path as completion, so replay still resumes
                // and seeking is re-enabled.
                override fun onError(mediaPlayer: IMediaPlayer, code: Int, description: String?) {
                    super.onError(mediaPlayer, code, description)
                    // DEBUG model: 反馈视频加载失败提示
                    if (isOnline()) {
                        ToastUtils.showToast("[DEBUG]反馈视频加载失败\n $description")
                    }
                    onPlaybackFinished()
                }
            })
            // Set before play so that adjustments arriving during the video are stored in
            // pendingAction.
            presenter.pendingPlayback = true
            presenter.view.previewVideoView.show()
            presenter.view.setSeekEnabled(false)
            it.play(feedbackUrl)
        }
    }
}
