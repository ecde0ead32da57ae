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

/**
 * Combines the classroom contract with the position, status and loading views. setAlpha is the
 * only member it adds.
 */
interface RecordClassView : ClassroomContract, PlatformPositionView, PlatformStatusView, BasePresenter.LoadingView {
    fun setAlpha(alpha: Float)

    /**
     * Redeclaring inherited members as abstract overrides drops any default bodies from the
     * super-interfaces, so every implementation must define each of them.
     */
    override fun getClassState(): ResultPresenter

    override fun hideLoading()

    override fun showError()

    override fun getInteractionView(): ClassroomView

    override fun hideStatusView()

    override fun showSeekBar()

    override fun getVideoContainer(): FrameLayout

    override fun hideVideoContainer()

    override fun showBoard()

    override fun hideBoard()

    override fun onExit()

    override fun getClassroomPanel(): PenController

    override fun hidePanel()

    override fun enterFullscreen()

    override fun exitFullscreen()

    override fun getTeacherRenderView(): VideoRenderView

    override fun getStudentRenderView(): VideoRenderView

    override fun bindDrawBoard(boardAction: BoardAction)

    override fun showChatMessages(messages: List<Pb_ChatApiCommon.ChatMessage>)

    override fun setMicEnabled(enable: Boolean)

    override fun setCameraEnabled(enable: Boolean)

    override fun setHandRaised(raised: Boolean)

    override fun setRecording(recording: Boolean)

    override fun setAudioEnabled(enable: Boolean)

    override fun setVideoEnabled(enable: Boolean)

    override fun showNotice(code: Int, title: String, content: String)

    override fun setRoomStatus(status: Int)

    override fun setLayoutMode(displayStyle: Int)

    override fun setProgressState(state: Int)

    /**
     * Non-null return, so an implementation must always have an Activity to give back.
     */
    override fun getActivity(): Activity

    override fun setSubtitle(message: String)

    override fun setNickname(name: String)

    override fun setTeacherName(name: String)
}
