/*
 * Runs a recorded-class classroom screen: it reads the room id, user info and eval flag from its
 * launch intent, builds a RecordClassRoomPresenter, and then acts as the presenter's view through
 * the PptVoiceView and RecordClassView callbacks. The presenter drives everything after that:
 * loading and error overlays, the draw board and pen, the chat dialog with its rolling preview,
 * gem and gift animations, and the video and show-time layouts. Lifecycle calls are passed on to
 * the presenter, but only once it exists, because onCreate can finish early without creating it.
 * Shared state is small: the display mode, whether the video-error dialog is up, the lazily built
 * chat dialog and a weak handle to the microphone animation view.
 */
package com.ss.android.ex.classroom

import com.ss.android.ex.classroom.chat.contract.selectedIndex
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.ex.common.proto.ClassroomUserInfoStruct
import com.bytedance.router.Router
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.chat.ChatDialog
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.classroom.chat.widget.RollingContentLayout
import com.ss.android.ex.classroom.bridge.ClassroomSlideView
import com.ss.android.ex.classroom.chat.contract.CheckInViewImpl
import com.ss.android.ex.classroom.chat.contract.ClassroomView
import com.ss.android.ex.classroom.chat.contract.PptVoiceView
import com.ss.android.ex.classroom.chat.contract.ResultPresenter
import com.ss.android.ex.classroom.connection.RecordClassRoomPresenter
import com.ss.android.ex.classroom.connection.RecordClassView
import com.ss.android.ex.classroom.dialog.ColorBoardDialog
import com.ss.android.ex.classroom.dialog.showDialog
import com.ss.android.ex.classroom.drawaboard.BoardAction
import com.ss.android.ex.classroom.drawaboard.ClassRoomDrawView
import com.ss.android.ex.classroom.layout.applyContentLayout
import com.ss.android.ex.classroom.layout.ShowTimeLayoutHelper
import com.ss.android.ex.classroom.layout.TransitionHelper
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.util.ClassroomAnimationHelper
import com.ss.android.ex.classroom.util.HighFiveController
import com.ss.android.ex.classroom.view.WaveLineView
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.media.audio.view.NewMicroPhoneView
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.classroom.PenController
import com.ss.android.ex.ui.classroom.PenStroke
import com.ss.android.ex.ui.classroom.event.RequireSizeChangeEvent
import com.ss.android.ex.ui.player.view.VideoRenderView
import com.ss.android.ex.ui.utils.gone
import com.ss.android.ex.ui.utils.show
import com.ss.android.ex.ui.utils.showElseGone
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.webview.WebViewActivity
import com.ss.android.exo.kid.R
import java.lang.ref.WeakReference

/**
 * Activity that serves as both the PptVoiceView and the RecordClassView for its presenter. Almost
 * every method is a callback that finds its views by id on each call and updates them; it keeps no
 * cached view references.
 */
class RecordClassRoomActivity : ClassRoomBaseActivity(), PptVoiceView, RecordClassView {

    /**
     * Returns selfActivity, which is this activity.
     */
    override fun getActivity(): Activity {
        // Most methods here begin with the same PatchProxy check. When isSupport is true for the
        // method's id, accessDispatch handles the call, its result is returned, and the body below
        // is skipped.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19858, arrayOf(), Activity::class.java)) return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19858, arrayOf(), Activity::class.java) as Activity
        return selfActivity
    }

    /**
     * Assigned in onCreate only after user_info has been read. Lifecycle callbacks check
     * isInitialized because onCreate can finish before it is assigned.
     */
    lateinit var presenter: RecordClassRoomPresenter

    /**
     * Built in onCreate and returned by getInteractionView.
     */
    private lateinit var slideView: ClassroomSlideView
    /**
     * Created lazily by initChatBox and kept for the activity's lifetime. It stays null until
     * initViews or showChatMessages runs, and every use goes through a safe call.
     */
    private var chatBox: ChatDialog? = null

    /**
     * CheckInViewImpl built in onCreate, returned as the class state and refreshed in onDestroy.
     */
    lateinit var beforeClassView: ResultPresenter

    override fun getClassState(): ResultPresenter = beforeClassView

