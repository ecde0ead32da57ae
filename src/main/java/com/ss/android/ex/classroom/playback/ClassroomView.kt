/*
 * Screen contract the playback presenter drives: the video render views, the slide view, and UI
 * operations for titles, rewards, progress, drawing, buffering and dialogs. setFlag, hideHighFive,
 * showBuffering and hideBuffering have empty default bodies, so implementers may leave them out.
 */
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

interface ClassroomView: ClassroomContract, PlatformPositionView, PlatformStatusView, BasePresenter.LoadingView {
    /**
     * The presenter renders the student video here, outside record mode only; the teacher video
     * goes to secondaryVideoView.
     */
    val primaryVideoView: VideoRenderView
    val secondaryVideoView: VideoRenderView
    val previewVideoView: VideoRenderView
    val slideView: SlideViewContract
    fun showHighFive()
    /**
     * onStarShown is invoked with an Int as stars are shown.
     */
    fun showStarReward(count: Int, onStarShown: (Int) -> Unit)
    /**
     * The presenter passes heartbeat box progress, total 0, isStar false and an empty callback.
     */
    fun updateSlideState(withAnimation: Boolean, awardCount: Int, total: Int, isStar: Boolean, onAnimationEnd: (Int) -> Unit)
    fun drawBoardAction(action: BoardAction)
    fun showChatMessages(messages: List<Pb_ChatApiCommon.ChatMessage>)
    fun setSeekEnabled(enabled: Boolean)
    fun setGiftCount(count: Int)
    fun setFlag(isTeacher: Boolean){}
    fun updateAvatars(text1: String?, text2: String?)
    fun hideHighFive() {}
    fun reset()
    fun setRewardStarCount(count: Int)
    fun setStimulusBoxCount(count: Int)
    fun setLayoutMode(layoutMode: Int)
    /**
     * The callback repeats the failed request when invoked.
     */
    fun showRetryDialog(callback: ()->Unit)
    /**
     * Used to build PlaybackManager and to run reward animations and prefetches.
     */
    fun getActivity(): Activity
    fun showBuffering() {}
    fun hideBuffering() {}
    fun onReplayFinished(function: () -> Unit)
    fun clearDrawBoard()
    fun setControlsVisible(visible: Boolean)
    fun showRewardAnimation(count: Int, userName: String, userAvatar: String)
    fun setRoomTitle(title: String)
    fun setRoomSubtitle(subtitle: String)
    fun openReport(url: String)
    fun updateProgress(currentPosition: Long, durationMs: Long)
    fun updatePlayPauseBtn(isPlaying: Boolean)
    fun setDoodleEnabled(enabled: Boolean)
    fun setRewardStarEnabled(enabled: Boolean)
    fun showWhiteBoard(visible: Boolean)
    fun setTeacherName(name: String)
}
