/*
 * Hosts a live classroom screen: it reads the join parameters from its launch intent, builds
 * slide, check-in, help, chat and web sub-views around its layout, and hands them with a
 * JoinRoomConfig to a ClassRoomPresenter that runs the session. Control then flows mostly inward.
 * The presenter calls the many view overrides below to toggle panels, play reward and star
 * animations, show dialogs and steer the drawing board. The activity forwards lifecycle events,
 * key presses, orientation changes and button clicks back to the presenter. The presenter field is
 * nulled in onDestroy, so later calls through that field are skipped, and each dialog field holds
 * the one dialog of its kind now showing so that repeats do not stack.
 */
package com.ss.android.ex.classroom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import com.bytedance.router.h
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.center.classroom.ColorUtils
import com.ss.android.ex.center.classroom.ClassRoomLauncher
import com.ss.android.ex.classroom.audio.ClassRoomAudioManager
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.isRefreshIntent
import com.ss.android.ex.classroom.dialog.ColorBoardDialog
import com.ss.android.ex.classroom.dialog.TwoButtonDialog
import com.ss.android.ex.classroom.dialog.showDialog as showClassroomDialog
import com.ss.android.ex.classroom.drawaboard.BoardAction
import com.ss.android.ex.classroom.drawaboard.TouchActionSender
import com.ss.android.ex.classroom.chat.contract.ClassRoomPresenter
import com.ss.android.ex.classroom.contract.ClassroomContract
import com.ss.android.ex.classroom.chat.contract.ClassroomView
import com.ss.android.ex.classroom.chat.contract.ProblemListView
import com.ss.android.ex.classroom.chat.contract.RecourseHelpViewImpl
import com.ss.android.ex.classroom.chat.contract.ResultPresenter
import com.ss.android.ex.classroom.chat.contract.HelpRootView
import com.ss.android.ex.classroom.chat.contract.ChatView
import com.ss.android.ex.classroom.chat.contract.ChatFooter
import com.ss.android.ex.classroom.chat.contract.CheckInViewImpl
import com.ss.android.ex.classroom.chat.contract.WebContainer
import com.ss.android.ex.classroom.bridge.ClassroomSlideView
import com.ss.android.ex.classroom.util.ClassroomAnimationHelper
import com.ss.android.ex.classroom.util.HighFiveController
import com.ss.android.ex.classroom.layout.ShowTimeLayoutHelper
import com.ss.android.ex.classroom.layout.TransitionHelper
import com.ss.android.ex.classroom.layout.applyContentLayout
import com.ss.android.ex.classroom.multi.chat.IMSectionView
import com.ss.android.ex.classroom.animation.RewardAnimator
import com.ss.android.ex.classroom.animation.StimulusBoxAnimation
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.admin.ClassroomPrefs
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.media.audio.view.NewMicroPhoneView
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.classroom.PenController
import com.ss.android.ex.ui.classroom.event.ClassroomContentSizeEvent
import com.ss.android.ex.ui.utils.getLocationInContentRoot
import com.ss.android.ex.ui.utils.gone
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.utils.showElseGone
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.activity_classroom.*
import java.lang.ref.WeakReference

/**
 * Serves as the HelpRootView the presenter talks to; the four presenter-facing getters below just
 * expose the sub-views built in onCreate.
 */
class ClassRoomActivity : ClassRoomBaseActivity(), HelpRootView {

    /**
     * Created only in onCreate after the id check passes and cleared in onDestroy, which is why
     * every use goes through a safe call.
     */
    private var presenter: ClassRoomPresenter? = null
    private lateinit var slideView: ClassroomSlideView
    private lateinit var beforeClassView: ResultPresenter
    private lateinit var helpView: RecourseHelpViewImpl
    private lateinit var imView: ChatView
    private lateinit var ccPaymentView: WebContainer

    private var audioManager: ClassRoomAudioManager? = null

    private var orientationListener: OrientationEventListener? = null

    /**
     * Last display rotation seen, in degrees (0, 90, 180 or 270); compared against the current
     * rotation to detect a real camera orientation change.
     */
    private var cameraOrientation: Int = 0

    /**
     * Each dialog field keeps the instance now on screen so a second request is ignored while it
     * shows; networkErrorDialog is cleared by its buttons, the others by their dismiss listeners.
     */
    private var networkErrorDialog: Dialog? = null
    private var exitDialog: Dialog? = null
    private var auditInterruptDialog: Dialog? = null
    private var rtcPushFailedDialog: Dialog? = null