    /**
     * Reuses the teacher status frame as a "class over" banner by hiding the teacher name and
     * swapping in the class-over hint and icon. It then opens a dialog whose only button leaves
     * the room through the presenter.
     */
    override fun hideStatusView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19848, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19848, arrayOf(), Void.TYPE); return}
        findViewById<FrameLayout>(R.id.llTeacherStatus).show()
        val tvTeacherName = findViewById<TextView>(R.id.tvTeacherName)
        tvTeacherName.gone()
        findViewById<TextView>(R.id.tvTeacherHint).setText(R.string.classroom_classover)
        findViewById<ImageView>(R.id.ivTeacherStatusIcon).setImageResource(R.drawable.bg_classroom_classover)
        // The two false arguments are passed to showDialog as given. The content block sets the
        // text and the button handler.
        showDialog(this, false, false) {
            setContentRes(R.string.classroom_classover_dialog_title)
            setNegativeButton(R.string.classroom_classover_dialog_confirm) { dlg, which ->
                dlg.dismiss()
                presenter.leaveRoom()
            }
        }
    }

    /**
     * Constant returned by isRationaleShown. It is never changed.
     */
    private val supportsRecord = true
    /**
     * Last mode applied by setProgressState. It starts at 0, so a first call with mode 0 does
     * nothing.
     */
    private var displayMode: Int = 0

    /**
     * Order matters: setContentView must run before any findViewById, and the presenter, slide
     * view and check-in view must all be built before initViews wires click handlers that reach
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 19849, arrayOf(Bundle::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 19849, arrayOf(Bundle::class.java), Void.TYPE); return}
        ActivityAgent.onTrace("com.ss.android.ex.classroom.RecordClassRoomActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_classroom_record)
        mCommonBgView?.onlyBackgroundElement()

        findViewById<TextView>(R.id.tvSubTitle).gone()

        // These extra keys must match the ones launch() puts into the route.
        val roomId = intent?.getStringExtra("room_id") ?: ""
        val userInfo = intent?.getSerializableExtra("user_info") as? ClassroomUserInfoStruct
        // Without user info there is no config to join with, so the activity finishes. Trace end
        // is recorded before returning so the start/end trace pair stays balanced.
        if (userInfo == null) {
            finish()
            ActivityAgent.onTrace("com.ss.android.ex.classroom.RecordClassRoomActivity", "onCreate", false)
            return
        }
        val isEvalClass = intent?.getBooleanExtra("is_eval_class", false) ?: false
        // roomId is empty when the extra is missing; launch always supplies it.
        val joinRoomConfig = JoinRoomConfig(roomId, userInfo.userId, userInfo.userRole.toInt(), userInfo.authCode, 1,
                userInfo.userName, userInfo.userAvatar)
        // The presenter gets this activity as its view, the activity's autoDisposable, the join
        // config and the eval flag.
        presenter = RecordClassRoomPresenter(this, this.autoDisposable, joinRoomConfig, isEvalClass)
        // The slide view receives the lifecycle, the window manager and three container views from
        // the layout, so it must be created after setContentView.
        slideView = ClassroomSlideView(this, autoDisposable, this, lifecycle, windowManager,
                findViewById(R.id.flCourseContent), findViewById(R.id.classroomRoot), findViewById(R.id.constraintLayout))
        beforeClassView = CheckInViewImpl(this, findViewById<View>(R.id.constraintLayout) as ViewGroup, findViewById(R.id.ivJewel),
                findViewById(R.id.countDownViewRoot), findViewById(R.id.clClassroomVideo))

        // Wires up the chat, paint and draw board, and leaves drawing disabled through
        // setRecording(false).
        initViews()
        ActivityAgent.onTrace("com.ss.android.ex.classroom.RecordClassRoomActivity", "onCreate", false)
    }

    /**
     * Resumes the presenter, keeps the screen on while visible and, after layout, publishes the
     * course area's size.
     */
    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19850, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19850, arrayOf(), Void.TYPE); return}
        ActivityAgent.onTrace("com.ss.android.ex.classroom.RecordClassRoomActivity", "onResume", true)
        super.onResume()
        presenter.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Posting to the view defers the read until after its layout pass. At that point
        // measuredWidth and measuredHeight hold real values rather than zeros.
        findViewById<FrameLayout>(R.id.flCourseContent).post {
            EventPool.publish(RequireSizeChangeEvent(findViewById<FrameLayout>(R.id.flCourseContent).measuredWidth,
                    findViewById<FrameLayout>(R.id.flCourseContent).measuredHeight))
        }
        ActivityAgent.onTrace("com.ss.android.ex.classroom.RecordClassRoomActivity", "onResume", false)
    }

    /**
     * Always returns true, because supportsRecord is a constant.
     */
    override fun isRationaleShown(): Boolean {
        return supportsRecord
    }

    /**
     * Starts the presenter only once permissions are granted. The isInitialized check covers the
     * case where onCreate finished early without a presenter.
     */
    override fun onPermissionsGranted() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19851, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19851, arrayOf(), Void.TYPE); return}
        if (this::presenter.isInitialized) {
            presenter.onCreate()
        }
    }

    /**
     * Pauses the presenter and passes isFinishing so it can tell leaving apart from backgrounding.
     * Also drops the keep-screen-on flag that onResume added.
     */
    override fun onStop() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19852, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19852, arrayOf(), Void.TYPE); return}
        super.onStop()
        if (this::presenter.isInitialized) {
            presenter.onPause(isFinishing)
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Tears down the presenter and refreshes the check-in view before the base class destroys.
     * Both are skipped when onCreate bailed out early.
     */
    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19853, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19853, arrayOf(), Void.TYPE); return}
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
            beforeClassView.refresh()
        }
        super.onDestroy()
    }

    /**
     * Tapping the chat footer opens the chat dialog. The chat box is then created, with its
     * welcome message, and drawing starts disabled.
     */
    private fun initViews() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19854, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19854, arrayOf(), Void.TYPE); return}
        findViewById<ConstraintLayout>(R.id.chatFooterLayout).setOnClickListener {
            onChatBoxClick(it)
        }

        // Called before initChatBox, so the rolling preview is first refreshed with no message.
        // The welcome message then reaches it through addSystemMessage.
        findViewById<RollingContentLayout>(R.id.rollingContent).updateChatBox()
        initChatBox()

        findViewById<TextView>(R.id.tvSubTitle).gone()
        // Starts the pen in purple. setRecording(false) below then disables drawing until
        // recording begins.
        findViewById<ClassRoomDrawView>(R.id.drawView).setPen(resources.getColor(R.color.classroom_draw_board_purple))
        // While the color board is open the paint button shows as selected. The dialog's close
        // callback clears that state. The current pen color is passed so the board can show it.
        findViewById<ImageView>(R.id.btnPaint).setOnClickListener {
            selfActivity.findViewById<ImageView>(R.id.btnPaint).isSelected = true
            ColorBoardDialog.show(selfActivity, findViewById<ClassRoomDrawView>(R.id.drawView).penColor, findViewById<ImageView>(R.id.btnPaint)) {
                selfActivity.findViewById<ImageView>(R.id.btnPaint).isSelected = false
            }
        }
        setRecording(false)
    }

    /**
     * Shows or hides the whole paint control group.
     */
    private fun setPaintGroupVisible(visible: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 19855, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 19855, arrayOf(java.lang.Boolean.TYPE), Void.TYPE); return}
        findViewById<Group>(R.id.paintGroup).showElseGone(visible)
    }

    /**
     * Routes the back button to the presenter, the same path the hardware back key takes in
     * onKeyDown.
     */
    fun onClickBack(v: View) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 19856, arrayOf(View::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 19856, arrayOf(View::class.java), Void.TYPE); return}
        presenter.onBackPressed()
    }

    /**
     * Opens the chat dialog lined up with the chat background's on-screen x position and anchored
     * to the footer. It then hides the rolling preview and arrow while the dialog covers them.
     */
    fun onChatBoxClick(v: View) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 19857, arrayOf(View::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 19857, arrayOf(View::class.java), Void.TYPE); return}
        // getLocationOnScreen fills [x, y]. Only x is used, as the dialog's start margin.
        val location = IntArray(2)
        findViewById<View>(R.id.vChatBg).getLocationOnScreen(location)
        chatBox?.run {
            anchorView = this@RecordClassRoomActivity.findViewById<ConstraintLayout>(R.id.chatFooterLayout)
            marginStart = location[0]
        }
        chatBox?.animateOpen()
        // animateChatBoxToggle makes these visible again when the dialog closes.
        setChatBoxVisible(false)
    }

    /**
     * Uses the camera flag to show or hide the connection hint view.
     */
    override fun setCameraEnabled(enable: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 19859, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 19859, arrayOf(java.lang.Boolean.TYPE), Void.TYPE); return}
        findViewById<View>(R.id.connectionHintView).showElseGone(enable)
    }

    /**
     * Reports the reload and then recreates the activity. onCreate therefore runs again from the
     * same intent and a fresh presenter is built.
     */
    fun onClickNetErrorRetry(v: View) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 19860, arrayOf(View::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 19860, arrayOf(View::class.java), Void.TYPE); return}
        DevExceptionReporter.reportReload()
        recreate()
    }

    /**
     * Connection lost: hides the loading group and shows the network-error group with its retry
     * button.
     */
    override fun onDetach() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19861, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19861, arrayOf(), Void.TYPE); return}
        findViewById<View>(R.id.loadingGroup).gone()
        findViewById<View>(R.id.netErrorGroup).show()
    }

    /**
     * Connection back: hides the network-error group.
     */
    override fun onAttach() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19862, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19862, arrayOf(), Void.TYPE); return}
        findViewById<View>(R.id.netErrorGroup).gone()
    }

    /**
     * Titles longer than 50 characters are cut to their first 49 characters plus "...". For
     * example, a 60-character title becomes 52 characters. A title of exactly 50 characters is
     * shown unchanged.
     */
    override fun setSubtitle(classTitle: String) {
        if (PatchProxy.isSupport(arrayOf(classTitle), this, changeQuickRedirect, false, 19863, arrayOf(String::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(classTitle), this, changeQuickRedirect, false, 19863, arrayOf(String::class.java), Void.TYPE); return}
        var newTitle = classTitle
        if (classTitle.length > 50) {
            newTitle = classTitle.substring(0, 49) + "..."
        }
        findViewById<TextView>(R.id.tvTitle).text = newTitle
    }

    /**
     * Toggles the loading group. This is skipped while the video-error dialog is up so the overlay
     * does not appear over it.
     */
    override fun setAudioEnabled(enable: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 19864, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 19864, arrayOf(java.lang.Boolean.TYPE), Void.TYPE); return}
        if (!dialogShowing) {
            findViewById<View>(R.id.loadingGroup).showElseGone(enable)
        }
    }

    /**
     * Same guard as setAudioEnabled, applied to the video loading layout.
     */
    override fun setVideoEnabled(enable: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 19865, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 19865, arrayOf(java.lang.Boolean.TYPE), Void.TYPE); return}
        if (!dialogShowing) {
            findViewById<ConstraintLayout>(R.id.videoLoadingLayout).showElseGone(enable)
        }
    }

    /**
     * Undoes hideStatusView's banner: hides the teacher status frame and shows the teacher name
     * again.
     */
    override fun showSeekBar() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19866, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19866, arrayOf(), Void.TYPE); return}
        findViewById<FrameLayout>(R.id.llTeacherStatus).gone()
        findViewById<TextView>(R.id.tvTeacherName).show()
    }

    override fun setTeacherName(name: String) {
        if (PatchProxy.isSupport(arrayOf(name), this, changeQuickRedirect, false, 19867, arrayOf(String::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(name), this, changeQuickRedirect, false, 19867, arrayOf(String::class.java), Void.TYPE); return}
        findViewById<TextView>(R.id.tvTeacherName).text = name
    }

    /**
     * Plays a gift animation and adds type to the presenter's gem count. newJewel fixes the target
     * before the animation starts. The increase is applied at most once, whether it comes from the
     * callback passed in or from the fallback branch when showGiftAnimation returns false.
     * Example: count 3, type 2, target 5. The first path raises it to 5, and a second finds 5 < 5
     * false and does nothing. A type of 0 or less never changes the count.
     */
    override fun showNotice(type: Int, userName: String, userAvatar: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(type, userName, userAvatar), this, changeQuickRedirect, false, 19868, arrayOf(java.lang.Integer.TYPE, String::class.java, String::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>(type, userName, userAvatar), this, changeQuickRedirect, false, 19868, arrayOf(java.lang.Integer.TYPE, String::class.java, String::class.java), Void.TYPE); return}
        val newJewel = presenter.selectedIndex + type
        (findViewById<View>(R.id.clClassroomContent) as ViewGroup).apply {
            if (!ClassroomAnimationHelper.showGiftAnimation(userName, userAvatar, this@RecordClassRoomActivity.findViewById<FrameLayout>(R.id.animationRightContainer)) {
                        if (presenter.selectedIndex < newJewel) {
                            presenter.selectedIndex += type
                        }
                    }) {
                if (presenter.selectedIndex < newJewel) {
                    presenter.selectedIndex += type
                }
            }
        }
    }

    /**
     * Draws a board action that arrived from the presenter on the local draw view.
     */
    override fun bindDrawBoard(action: BoardAction) {
        if (PatchProxy.isSupport(arrayOf(action), this, changeQuickRedirect, false, 19869, arrayOf(BoardAction::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(action), this, changeQuickRedirect, false, 19869, arrayOf(BoardAction::class.java), Void.TYPE); return}
        findViewById<ClassRoomDrawView>(R.id.drawView).drawRemote(action)
    }

    /**
     * Clears everything drawn on the board.
     */
    override fun onExit() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19870, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19870, arrayOf(), Void.TYPE); return}
        findViewById<ClassRoomDrawView>(R.id.drawView).clearPaint()
    }

    /**
     * Shows or hides the white-board frame with a slide from the top. While it is shown, the
     * content layout clips its children so the sliding frame does not draw outside it. Clipping is
     * turned off again 500 ms after the slide-out ends.
     */
    override fun setMicEnabled(enable: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 19871, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 19871, arrayOf(java.lang.Boolean.TYPE), Void.TYPE); return}
        findViewById<FrameLayout>(R.id.flWhiteBoard).apply {
            showElseGone(enable)
            if (enable) {
                // Cancels a pending clipping reset from an earlier hide. Otherwise it could fire
                // during this slide-in and turn clipping off mid-animation.
                mHandler.removeCallbacks(hideWhiteBoardRunnable)
                (this@RecordClassRoomActivity.findViewById<View>(R.id.constraintLayout) as ViewGroup).apply {
                    clipChildren = true
                    clipToPadding = true
                }

                animation = AnimationUtils.loadAnimation(selfActivity, R.anim.slide_in_from_top)
            } else {
                val slideOut = AnimationUtils.loadAnimation(selfActivity, R.anim.slide_out_from_top)
                slideOut.onAnimationEnd {
                    mHandler.postDelayed(hideWhiteBoardRunnable, 500)
                }
                animation = slideOut
            }
        }
    }

    /**
     * Turns clipping back off on the content layout. It is posted by setMicEnabled after the
     * slide-out and removed when the board is shown again.
     */
    private val hideWhiteBoardRunnable = object : Runnable {
        override fun run() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19940, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19940, arrayOf(), Void.TYPE); return}
            (findViewById<View>(R.id.constraintLayout) as ViewGroup).apply {
                clipChildren = false
                clipToPadding = false
            }
        }

    }

    /**
     * Builds a new PenController on every call. Each method forwards to the draw view found by id
     * at the time it is called.
     */
    override fun getClassroomPanel(): PenController {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19872, arrayOf(), PenController::class.java)) return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19872, arrayOf(), PenController::class.java) as PenController

        return object : PenController {
            override fun choosePen() {
                if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19911, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19911, arrayOf(), Void.TYPE); return}
                findViewById<ClassRoomDrawView>(R.id.drawView).choosePen()
            }

            override fun setPen(color: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(color), this, changeQuickRedirect, false, 19912, arrayOf(java.lang.Integer.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>(color), this, changeQuickRedirect, false, 19912, arrayOf(java.lang.Integer.TYPE), Void.TYPE); return}
                // Pen color changes are ignored while the paint button is not clickable.
                // setRecording only makes it clickable during recording.
                if (!findViewById<ImageView>(R.id.btnPaint).isClickable) {
                    return
                }
                // The color is applied to both the draw view and the wave line under the paint
                // button so the two stay matched.
                findViewById<ClassRoomDrawView>(R.id.drawView).setPen(color)
                findViewById<WaveLineView>(R.id.btnPaintWaveLine).setLineColor(color)
            }

            override fun setSize(index: Int, value: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(index, value), this, changeQuickRedirect, false, 19913, arrayOf(java.lang.Integer.TYPE, java.lang.Integer.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>(index, value), this, changeQuickRedirect, false, 19913, arrayOf(java.lang.Integer.TYPE, java.lang.Integer.TYPE), Void.TYPE); return}
                findViewById<ClassRoomDrawView>(R.id.drawView).setSize(index, value)
            }

            override fun setDisableDraw() {
                if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19914, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19914, arrayOf(), Void.TYPE); return}
                // Closes any open color board first so the user cannot pick a pen while drawing is
                // being disabled.
                ColorBoardDialog.dismissIfShowing()
                findViewById<ClassRoomDrawView>(R.id.drawView).setDisableDraw()
            }

            override fun setEraser() {
                if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19915, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19915, arrayOf(), Void.TYPE); return}
                findViewById<ClassRoomDrawView>(R.id.drawView).setEraser()
            }

            override fun clearPaint() {
                if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19916, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19916, arrayOf(), Void.TYPE); return}
                findViewById<ClassRoomDrawView>(R.id.drawView).clearPaint()
            }
        }
    }

    /**
     * The teacher's video is rendered into the videoTeacher view.
     */
    override fun getTeacherRenderView(): VideoRenderView {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19873, arrayOf(), VideoRenderView::class.java)) return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19873, arrayOf(), VideoRenderView::class.java) as VideoRenderView
        return findViewById(R.id.videoTeacher)
    }

    /**
     * Returns the feedback render view and switches off its status view on every call.
     */
    override fun getStudentRenderView(): VideoRenderView {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19874, arrayOf(), VideoRenderView::class.java)) return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19874, arrayOf(), VideoRenderView::class.java) as VideoRenderView
        return findViewById<VideoRenderView>(R.id.videoFeedback).apply {
            enableStatusView(false)
        }
    }

    /**
     * The container returned here is the same videoStudent frame that setHandRaised shows and
     * hides.
     */
    override fun getVideoContainer(): FrameLayout {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19875, arrayOf(), FrameLayout::class.java)) return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19875, arrayOf(), FrameLayout::class.java) as FrameLayout
        return findViewById(R.id.videoStudent)
    }

    /**
     * Resets the chat dialog and posts the welcome message again, but only if the dialog exists.
     * The rolling preview is refreshed either way.
     */
    override fun hideLoading() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19876, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19876, arrayOf(), Void.TYPE); return}
        chatBox?.let {
            it.reset()
            addSystemMessage(-1, getString(R.string.classroom_notice_welcom))
        }
        findViewById<RollingContentLayout>(R.id.rollingContent).updateChatBox()
    }

    /**
     * Makes sure the chat dialog exists before adding messages, because this can arrive before
     * initViews has run. The rolling preview is given the list's last element as the newest
     * message. The presenter's userId lets the dialog tell the user's own messages apart.
     */
    override fun showChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>) {
        if (PatchProxy.isSupport(arrayOf(msgList), this, changeQuickRedirect, false, 19877, arrayOf(List::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(msgList), this, changeQuickRedirect, false, 19877, arrayOf(List::class.java), Void.TYPE); return}
        initChatBox()
        chatBox?.addMessages(msgList, presenter.userId)
        findViewById<RollingContentLayout>(R.id.rollingContent).updateChatBox(msgList[msgList.size - 1])
    }

    /**
     * Adds one system message to the chat dialog, if it exists, and always pushes it to the
     * rolling preview.
     */
    private fun addSystemMessage(type: Long, content: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(type, content), this, changeQuickRedirect, false, 19878, arrayOf(java.lang.Long.TYPE, String::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>(type, content), this, changeQuickRedirect, false, 19878, arrayOf(java.lang.Long.TYPE, String::class.java), Void.TYPE); return}
        val system = SystemMessageChatModel(type, content)
        chatBox?.addSystemMessage(system)
        findViewById<RollingContentLayout>(R.id.rollingContent).updateChatBox(systemMessage = system)
    }

    /**
     * Creates the chat dialog once; later calls do nothing. The welcome message is added only on
     * creation. After that, hideLoading is the only code here that adds it again.
     */
    private fun initChatBox() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19879, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19879, arrayOf(), Void.TYPE); return}
        if (chatBox == null) {
            chatBox = ChatDialog.create(this, object : ChatDialog.ChatDialogListener {
                // Closing is routed through animateChatBoxToggle, which runs the dialog's dismiss
                // function as its animation starts.
                override fun requestDismiss(canceled: Boolean, dismiss: () -> Unit) {
                    if (PatchProxy.isSupport(arrayOf<Any>((if (canceled) 1 else 0).toByte(), dismiss), this, changeQuickRedirect, false, 19917, arrayOf(java.lang.Boolean.TYPE, Function0::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>((if (canceled) 1 else 0).toByte(), dismiss), this, changeQuickRedirect, false, 19917, arrayOf(java.lang.Boolean.TYPE, Function0::class.java), Void.TYPE); return}
                    animateChatBoxToggle(dismiss)
                }

                override fun onNewMsgClicked() {
                }

                override fun onDismissRequested() {
                }
            }, autoDisposable, false, false, false)
            addSystemMessage(-1, resources.getString(R.string.classroom_notice_welcom))
        }
    }

    /**
     * Uses INVISIBLE rather than GONE so the preview and arrow keep their layout space while the
     * dialog covers them.
     */
    fun setChatBoxVisible(visible: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 19880, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 19880, arrayOf(java.lang.Boolean.TYPE), Void.TYPE); return}
        if (visible) {
            findViewById<RollingContentLayout>(R.id.rollingContent).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivChatBoxArrow).visibility = View.VISIBLE
        } else {
            findViewById<RollingContentLayout>(R.id.rollingContent).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.ivChatBoxArrow).visibility = View.INVISIBLE
        }
    }

    /**
     * Collapses the chat footer from the dialog's height to the normal footer height while
     * rotating the arrow from 180 to 0 degrees. Both animations run together for 300 ms. The
     * preview is shown again and callback runs as soon as the animation starts, not when it ends.
     */
    fun animateChatBoxToggle(callback: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(callback), this, changeQuickRedirect, false, 19881, arrayOf(Function0::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(callback), this, changeQuickRedirect, false, 19881, arrayOf(Function0::class.java), Void.TYPE); return}
        val params = findViewById<ConstraintLayout>(R.id.chatFooterLayout).layoutParams
        val heightAnim = ValueAnimator.ofFloat(
            ChatDialog.getChatHeight(this).toFloat(),
            resources.getDimension(R.dimen.classroom_footer_height))
            .apply {
                // This cubic Bézier curve rises quickly and then settles, so most of the collapse
                // happens early.
                interpolator = CubicBezierInterpolator(0.22f, 1f, 0.36f, 1f)
                addUpdateListener {
                    // Each frame writes the animated height back into the footer's layout params.
                    // Reassigning layoutParams is what makes the view lay out again.
                    params.height = (it.animatedValue as Float).toInt()
                    findViewById<ConstraintLayout>(R.id.chatFooterLayout).layoutParams = params
                }
            }

        val indicatorAnim = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivChatBoxArrow), "rotation", 180f, 0f).apply {
            interpolator = LinearInterpolator()
        }
        AnimatorSet().apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {

                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {
                    if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 19939, arrayOf(Animator::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 19939, arrayOf(Animator::class.java), Void.TYPE); return}
                    setChatBoxVisible(true)
                    callback.invoke()
                }
            })
            play(heightAnim).with(indicatorAnim)
            start()
        }
    }

    /**
     * Closes the chat dialog only if it is currently showing.
     */
    override fun hideVideoContainer() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19882, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19882, arrayOf(), Void.TYPE); return}
        if (chatBox?.isShowing == true) {
            chatBox?.requestClose(false)
        }
    }

    /**
     * Plays the thumb-up animation over the classroom content.
     */
    override fun showError() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19883, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19883, arrayOf(), Void.TYPE); return}
        ClassroomAnimationHelper.showThumbUpAnimation(findViewById<View>(R.id.clClassroomContent) as ViewGroup)
    }

    /**
     * Applies a new content layout only when the mode changes, because repeated modes return
     * early. The paint button is enabled only in mode 0.
     */
    override fun setProgressState(newMode: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(newMode), this, changeQuickRedirect, false, 19884, arrayOf(java.lang.Integer.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>(newMode), this, changeQuickRedirect, false, 19884, arrayOf(java.lang.Integer.TYPE), Void.TYPE); return}
        if (displayMode == newMode) {
            return
        }
        displayMode = newMode

        findViewById<ImageView>(R.id.btnPaint).isEnabled = (newMode == 0)

        applyContentLayout(newMode,
                findViewById(R.id.constraintLayout),
                findViewById(R.id.contentRightLayout),
                findViewById(R.id.flTeacher))
    }

    /**
     * Returns the slide view built in onCreate.
     */
    override fun getInteractionView(): ClassroomView {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19885, arrayOf(), ClassroomView::class.java)) return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19885, arrayOf(), ClassroomView::class.java) as ClassroomView

        return slideView
    }

    /**
     * Plays a gem animation and adds gemCount to the presenter's count when the animation
     * finishes. For example, 4 gems with type 1 at a count of 10 leave it at 14. A nonzero
     * gemCount with any type other than 1 or 2 shows nothing and changes nothing.
     */
    override fun updateProgress(gemCount: Int, animationType: Int, increase: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(gemCount, animationType, increase), this, changeQuickRedirect, false, 19887, arrayOf(java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>(gemCount, animationType, increase), this, changeQuickRedirect, false, 19887, arrayOf(java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE), Void.TYPE); return}
        // no gems: cry animation; otherwise animationType 1 or 2 picks the reward animation
        if (gemCount == 0) {
            ClassroomAnimationHelper.showUneeCryAnimation(findViewById(R.id.contentRightLayout))
        } else if (animationType == 1) {
            ClassroomAnimationHelper.showUneeMagicWand(findViewById<View>(R.id.constraintLayout) as ViewGroup, findViewById(R.id.ivJewel), gemCount) {
                presenter.selectedIndex += gemCount
            }
        } else if (animationType == 2) {
            ClassroomAnimationHelper.showUneeMagicHat(findViewById<View>(R.id.constraintLayout) as ViewGroup, findViewById(R.id.ivJewel), gemCount) {
                presenter.selectedIndex += gemCount
            }
        }
    }

    /**
     * A weak handle to the microphone animation view, so this activity never keeps that view
     * alive. It is set by startAnimation and cleared by showRecordStart.
     */
    private var microPhoneView: WeakReference<NewMicroPhoneView>? = null
    /**
     * Shows the microphone animation over the slide area for audioDuration and keeps the returned
     * view so setAlpha can feed it volume.
     */
    override fun startAnimation(audioDuration: Long, onFinished: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf<Any>(audioDuration, onFinished), this, changeQuickRedirect, false, 19888, arrayOf(java.lang.Long.TYPE, Function0::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>(audioDuration, onFinished), this, changeQuickRedirect, false, 19888, arrayOf(java.lang.Long.TYPE, Function0::class.java), Void.TYPE); return}
        microPhoneView = ClassroomAnimationHelper.showMicrophoneAnimation(findViewById(R.id.pptWebViewRoot), audioDuration, onFinished)
    }

    /**
     * Drops the microphone handle before hiding the animation. Later setAlpha calls then do
     * nothing.
     */
    override fun showRecordStart() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19889, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19889, arrayOf(), Void.TYPE); return}
        microPhoneView = null
        ClassroomAnimationHelper.hideMicrophone(findViewById(R.id.pptWebViewRoot))
    }

    /**
     * Passes the value on as the microphone's voice volume. This does nothing if no animation is
     * active or the view has been collected.
     */
    override fun setAlpha(alpha: Float) {
        if (PatchProxy.isSupport(arrayOf<Any>(alpha), this, changeQuickRedirect, false, 19890, arrayOf(java.lang.Float.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>(alpha), this, changeQuickRedirect, false, 19890, arrayOf(java.lang.Float.TYPE), Void.TYPE); return}
        microPhoneView?.get()?.setVoiceVolume(alpha)
    }

    /**
     * Recording turns drawing on: the current pen color is applied again to the draw view and the
     * wave line, and the paint button and group become usable. Otherwise drawing is disabled, and
     * the pen controller's setPen then returns early because the button is not clickable.
     */
    override fun setRecording(isRecording: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (isRecording) 1 else 0).toByte()), this, changeQuickRedirect, false, 19891, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>((if (isRecording) 1 else 0).toByte()), this, changeQuickRedirect, false, 19891, arrayOf(java.lang.Boolean.TYPE), Void.TYPE); return}
        if (isRecording) {
            findViewById<ClassRoomDrawView>(R.id.drawView).setPen(findViewById<ClassRoomDrawView>(R.id.drawView).penColor)
            findViewById<WaveLineView>(R.id.btnPaintWaveLine).setLineColor(findViewById<ClassRoomDrawView>(R.id.drawView).penColor)
        } else {
            findViewById<ClassRoomDrawView>(R.id.drawView).setDisableDraw()
        }
        findViewById<ClassRoomDrawView>(R.id.drawView).isEnabled = isRecording
        findViewById<ImageView>(R.id.btnPaint).isClickable = isRecording
        setPaintGroupVisible(isRecording)
    }

    override fun enterFullscreen() {
    }

    /**
     * Plays the high-five animation over the content layout.
     */
    override fun exitFullscreen() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19892, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19892, arrayOf(), Void.TYPE); return}
        HighFiveController.showHighFive(findViewById<View>(R.id.constraintLayout) as ViewGroup)
    }

    /**
     * Opens the given url in a web view and leaves the room.
     */
    override fun setNickname(url: String) {
        if (PatchProxy.isSupport(arrayOf(url), this, changeQuickRedirect, false, 19893, arrayOf(String::class.java), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(url), this, changeQuickRedirect, false, 19893, arrayOf(String::class.java), Void.TYPE); return}
        WebViewActivity.launch(this, url, true)
        presenter.leaveRoom()
    }

    /**
     * Shows the student video container only while handRaised is true.
     */
    override fun setHandRaised(handRaised: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (handRaised) 1 else 0).toByte()), this, changeQuickRedirect, false, 19894, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>((if (handRaised) 1 else 0).toByte()), this, changeQuickRedirect, false, 19894, arrayOf(java.lang.Boolean.TYPE), Void.TYPE); return}
        findViewById<FrameLayout>(R.id.videoStudent).showElseGone(handRaised)
    }

    /**
     * The mode value is used directly as the drawable resource id for the audio icon.
     */
    override fun setLayoutMode(mode: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(mode), this, changeQuickRedirect, false, 19895, arrayOf(java.lang.Integer.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>(mode), this, changeQuickRedirect, false, 19895, arrayOf(java.lang.Integer.TYPE), Void.TYPE); return}
        findViewById<ImageView>(R.id.ivAudio)?.setImageResource(mode)
    }

    /**
     * Shows the status value as the text of the jewel count.
     */
    override fun setRoomStatus(status: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(status), this, changeQuickRedirect, false, 19896, arrayOf(java.lang.Integer.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>(status), this, changeQuickRedirect, false, 19896, arrayOf(java.lang.Integer.TYPE), Void.TYPE); return}
        findViewById<TextView>(R.id.tvJewel).text = status.toString()
    }

    // 判断弹窗是否已在弹窗
    var dialogShowing = false
    // 显示视频错误弹窗
    var videoErrorDialog: Dialog? = null
    /**
     * Shows the video-error dialog, or does nothing if it is already up. While it is up,
     * setAudioEnabled and setVideoEnabled leave their loading overlays alone. Quit leaves the room
     * and reload recreates the activity. Every dismissal, including one from hideBoard, clears
     * both fields in the dismiss listener.
     */
    override fun showBoard() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19897, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19897, arrayOf(), Void.TYPE); return}
        if (dialogShowing) return
        dialogShowing = true
        videoErrorDialog = showDialog(this, false, false) {
            setContentRes(R.string.classroom_recordclass_teacher_video_error)
            setPositiveButton(R.string.global_quit) { dlg, which ->
                dlg.dismiss()
                presenter.leaveRoom()
            }
            setNegativeButton(R.string.classroom_reload) { dlg, which ->
                dlg.dismiss()
                // 刷新
                DevExceptionReporter.reportReload()
                recreate()
            }
            dismissListener = DialogInterface.OnDismissListener {
                videoErrorDialog = null
                dialogShowing = false
            }
        }
    }

    /**
     * Dismissing here runs the dialog's dismiss listener, which resets dialogShowing.
     */
    override fun hideBoard() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19898, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19898, arrayOf(), Void.TYPE); return}
        videoErrorDialog?.dismiss()
    }

    /**
     * Consumes the back key and lets the presenter decide what happens. All other keys get the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any>(keyCode, event), this, changeQuickRedirect, false, 19899, arrayOf(java.lang.Integer.TYPE, KeyEvent::class.java), java.lang.Boolean.TYPE)) return PatchProxy.accessDispatch(arrayOf<Any>(keyCode, event), this, changeQuickRedirect, false, 19899, arrayOf(java.lang.Integer.TYPE, KeyEvent::class.java), java.lang.Boolean.TYPE) as Boolean

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The exit confirmation currently on screen, if any. Its dismiss listener clears it.
     */
    var exitDialog: Dialog? = null
    /**
     * Asks the user to confirm leaving. It does nothing while the activity is finishing or
     * destroyed, or while the dialog is already showing. Quitting logs the confirm click before
     * leaving the room.
     */
    override fun hidePanel() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19900, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19900, arrayOf(), Void.TYPE); return}
        if (isFinishing || isDestroyed) return

        if (exitDialog?.isShowing == true) {
            return
        }
        exitDialog = showDialog(this, false, false) {
            setContentRes(R.string.recordclassroom_confirm_exit)
            setPositiveButton(R.string.global_quit) { dlg, which ->
                dlg.dismiss()
                ClassRoomDevLogger.reportClickConfirmExit()
                presenter.leaveRoom()
            }
            setNegativeButton(R.string.global_cancle) { dlg, which ->
                dlg.dismiss()
            }
            dismissListener = DialogInterface.OnDismissListener {
                exitDialog = null
            }
        }
    }

    /**
     * Moves the student's video between its original spot and the show-time position at (x, y),
     * with pub telling the helper which way. The student show-time label is used.
     */
    override fun updateLocalPosition(pub: Boolean, x: Float, y: Float) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (pub) 1 else 0).toByte(), x, y), this, changeQuickRedirect, false, 19901, arrayOf(java.lang.Boolean.TYPE, java.lang.Float.TYPE, java.lang.Float.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>((if (pub) 1 else 0).toByte(), x, y), this, changeQuickRedirect, false, 19901, arrayOf(java.lang.Boolean.TYPE, java.lang.Float.TYPE, java.lang.Float.TYPE), Void.TYPE); return}
        ShowTimeLayoutHelper.updateShowTimeLayout(
                findViewById(R.id.studentVideoOriginContainer),
                findViewById(R.id.flStudent),
                findViewById(R.id.studentVideoContainer),
                findViewById(R.id.contentRightLayout),
                R.string.classroom_student_show_time, pub, x, y
        )
    }

    /**
     * Same as updateLocalPosition, but for the teacher's video containers and label.
     */
    override fun updateTeacherPosition(pub: Boolean, x: Float, y: Float) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (pub) 1 else 0).toByte(), x, y), this, changeQuickRedirect, false, 19902, arrayOf(java.lang.Boolean.TYPE, java.lang.Float.TYPE, java.lang.Float.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>((if (pub) 1 else 0).toByte(), x, y), this, changeQuickRedirect, false, 19902, arrayOf(java.lang.Boolean.TYPE, java.lang.Float.TYPE, java.lang.Float.TYPE), Void.TYPE); return}
        ShowTimeLayoutHelper.updateShowTimeLayout(
                findViewById(R.id.teacherVideoOriginContainer),
                findViewById(R.id.flTeacher),
                findViewById(R.id.teacherVideoContainer),
                findViewById(R.id.contentRightLayout),
                R.string.classroom_teacher_show_time, pub, x, y
        )
    }

    /**
     * Switches the teacher and student platforms on or off through TransitionHelper, optionally
     * animated. The completion callback it receives opens the exit confirmation.
     */
    override fun setPlatformsVisible(visible: Boolean, animate: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (visible) 1 else 0).toByte(), (if (animate) 1 else 0).toByte()), this, changeQuickRedirect, false, 19903, arrayOf(java.lang.Boolean.TYPE, java.lang.Boolean.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>((if (visible) 1 else 0).toByte(), (if (animate) 1 else 0).toByte()), this, changeQuickRedirect, false, 19903, arrayOf(java.lang.Boolean.TYPE, java.lang.Boolean.TYPE), Void.TYPE); return}
        TransitionHelper.switchPlatforms(findViewById(R.id.classroomRoot), visible,
                findViewById(R.id.flTeacher), findViewById(R.id.flStudent), animate) {
            hidePanel()
        }
    }

    /**
     * Shows text over the classroom root through TransitionHelper, passing uistart and duration
     * through unchanged.
     */
    override fun showText(text: String, uistart: Int, duration: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(text, uistart, duration), this, changeQuickRedirect, false, 19904, arrayOf(String::class.java, java.lang.Integer.TYPE, java.lang.Integer.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>(text, uistart, duration), this, changeQuickRedirect, false, 19904, arrayOf(String::class.java, java.lang.Integer.TYPE, java.lang.Integer.TYPE), Void.TYPE); return}
        TransitionHelper.showText(findViewById(R.id.classroomRoot), text, uistart, duration)
    }

    override fun updateSize(type: Int, state: Int, enabled: Boolean) {
    }

    /**
     * The background drawable for this screen.
     */
    override fun getCommonBackgroundImageRes(): Int {
        return R.drawable.bg_classroom_default
    }

    companion object {
        /**
         * Static field read by every PatchProxy guard in this class. Guards inside the anonymous
         * objects resolve the name to this same field.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Opens this screen through the router. The extras it puts in are the ones onCreate reads,
         * so the key names must stay in step.
         */
        fun launch(context: Context, roomId: String, userInfo: ClassroomUserInfoStruct,
                   isEvalClass: Boolean) {
            if (PatchProxy.isSupport(arrayOf<Any>(context, roomId, userInfo, (if (isEvalClass) 1 else 0).toByte()), this, changeQuickRedirect, false, 19909, arrayOf(Context::class.java, String::class.java, ClassroomUserInfoStruct::class.java, java.lang.Boolean.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>(context, roomId, userInfo, (if (isEvalClass) 1 else 0).toByte()), this, changeQuickRedirect, false, 19909, arrayOf(Context::class.java, String::class.java, ClassroomUserInfoStruct::class.java, java.lang.Boolean.TYPE), Void.TYPE); return}
            Router.buildRoute(context, "//classroom_record")
                    .putString("room_id", roomId)
                    .putSerializable("user_info", userInfo)
                    .putBoolean("is_eval_class", isEvalClass)
                    .open()
        }
    }

    /**
     * Returns this activity. It lets lambdas and anonymous objects refer to the activity without a
     * qualified this.
     */
    val selfActivity: RecordClassRoomActivity
        get() = this

    /**
     * Wraps the base onStart in trace start and end calls.
     */
    override fun onStart() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19907, arrayOf(), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19907, arrayOf(), Void.TYPE); return}
        ActivityAgent.onTrace("com.ss.android.ex.classroom.RecordClassRoomActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.classroom.RecordClassRoomActivity", "onStart", false)
    }

    /**
     * Records a trace start for the focus change before calling the base class.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (hasFocus) 1 else 0).toByte()), this, changeQuickRedirect, false, 19908, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {PatchProxy.accessDispatch(arrayOf<Any>((if (hasFocus) 1 else 0).toByte()), this, changeQuickRedirect, false, 19908, arrayOf(java.lang.Boolean.TYPE), Void.TYPE); return}
        ActivityAgent.onTrace("com.ss.android.ex.classroom.RecordClassRoomActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
