package com.ss.android.ex.classroom.playback

import android.app.Activity
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.ss.android.ex.classroom.drawaboard.BoardAction
import com.ss.android.ex.classroom.layout.PlatformPositionView
import com.ss.android.ex.classroom.layout.PlatformStatusView
import com.ss.android.ex.classroom.contract.ClassroomContract
import com.ss.android.ex.classroom.chat.contract.ClassroomView as SlideViewContract
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.player.view.VideoRenderView

/**
 * View side of playback. Members with empty bodies are optional for implementers.
 */
interface ClassroomView: ClassroomContract, PlatformPositionView, PlatformStatusView, BasePresenter.LoadingView {
    val mainVideoView: VideoRenderView
    val secondaryVideoView: VideoRenderView
    val previewVideoView: VideoRenderView
    val slideView: SlideViewContract
    fun showDrawAlert()
    /**
     * onStarShown receives an Int for each star; the presenter ignores the value and only counts
     * the calls.
     */
    fun showStarReward(count: Int, onStarShown: (Int) -> Unit)
    /**
     * isStar tells the view whether the award is a star, so it can choose a different animation.
     */
    fun updateAwardCount(withAnimation: Boolean, awardCount: Int, total: Int, isStar: Boolean, onAnimationEnd: (Int) -> Unit)
    fun onBoardAction(action: BoardAction)
    fun showChatMessages(messages: List<Pb_ChatApiCommon.ChatMessage>)
    fun setWetherPlaying(playing: Boolean)
    fun setDropDownPageCount(pageCount: Int){}
    fun setFlag(isTeacher: Boolean){}
    fun setSubtitles(text1: String?, text2: String?){}
    fun pageChange()
    fun reset()
    fun setCurrentSlide(pos: Int)
    fun setPlaybackRate(rate: Int)
    fun setVolumeLevel(level: Int)
    fun onReplayReady(callback: ()->Unit)
    fun getActivity(): Activity
    fun showRecordingTip() {}
    fun hideRecordingTip() {}
    fun checkRetry(retry: () -> Unit) {}
    fun showReplayControls()
    fun hideReplayControls()
    fun showErrorDialog(code: Int, title: String, desc: String)
    fun showRoomTitle(title: String)
    fun showTeacherAvatar(url: String) {}
    fun showStudentName(studentName: String)
    fun updateProgress(currentPosition: Long, durationMs: Long)
    fun updatePlayPauseBtn(isPlaying: Boolean)
    fun setReplayMode(isReplay: Boolean)
    fun setVideoVisible(visible: Boolean)
    fun setSlideVisible(visible: Boolean)
    fun setTeacherName(name: String)
}
