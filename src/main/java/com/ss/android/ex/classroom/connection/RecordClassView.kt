/*
 * Declares what a recorded-class screen must offer. It joins the classroom contract, platform
 * position and status views and the loading view with methods that show or hide parts of the UI,
 * toggle media and hand states, and expose views and the host activity. Every member is abstract,
 * so implementers supply all of the behavior.
 */
package com.ss.android.ex.classroom.connection

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.ss.android.ex.classroom.drawaboard.BoardAction
import com.ss.android.ex.classroom.layout.PlatformPositionView
import com.ss.android.ex.classroom.layout.PlatformStatusView
import com.ss.android.ex.classroom.contract.ClassroomContract
import com.ss.android.ex.classroom.chat.contract.ClassroomView
import com.ss.android.ex.classroom.chat.contract.ResultPresenter
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.classroom.PenController
import com.ss.android.ex.ui.player.view.VideoRenderView

interface RecordClassView : ClassroomContract, PlatformPositionView, PlatformStatusView, BasePresenter.LoadingView {
    fun setAlpha(alpha: Float)

    /**
     * Every implementation defines each of these.
     */
    fun getClassState(): ResultPresenter

    fun hideLoading()

    fun showError()

    fun getInteractionView(): ClassroomView

    fun hideStatusView()

    fun showSeekBar()

    fun getVideoContainer(): FrameLayout

    fun hideVideoContainer()

    fun showBoard()

    fun hideBoard()

    fun onExit()

    fun getClassroomPanel(): PenController

    fun hidePanel()

    fun enterFullscreen()

    fun exitFullscreen()

    /**
     * Returns a VideoRenderView, the view type RecordClassVideoManager.startPlayback renders into.
     */
    fun getTeacherRenderView(): VideoRenderView

    fun getStudentRenderView(): VideoRenderView

    fun bindDrawBoard(boardAction: BoardAction)

    /**
     * Receives a list of chat messages, so callers can pass several in one call.
     */
    fun showChatMessages(messages: List<Pb_ChatApiCommon.ChatMessage>)

    fun setMicEnabled(enable: Boolean)

    fun setCameraEnabled(enable: Boolean)

    fun setHandRaised(raised: Boolean)

    fun setRecording(recording: Boolean)

    fun setAudioEnabled(enable: Boolean)

    fun setVideoEnabled(enable: Boolean)

    /**
     * Takes a code alongside the title and content, so implementers can tell notices apart.
     */
    fun showNotice(code: Int, title: String, content: String)

    fun setRoomStatus(status: Int)

    fun setLayoutMode(displayStyle: Int)

    fun setProgressState(state: Int)

    /**
     * Returns the host Activity, so callers can reach context-bound APIs through the view.
     */
    fun getActivity(): Activity

    fun setSubtitle(message: String)

    fun setNickname(name: String)

    fun setTeacherName(name: String)
}
