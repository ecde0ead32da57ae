/*
 * Declares the classroom root screen contract. It combines the player, voice, label, canvas,
 * platform-status and loading view contracts. It also exposes the sub-views, panels, enable
 * switches, score displays and activity that help and classroom code reach through it.
 */
package com.ss.android.ex.classroom.chat.contract

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.ss.android.ex.classroom.contract.ClassroomContract
import com.ss.android.ex.classroom.layout.PlatformStatusView
import com.ss.android.ex.classroom.multi.chat.IMSectionView
import com.ss.android.ex.ui.BasePresenter.LoadingView

interface HelpRootView : ClassroomContract, PlayerView, PptVoiceView, LabelView, ClassRoomCanvasView, PlatformStatusView, LoadingView {
    val chatPresenter: ClassroomView
    val resultPresenter: ResultPresenter
    /**
     * Typed as ProblemListView, which RecourseHelpViewImpl implements.
     */
    val recoursePresenter: ProblemListView
    val helpPresenter: ChatView
    fun showWaitingView()
    fun hideChatPanel()
    fun showBonusPanel()
    fun hideBonusPanel()
    fun showResultPanel()
    fun hideResultPanel()
    fun hideSectionPanel()
    val sectionView: IMSectionView
    val interactionPresenter: WebContainer
    fun setCountdownListener(time: Int, callback: (Int) -> Unit)
    fun showConfirmDialog(
            title: Int, message: Int, isAutoDisappear: Boolean,
            onConfirm: () -> Unit, onCancel: (Int) -> Unit)

    fun setChatEnabled(enabled: Boolean)
    fun setMicEnabled(enabled: Boolean)
    fun setCameraEnabled(enabled: Boolean)
    fun setHandEnabled(enabled: Boolean)
    fun showScore(score: Int)
    fun showRank(rank: Int)
    fun showStars(percentage: Int)
    fun showTimer(time: Int)
    fun finish()
    fun showNotice(uid: String, message: String, duration: Int)
    /**
     * RecourseHelpViewImpl casts this to BaseActivity while it is being constructed, so returning
     * null or another Activity type makes that construction throw.
     */
    val activity: Activity?
    fun getSupportFragmentManager(): FragmentManager?
    fun showToast(content: String?, durationStringId: String?, imageId: Int)
    fun showTeacherName(mTeacherName: String)
    fun showStudentName(stuName: String)
    fun showRoomTitle(title: String)
    fun leaveRoom()
}