    private val enableFlag = true

    /**
     * Posted 500 ms after the whiteboard slides out, turning clipping back off;
     * setBoardEnabled(true) cancels it first so a quick re-show keeps clipping on during its
     * slide-in.
     */
    private val restoreClipRunnable = Runnable {
        (constraintLayout as ViewGroup).apply {
            clipChildren = false
            clipToPadding = false
        }
    }

    /**
     * Held weakly and cleared in showRecordStart, so setAlpha only reaches the microphone view
     * while the animation still owns it.
     */
    private var microPhoneView: WeakReference<NewMicroPhoneView>? = null

    /**
     * Read from the intent in onCreate and reused by showNotice to relaunch the classroom; may
     * stay null, in which case no relaunch happens.
     */
    var classInfo: ClassRoomInfo? = null

    override val activity: Activity
        get() = this

    /**
     * Always true, because enableFlag is a constant.
     */
    override fun isRationaleShown(): Boolean = enableFlag

    companion object Launcher {

        fun launch(
            context: Context,
            roomId: String /*课堂id*/,
            classId: String,
            courseType: Int /*课程类型*/,
            info: ClassRoomInfo? /*课堂信息对象*/,
            userId: String /*课堂用户id*/,
            userRole: Int /*用户角色*/,
            userName: String /*用户名*/,
            userAvatar: String /*用户头像*/,
            authCode: String /*认证码*/,
            aiClassV2: Boolean /*是否是aiclass v2课程*/,
            classroomForCc: Boolean /*是否是Cc课程*/
        ) {
            // The key strings here must match the ones onCreate reads back; a renamed key silently
            // falls back to the defaults there (empty strings, -1, 2 or false).
            h.q(context, "//classroom_main")
                .aK("room_id", roomId)
                .aK("class_id", classId)
                .M("course_type", courseType)
                .a("class_info", info)
                .aK("user_id", userId)
                .M("user_role", userRole)
                .aK("user_name", userName)
                .aK("user_avatar", userAvatar)
                .aK("auth_code", authCode)
                .x("classroom_for_cc", classroomForCc)
                .x("ai_class_v2", aiClassV2)
                .open()
        }
    }

