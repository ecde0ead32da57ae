/*
 * Plays back a recorded classroom session. The activity reads the replay URL and flags from its
 * launch intent, builds a ClassRoomPlaybackPresenter and a ClassroomSlideView, and then serves as
 * the ClassroomView the presenter drives, turning its callbacks into updates for progress, chat,
 * rewards, whiteboard, doodling and video layout. User input flows the other way: play/pause
 * clicks and seek bar releases go back to the presenter. For record classes, presenter.onCreate
 * runs only from onPermissionsGranted and only for a teacher. Error dialogs are guarded by
 * isErrorShowing so that only one is open at a time.
 */
package com.ss.android.ex.classroom

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.router.Router
import com.ss.android.ex.admin.AdminStore
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.animation.RewardAnimator
import com.ss.android.ex.classroom.animation.StimulusBoxAnimation
import com.ss.android.ex.classroom.bridge.ClassroomSlideView
import com.ss.android.ex.classroom.chat.ChatDialog
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.classroom.chat.widget.RollingContentLayout
import com.ss.android.ex.classroom.dialog.ColorBoardDialog
import com.ss.android.ex.classroom.dialog.showDialog
import com.ss.android.ex.classroom.drawaboard.BoardAction
import com.ss.android.ex.classroom.drawaboard.ClassRoomDrawView
import com.ss.android.ex.classroom.layout.applyContentLayout
import com.ss.android.ex.classroom.layout.ShowTimeLayoutHelper
import com.ss.android.ex.classroom.layout.TransitionHelper
import com.ss.android.ex.classroom.chat.contract.PptVoiceView
import com.ss.android.ex.classroom.playback.ClassRoomPlaybackPresenter
import com.ss.android.ex.classroom.playback.ClassroomView
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.classroom.util.ClassroomAnimationHelper
import com.ss.android.ex.classroom.util.HighFiveController
import com.ss.android.ex.classroom.view.StimulusBoxView
import com.ss.android.ex.classroom.view.WaveLineView
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.glide.GlideRequests
import com.ss.android.ex.media.audio.view.NewMicroPhoneView
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.ui.DateTimeUtils
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.classroom.PenStroke
import com.ss.android.ex.ui.classroom.event.RequireSizeChangeEvent
import com.ss.android.ex.ui.player.view.VideoRenderView
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.ex.ui.utils.gone
import com.ss.android.ex.ui.utils.removeFromParent
import com.ss.android.ex.ui.utils.show
import com.ss.android.ex.ui.utils.showElseGone
import com.ss.android.ex.webview.WebViewActivity
import com.ss.android.exo.kid.R
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference

/**
 * The activity is its own seek bar listener, so thumb moves and drag start and end come straight
 * here rather than through the presenter.
 */
