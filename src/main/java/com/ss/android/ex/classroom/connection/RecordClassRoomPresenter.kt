package com.ss.android.ex.classroom.connection

import com.ss.android.ex.classroom.layout.PlatformPositionView
import com.ss.android.ex.classroom.layout.RewardStarPresenter
import com.ss.android.ex.classroom.rtc.RefreshIntentUtils
import com.ss.android.ex.log.Logger2
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.player.DefaultPlayerEventListener
import com.ss.android.ex.ui.player.ExVideoPlayManager
import com.ss.android.ex.ui.player.IMediaPlayer
import com.ss.android.ex.ui.utils.gone
import com.ss.ttvideoengine.IPreLoaderItemCallBackListener
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo

internal class RecordClassRoomPresenter() : BasePresenter() {

    class PreloadListener(private val vid: String, private val vidSet: MutableSet<String>): IPreLoaderItemCallBackListener{
        override fun preloadItemInfo(info: PreLoaderItemCallBackInfo?) {
            // The vid is recorded as soon as any preload callback fires, whatever the info says.
            // Being a set, it keeps one entry per vid.
            vidSet.add(vid)
        }

    }

    private class PresenterFactory(private val presenter: RecordClassRoomPresenter, private val view: RecordClassView): () -> RewardStarPresenter {


        override fun invoke(): RewardStarPresenter {
            // The cast throws ClassCastException unless the view also implements
            // PlatformPositionView. teacherUid and roomId are read through lambdas, so each call
            // sees the current value.
            return RewardStarPresenter(view as PlatformPositionView, { presenter.teacherUid }) { presenter.joinRoomConfig.roomId }
        }
    }

    private inner class VideoPlayerListener(private val presenter: RecordClassRoomPresenter, private val onFinished:()->Unit, private val playManager: ExVideoPlayManager): DefaultPlayerEventListener(){

        /**
         * Completion and error both end here. On the main thread it drops and releases this
         * player, hides the student view, then resumes the record class with the playback flag
         * cleared.
         */
        private fun finishPlayback() {
            presenter.runOnMainThread {
                onFinished.invoke()
                presenter.videoManagers.remove(playManager)
                playManager.release()
                gone(presenter.view.studentRenderView)
                presenter.getRecordClassManager().resume()
                presenter.getRecordClassManager().setPlaybackFlag(false)
            }
        }

        override fun onCompletion(mediaPlayer: IMediaPlayer?) {
            super.onCompletion(mediaPlayer)
            Logger2.d("RecordClassRoomPresenter","videos.isNullOrEmpty()")
            finishPlayback()
        }

        override fun onError(mediaPlayer: IMediaPlayer?, code: Int, description: String?) {
            super.onError(mediaPlayer, code, description)

            // The toast shows only when isOnline() is true. Playback is finished either way.
            if (RefreshIntentUtils.isOnline()) {
                ToastUtils.showToast("[DEBUG]反馈视频加载失败\n$description")
            }

            finishPlayback()
        }
    }

}