    fun sendMessage(message: String) {
        // Does nothing once the presenter has been cleared in onDestroy or if onCreate bailed out
        // early.
        presenter?.sendChatMessage(message)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when(keyCode) {
            // Back is always consumed and passed to the presenter, so the system never finishes
            // the activity directly; leaving is up to the presenter.
            KeyEvent.KEYCODE_BACK -> {
                presenter?.onBackPressed()
                return true
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // The return sits inside apply, so the key is consumed only when an audio manager
                // exists; otherwise the case falls through to the default handling.
                audioManager?.apply {
                    increaseCallVolume()
                    return true
                }
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                audioManager?.apply {
                    decreaseCallVolume()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun onClickBack(view: View) {
        presenter?.onBackPressed()
    }

    override fun leaveRoom() {
        presenter?.leaveRoom()
        // The presenter is told first, then the click is logged, so the log is written even when
        // the presenter is already gone.
        ClassRoomDevLogger.reportLocalClickBack()
    }

    fun onClickNetErrorRetry(view: View) {
        // Passing true asks the presenter for a refreshed start, as the reconnect buttons in the
        // dialogs also do.
        presenter?.startRoom(true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before recreate so the rebuilt activity's onCreate reads the new
        // extras rather than the original ones.
        setIntent(intent)
        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on for as long as this window is shown, so a long class does not dim or
        // lock the device.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        setContentView(R.layout.activity_classroom)
        mCommonBgView?.onlyBackgroundElement()

        // Defaults below mirror the launch keys: missing strings become empty, course type -1,
        // role 2 and the two flags false.
        classInfo = intent?.getSerializableExtra("class_info") as ClassRoomInfo?
        val roomId = intent?.getStringExtra("room_id") ?: ""
        val classId = intent?.getStringExtra("class_id") ?: ""
        val courseType = intent?.getIntExtra("course_type", -1) ?: -1
        val userId = intent?.getStringExtra("user_id") ?: ""
        val userRole  = intent?.getIntExtra("user_role", 2) ?: 2
        val userName = intent?.getStringExtra("user_name") ?: ""
        val userAvatar  = intent?.getStringExtra("user_avatar") ?: ""
        val authCode = intent?.getStringExtra("auth_code") ?: ""
        val classroomForCc = intent?.getBooleanExtra("classroom_for_cc", false) ?: false
        val aiClassV2 = intent?.getBooleanExtra("ai_class_v2", false) ?: false


        // Without a room or user id there is nothing to join, so the activity closes before any
        // sub-view or presenter exists; the lifecycle callbacks then find a null presenter and
        // audio manager.
        if (roomId.isEmpty() || userId.isEmpty()) {
            ExLog.w("ClassRoomActivity", "invalid roomid or userid")
            finish()
            return
        }
        ExLog.d("ClassRoomActivity", "roomId: $roomId, classId: $classId, courseType: $courseType, role: $userRole, id: $userId")

        slideView = ClassroomSlideView(
            this, autoDisposable, this,
            lifecycle, windowManager,
            flCourseContent,
            classroomRoot,
            constraintLayout
        )

        beforeClassView = CheckInViewImpl(
            this,
            constraintLayout as ViewGroup,
            ivJewel,
            countDownViewRoot,
            clClassroomVideo
        )

        helpView = RecourseHelpViewImpl(
            this, autoDisposable,
            layTeacherRecourseStatus,
            layStudentRecourseStatus,
            btnHelp
        )

        // Both flags are set to the inverse of aiClassV2, so an AI class v2 session turns both
        // off.
        imView = ChatFooter(
            this,
            chatFooterLayout,
            !aiClassV2, !aiClassV2
        )

        ccPaymentView = WebContainer(contentRightLayout)

        // Argument order follows JoinRoomConfig's constructor; the literal 1 is passed unchanged
        // in every session.
        val joinRoomConfig = JoinRoomConfig(
            roomId, userId, userRole, authCode,
            1, userName, userAvatar,classId, courseType
        )

        presenter = ClassRoomPresenter(this, joinRoomConfig, classroomForCc, aiClassV2)
        // Sub-views and the presenter must exist before initView, because the orientation listener
        // and paint controls call into them.
        presenter?.onCreate()

        audioManager = ClassRoomAudioManager(applicationContext, this)

        initView()

        ClassRoomDevLogger.logOnCreate()

        // Hidden at start; showStudentName reveals it only when given non-blank text.
        tvSubTitle.gone()
    }

    override val chatPresenter: ClassroomView
        get() = slideView

    override val resultPresenter: ResultPresenter
        get() = beforeClassView

    override val recoursePresenter: ProblemListView
        get() = helpView

    override val helpPresenter: ChatView
        get() = imView

    override fun showScore(score: Int) {
        tvJewel?.text = "$score"
    }

    private fun initView() {
        initPaintView()
        // doOnLayout waits for the right content column to be laid out, so the guideline gets the
        // measured x position rather than zero.
        initOrientationListener()
        // 内容区布局完成后，把激励盒进度的参考线对齐到其横向位置
        contentRightLayout.doOnLayout { view ->
            val location = view.getLocationInContentRoot()
            stimulusBoxProgressLocationGuideline.setGuidelineBegin(location.x)
        }
    }

    private fun initPaintView() {
        // Drawing starts with the purple pen; the wave line preview copies that color so it
        // matches the pen.
        drawView.setPen(resources.getColor(R.color.classroom_draw_board_purple))
        btnPaint.setOnClickListener {
            // The button stays selected while the color board is open and is cleared only by the
            // dialog's dismiss listener.
            it.isSelected = true
            ColorBoardDialog.show(this@ClassRoomActivity, drawView.localPaint.color, btnPaint,
                DialogInterface.OnDismissListener {
                    btnPaint.isSelected = false
                })
        }
        btnPaintWaveLine.setLineWidth(DisplayUtils.dip2px(this, 3.0f).toFloat())
        btnPaintWaveLine.setLineColor(drawView.localPaint.color)
        // The paint controls stay hidden until redoStroke shows them.
        setPaintGroupVisible(false)
    }

    private fun setPaintGroupVisible(visible: Boolean) {
        paintGroup.showElseGone(visible)
    }

    private fun initOrientationListener() {
        cameraOrientation = getDisplayRotation()
        orientationListener = object: OrientationEventListener(this) {
            // Raw angles are snapped to the four right angles only within a band of about 10
            // degrees: 355 becomes 0, 85 becomes 90, 265 becomes 270, while 45 or 130 return early
            // and change nothing.
            override fun onOrientationChanged(orientation: Int) {

                // 必须过滤掉 OrientationEventListender 默认的
                // 屏幕方向判断. 只允许上下左右 4个方向.
                // 避免任何时候监听到 OrientationEventListener 的
                // 方向变化时都去更新 cameraOrientation.
                val toOrientation  /** 这是最新的屏幕方向 */

                        = if (orientation == ORIENTATION_UNKNOWN) {
                    return
                } else if (orientation > 350 || orientation < 10) {
                    0
                } else if (orientation <= 99 && orientation >= 81) {
                    90
                } else if (orientation <= 189 && orientation >= 171) {
                    180
                } else if (orientation <= 279 && orientation >= 261) {
                    270
                } else {
                    return
                }
                // Only sideways positions trigger a check, and even then the presenter is told
                // only when the display's own rotation differs from the last recorded one; e.g.
                // rotating from 90 to 270 reports once and stores 270.
                if (toOrientation == 90 || toOrientation == 270) {
                    // 当前屏幕方向为 90 或 270的时候,
                    // 才更新 cameraOrientation.
                    val newOrientation = getDisplayRotation()

                    if (cameraOrientation != newOrientation) {
                        ExLog.d("ClassRoomActivity", "updateCameraOrientation: $cameraOrientation, $newOrientation")
                        presenter?.updateCameraOrientation()
                        cameraOrientation = newOrientation
                    }
                }
            }
        }

        // onResume also enables the listener, so this only matters if the view is built while
        // already resumed; enabling it earlier would deliver events before onResume.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            orientationListener?.enable()
        }
    }

    /**
     * Converts the Surface rotation constant to degrees; any other value falls back to 0.
     */
    fun getDisplayRotation(): Int {
        when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> return 90
            Surface.ROTATION_180 -> return 180
            Surface.ROTATION_270 -> return 270
            Surface.ROTATION_0 -> return 0
        }

        return 0
    }

    override fun onResume() {
        super.onResume()
        // Audio focus is taken on every resume and given up in onStop, so a paused but still
        // visible screen keeps focus.
        audioManager?.requestAudioFocus()
        orientationListener?.enable()
        presenter?.onResume()
        // Posted to the view's queue instead of read at once, so the published width and height
        // come from a later point than resume itself.
        flCourseContent.post {
            EventPool.publish(ClassroomContentSizeEvent(flCourseContent.measuredWidth, flCourseContent.measuredHeight))
        }
        ClassRoomDevLogger.logOnResume()
    }

    override fun onPause() {
        super.onPause()
        // Disabled here and re-enabled in onResume, so no orientation events arrive while the
        // screen is not in front.
        orientationListener?.disable()
        presenter?.onPause()
    }

    override fun onStop() {
        super.onStop()
        audioManager?.abandonAudioFocus()
        presenter?.onRoomPause()
        ClassRoomDevLogger.logOnStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        // Clearing the field turns later presenter calls from dialog buttons or delayed callbacks
        // into no-ops.
        presenter = null
        ClassRoomDevLogger.logOnDestroy()
    }

    override fun onPermissionsGranted() {
        // A null intent is replaced by an empty one so the refresh check always has something to
        // inspect.
        val needRefresh = isRefreshIntent(intent ?: Intent())
        presenter?.startRoom(needRefresh)
        ClassRoomDevLogger.reportLocalPerms(true)
        // Only API level 23 takes this path: when the app may not write system settings, the
        // settings screen for this package is opened in a new task.
        if (Build.VERSION.SDK_INT == 23) {  // android 6.0
            if (!Settings.System.canWrite(this)) {
                // 在 android 6.0上, 必须手动给与 app修改系统 设置的权限.
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:$packageName")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    override fun startLoading(msg: String) {
        loadingGroup.showElseGone(true)
    }

    override fun stopLoading() {
        loadingGroup.showElseGone(false)
    }

    override fun onAttach() {
        // Called when the connection comes back; hides the network error group again.
        netErrorGroup.showElseGone(false)
    }

    override fun onDetach() {
        // Loading is stopped first so the spinner and the network error group never show together.
        stopLoading()
        netErrorGroup.showElseGone(true)
    }

    override fun showToast(
        userName: String?,
        userAvatar: String?,
        count: Int
    ) {
        val contentRoot = clClassroomContent as ViewGroup
        // The gift animation runs first; only when it completes does the group animation carry
        // count items toward the jewel icon, whose own end callback is empty. Null names and
        // avatars become empty strings.
        ClassroomAnimationHelper.showGiftAnimation(userName.orEmpty(), userAvatar.orEmpty(), animationRightContainer) {
            ClassroomAnimationHelper.showGiftGroupAnimation(
                contentRoot,
                animationRightContainer,
                count,
                ivJewel
            ) {
            }
        }
    }

    override fun showNotice(vendor: String, classId: String, type: Int) {
        // On confirm the dialog leaves the current room and, when classInfo is set, opens the
        // classroom again with the same info.
        showClassroomDialog(this, false, false) {
            setTitleRes(R.string.classroom_changeclassroomcontent)
            setPositiveButton(R.string.gogoclassroom_ConfirmBtnOK) { di, _ ->
                di.dismiss()
                presenter?.leaveRoom()
                classInfo?.let { ClassRoomLauncher.launchClassRoom(this@ClassRoomActivity, it) }
            }
        }
    }

    override fun showWaitingView() {
        ClassroomAnimationHelper.showThumbUpAnimation(clClassroomContent as ViewGroup)
    }

    override fun setBoardEnabled(enabled: Boolean) {
        // Showing the board turns clipping on so the slide-in from the top is cut at the layout
        // edge; a pending restore is cancelled first or it would switch clipping off
        // mid-animation.
        if (enabled) {
            flWhiteBoard.showElseGone(true)
            mHandler.removeCallbacks(restoreClipRunnable)
            (constraintLayout as ViewGroup).apply {
                clipChildren = true
                clipToPadding = true
            }
            flWhiteBoard.animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top)
        } else {
            // The board is hidden only after the slide-out ends, and clipping is restored 500 ms
            // later.
            val anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_from_top)
            anim.onAnimationEnd {
                flWhiteBoard.showElseGone(false)
                mHandler.postDelayed(restoreClipRunnable, 500)
            }
            flWhiteBoard.startAnimation(anim)
        }
    }

    override fun clearCanvas() {
        drawView.clearPaint()
    }

    /**
     * Closes any open color board, stops local drawing and makes the paint button unclickable; the
     * toolbar's setPen checks that same flag and ignores colors until redoStroke.
     */
    override fun undoStroke() {
        ColorBoardDialog.dismissIfShowing()
        drawView.setDisableDraw()
        btnPaint.isClickable = false
        setPaintGroupVisible(false)
    }

    override fun redoStroke() {
        btnPaint.isClickable = true
        // Drawing resumes with the last local paint color, and the preview line is resynced to it.
        drawView.setPen(drawView.localPaint.color)
        btnPaintWaveLine.setLineColor(drawView.localPaint.color)
        setPaintGroupVisible(true)
    }

    override val toolbar: PenController
        get() {
            // A new controller object is built on each access; all of them act on the same
            // drawView.
            return object : PenController {
                override fun choosePen() {
                    drawView.choosePen()
                }

                override fun setPen(color: Int) {
                    // Ignored while the paint button is unclickable, so remote color changes
                    // cannot re-enable drawing after undoStroke; accepted colors are also recorded
                    // as hex for tracking.
                    if (!btnPaint.isClickable) return
                    drawView.setPen(color)
                    btnPaintWaveLine.setLineColor(color)
                    val colorStr = ColorUtils.toHexColor(color)
                    ClassRoomTrackManager.setSessionColor(colorStr)
                }

                override fun setSize(width: Int, height: Int) {
                    drawView.setSize(width, height)
                }

                override fun setDisableDraw() {
                    drawView.setDisableDraw()
                }

                override fun setEraser() {
                    drawView.setEraser()
                }

                override fun clearPaint() {
                    drawView.clearPaint()
                }
            }
        }

    override fun showTeacherName(classTitle: String) {
        var title = classTitle
        // Titles over 50 characters keep their first 49 and gain an ellipsis; e.g. 60 characters
        // become 52.
        if (title.length > 50) {
            title = title.substring(0, 49) + "..."
        }
        tvTitle.text = title
    }

    override fun showStudentName(classSubTitle: String) {
        tvSubTitle.text = classSubTitle
        // Visible only for text with a non-space character; "  " hides it.
        tvSubTitle.showElseGone(classSubTitle.isNotEmpty()
                && classSubTitle.isNotBlank())
    }

    override fun setBoardListener(action: BoardAction?) {
        // The action must be non-null, because the cast to the non-null type throws on null.
        drawView.drawRemote(action as BoardAction)
    }

    override fun showBoardTip(userId: String) {
        drawView.userId = userId
    }

    override fun setStrokeListener(sender: TouchActionSender?) {
        drawView.sender = sender
    }

    override fun setTitle(name: String?) {
        tvTeacherName.text = name
    }

    override fun setChatEnabled(enabled: Boolean) {
        rewardStarGroup.showElseGone(enabled)
    }

    override fun showStars(count: Int) {
        // Enables the first count stars in order and disables the rest; e.g. count 3 lights stars
        // one to three, while 0 or less lights none and 5 or more lights all five.
        listOf(
            rewardStarImageView1,
            rewardStarImageView2,
            rewardStarImageView3,
            rewardStarImageView4,
            rewardStarImageView5

        ).forEachIndexed { index, imageView ->
            imageView.isEnabled = index < count
        }
    }

    override fun setCountdownListener(reward: Int, gemPlusCallback: (Int) -> Unit) {
        // Runs the star collection over the five star views toward the jewel icon and hands reward
        // and gemPlusCallback to the animator.
        RewardAnimator.playStarCollect(
                classroomRoot,
                    contentRightLayout,
                    arrayOf(
                            rewardStarImageView1,
                            rewardStarImageView2,
                            rewardStarImageView3,
                            rewardStarImageView4,
                            rewardStarImageView5
                    ),
                    reward,
                    ivJewel,
                    gemPlusCallback
            )
    }

    override fun setMicEnabled(leaveRoom: Boolean) {
        // Shows a class-over dialog; confirming always dismisses it but leaves the room only when
        // leaveRoom is true.
        showClassroomDialog(this, false, false) {
            setTitleRes(R.string.classroom_classover_dialog_title)
            setPositiveButton(R.string.classroom_classover_dialog_confirm) { di, _ ->
                di.dismiss()
                if (leaveRoom) {
                    this@ClassRoomActivity.leaveRoom()
                }
            }
        }
    }

    override fun setCameraEnabled(enabled: Boolean) {
        // Dialogs are not shown on a finishing or destroyed activity, since showing them there
        // would fail.
        if (isFinishing || isDestroyed) {
            return
        }
        if (enabled) {
            // true shows the network error dialog at most once at a time; false dismisses it if
            // present.
            if (networkErrorDialog?.isShowing == true) {
                return
            }
            networkErrorDialog = showClassroomDialog(this, false, false) {
                setTitleRes(R.string.classroom_networkerro)
                setNegativeButton(android.R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    networkErrorDialog = null
                }
                setPositiveButton(R.string.classroom_reconnect) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    networkErrorDialog = null
                    // Reconnecting clears the field before restarting the room, so a new failure
                    // can show a fresh dialog.
                    presenter?.startRoom(true)
                }
            }
        } else {
            networkErrorDialog?.dismiss()
            networkErrorDialog = null
        }
    }

    fun showExitDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        if (exitDialog?.isShowing == true) {
            return
        }
        // Quit is the negative button and leaves the room; the positive button only dismisses. The
        // dismiss listener frees the slot for the next request.
        exitDialog = showClassroomDialog(this, false, false) {
            setTitleRes(R.string.classroom_confirm_exit)
            setNegativeButton(R.string.global_quit) { di, _ ->
                di.dismiss()
                this@ClassRoomActivity.leaveRoom()
                ClassRoomDevLogger.reportClickConfirmExit()
            }
            setPositiveButton(R.string.global_cancle) { di, _ ->
                di.dismiss()
            }
            dismissListener = DialogInterface.OnDismissListener {
                exitDialog = null
            }
        }
    }

    override fun showBonusPanel() {
        if (isFinishing || isDestroyed) {
            return
        }
        // Shares the exitDialog slot with showExitDialog, so while either is on screen neither can
        // open a second dialog.
        if (exitDialog?.isShowing == true) {
            return
        }
        val dialog = TwoButtonDialog(
            this,
            "\u5b9d\u8d1d\uff0c\u5b8c\u6210\u8bfe\u7a0b\u624d\u80fd\u5f97\u5230\u9b54\u6cd5\u7fbd\u6676\u7684\u5956\u52b1\uff0c\u7ee7\u7eed\u575a\u6301\u4e0a\u8bfe\u5427",
            "\u9000\u51fa",
            "\u7ee7\u7eed\u4e0a\u8bfe",
            {
                // The first action logs the quit choice, closes the dialog and leaves the room;
                // the second only closes it; the third does nothing.
                ClassRoomTrackManager.trackQuitButtonClick("quit")
                dismiss()
                leaveRoom()
            },
            { dismiss() },
            { }
        )
        // The popup is tracked before it is shown, and the dialog is stored only after show so the
        // slot refers to a visible dialog.
        ClassRoomTrackManager.trackQuitPopup()
        dialog.show()
        exitDialog = dialog
    }

    override fun hideBonusPanel() {
        if (isFinishing || isDestroyed) {
            return
        }
        if (auditInterruptDialog?.isShowing == true) {
            return
        }
        // Shows the audit interrupt notice once at a time; its only button leaves the room.
        auditInterruptDialog = showClassroomDialog(this, false, false) {
            setTitleRes(R.string.classroom_audit_interrupt)
            setContentRes(R.string.classroom_audit_interrupt_content)
            setPositiveButton(R.string.gogoclassroom_ConfirmBtnOK) { di, _ ->
                di.dismiss()
                this@ClassRoomActivity.leaveRoom()
            }
            dismissListener = DialogInterface.OnDismissListener {
                auditInterruptDialog = null
            }
        }
    }

    override fun showResultPanel() {
        if (isFinishing || isDestroyed) {
            return
        }
        if (rtcPushFailedDialog?.isShowing == true) {
            return
        }
        // Shows a refresh prompt that restarts the room with a refresh when tapped.
        rtcPushFailedDialog = showClassroomDialog(this, false, false) {
            setTitleRes(R.string.classroom_rtc_push_stream_fialed)
            setPositiveButton(R.string.classroom_refresh) { di, _ ->
                di.dismiss()
                presenter?.startRoom(true)
            }
            dismissListener = DialogInterface.OnDismissListener {
                rtcPushFailedDialog = null
            }
        }
    }

    override fun showRank(stepCount: Int) {
        // Both views show only when there is at least one step; the step count is set even when
        // they are hidden.
        stimulusBoxImageView.showElseGone(stepCount > 0)
        stimulusBoxProgressView.showElseGone(stepCount > 0)
        stimulusBoxProgressView.stepCount = stepCount
    }

    override fun showConfirmDialog(
        step: Int,
        reward: Int,
        animate: Boolean,
        animateEndCallback: () -> Unit,
        gemPlusCallback: (Int) -> Unit
    ) {
        // Only a forward move to a positive step animates; e.g. step 0, or 2 when the bar is
        // already at 3, falls through and just runs the callback.
        if (step > 0 && step > stimulusBoxProgressView.step) {
            if (animate) {
                // 动画从上一格开始播放
                if (stimulusBoxProgressView.step != step - 1) {
                    stimulusBoxProgressView.step = step - 1
                }
                stimulusBoxProgressView.animateToStep(step) { finished ->
                    if (finished) {
                        ClassRoomTrackManager.trackRewardShown()
                        StimulusBoxAnimation.playStimulusBox(
                            classroomRoot,
                            stimulusBoxImageView,
                            ivJewel,
                            reward,
                            animateEndCallback,
                            gemPlusCallback
                        )
                    }
                }
            } else {
                // Without animation the callback runs first, the bar jumps to the step, and the
                // box image stays visible only while step is below stepCount.
                animateEndCallback()
                stimulusBoxProgressView.step = step
                stimulusBoxImageView.showElseGone(step < stimulusBoxProgressView.stepCount)
            }
            return
        }
        animateEndCallback()
    }

    override fun setHandEnabled(enabled: Boolean) {
        connectionHintView.showElseGone(enabled)
    }

    override fun updateProgress(progress: Int, step: Int, total: Int) {
        presenter?.let { roomPresenter ->
            val current = roomPresenter.getSelectedIndex() + progress
            // Progress 0 only plays the cry animation and leaves the index; step 1 and step 2
            // choose the wand or hat animation, and any other step does nothing.
            if (progress == 0) {
                ClassroomAnimationHelper.showUneeCryAnimation(contentRightLayout)
            } else if (step == 1) {
                ClassroomAnimationHelper.showUneeMagicWand(
                    constraintLayout as ViewGroup,
                    ivJewel,
                    progress
                ) {
                    roomPresenter.setSelectedIndex(current)
                }
            } else if (step == 2) {
                ClassroomAnimationHelper.showUneeMagicHat(
                    constraintLayout as ViewGroup,
                    ivJewel,
                    progress
                ) {
                    roomPresenter.setSelectedIndex(current)
                }
            }
        }
    }

    override fun showText(text: String, from: Int, to: Int) {
        TransitionHelper
            .showText(classroomRoot, text, from, to)
    }

    /**
     * The overrides below delegate to methods that do other work, so these calls take the behavior
     * of their targets.
     */
    override fun hideChatPanel() = showExitDialog()

    override fun hideResultPanel() = showHighFive()

    override fun hideSectionPanel() = showHighFive()

    override fun setSize(width: Int, height: Int) = drawView.setSize(width, height)

    override fun setTitleText(title: String?) = sendMessage(title.orEmpty())

    override fun setMaxHeight(maxHeight: Int) = showRank(maxHeight)

    fun showHighFive() {
        HighFiveController.showHighFive(constraintLayout as ViewGroup)
    }

    override fun startAnimation(duration: Long, callback: () -> Unit) {
        // Keeps a weak handle to the microphone view the helper returns, so setAlpha can drive its
        // volume meter.
        microPhoneView = ClassroomAnimationHelper.showMicrophoneAnimation(pptWebViewRoot, duration, callback)
    }

    override fun showRecordStart() {
        // The handle is cleared before hiding so no volume updates reach a view being removed.
        microPhoneView = null
        ClassroomAnimationHelper.hideMicrophone(pptWebViewRoot)
    }

    override fun getLeftView(): View {
        return videoStudent
    }

    override fun getRightView(): View {
        return videoTeacher
    }

    override fun setMaxWidth(resId: Int) {
        ivAudio?.setImageResource(resId)
    }

    override fun setAlpha(alpha: Float) {
        microPhoneView?.get()?.setVoiceVolume(alpha)
    }

    override fun updateLocalPosition(speaking: Boolean, x: Float, y: Float) {
        ShowTimeLayoutHelper
            .updateShowTimeLayout(
                flStudent,
                studentVideoOriginContainer,
                    studentVideoContainer,
                    contentRightLayout,
                    R.string.classroom_student_show_time,
                    speaking, x, y
                )
    }

    override fun updateTeacherPosition(speaking: Boolean, x: Float, y: Float) {
        ShowTimeLayoutHelper
            .updateShowTimeLayout(
                flTeacher,
                teacherVideoOriginContainer,
                    teacherVideoContainer,
                    contentRightLayout,
                    R.string.classroom_teacher_show_time,
                    speaking, x, y
                )
    }

    override fun setPlatformsVisible(visible: Boolean, showVideo: Boolean) {
        TransitionHelper
            .switchPlatforms(classroomRoot, visible, flTeacher, flStudent, showVideo) {
                showExitDialog()
            }
    }

    override fun setMuted(visible: Boolean) {
        videoStudent.showElseGone(visible)
    }

    override fun setFullScreen(visible: Boolean) {
        videoTeacher.showElseGone(visible)
        tvTeacherName.showElseGone(visible)
    }

    override fun showTeacherStatus(hintRes: Int, iconRes: Int) {
        tvTeacherHint.setText(hintRes)
        ivTeacherStatusIcon.setImageResource(iconRes)
    }

    override fun setVisible(visible: Boolean) {
        llTeacherStatus.showElseGone(visible)
    }

    override fun setEnabled(foreground: Boolean) {
        tvTeacherBackgroundStatus.showElseGone(!foreground)
    }

    override fun showWifiIcon(resId: Int) {
        findViewById<ImageView>(R.id.ivWifi)?.setImageResource(resId)
    }

    override fun showTimer(mode: Int) {
        // The paint button works only in mode 0; the same mode picks the content layout.
        btnPaint.isEnabled = mode == 0
        applyContentLayout(mode, constraintLayout, contentRightLayout, flTeacher)
    }

    override val sectionView: IMSectionView
        get() = IMSectionView(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request code 256 are handed to the help view as a picked screenshot; other
        // codes are ignored here.
        if (requestCode == 256) {
            helpView.pickScreenshot(resultCode, data)
        }
    }

    override fun showRoomTitle(roomId: String) {
        audioManager?.apply {
            // The low-volume warning is shown at most once per room: a room already marked returns
            // at once, and a room is marked only when the volume is actually low, so a later call
            // can still warn.
            if (ClassroomPrefs.isVolumeTooLow(roomId)) {
                return
            }
            if (!isVolumeLow()) {
                return
            }
            ClassroomPrefs.setVolumeTooLow(roomId)
            // The return statements above exit showRoomTitle itself, since apply's lambda is
            // inline.
            showClassroomDialog(this@ClassRoomActivity, false, false, VolumeTooLowDialogBuilder(this))
        }
    }

    override val interactionPresenter: WebContainer
        get() = ccPaymentView

    fun onContentReady() {}

    override fun updateSize(current: Int, total: Int, animate: Boolean) {}

    /**
     * Supplies the default classroom background drawable to the base activity.
     */
    override fun getCommonBackgroundImageRes(): Int {
        return R.drawable.bg_classroom_default
    }
}