class ClassRoomPlaybackActivity : ClassRoomBaseActivity(),
    SeekBar.OnSeekBarChangeListener, PptVoiceView, ClassroomView {

    companion object {
        /**
         * The parameter keys "replay", "recordClass" and "uniqd" must match the extras that
         * onCreate reads, or the screen closes at once for a missing URL.
         */
        fun launch(
            context: Context,
            replayUrl: String,
            recordClass: Boolean,
            recordClassUniqId: String
        ) {
            Router.buildRoute(context, "//classroom_play_back")
                .withParam("replay", replayUrl)
                .withParam("recordClass", recordClass)
                .withParam("uniqd", recordClassUniqId)
                .open()
        }
    }

    /**
     * Assigned in onCreate after the presenter exists; it receives the course content frame and
     * the playback video layout as its containers.
     */
    override lateinit var slideView: ClassroomSlideView
    /**
     * Lateinit because it is built from intent extras. onPermissionsGranted and onDestroy check
     * isInitialized because onCreate can finish before assigning it.
     */
    lateinit var presenter: ClassRoomPlaybackPresenter

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, so updateProgress leaves the bar
     * alone and does not pull the thumb out from under the user's finger.
     */
    private var isSeeking = false
    private var chatBox: ChatDialog? = null
    /**
     * The last mode given to applyContentLayout. Because it starts at 0, a first setLayoutMode(0)
     * returns early and applies nothing.
     */
    private var layoutMode: Int = 0
    /**
     * Set by showErrorDialogWithRetry and reset only by that dialog's dismiss listener, so
     * buffering and replay-finished errors never stack dialogs.
     */
    var isErrorShowing: Boolean = false
    /**
     * The open error dialog, kept so hideBuffering can dismiss it; the dismiss listener sets it
     * back to null.
     */
    var errorDialog: Dialog? = null
    /**
     * Filled by startAnimation and cleared by showRecordStart; setAlpha pushes volume through it,
     * and the weak reference lets the view be collected once it is removed.
     */
    private var microphoneViewRef : WeakReference<NewMicroPhoneView>? = null

    val isPlaybackPage: Boolean = true

    override fun getActivity(): Activity {
        return this
    }

    /**
     * The order matters: read extras, build the presenter, drop the unused student view, build the
     * slide view, then initViews, which reads presenter.isTeacher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_classroom_playback)

        mCommonBgView?.onlyBackgroundElement()

        // Missing extras fall back to false and an empty id, so only the URL can stop the screen
        // from opening.
        val recordClass = intent?.getBooleanExtra("recordClass", false) ?: false
        val recordClassUniqId = intent?.getStringExtra("uniqd") ?: ""
        val url = intent?.getStringExtra("replay")

        // With no URL the activity shows a toast and finishes before the presenter is assigned,
        // which is why later callbacks check isInitialized.
        if (url.isNullOrEmpty()) {
            ToastUtils.showToast("参数错误！")
            finish()
            return
        }

        presenter = ClassRoomPlaybackPresenter(this, autoDisposable,
                url, recordClass, recordClassUniqId, recordClass)
        // Only one student video view stays in the layout: a record class keeps the SurfaceView
        // and any other replay keeps the VideoRenderView.
        if (recordClass) {
            findViewById<VideoRenderView>(R.id.vrStudent).removeFromParent()
        } else {
            findViewById<SurfaceView>(R.id.studentSurfaceView).removeFromParent()
        }

        slideView = ClassroomSlideView(
            this@ClassRoomPlaybackActivity, autoDisposable, this,
            lifecycle, windowManager, findViewById(R.id.flCourseContent),
            findViewById<View>(R.id.classroomPlayBackVideoLayout) as ViewGroup
        )

        initViews()

        // Plain replays start at once; record classes wait for onPermissionsGranted, which starts
        // the presenter only for a teacher.
        if (!recordClass) {
            presenter.onCreate()
        }
    }

    /**
     * The screen stays on while the activity is visible; onStop clears the flag again.
     */
    override fun onResume() {
        super.onResume()
        presenter.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Posting defers the read until after layout, so measuredWidth and measuredHeight hold
        // real sizes rather than 0 when the size event is published.
        findViewById<FrameLayout>(R.id.flCourseContent)
            .post {
                EventPool.publish(
                    RequireSizeChangeEvent(
                        findViewById<FrameLayout>(R.id.flCourseContent).measuredWidth,
                        findViewById<FrameLayout>(R.id.flCourseContent).measuredHeight
                    )
                )
            }
    }

    /**
     * Only a teacher needs camera and microphone; for anyone else no permission is requested.
     */
    override val permissionList: List<String> get() {
        if (!presenter.isTeacher) {
            return emptyList()
        }
        return listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    override fun getPermissionMessage(requestPermissions: List<String>): String {
        return getString(R.string.classroom_permition_cemera_ask)
    }

    /**
     * Second start path for the presenter, used by teachers in record classes. A plain replay
     * already started in onCreate and is skipped here.
     */
    override fun onPermissionsGranted() {
        ClassRoomDevLogger.reportPlaybackLocalPerms(true)
        if (::presenter.isInitialized) {
            if (presenter.isTeacher) {
                presenter.onCreate()
            }
        }
    }

    /**
     * isFinishing tells the presenter whether the screen is being left for good or only hidden.
     */
    override fun onStop() {
        super.onStop()
        presenter.onPause(isFinishing)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        // Guards against the early finish in onCreate, where the presenter was never built; the
        // presenter is torn down before the base class.
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * Wires the chat footer, playback buttons and seek bar, shows or hides the seek controls by
     * role, sets up the teacher's paint button, and starts with doodling off.
     */
    private fun initViews() {
        findViewById<ConstraintLayout>(R.id.chatFooterLayout)
            .setOnClickListener { onChatBoxClick(it) }
        findViewById<RollingContentLayout>(R.id.rollingContent)
            .updateChatBox()
        initChatBox()

        // 播放控制
        findViewById<ExImageView>(R.id.classroomPlaybackPlay).setOnClickListener {
            // Both buttons call the same toggle; only the monitor report differs, end for the play
            // button and pause for the pause button.
            presenter.togglePlayPause()
            presenter.reportMonitorEnd()
        }
        findViewById<ExImageView>(R.id.classroomPlaybackPause).setOnClickListener {
            presenter.togglePlayPause()
            presenter.reportMonitorPause()
        }
        findViewById<SeekBar>(R.id.classroomPlaybackProgress)
            .setOnSeekBarChangeListener(this)

        // Students always get seek controls; a teacher gets them only when
        // AdminStore.isRecordClassCtrl is set.
        val enableSeekControl = !presenter.isTeacher || AdminStore.isRecordClassCtrl
        findViewById<View>(R.id.layoutPlaybackControl)
            .showElseGone(enableSeekControl)

        findViewById<TextView>(R.id.tvSubTitle).gone()

        // Teacher-only paint setup: the pen starts purple, and the paint button stays selected
        // while the colour dialog is open, cleared again in its dismiss listener.
        if (presenter.isTeacher) {
            findViewById<ClassRoomDrawView>(R.id.drawView)
                .setPen(resources.getColor(R.color.classroom_draw_board_purple))

            findViewById<ImageView>(R.id.btnPaint)
                .setOnClickListener {
                    findViewById<ImageView>(R.id.btnPaint).isSelected = true
                    ColorBoardDialog.show(
                        this,
                        findViewById<ClassRoomDrawView>(R.id.drawView).penColor,
                        findViewById(R.id.btnPaint),
                        DialogInterface.OnDismissListener {
                            findViewById<ImageView>(R.id.btnPaint).isSelected = false
                        }
                    )
                }
        }

        // 默认不显示画板
        setDoodleEnabled(false)
    }

    private fun setPaintGroupVisible(visible: Boolean) {
        findViewById<Group>(R.id.paintGroup).showElseGone(visible)
    }

    /**
     * Runs for user drags and for the progress that updateProgress sets, so the drag marker and
     * loading indicator follow the thumb in both cases; each helper checks its own view's
     * visibility first.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        seekBar?.let {
            val bounds = seekBar.thumb.bounds
            updatePlaybackDragLocation(bounds, seekBar.thumbOffset)
            updateLoadingProgress(bounds)
        }
    }

    /**
     * The drag marker is made visible before it is placed, because updatePlaybackDragLocation
     * moves it only when it is visible.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        isSeeking = true
        seekBar?.let {
            findViewById<LottieAnimationView>(R.id.classroomPlaybackDrag)
                    .visibility = View.VISIBLE
            val bounds = seekBar.thumb.bounds
            updatePlaybackDragLocation(bounds, seekBar.thumbOffset)
        }
    }

    /**
     * Seeking happens only on release, with the bar's progress value, which is on the same scale
     * updateProgress writes.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        isSeeking = false
        seekBar?.let {
            presenter.reportMonitorStart()
            presenter.seekProgress(seekBar.progress)
            findViewById<LottieAnimationView>(R.id.classroomPlaybackDrag)
                .visibility = View.GONE
        }
    }

    /**
     * Aligns the marker with the thumb's left edge less the thumb offset; for a thumb at left 120
     * with offset 16 the marker moves to 104.
     */
    private fun updatePlaybackDragLocation(thumbRect: Rect, thumbOffset: Int) {
        if (findViewById<LottieAnimationView>(R.id.classroomPlaybackDrag)
            .visibility == View.VISIBLE) {
            findViewById<LottieAnimationView>(R.id.classroomPlaybackDrag).translationX =
                (thumbRect.left - thumbOffset).toFloat()
        }
    }

    /**
     * Closes the screen; the View argument is not read.
     */
    fun onClickBack(v: View) {
        finish()
    }

    /**
     * The chat dialog opens with its start margin at vChatBg's screen X, and the rolling preview
     * is hidden until animateChatBoxClose shows it again.
     */
    fun onChatBoxClick(v: View) {
        val viewCoordinates = IntArray(2)
        findViewById<View>(R.id.vChatBg).getLocationOnScreen(viewCoordinates)
        chatBox?.apply {
            anchorView = findViewById<ConstraintLayout>(R.id.chatFooterLayout)
            marginStart = viewCoordinates[0]
            animateOpen()
        }
        setChatBoxVisible(false)
    }

    /**
     * Titles longer than 50 characters keep their first 49 plus "..."; a 60-character title
     * becomes 52 characters long.
     */
    override fun setRoomTitle(classTitle: String) {
        var title = classTitle
        if (title.length > 50) {
            title = title.substring(0, 49) + "..."
        }
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    /**
     * Turns off the play, pause and seek controls together, so none can fire while the others are
     * disabled.
     */
    override fun setSeekEnabled(enabled: Boolean) {
        findViewById<ExImageView>(R.id.classroomPlaybackPlay).isEnabled = enabled
        findViewById<ExImageView>(R.id.classroomPlaybackPause).isEnabled = enabled
        findViewById<SeekBar>(R.id.classroomPlaybackProgress).isEnabled = enabled
    }

    override fun setRoomSubtitle(classSubTitle: String) {
        findViewById<TextView>(R.id.tvSubTitle).text = classSubTitle
    }

    /**
     * Exactly one of the two buttons is visible: pause while playing, play while stopped.
     */
    override fun updatePlayPauseBtn(isPlaying: Boolean) {
        findViewById<ExImageView>(R.id.classroomPlaybackPlay).visibility =
            if (isPlaying) View.GONE else View.VISIBLE
        findViewById<ExImageView>(R.id.classroomPlaybackPause).visibility =
            if (isPlaying) View.VISIBLE else View.GONE
    }

    fun setDurationText(duration: Long) {
        findViewById<TextView>(R.id.classroomPlaybackDuration).text =
            DateTimeUtils.formatDuration(duration)
    }

    /**
     * The bar takes a percentage of position over duration, so position 30000 with duration 120000
     * sets progress to 25; the bar is not touched while the user drags.
     */
    override fun updateProgress(currentPosition: Long, duration: Long) {
        findViewById<TextView>(R.id.classroomPlaybackPosition).text =
            DateTimeUtils.formatDuration(currentPosition)
        setDurationText(duration)
        if (!isSeeking)
            findViewById<SeekBar>(R.id.classroomPlaybackProgress).progress =
                (100 * (currentPosition.toFloat() / duration)).toInt()
    }

    /**
     * A teacher gets the full record-class loading layout; anyone else gets the two loading images
     * placed at the current thumb position.
     */
    override fun setControlsVisible(visible: Boolean) {
        if (presenter.isTeacher) {
            findViewById<ConstraintLayout>(R.id.recordClassLoadingLayout)
                .showElseGone(visible)
        } else {
            if (visible) {
                findViewById<ImageView>(R.id.classroomPlaybackLoadingBg).visibility =
                        View.VISIBLE
                findViewById<ImageView>(R.id.classroomPlaybackLoading).visibility =
                        View.VISIBLE
                val bounds = findViewById<SeekBar>(R.id.classroomPlaybackProgress).thumb.bounds
                updateLoadingProgress(bounds)
            } else {
                findViewById<ImageView>(R.id.classroomPlaybackLoadingBg).visibility =
                        View.GONE
                findViewById<ImageView>(R.id.classroomPlaybackLoading).visibility =
                        View.GONE
            }
        }
    }

    /**
     * Before the seek bar is laid out the thumb bounds are empty and right is 0, so the thumb
     * drawable's own width is used as the position instead.
     */
    private fun updateLoadingProgress(rect: Rect) {
        if (findViewById<ImageView>(R.id.classroomPlaybackLoading).visibility == View.VISIBLE) {
            val right = if (rect.right == 0) {
                val res = resources.getDrawable(R.drawable.btn_classroom_playback_progress_thumb)
                res.intrinsicWidth
            } else {
                rect.right
            }

            findViewById<ImageView>(R.id.classroomPlaybackLoadingBg).translationX = right.toFloat()
            findViewById<ImageView>(R.id.classroomPlaybackLoading).translationX = right.toFloat()
        }
    }

    /**
     * An empty name hides the label rather than leaving a blank space.
     */
    override fun setTeacherName(name: String) {
        findViewById<TextView>(R.id.tvTeacherName).apply {
            text = name
            visibility = if (!TextUtils.isEmpty(name)) View.VISIBLE else View.GONE
        }
    }

    /**
     * The diamond reward starts only from the gift animation's completion callback, so the two
     * play one after the other.
     */
    override fun showRewardAnimation(count: Int, userName: String, userAvatar: String) {
        val contentRoot = findViewById<View>(R.id.clClassroomContent) as ViewGroup
        ClassroomAnimationHelper.showGiftAnimation(
            userName,
            userAvatar,
            findViewById<FrameLayout>(R.id.animationRightContainer)
        ) {
            ClassroomAnimationHelper.showDiamondReward(
                contentRoot,
                findViewById<FrameLayout>(R.id.animationRightContainer),
                findViewById<ImageView>(R.id.ivJewel),
                count
            ) {}
        }
    }

    override fun drawBoardAction(action: BoardAction) {
        findViewById<ClassRoomDrawView>(R.id.drawView).drawRemote(action)
    }

    override fun clearDrawBoard() {
        findViewById<ClassRoomDrawView>(R.id.drawView).clearPaint()
    }

    /**
     * Visibility is set first and the slide animation attached afterwards, so the board is shown
     * and hidden with a slide from the top.
     */
    override fun showWhiteBoard(enabled: Boolean) {
        if (enabled) {
            findViewById<FrameLayout>(R.id.flWhiteBoard).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.flWhiteBoard).animation =
                    AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top)
        } else {
            findViewById<FrameLayout>(R.id.flWhiteBoard).visibility = View.GONE
            findViewById<FrameLayout>(R.id.flWhiteBoard).animation =
                    AnimationUtils.loadAnimation(this, R.anim.slide_out_from_top)
        }
    }

    /**
     * Each of these getters looks the view up again on every access, so the presenter always gets
     * the view currently in the layout.
     */
    override val secondaryVideoView: VideoRenderView get() {
        return findViewById(R.id.vrTeacher)
    }

    /**
     * Every read also turns off the preview's status view.
     */
    override val previewVideoView: VideoRenderView get() {
        return findViewById<VideoRenderView>(R.id.videoFeedback).apply {
            enableStatusView(false)
        }
    }

    override val primaryVideoView: VideoRenderView get() {
        return findViewById(R.id.vrStudent)
    }

    /**
     * Swaps the student video for an avatar image, loading the first non-empty value of text and
     * avatar; when text is null and avatar is set, the avatar is loaded.
     */
    override fun updateAvatars(text: String?, avatar: String?) {
        findViewById<VideoRenderView>(R.id.vrStudent).gone()
        findViewById<CircleImageView>(R.id.userAvatarImageView).show()
        GlideRequests.withFragment(this@ClassRoomPlaybackActivity)
            .load(arrayOf(text, avatar).firstOrNull { !it.isNullOrEmpty() })
            .placeholder(R.drawable.avatar_icon_student)
            .circleCrop()
            .into(findViewById<CircleImageView>(R.id.userAvatarImageView))
    }

    override fun setRewardStarEnabled(enabled: Boolean) {
        findViewById<Group>(R.id.rewardStarGroup)
            .showElseGone(enabled)
    }

    /**
     * Stars before index are enabled: index 3 enables stars 1 to 3 and disables 4 and 5, 0
     * disables all, and 5 or more enables all.
     */
    override fun setRewardStarCount(index: Int) {
        val views = arrayOf(
            findViewById<ImageView>(R.id.rewardStarImageView1),
            findViewById<ImageView>(R.id.rewardStarImageView2),
            findViewById<ImageView>(R.id.rewardStarImageView3),
            findViewById<ImageView>(R.id.rewardStarImageView4),
            findViewById<ImageView>(R.id.rewardStarImageView5),
        )
        views.forEachIndexed { i, imageView -> imageView.isEnabled = i < index }
    }

    /**
     * The same five star views are handed to the collect animation, which flies toward the jewel
     * icon and reports gems through gemPlusCallback.
     */
    override fun showStarReward(index: Int, gemPlusCallback: (Int) -> Unit) {
        val views = arrayOf(
            findViewById<ImageView>(R.id.rewardStarImageView1),
            findViewById<ImageView>(R.id.rewardStarImageView2),
            findViewById<ImageView>(R.id.rewardStarImageView3),
            findViewById<ImageView>(R.id.rewardStarImageView4),
            findViewById<ImageView>(R.id.rewardStarImageView5),
        )
        RewardAnimator.playStarCollect(
            findViewById<ConstraintLayout>(R.id.classroomRoot),
            findViewById<ConstraintLayout>(R.id.contentRightLayout),
            views,
            index,
            findViewById(R.id.ivJewel),
            gemPlusCallback
        )
    }

    /**
     * The chat is cleared and gets the welcome line again. With no chat box yet, only the rolling
     * preview is refreshed.
     */
    override fun reset() {
        chatBox?.let {
            it.reset()
            addSystemMessage(-1L, getString(R.string.classroom_notice_welcom))
        }
        findViewById<RollingContentLayout>(R.id.rollingContent)
            .updateChatBox()
    }

    /**
     * The chat box is created first if needed, and the rolling preview shows the last message of
     * the batch.
     */
    override fun showChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>) {
        initChatBox()
        chatBox?.addMessages(msgList, presenter.getUserId())
        findViewById<RollingContentLayout>(R.id.rollingContent)
            .updateChatBox(msgList[msgList.size - 1])
    }

    /**
     * System messages use id -1 and go to both the chat dialog and the rolling preview.
     */
    private fun addSystemMessage(id: Long, text: String) {
        val systemMessage = SystemMessageChatModel(id, text)
        chatBox?.addSystemMessage(systemMessage)
        findViewById<RollingContentLayout>(R.id.rollingContent)
            .updateChatBox(systemMessage = systemMessage)
    }

    /**
     * Creates the dialog once, passing role flags that depend on not being a teacher, routes its
     * dismiss requests through animateChatBoxClose, and adds the welcome line only at creation.
     */
    private fun initChatBox() {
        if (chatBox == null) {
            val callback = object : ChatDialog.ChatDialogListener {
                override fun requestDismiss(animated: Boolean, dismiss: () -> Unit) {
                    animateChatBoxClose(dismiss)
                }

                override fun onNewMsgClicked() {
                }

                override fun onDismissRequested() {
                }
            }
            chatBox = ChatDialog.create(
                this,
                callback,
                autoDisposable,
                !presenter.isTeacher,
                false,
                !presenter.isTeacher
            )
            addSystemMessage(-1L, getString(R.string.classroom_notice_welcom))
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the footer's layout stable while the dialog covers it.
     */
    fun setChatBoxVisible(visible: Boolean) {
        if (visible) {
            findViewById<RollingContentLayout>(R.id.rollingContent).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivChatBoxArrow).visibility = View.VISIBLE
        } else {
            findViewById<RollingContentLayout>(R.id.rollingContent).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.ivChatBoxArrow).visibility = View.INVISIBLE
        }
    }

    // Shrinks the chat footer back to its normal height and turns the arrow back
    fun animateChatBoxClose(dismiss: () -> Unit) {
        val layoutParams = findViewById<ConstraintLayout>(R.id.chatFooterLayout).layoutParams
        // Animates from the open chat height down to the normal footer height.
        val heightAnim = ValueAnimator.ofFloat(
            ChatDialog.getChatHeight(this).toFloat(),
            resources.getDimension(R.dimen.classroom_footer_height)
        )
        heightAnim.interpolator = CubicBezierInterpolator(0.22f, 1.0f, 0.36f, 1.0f)
        heightAnim.addUpdateListener {
            // The changed params are set back on the view every frame; changing the height field
            // alone would not relayout the footer.
            layoutParams.height = (it.animatedValue as Float).toInt()
            findViewById<ConstraintLayout>(R.id.chatFooterLayout).layoutParams = layoutParams
        }
        val arrowAnim = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.ivChatBoxArrow),
            "rotation",
            180.0f,
            0.0f
        )
        arrowAnim.interpolator = LinearInterpolator()
        val animatorSet = AnimatorSet()
        // The set's duration applies to both the height and arrow animations, so they run for 300
        // ms together.
        animatorSet.duration = 300L
        animatorSet.addListener(object : Animator.AnimatorListener {
            // The dismiss callback and the restored preview run at the start, so the dialog closes
            // while the footer is still shrinking.
            override fun onAnimationStart(animation: Animator?) {
                setChatBoxVisible(true)
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        animatorSet.play(heightAnim).with(arrowAnim)
        animatorSet.start()
    }

    fun showLoadingEnd() {
        ClassroomAnimationHelper.showThumbUpAnimation(findViewById(R.id.clClassroomContent))
    }

    /**
     * Repeated calls with the same mode return early, and the layout is applied only on a change.
     */
    override fun setLayoutMode(layoutMode: Int) {
        if (this.layoutMode == layoutMode) {
            return
        }
        this.layoutMode = layoutMode

        val playbackVideoLayout = findViewById<View>(R.id.classroomPlayBackVideoLayout)
        val contentRightLayout = findViewById<ConstraintLayout>(R.id.contentRightLayout)
        val teachlayout = findViewById<FrameLayout>(R.id.playback_teach_layout)
        applyContentLayout(
            layoutMode,
            playbackVideoLayout,
            contentRightLayout,
            teachlayout
        )
    }

    /**
     * A gemCount of 0 plays the crying animation, type 1 the magic wand and type 2 the magic hat;
     * any other type does nothing. The count grows only after the animation, so 10 gifts plus 3
     * gems becomes 13.
     */
    override fun updateProgress(gemCount: Int, type: Int, extra: Int) {
        if (gemCount == 0) {
            ClassroomAnimationHelper.showUneeCryAnimation(findViewById<ConstraintLayout>(R.id.contentRightLayout))
        } else if (type == 1) {
            ClassroomAnimationHelper.showUneeMagicWand(
                findViewById(R.id.classroomPlayBackVideoLayout),
                findViewById<View>(R.id.ivJewel),
                gemCount
            ) {
                with(presenter) { updateGiftCount(giftCount + gemCount) }
            }
        } else if (type == 2) {
            ClassroomAnimationHelper.showUneeMagicHat(
                findViewById(R.id.classroomPlayBackVideoLayout),
                findViewById<View>(R.id.ivJewel),
                gemCount
            ) {
                with(presenter) { updateGiftCount(giftCount + gemCount) }
            }
        }
    }

    /**
     * Stores the microphone view so that setAlpha can drive its volume while the animation runs.
     */
    override fun startAnimation(duration: Long, onEnd: () -> Unit) {
        microphoneViewRef = ClassroomAnimationHelper.showMicrophoneAnimation(findViewById(R.id.pptWebViewRoot), duration)
    }

    override fun showRecordStart() {
        microphoneViewRef = null
        ClassroomAnimationHelper.hideMicrophone(findViewById(R.id.pptWebViewRoot))
    }

    /**
     * Only a teacher's microphone view gets volume updates, and nothing happens once the reference
     * is cleared or collected.
     */
    override fun setAlpha(alpha: Float) {
        if(presenter.isTeacher)
            microphoneViewRef?.get()?.setVoiceVolume(alpha)
    }

    /**
     * When enabled, the current pen colour is applied again and copied to the wave line; when
     * disabled, drawing is turned off. The view's enabled state, the paint button's clickability
     * and the paint group then follow the flag.
     */
    override fun setDoodleEnabled(replayMode: Boolean) {
        if (replayMode) {
            findViewById<ClassRoomDrawView>(R.id.drawView).apply {
                findViewById<ClassRoomDrawView>(R.id.drawView).setPen(findViewById<ClassRoomDrawView>(R.id.drawView).penColor)
                this@ClassRoomPlaybackActivity.findViewById<WaveLineView>(R.id.btnPaintWaveLine).setLineColor(findViewById<ClassRoomDrawView>(R.id.drawView).penColor)
            }
        } else {
            findViewById<ClassRoomDrawView>(R.id.drawView).setDisableDraw()
        }

        findViewById<ClassRoomDrawView>(R.id.drawView).isEnabled = replayMode
        findViewById<ImageView>(R.id.btnPaint).isClickable = replayMode
        setPaintGroupVisible(replayMode)
    }

    override fun showHighFive() {
        HighFiveController.showHighFive(findViewById(R.id.classroomPlayBackVideoLayout))
    }

    /**
     * The report opens in a web view and this screen closes.
     */
    override fun openReport(url: String) {
        WebViewActivity.launch(this, url, true)
        finish()
    }

    override fun setGiftCount(count: Int) {
        val JewelTv = findViewById<TextView>(R.id.tvJewel)
        JewelTv.text = count.toString()
    }

    /**
     * Quit closes the screen; the other button dismisses the dialog and runs the caller's retry.
     */
    override fun showRetryDialog(retry: () -> Unit) {
        showDialog(this@ClassRoomPlaybackActivity, false, false){
            setContentRes(R.string.leveltest_testresult_gen_error_title)
            setPositiveButton(R.string.global_quit) {dialog, which ->
                dialog.dismiss()
                finish()
            }
            setNegativeButton(R.string.leveltest_gen_again) { dialog, which ->
                dialog.dismiss()
                retry()
            }
        }
    }

    override fun onReplayFinished(retry: () -> Unit) {
        showErrorDialogWithRetry(retry)
    }

    /**
     * The retry for buffering reports a reload and then recreates the whole activity.
     */
    override fun showBuffering() {
        showErrorDialogWithRetry {
            DevExceptionReporter.reportReload()
            recreate()
        }
    }

    /**
     * Returns at once while a dialog is already up. The message depends on the role, and the
     * dismiss listener resets both fields so a later error can show again.
     */
    private fun showErrorDialogWithRetry(retry: () -> Unit) {
        if (isErrorShowing) return
        isErrorShowing = true

        val contentRes = if (presenter.isTeacher) {
            R.string.classroom_recordclass_teacher_video_error
        } else {
            R.string.classroom_playback_video_error
        }

        errorDialog = showDialog(this, false, false) {
            setContentRes(contentRes)
            setPositiveButton(R.string.global_quit, { dialog, which ->
                dialog.dismiss()
                finish()
            })
            setNegativeButton(R.string.classroom_reload, { dialog, which ->
                dialog.dismiss()
                retry()
            })
            dismissListener = DialogInterface.OnDismissListener {
                errorDialog = null
                isErrorShowing = false
            }
        }
    }

    /**
     * Dismissing runs the dialog's listener, which clears isErrorShowing and errorDialog.
     */
    override fun hideBuffering() {
        errorDialog?.dismiss()
    }

    /**
     * Moves the local video between its origin container and the show-time container, with the
     * student show-time label.
     */
    override fun updateLocalPosition(inBoard: Boolean, volumeLevel: Float, alpha: Float) {
        ShowTimeLayoutHelper.updateShowTimeLayout(
            findViewById<ConstraintLayout>(R.id.studentVideoOriginContainer),
            findViewById<FrameLayout>(R.id.localVideoContainer),
            findViewById<FrameLayout>(R.id.studentVideoContainer),
            findViewById<ConstraintLayout>(R.id.contentRightLayout),
            R.string.classroom_student_show_time,
            inBoard,
            volumeLevel,
            alpha
        )
    }

    /**
     * Same as for the local video, but for the teacher's views and label.
     */
    override fun updateTeacherPosition(inBoard: Boolean, volumeLevel: Float, alpha: Float) {
        ShowTimeLayoutHelper.updateShowTimeLayout(
            findViewById<ConstraintLayout>(R.id.teacherVideoOriginContainer),
            findViewById<FrameLayout>(R.id.playback_teach_layout),
            findViewById<FrameLayout>(R.id.teacherVideoContainer),
            findViewById<ConstraintLayout>(R.id.contentRightLayout),
            R.string.classroom_teacher_show_time,
            inBoard,
            volumeLevel,
            alpha
        )
    }

    /**
     * Shows or hides the teacher and local video frames inside the playback layout, animated when
     * requested.
     */
    override fun setPlatformsVisible(visible: Boolean, animate: Boolean) {
        TransitionHelper.switchPlatforms(
            findViewById<View>(R.id.classroomPlayBackVideoLayout) as ViewGroup,
            visible,
            findViewById<FrameLayout>(R.id.playback_teach_layout),
            findViewById<FrameLayout>(R.id.localVideoContainer),
            animate,
            null
        )
    }

    override fun showText(text: String, priority: Int, duration: Int) {
        TransitionHelper.showText(
            findViewById<ConstraintLayout>(R.id.classroomRoot),
            text,
            priority,
            duration
        )
    }

    /**
     * Box and progress are shown only for a positive rate, and the rate becomes the number of
     * steps.
     */
    override fun setStimulusBoxCount(rate: Int) {
        findViewById<ImageView>(R.id.stimulusBoxImageView)
            .apply {
                showElseGone(rate > 0)
            }
        findViewById<StimulusBoxView>(R.id.stimulusBoxProgressView)
            .apply {
                showElseGone(rate > 0)
            }
        findViewById<StimulusBoxView>(R.id.stimulusBoxProgressView).stepCount = rate
    }

    /**
     * Moves the stimulus box progress to a slide index, either animating one step with a reward or
     * jumping straight there.
     */
    override fun updateSlideState(
        instant: Boolean,
        index: Int,
        reward: Int,
        playComboAnime: Boolean,
        gemPlusCallback: (Int) -> Unit
    ) {
        // A non-instant update with index 0 or below, or not past the current step, does nothing;
        // at step 2, index 2 returns at once.
        val isFirstStimulus = !instant && (index <= 0 || index <= findViewById<StimulusBoxView>(
            R.id.stimulusBoxProgressView
        ).step)
        if (isFirstStimulus) {
            return
        }

        // The bar is first set to the step before index and then animated one step; at step 1 with
        // index 3, it jumps to 2 and animates to 3, and the box reward plays only if the callback
        // reports true.
        if (!instant && playComboAnime) {
            if (findViewById<StimulusBoxView>(R.id.stimulusBoxProgressView).step != index - 1) {
                findViewById<StimulusBoxView>(R.id.stimulusBoxProgressView).step = index - 1
            }
            findViewById<StimulusBoxView>(R.id.stimulusBoxProgressView).animateToStep(index) {
                if (it) {
                    StimulusBoxAnimation.playStimulusBox(
                        findViewById<ConstraintLayout>(R.id.classroomRoot),
                        findViewById<ImageView>(R.id.stimulusBoxImageView),
                        findViewById<ImageView>(R.id.ivJewel),
                        reward,
                        {},
                        gemPlusCallback
                    )
                }
            }
        } else {
            // An instant update jumps to index, and the box stays visible only while index is
            // below stepCount; with stepCount 5, index 5 hides it.
            findViewById<StimulusBoxView>(R.id.stimulusBoxProgressView).step = index
            findViewById<ImageView>(R.id.stimulusBoxImageView).apply {
                showElseGone(index < findViewById<StimulusBoxView>(R.id.stimulusBoxProgressView).stepCount)
            }
        }
    }

    fun showSlideEnd() {
    }

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    /**
     * Loading start shows the loading controls, and both stop and error hide them; the message
     * arguments are not shown.
     */
    override fun startLoading(loadingMsg: String) = setControlsVisible(true)

    override fun stopLoading() = setControlsVisible(false)

    override fun errorLoading(errMsg: String) = setControlsVisible(false)

    fun asActivity(): ClassRoomPlaybackActivity {
        return this
    }

    override fun updateSize(w: Int, h: Int, boolean: Boolean) {
    }

    /**
     * Supplies the default classroom background for the base activity.
     */
    override fun getCommonBackgroundImageRes(): Int {
        return R.drawable.bg_classroom_default
    }
}
