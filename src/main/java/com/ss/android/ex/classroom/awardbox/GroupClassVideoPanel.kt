/*
 * Drives the video area of a group class: one teacher tile, the local user's tile, five student
 * tiles, a ranking header and a team-status text line, all passed in as already-inflated views.
 * Child views are looked up by id inside each tile, so every tile layout must contain the ids used
 * here. Callers push state in: render SurfaceViews go into each tile's container, and ViewStatus
 * objects switch the placeholder image, text and video container on or off. The microphone
 * animation reference from setVoiceMonitorEnabled is kept weakly and receives volume updates in
 * setLocalVolume while it is still alive.
 */
package com.ss.android.ex.classroom.awardbox

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.classroom.util.ClassroomAnimationHelper
import com.ss.android.ex.classroom.view.GroupClassMicVolumeViewIndicator
import com.ss.android.ex.classroom.view.GroupClassVolumeView
import com.ss.android.ex.media.audio.view.NewMicroPhoneView
import com.ss.android.ex.ui.utils.gone
import com.ss.android.ex.ui.utils.show
import com.ss.android.ex.ui.utils.showElseGone
import com.ss.android.exo.kid.R
import java.lang.ref.WeakReference

/**
 * 大课视频区域
 */
class GroupClassVideoPanel(
    val context: Context,
    //老师
    private val teacherVideoLayout: View,
    //本人
    private val localVideoLayout: View,
    //学生 1 2 3 4 5
    private val student1VideoLayout: View,
    private val student2VideoLayout: View,
    private val student3VideoLayout: View,
    private val student4VideoLayout: View,
    private val student5VideoLayout: View,
    //排名
    private val rankingLayout: View,
    //课件区域容器
    private val courseWareContentArea: ViewGroup,
    //状态展示区域
    private val teamStatusView: TextView
) {
    private val teacherSurfaceViewContainer: FrameLayout = teacherVideoLayout.findViewById(R.id.videoSurfaceViewContainer)
    private val localSurfaceViewContainer: FrameLayout = localVideoLayout.findViewById(R.id.videoSurfaceViewContainer)
    /**
     * Student methods use array position as the student index, so valid indices are 0 to 4; any
     * out-of-range index is silently ignored.
     */
    private val studentViewLayouts: Array<View> = arrayOf(student1VideoLayout, student2VideoLayout, student3VideoLayout, student4VideoLayout, student5VideoLayout)
    /**
     * Each answer animation view lines up with the same index in studentViewLayouts.
     */
    private val answerAnimateViews = arrayOf(
            student1VideoLayout.findViewById<LottieAnimationView>(R.id.studentAnswerAnimationView),
            student2VideoLayout.findViewById(R.id.studentAnswerAnimationView),
            student3VideoLayout.findViewById(R.id.studentAnswerAnimationView),
            student4VideoLayout.findViewById(R.id.studentAnswerAnimationView),
            student5VideoLayout.findViewById(R.id.studentAnswerAnimationView)
    )
    private val wifiStatusImageView = localVideoLayout.findViewById<ImageView>(R.id.wifiStatusImageView).apply {
        show()
    }
    private val teacherMicVolumeIndicator: GroupClassMicVolumeViewIndicator = teacherVideoLayout.findViewById<View>(R.id.microPhoneView).findViewById(R.id.micVolumeViewIndicator)
    private val localMicVolumeIndicator: GroupClassMicVolumeViewIndicator = localVideoLayout.findViewById<View>(R.id.microPhoneView).findViewById(R.id.micVolumeViewIndicator)
    /**
     * Set only by setVoiceMonitorEnabled and cleared when it is disabled; a weak reference, so a
     * collected animation view simply stops receiving volume.
     */
    private var micPhoneViewRef: WeakReference<NewMicroPhoneView>? = null

    /**
     * Property initializers and init blocks run in declaration order, so every view looked up
     * above exists before the camera state is reset to off here.
     */
    init {
        wifiStatusImageView.show()
        localVideoLayout.findViewById<TextView>(R.id.giftCountTextView).show()
        localVideoLayout.findViewById<LinearLayout>(R.id.rewardGroupLayout).show()

        updateLocalCameraState(false)
    }

    val studentViewCount: Int
    val defaultClickListener: View.OnClickListener

    init {
        studentViewCount = studentViewLayouts.size
        // 不做任何处理，仅用于占住点击事件
        defaultClickListener = View.OnClickListener { }
    }

    /**
     * 更新wifi 状态
     */
    fun setWifiStatusImage(@DrawableRes resID: Int) {
        wifiStatusImageView.setImageResource(resID)
    }

    /**
     * 更新老师麦克风音量
     */
    fun setTeacherVolume(volume: Float) {
        teacherMicVolumeIndicator.setVolume(volume)
    }

    /**
     * 更新本人麦克风音量
     */
    fun setLocalVolume(volume: Float) {
        // Feeds both the floating microphone animation, if one is alive, and the tile's own
        // indicator.
        micPhoneViewRef?.get()?.setVoiceVolume(volume)
        localMicVolumeIndicator.setVolume(volume)
    }

    /**
     * 老师视频流
     */
    fun setTeacherSurfaceView(renderView: SurfaceView) {
        attachSurfaceView(teacherSurfaceViewContainer, renderView)
    }

    /**
     * 本地视频流
     */
    fun setLocalSurfaceView(renderView: SurfaceView) {
        attachSurfaceView(localSurfaceViewContainer, renderView)
    }

    fun updateLocalCameraState(isCameraOn: Boolean) {
        // With the camera off, the placeholder icon and text show and the video container is gone;
        // with it on, the reverse.
        localVideoLayout.findViewById<ImageView>(R.id.stateImageView).showElseGone(!isCameraOn)
        localVideoLayout.findViewById<TextView>(R.id.stateTextView).showElseGone(!isCameraOn)
        localVideoLayout.findViewById<FrameLayout>(R.id.videoSurfaceViewContainer).showElseGone(isCameraOn)

        if (!isCameraOn) {
            localVideoLayout.findViewById<ImageView>(R.id.stateImageView).setImageResource(R.drawable.icon_group_class_state_camera_off)
            localVideoLayout.findViewById<TextView>(R.id.stateTextView).setText(R.string.classroom_camera_off)
        }
    }

    fun setLocalUserName(userName: String) {
        localVideoLayout.findViewById<TextView>(R.id.userNameTextView).text = userName
    }

    private fun attachSurfaceView(container: FrameLayout, renderView: SurfaceView) {
        // Clearing first keeps one render view per container, so attaching a new stream replaces
        // the old one instead of stacking.
        container.removeAllViews()
        container.addView(renderView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * 学生视频流
     */
    fun setStudentSurfaceView(index: Int, renderView: SurfaceView) {
        // This local value shadows the studentViewCount property; both equal the five tile
        // layouts.
        val studentViewCount = studentViewLayouts.size
        if (index < 0 || studentViewCount <= index) return
        val target = studentViewLayouts[index]
        val container = target.findViewById<FrameLayout>(R.id.videoSurfaceViewContainer)
        attachSurfaceView(container, renderView)
    }

    /**
     * 更新老师 （老师） 视频区域
     */
    fun updateTeacherView(classStatus: Int, viewStatus: TeamRtcPresenter.ViewStatus) {
        teacherVideoLayout.findViewById<TextView>(R.id.userNameTextView).text = viewStatus.userName

        // Any one condition hides the video. Example: classStatus 5, online, cameraOff true gives
        // stateVisible true, so the container is hidden and the third branch below picks the image
        // and text.
        val stateVisible = classStatus == 3 || viewStatus.offline || viewStatus.cameraError || viewStatus.cameraOff || !viewStatus.renderViewAdded
        teacherVideoLayout.findViewById<ImageView>(R.id.stateImageView).showElseGone(stateVisible)
        teacherVideoLayout.findViewById<TextView>(R.id.stateTextView).showElseGone(stateVisible)
        // Because stateVisible already covers !renderViewAdded, this works out to showing the
        // container exactly when the placeholder is hidden.
        teacherVideoLayout.findViewById<FrameLayout>(R.id.videoSurfaceViewContainer).showElseGone(!stateVisible && viewStatus.renderViewAdded)

        // The microphone, name mask and name stay visible while the camera is off; they hide only
        // when classStatus is 3 or the teacher is offline.
        val volumeVisible = classStatus != 3 && !viewStatus.offline
        teacherVideoLayout.findViewById<View>(R.id.microPhoneView).showElseGone(volumeVisible)
        teacherVideoLayout.findViewById<View>(R.id.nameBgMask).showElseGone(volumeVisible)
        teacherVideoLayout.findViewById<TextView>(R.id.userNameTextView).showElseGone(volumeVisible)

        // Branch order matches the priority of stateVisible: status 3 wins over offline, which
        // wins over camera problems. When no branch matches, the placeholder is hidden and its
        // content stays as it was.
        when {
            classStatus == 3 -> {
                teacherVideoLayout.findViewById<ImageView>(R.id.stateImageView).setImageResource(R.drawable.group_class_class_over)
                teacherVideoLayout.findViewById<TextView>(R.id.stateTextView).setText(R.string.gogoclassroom_classover)
                // Only the status-3 branch detaches the teacher's render view; the other branches
                // only hide the container.
                teacherVideoLayout.findViewById<FrameLayout>(R.id.videoSurfaceViewContainer).removeAllViews()
            }
            viewStatus.offline -> {
                teacherVideoLayout.findViewById<ImageView>(R.id.stateImageView).setImageResource(R.drawable.bg_classroom_teacher_onway)
                teacherVideoLayout.findViewById<TextView>(R.id.stateTextView).setText(R.string.classroom_teacheronway)
            }
            viewStatus.cameraError || viewStatus.cameraOff || !viewStatus.renderViewAdded -> {
                teacherVideoLayout.findViewById<ImageView>(R.id.stateImageView).setImageResource(R.drawable.group_class_teacher_in_class)
                teacherVideoLayout.findViewById<TextView>(R.id.stateTextView).setText(R.string.classroom_teacherin)
            }
        }
    }

    /**
     * 更新学生视频区域
     */
    fun updateStudentView(playAnswerAnimation: Boolean, teamMate: TeamRtcPresenter.ViewStatus) {
        // The tile is chosen by teamMate.index, not by a separate argument.
        if (studentViewLayouts.size <= teamMate.index || teamMate.index < 0) return
        val studentView = studentViewLayouts[teamMate.index]
        bindStudentView(playAnswerAnimation, studentView, teamMate)
    }

    private fun bindStudentView(playAnswerAnimation: Boolean, view: View, viewStatus: TeamRtcPresenter.ViewStatus) {
        // The animation depends on answerAnimateRes alone. The playAnswerAnimation flag passed in
        // is used below only as one of the conditions for showing video.
        playAnswerAnimation(viewStatus.index, viewStatus.answerAnimateRes)

        //音量
        setStudentVolumeVisible(viewStatus.index, viewStatus.showVolumeView)

        //加入团队
        val joined = viewStatus.userId != null
        // A joined but offline student still shows name and reward group, yet loses the render
        // view below.
        val userInfoVisible = joined && !viewStatus.offline
        // Video shows only when every condition holds. Example: flag true, view added, online,
        // camera on, camera error false, bannedVideo false shows the container; any single failure
        // hides it.
        val showOpenCamera = playAnswerAnimation && viewStatus.renderViewAdded && !viewStatus.offline && !viewStatus.cameraOff && !viewStatus.cameraError && !viewStatus.bannedVideo
        // Order matters. A null userId gives the empty icon even if offline is also true; a
        // joined, offline student gets the offline icon; every other joined student gets the
        // camera-off icon, even while video is showing.
        val stateImageRes = when {
            !joined -> R.drawable.icon_group_class_state_empty
            viewStatus.offline -> R.drawable.icon_group_class_state_user_offline
            else -> R.drawable.icon_group_class_state_camera_off
        }
        view.findViewById<TextView>(R.id.userNameTextView).showElseGone(joined)
        view.findViewById<LinearLayout>(R.id.rewardGroupLayout).showElseGone(joined)

        //视频区域
        view.findViewById<FrameLayout>(R.id.videoSurfaceViewContainer).showElseGone(showOpenCamera)
        view.findViewById<TextView>(R.id.userNameTextView).text = viewStatus.userName
        // Only the stateImageView image changes here; its visibility is left as set elsewhere.
        view.findViewById<ImageView>(R.id.stateImageView).setImageResource(stateImageRes)

        // Dropping the render view for absent or offline students means a later
        // setStudentSurfaceView call is needed to show video again.
        if (!userInfoVisible) {
            view.findViewById<FrameLayout>(R.id.videoSurfaceViewContainer).removeAllViews()
        }
    }

    private fun playAnswerAnimation(index: Int, @RawRes resID: Int) {
        // Resource id 0 is treated as no animation: the view is hidden and any running animation
        // is cancelled.
        if (answerAnimateViews.size <= index || index < 0) return

        answerAnimateViews[index].showElseGone(resID != 0)

        if (resID != 0) {
            // Setting the animation then playing restarts it on every bind that carries a non-zero
            // id.
            answerAnimateViews[index].setAnimation(resID)
            answerAnimateViews[index].playAnimation()
        } else {
            answerAnimateViews[index].cancelAnimation()
        }
    }

    /**
     * 更新排名区域的队名
     */
    fun setTeamName(text: String?) {
        // A null name clears the label instead of showing "null".
        rankingLayout.findViewById<TextView>(R.id.teamNameTextView).text = text ?: ""
    }

    /**
     * 声音检测中动画
     */
    fun setVoiceMonitorEnabled(enabled: Boolean, delay: Long = 0) {
        // The helper's return value is kept only when enabled; disabling hides the animation and
        // drops the reference so setLocalVolume stops forwarding to it.
        micPhoneViewRef = if (enabled) {
            ClassroomAnimationHelper.showMicrophoneAnimation(courseWareContentArea, delay)
        } else {
            ClassroomAnimationHelper.hideMicrophone(courseWareContentArea)
            null
        }
    }

    /**
     * The volume view's visibility comes from ViewStatus.showVolumeView on each bind;
     * setStudentVolume only changes the level.
     */
    private fun setStudentVolumeVisible(index: Int, enabled: Boolean) {
        if (index < 0 || studentViewLayouts.size <= index) return
        val studentView = studentViewLayouts[index]
        studentView.findViewById<GroupClassVolumeView>(R.id.studentVolumeView).showElseGone(enabled)
    }

    fun setStudentVolume(index: Int, volume: Float) {
        if (index < 0 || studentViewLayouts.size <= index) return
        val studentView = studentViewLayouts[index]
        studentView.findViewById<GroupClassVolumeView>(R.id.studentVolumeView).setVolume(volume)
    }

    /**
     * Used both directly and from the retry click, so it also swaps in the no-op listener to stop
     * repeated retry taps.
     */
    fun showJoinTeamLoading() {
        teamStatusView.text = context.getString(R.string.group_class_join_team_loading)
        teamStatusView.show()
        teamStatusView.setOnClickListener(defaultClickListener)
    }

    fun hideTeamStatus() {
        teamStatusView.gone()
    }

    fun showJoinRetry(callback: () -> Unit) {
        teamStatusView.show()

        val spannableBuilder = SpannableStringBuilder()
                .append("进组失败啦，")
                .append("刷新重试")
        // Span 6 to 10 colors only the second part: the first appended string is six characters
        // and the second is four, so editing either text means changing these offsets.
        spannableBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorClassroomPrimaryBlue)), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        teamStatusView.text = spannableBuilder

        teamStatusView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The listener is swapped before the callback runs, so a second tap during loading
                // cannot start another retry.
                teamStatusView.setOnClickListener(defaultClickListener)
                showJoinTeamLoading()
                // The callback runs after the loading text is shown; if it fails, the caller must
                // call showJoinRetry again to get a retry link back.
                callback()
            }
        })
    }

}
