/*
 * Runs the multi-student classroom screen. It reads room, user and course values from its launch
 * intent, builds a JoinRoomConfig and a ClassRoomPresenter, and then acts as the view for that
 * presenter. Calls arriving here become changes to views from activity_multi_classroom, dialogs,
 * or calls on the ClassRoomDrawView board. Lifecycle callbacks, key presses and click handlers
 * flow the other way, into the presenter. presenter is assigned only when onCreate's room and user
 * id check passes, which is why some callbacks test isInitialized first. Most methods start with a
 * PatchProxy check against the static changeQuickRedirect, and when it reports support,
 * PatchProxy.accessDispatch runs in place of the body.
 */
package com.ss.android.ex.classroom.multi

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R
import com.ss.android.ex.admin.ClassroomPrefs
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.center.classroom.ClassRoomLauncher
import com.ss.android.ex.center.classroom.ColorUtils
import com.ss.android.ex.classroom.ClassRoomBaseActivity
import com.ss.android.ex.classroom.ClassRoomInfo
import com.ss.android.ex.classroom.audio.ClassRoomAudioManager
import com.ss.android.ex.classroom.bridge.ClassroomSlideView
import com.ss.android.ex.classroom.chat.contract.ChatView
import com.ss.android.ex.classroom.chat.contract.CheckInViewImpl
import com.ss.android.ex.classroom.chat.contract.ClassRoomPresenter
import com.ss.android.ex.classroom.chat.contract.HelpRootView
import com.ss.android.ex.classroom.chat.contract.ClassroomView
import com.ss.android.ex.classroom.chat.contract.ProblemListView
import com.ss.android.ex.classroom.chat.contract.RecourseHelpViewImpl
import com.ss.android.ex.classroom.chat.contract.ResultPresenter
import com.ss.android.ex.classroom.chat.contract.WebContainer
import com.ss.android.ex.classroom.dialog.showDialog
import com.ss.android.ex.classroom.drawaboard.BoardAction
import com.ss.android.ex.classroom.drawaboard.ClassRoomDrawView
import com.ss.android.ex.classroom.drawaboard.TouchActionSender
import com.ss.android.ex.classroom.multi.chat.IMSectionView
import com.ss.android.ex.classroom.multi.layout.SizeCalculator
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.rtc.isRefreshIntent
import com.ss.android.ex.classroom.util.ClassroomAnimationHelper
import com.ss.android.ex.classroom.view.WaveLineView
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.log.ExLog as Logger
import com.ss.android.ex.media.audio.view.NewMicroPhoneView
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.classroom.PenController
import com.ss.android.ex.ui.classroom.event.RequireSizeChangeEvent
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.utils.showElseGone
import java.lang.ref.WeakReference

class MultiClassRoomActivity : ClassRoomBaseActivity(), HelpRootView {

    /**
     * launch is the way into this screen from other code. Its ten values are handed on as extras,
     * and onCreate reads them back by the same key names, so the two sides must change together.
     */
    companion object Launcher {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * classInfo may be null. In that case onCreate leaves classInfo null, and the relaunch
         * step in showNotice is skipped. roomId and userId must not be empty, or onCreate finishes
         * the screen at once.
         */
        fun launch(context: Context, roomId: String,
                   classId: String, courseType: Int, classInfo: ClassRoomInfo?, userId: String, userRole: Int,
                   userName: String, userAvatar: String, authCode: String) {
            if (PatchProxy.isSupport(arrayOf<Any?>(context, roomId, classId, courseType, classInfo,
                            userId, userRole, userName, userAvatar, authCode),
                            this, changeQuickRedirect, false, 21565,
                            arrayOf<Class<*>>(Context::class.java, String::class.java, String::class.java,
                                    Int::class.java, ClassRoomInfo::class.java,
                                    String::class.java, Int::class.java,
                                    String::class.java, String::class.java,
                                    String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(context, roomId,
                        classId, courseType, classInfo, userId, userRole, userName, userAvatar,
                        authCode),
                        this, changeQuickRedirect, false, 21565,
                        arrayOf<Class<*>>(Context::class.java, String::class.java,
                                String::class.java, Int::class.java, ClassRoomInfo::class.java,
                                String::class.java, Int::class.java, String::class.java,
                                String::class.java, String::class.java), Void.TYPE)
                return
            }
            // These keys must match the getXxxExtra names in onCreate: room_id, class_id,
            // course_type, class_info, user_id, user_role, user_name, user_avatar and auth_code. A
            // mismatch does not fail here; onCreate just gets its default for that value.
            h.q(context, "//classroom_multi")
                    .aK("room_id", roomId)
                    .aK("class_id", classId)
                    .M("course_type", courseType)
                    .a("class_info", classInfo)
                    .aK("user_id", userId)
                    .M("user_role", userRole)
                    .aK("user_name", userName)
                    .aK("user_avatar", userAvatar)
                    .aK("auth_code", authCode)
                    .open()
        }
    }

    /**
     * Built in onCreate from three containers in the layout, and returned by the chatPresenter
     * getter.
     */
    private lateinit var slideView: ClassroomSlideView
    /**
     * Built in onCreate and returned by the resultPresenter getter.
     */
    private lateinit var beforeClassView: CheckInViewImpl

    /**
     * Returned by the recoursePresenter getter. It is lateinit, so reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var helpView: RecourseHelpViewImpl

    /**
     * Returned by the helpPresenter getter. The same lateinit rule applies.
     */
    private lateinit var imView: ChatView

    /**
     * Nullable because it is created last in onCreate. Key handling, onResume, onStop and
     * showRoomTitle all reach it through ?., so they do nothing with it while it is null.
     */
    private var audioController: ClassRoomAudioManager? = null

    /**
     * Holds the reconnect dialog while it shows, so that a second setCameraEnabled(true) does not
     * stack another one. Either button, or setCameraEnabled(false), clears it.
     */
    private var reconnectDialog: Dialog? = null

    /**
     * Holds the exit confirmation while it shows. Its dismiss listener resets it to null, so the
     * next showChatBox can open the dialog again.
     */
    private var exitDialog: Dialog? = null

    /**
     * Set by startAnimation, cleared by showRecordStart, and read by setAlpha. Because the
     * reference is weak, get() returns null once the view is no longer reachable, and setAlpha
     * then does nothing.
     */
    private var micPhoneView: WeakReference<NewMicroPhoneView>? = null

    /**
     * Assigned only after onCreate's id check passes. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ClassRoomPresenter

    /**
     * Taken from the class_info extra. Only showNotice uses it, to relaunch a classroom.
     */
    private var classInfo: ClassRoomInfo? = null

    val needAudioPermission = true

    /**
     * Microphone access is the only permission listed. The room is started from
     * onPermissionsGranted, not from onCreate.
     */
    override val permissionList: List<String> = listOf(Manifest.permission.RECORD_AUDIO)

    /**
     * Returns the microphone request text whatever the requested list holds, including when it is
     * empty.
     */
    override fun getPermissionMessage(requestPermissions: List<String>): String {
        if (PatchProxy.isSupport(arrayOf<Any?>(requestPermissions), this, changeQuickRedirect, false, 21517, arrayOf<Class<*>>(List::class.java), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(requestPermissions), this, changeQuickRedirect, false, 21517, arrayOf<Class<*>>(List::class.java), String::class.java) as String
        }
        return getString(R.string.classroom_permition_mic_ask)
    }

    /**
     * Accessor used from dialog callbacks. It carries the lateinit rule: calling it before
     * onCreate assigns presenter throws.
     */
    fun getPresenter(): ClassRoomPresenter {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21499, arrayOf(), ClassRoomPresenter::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21499, arrayOf(), ClassRoomPresenter::class.java) as ClassRoomPresenter
        }
        return this.presenter
    }

    /**
     * Back is always consumed and sent to presenter.onBackPressed, so the default back handling
     * never finishes the activity from here. The presenter decides what happens next.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf(keyCode, event), this, changeQuickRedirect, false, 21501, arrayOf(Integer.TYPE, KeyEvent::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(keyCode, event), this, changeQuickRedirect, false, 21501, arrayOf(Integer.TYPE, KeyEvent::class.java), Boolean::class.java) as Boolean
        }
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                presenter.onBackPressed()
                return true
            }
            // A volume key is consumed only when audioController exists and its call returns a
            // non-null value. Otherwise it falls through to super.onKeyDown, and the platform's
            // default volume handling applies.
            KeyEvent.KEYCODE_VOLUME_UP -> {
                audioController?.increaseCallVolume()?.let {
                    return true
                }
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                audioController?.decreaseCallVolume()?.let {
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Has the single View parameter that an android:onClick handler needs. It takes the same path
     * as the back key.
     */
    fun onClickBack(v: View) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 21502, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 21502, arrayOf(View::class.java), Void.TYPE)
            return
        }
        presenter.onBackPressed()
    }

    /**
     * Used by the exit dialog and by the class-over dialog. It leaves through the presenter first
     * and then logs the local back click.
     */
    override fun leaveRoom() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21503, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21503, arrayOf(), Void.TYPE)
            return
        }
        presenter.leaveRoom()
        ClassRoomDevLogger.reportLocalClickBack()
    }

    /**
     * Retries by calling presenter.onRoomReady, the same call that the reconnect dialog's button
     * makes.
     */
    fun onClickNetErrorRetry(v: View) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 21504, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 21504, arrayOf(View::class.java), Void.TYPE)
            return
        }
        presenter.onRoomReady()
    }

    /**
     * The order matters here. The layout must be set before any findViewById, the id check must
     * run before anything that needs the ids, and the presenter must exist before initView and
     * before the lifecycle callbacks that follow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 21505, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 21505, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        super.onCreate(savedInstanceState)
        // Keeps the display on for as long as this window is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        setContentView(R.layout.activity_multi_classroom)

        mCommonBgView?.onlyBackgroundElement()

        // Placed after setContentView because it looks up multi_clMultiClassroomContent to resize
        // it.
        adjustContentLayout()

        // Null when the extra is missing. A stored value of another type would make the cast throw
        // ClassCastException.
        classInfo = intent?.getSerializableExtra("class_info") as ClassRoomInfo?

        val roomId = intent?.getStringExtra("room_id") ?: ""
        // Missing extras fall back to empty strings, course type -1 and role 2. Of these values,
        // only the room and user ids are checked below.
        val classId = intent?.getStringExtra("class_id") ?: ""
        val courseType = intent?.getIntExtra("course_type", -1) ?: -1
        val userId = intent?.getStringExtra("user_id") ?: ""
        val role = intent?.getIntExtra("user_role", 2) ?: 2
        val userName = intent?.getStringExtra("user_name") ?: ""
        val userAvatar = intent?.getStringExtra("user_avatar") ?: ""
        val authCode = intent?.getStringExtra("auth_code") ?: ""

        // An empty room or user id ends the screen before presenter is assigned. This is why
        // onPermissionsGranted and onDestroy test isInitialized before using it.
        if (roomId.isEmpty() || userId.isEmpty()) {
            Logger.w("MultiClassRoomActivity", "invalid roomid or userid")
            finish()
            return
        }

        Logger.d("MultiClassRoomActivity", "roomId: $roomId, classId: $classId,"
                + " courseType: $courseType, role: $role, id: $userId")

        // The slide view receives this activity, autoDisposable, lifecycle and windowManager,
        // together with the course content, root and right-hand containers.
        slideView = ClassroomSlideView(
                this,
                autoDisposable, this,
                lifecycle, windowManager, findViewById(R.id.flCourseContent),
                findViewById(R.id.multi_classroomRoot),
                findViewById(R.id.contentRightLayout)
        )

        beforeClassView = CheckInViewImpl(this, findViewById(R.id.multi_clMultiClassroomContent),
                null, findViewById(R.id.countDownViewRoot), findViewById(R.id.clClassroomVideo))

        // JoinRoomConfig takes the intent values in this order, with a fixed 2 in the fifth
        // position.
        val config = JoinRoomConfig(roomId, userId, role, authCode, 2, userName, userAvatar, classId, courseType)

        presenter = ClassRoomPresenter(this, config, false, false)

        // presenter.onCreate runs before initView, so the presenter is set up before the board
        // views are configured.
        presenter.onCreate()

        initView()

        ClassRoomDevLogger.logOnCreate()

        // Created last, so any callback made during the steps above sees audioController as null.
        audioController = ClassRoomAudioManager(applicationContext, this)
    }

    /**
     * Only shows the loading group; msg is not used.
     */
    override fun startLoading(msg: String) {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21506, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21506, arrayOf(), Void.TYPE)
            return
        }
        findViewById<View>(R.id.multi_loadingGroup).visibility = View.VISIBLE
    }

    override fun stopLoading() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21507, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21507, arrayOf(), Void.TYPE)
            return
        }
        findViewById<View>(R.id.multi_loadingGroup).visibility = View.GONE
    }

    /**
     * Keeps only a weak reference to the microphone view returned by the helper. setAlpha later
     * feeds volume levels into that view.
     */
    override fun startAnimation(timeInSeconds: Long, onTimeout: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf<Any?>(timeInSeconds, onTimeout), this, changeQuickRedirect, false, 21508, arrayOf<Class<*>>(java.lang.Long.TYPE, Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(timeInSeconds, onTimeout), this, changeQuickRedirect, false, 21508, arrayOf<Class<*>>(java.lang.Long.TYPE, Function0::class.java), Void.TYPE)
            return
        }
        micPhoneView = ClassroomAnimationHelper.showMicrophoneAnimation(findViewById(R.id.pptWebViewRoot), timeInSeconds, onTimeout)
    }

    /**
     * Clears the reference before hiding the view, so later setAlpha calls stop reaching it.
     */
    override fun showRecordStart() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21509, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21509, arrayOf(), Void.TYPE)
            return
        }
        micPhoneView = null
        ClassroomAnimationHelper.hideMicrophone(findViewById(R.id.pptWebViewRoot))
    }

    /**
     * Audio focus is requested on each resume and given up in onStop, so the pair brackets the
     * visible period.
     */
    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21510, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21510, arrayOf(), Void.TYPE)
            return
        }
        super.onResume()
        audioController?.requestAudioFocus()
        presenter.onResume()

        // The size is read inside post, so the read happens on a later pass of the main loop,
        // after layout has measured flCourseContent. Read directly on the first resume, it could
        // report 0 by 0.
        findViewById<FrameLayout>(R.id.flCourseContent).post {
            EventPool.publish(RequireSizeChangeEvent(findViewById<FrameLayout>(R.id.flCourseContent).measuredWidth, findViewById<FrameLayout>(R.id.flCourseContent).measuredHeight))
        }
        ClassRoomDevLogger.logOnResume()
    }

    /**
     * Starts the room once the permission is granted. The refresh flag comes from the launch
     * intent.
     */
    override fun onPermissionsGranted() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21511, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21511, arrayOf(), Void.TYPE)
            return
        }
        ClassRoomDevLogger.reportLocalPerms(true)

        // Passes an empty Intent when intent is null, so isRefreshIntent always gets a non-null
        // argument.
        val isRefresh = isRefreshIntent(intent ?: Intent())
        // Covers the case where onCreate finished early; the screen then closes instead of
        // touching an unassigned presenter.
        if (!this::presenter.isInitialized) {
            finish()
            return
        }
        this.presenter.startRoom(isRefresh)
    }

    override fun onPause() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21512, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21512, arrayOf(), Void.TYPE)
            return
        }
        super.onPause()
        presenter.onPause()
    }

    /**
     * setResumedState receives isFinishing, so the presenter can tell a stop caused by finishing
     * from one caused by going to the background.
     */
    override fun onStop() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21513, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21513, arrayOf(), Void.TYPE)
            return
        }
        super.onStop()
        audioController?.abandonAudioFocus()
        presenter.setResumedState(isFinishing)
        ClassRoomDevLogger.logOnStop()
    }

    /**
     * Guarded because onCreate may have returned before presenter was assigned.
     */
    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21514, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21514, arrayOf(), Void.TYPE)
            return
        }
        super.onDestroy()
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        ClassRoomDevLogger.logOnDestroy()
    }

    /**
     * The help button and the white board start hidden. The redoStroke call at the end makes
     * btnPaint clickable and syncs the wave line with the pen colour.
     */
    private fun initView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21515, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21515, arrayOf(), Void.TYPE)
            return
        }
        initPaintView()
        findViewById<ImageView>(R.id.btnHelp).visibility = View.GONE
        findViewById<FrameLayout>(R.id.flWhiteBoard).visibility = View.GONE
        redoStroke()
    }

    /**
     * Sets the default blue pen first; the wave line then reads drawView.localPaint.color, so both
     * show the same colour. The line width is 3 dp converted to pixels.
     */
    private fun initPaintView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21516, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21516, arrayOf(), Void.TYPE)
            return
        }
        findViewById<ClassRoomDrawView>(R.id.drawView).setPen(resources.getColor(R.color.classroom_draw_board_blue_only))
        findViewById<ClassRoomDrawView>(R.id.drawView).setSwitch(false)

        findViewById<WaveLineView>(R.id.btnPaintWaveLine).setLineWidth(DisplayUtils.dpToPxDeprecated(this, 3f).toFloat())
        findViewById<WaveLineView>(R.id.btnPaintWaveLine).setLineColor(findViewById<ClassRoomDrawView>(R.id.drawView).localPaint.color)

        findViewById<Group>(R.id.paintGroup).visibility = View.GONE

    }

    /**
     * This screen supplies itself wherever an Activity is asked for.
     */
    override val activity: Activity
        get() = this

    /**
     * Throws IllegalAccessException unless a PatchProxy redirect handles the call, so code running
     * on this screen must not ask for a left view.
     */
    override fun getLeftView(): View {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21520, arrayOf(), View::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21520, arrayOf(), View::class.java) as View
            }
            throw IllegalAccessException()
        }

    /**
     * The right view is the teacher's TextureView.
     */
    override fun getRightView(): View {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21521, arrayOf(), View::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21521, arrayOf(), View::class.java) as View
            }
            return findViewById<TextureView>(R.id.videoTeacher)
        }

    /**
     * Writes name into tvTeacherName. A null name leaves the text empty.
     */
    override fun setTitle(name: String?) {
        if (PatchProxy.isSupport(arrayOf(name), this, changeQuickRedirect, false, 21522, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(name), this, changeQuickRedirect, false, 21522, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.tvTeacherName).text = name
    }

    /**
     * muted true makes videoTeacher and tvTeacherName visible, and false hides both. For example,
     * with true and the video already VISIBLE, nothing changes; with true and the video GONE, both
     * views appear.
     */
    override fun setFullScreen(muted: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>((if (muted) 1 else 0).toByte()), this, changeQuickRedirect, false, 21523, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>((if (muted) 1 else 0).toByte()), this, changeQuickRedirect, false, 21523, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        // These two early returns skip a change that would leave the state as it is. A video that
        // is INVISIBLE passes both checks.
        if (muted && findViewById<TextureView>(R.id.videoTeacher).visibility == View.VISIBLE) {
            return
        }
        if (!muted && findViewById<TextureView>(R.id.videoTeacher).visibility == View.GONE) {
            return
        }
        if (muted) {
            findViewById<TextureView>(R.id.videoTeacher).visibility = View.VISIBLE
        } else {
            findViewById<TextureView>(R.id.videoTeacher).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tvTeacherName).showElseGone(muted)
    }

    /**
     * hintText is a string resource id and icon a drawable resource id; both are resolved here.
     */
    override fun showTeacherStatus(hintText: Int, icon: Int) {
        if (PatchProxy.isSupport(arrayOf(hintText, icon), this, changeQuickRedirect, false, 21524, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(hintText, icon), this, changeQuickRedirect, false, 21524, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.tvTeacherHint).text = resources.getString(hintText)
        findViewById<ImageView>(R.id.ivTeacherStatusIcon).setImageResource(icon)
    }

    /**
     * Shows or hides the llTeacherStatus frame.
     */
    override fun setVisible(visible: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 21525, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 21525, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        findViewById<FrameLayout>(R.id.llTeacherStatus).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The sense is inverted: enabled hides tvTeacherBackgroundStatus, and false shows it.
     */
    override fun setEnabled(enabled: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>((if (enabled) 1 else 0).toByte()), this, changeQuickRedirect, false, 21526, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>((if (enabled) 1 else 0).toByte()), this, changeQuickRedirect, false, 21526, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.tvTeacherBackgroundStatus).visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /**
     * Titles longer than 50 characters are cut. A 60-character title becomes its first 49
     * characters plus "...", 52 in all, while a title of exactly 50 characters is shown whole.
     */
    override fun showTeacherName(classTitle: String) {
        if (PatchProxy.isSupport(arrayOf(classTitle), this, changeQuickRedirect, false, 21527, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(classTitle), this, changeQuickRedirect, false, 21527, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.tvTitle).text = if (classTitle.length > 50) classTitle.substring(0, 49) + "..." else classTitle
    }

    /**
     * Also resets the subtitle to Typeface.DEFAULT.
     */
    override fun showStudentName(classSubTitle: String) {
        if (PatchProxy.isSupport(arrayOf(classSubTitle), this, changeQuickRedirect, false, 21528, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(classSubTitle), this, changeQuickRedirect, false, 21528, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.tvSubTitle).text = classSubTitle
        findViewById<TextView>(R.id.tvSubTitle).setTypeface(Typeface.DEFAULT)
    }

    /**
     * Shows the class-over message with a single confirm button. Pressing it dismisses the dialog
     * and calls leaveRoom only when the flag is true. Nothing is kept in a field, so repeated
     * calls can stack dialogs.
     */
    override fun setMicEnabled(leaveRoom: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>((if (leaveRoom) 1 else 0).toByte()), this, changeQuickRedirect, false, 21530, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>((if (leaveRoom) 1 else 0).toByte()), this, changeQuickRedirect, false, 21530, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        showDialog(this, false, false) {
            setContentRes(R.string.classroom_classover_dialog_title)
            setNegativeButton(R.string.classroom_classover_dialog_confirm) { dialog, _ ->
                dialog.dismiss()
                if (leaveRoom) {
                    leaveRoom()
                }
            }
        }
    }

    /**
     * true opens the network-error dialog, and false closes any dialog that is open.
     */
    override fun setCameraEnabled(enable: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 21531, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 21531, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        if (enable) {
            // Guard against a second dialog while one is showing.
            if (reconnectDialog?.isShowing == true)
                return
            reconnectDialog = showDialog(this, false, false) {
                setContentRes(R.string.classroom_networkerro)
                // Cancel only closes the dialog; reconnect also calls presenter.onRoomReady, the
                // same retry as onClickNetErrorRetry. Both buttons clear the field, so the next
                // true can open a new dialog.
                setPositiveButton(android.R.string.cancel){dialog, _ ->
                    dialog.dismiss()
                    reconnectDialog = null
                }
                setNegativeButton(R.string.classroom_reconnect) { dialog, _ ->
                    dialog.dismiss()
                    reconnectDialog = null
                    getPresenter().onRoomReady()
                }
            }
        } else {
            reconnectDialog?.dismiss()
            reconnectDialog = null
        }
    }

    /**
     * Opens the exit confirmation. Choosing quit leaves the room and logs the confirmation.
     */
    fun showChatBox() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21532, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21532, arrayOf(), Void.TYPE)
            return
        }
        // A dialog cannot be attached to a finishing or destroyed activity, so those calls are
        // dropped.
        if (isFinishing || isDestroyed) {
            return
        }
        // At most one exit dialog at a time; the dismiss listener below frees the slot again.
        if (exitDialog?.isShowing == true)
            return
        exitDialog = showDialog(this, false, false) {
            setContentRes(R.string.classroom_confirm_exit)
            setPositiveButton(R.string.global_quit) { dialog, _ ->
                dialog.dismiss()
                leaveRoom()
                ClassRoomDevLogger.reportClickConfirmExit()
            }
            setNegativeButton(R.string.global_cancle){_, _ ->

            }
            dismissListener = DialogInterface.OnDismissListener {
                exitDialog = null
            }
        }
    }

    /**
     * On this screen, a request to hide the chat panel opens the exit confirmation.
     */
    override fun hideChatPanel() = showChatBox()

    /**
     * These three overrides are empty; calls to them change nothing here.
     */
    override fun hideResultPanel() {
    }

    override fun hideSectionPanel() {
    }

    override fun hideBonusPanel() {
    }

    /**
     * Opens the same exit confirmation as hideChatPanel.
     */
    override fun showBonusPanel() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21533, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21533, arrayOf(), Void.TYPE)
            return
        }
        showChatBox()
    }

    /**
     * Shows or hides connectionHintView according to visible.
     */
    override fun setHandEnabled(visible: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 21534, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 21534, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        findViewById<View>(R.id.connectionHintView).showElseGone(visible)
    }

    /**
     * After confirmation, leaves the current room and launches a classroom from classInfo. When
     * classInfo is null, only the leave happens. vendor, classId and type are not read.
     */
    override fun showNotice(vendor: String, classId: String, type: Int) {
        if (PatchProxy.isSupport(arrayOf(vendor, classId, type), this, changeQuickRedirect, false, 21535, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(vendor, classId, type), this, changeQuickRedirect, false, 21535, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        showDialog(this, false, false) {
            setContentRes(R.string.classroom_changeclassroomcontent)
            setNegativeButton(R.string.gogoclassroom_ConfirmBtnOK) { dialog, _->
                dialog.dismiss()
                getPresenter().leaveRoom()
                classInfo?.run {
                    ClassRoomLauncher.launchClassRoom(this@MultiClassRoomActivity, this)
                }

            }
        }
    }

    /**
     * The chat role is filled by slideView.
     */
    override val chatPresenter: ClassroomView
        get() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21536, arrayOf(), ClassroomView::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21536, arrayOf(), ClassroomView::class.java) as ClassroomView
        }
        return slideView
    }

    /**
     * The result role is filled by beforeClassView.
     */
    override val resultPresenter: ResultPresenter
        get() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21537, arrayOf(), ResultPresenter::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21537, arrayOf(), ResultPresenter::class.java) as ResultPresenter
        }
        return beforeClassView
    }

    /**
     * The problem-list role is filled by helpView.
     */
    override val recoursePresenter: ProblemListView
        get() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21538, arrayOf(), ProblemListView::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21538, arrayOf(), ProblemListView::class.java) as ProblemListView
        }
        return helpView
    }

    /**
     * The help role is filled by imView.
     */
    override val helpPresenter: ChatView
        get() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21539, arrayOf(), ChatView::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21539, arrayOf(), ChatView::class.java) as ChatView
        }
        return imView
    }

    /**
     * Apart from the PatchProxy check, this does nothing.
     */
    override fun showToast(userName: String?, userAvatar: String?, classId: Int) {
        if (PatchProxy.isSupport(arrayOf(userName, userAvatar, classId), this, changeQuickRedirect, false, 21540, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(userName, userAvatar, classId), this, changeQuickRedirect, false, 21540, arrayOf(String::class.java, String::class.java, Integer.TYPE), Void.TYPE)
            return
        }
    }

    /**
     * Looked up anew on each read rather than stored in a field.
     */
    override val sectionView: IMSectionView
        get() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21541, arrayOf(), IMSectionView::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21541, arrayOf(), IMSectionView::class.java) as IMSectionView
            }
            return findViewById<IMSectionView>(R.id.multi_chat_section_view)
        }

    /**
     * Empty; the flag is ignored.
     */
    override fun setMuted(fullScreen: Boolean) {
    }

    /**
     * Forwards value to the microphone view while one is held. After showRecordStart, or once the
     * view has been collected, the call is dropped.
     */
    override fun setAlpha(value: Float) {
        if (PatchProxy.isSupport(arrayOf<Any>(java.lang.Float.valueOf(value)), this, changeQuickRedirect, false, 21542, arrayOf<Class<*>>(java.lang.Float.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(java.lang.Float.valueOf(value)), this, changeQuickRedirect, false, 21542, arrayOf<Class<*>>(java.lang.Float.TYPE), Void.TYPE)
            return
        }
        this.micPhoneView?.get()?.run {
            setVoiceVolume(value)
        }
    }

    /**
     * Each read builds a new PenController with no state of its own. Every method forwards to
     * drawView, so any instance acts on the same board.
     */
    override val toolbar: PenController?
        get() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21543, arrayOf(), PenController::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21543, arrayOf(), PenController::class.java) as PenController
            }
            return object : PenController {
                override fun choosePen() {
                    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21570, arrayOf(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21570, arrayOf(), Void.TYPE)
                        return
                    }
                    findViewById<ClassRoomDrawView>(R.id.drawView).choosePen()
                }

                override fun setPen(color: Int) {
                    if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(color)), this, changeQuickRedirect, false, 21571, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(Integer.valueOf(color)), this, changeQuickRedirect, false, 21571, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
                        return
                    }
                    // btnPaint is unclickable between undoStroke and redoStroke, and pen colour
                    // changes are ignored during that window. When it applies, the colour goes to
                    // the board, the wave line and, as hex, the track manager's session colour.
                    if (!findViewById<ImageView>(R.id.btnPaint).isClickable)
                        return
                    findViewById<ClassRoomDrawView>(R.id.drawView).setPen(color)
                    findViewById<WaveLineView>(R.id.btnPaintWaveLine).setLineColor(color)
                    ClassRoomTrackManager.setSessionColor(ColorUtils.toHexColor(color))
                }

                /**
                 * min and max go straight to drawView.setSize, the same call that the activity's
                 * own setSize makes.
                 */
                override fun setSize(min: Int, max: Int) {
                    if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(min), Integer.valueOf(max)), this, changeQuickRedirect, false, 21572, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(Integer.valueOf(min), Integer.valueOf(max)), this, changeQuickRedirect, false, 21572, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), Void.TYPE)
                        return
                    }
                    findViewById<ClassRoomDrawView>(R.id.drawView).setSize(min, max)
                }

                /**
                 * The eraser and clear calls below also forward directly to drawView.
                 */
                override fun setDisableDraw() {
                    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21573, arrayOf(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21573, arrayOf(), Void.TYPE)
                        return
                    }
                    findViewById<ClassRoomDrawView>(R.id.drawView).setDisableDraw()
                }

                override fun setEraser() {
                    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21574, arrayOf(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21574, arrayOf(), Void.TYPE)
                        return
                    }
                    findViewById<ClassRoomDrawView>(R.id.drawView).setEraser()
                }

                override fun clearPaint() {
                    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21575, arrayOf(), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21575, arrayOf(), Void.TYPE)
                        return
                    }
                    findViewById<ClassRoomDrawView>(R.id.drawView).clearPaint()
                }
            }
        }

    /**
     * Stores userId on the draw view.
     */
    override fun showBoardTip(userId: String) {
        if (PatchProxy.isSupport(arrayOf(userId), this, changeQuickRedirect, false, 21544, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(userId), this, changeQuickRedirect, false, 21544, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        findViewById<ClassRoomDrawView>(R.id.drawView).userId = userId
    }

    /**
     * Stores sender on the draw view; null is passed through as given.
     */
    override fun setStrokeListener(sender: TouchActionSender?) {
        if (PatchProxy.isSupport(arrayOf(sender), this, changeQuickRedirect, false, 21545, arrayOf(TouchActionSender::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(sender), this, changeQuickRedirect, false, 21545, arrayOf<Class<*>>(TouchActionSender::class.java), Void.TYPE)
            return
        }
        findViewById<ClassRoomDrawView>(R.id.drawView).sender = sender
    }

    /**
     * Hands the board action to drawView.drawRemote.
     */
    override fun setBoardListener(action: BoardAction?) {
        if (PatchProxy.isSupport(arrayOf(action), this, changeQuickRedirect, false, 21546, arrayOf(BoardAction::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(action), this, changeQuickRedirect, false, 21546, arrayOf<Class<*>>(BoardAction::class.java), Void.TYPE)
            return
        }
        // The action must be a BoardAction. Any other BoardAction type throws ClassCastException.
        findViewById<ClassRoomDrawView>(R.id.drawView).drawRemote(action as BoardAction)
    }

    /**
     * Same effect as the toolbar's clearPaint.
     */
    override fun clearCanvas() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21547, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21547, arrayOf(), Void.TYPE)
            return
        }
        findViewById<ClassRoomDrawView>(R.id.drawView).clearPaint()
    }

    /**
     * Turns drawing off and makes btnPaint unclickable, which also makes the toolbar's setPen
     * ignore colours until redoStroke.
     */
    override fun undoStroke() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21548, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21548, arrayOf(), Void.TYPE)
            return
        }
        findViewById<ClassRoomDrawView>(R.id.drawView).setDisableDraw()
        findViewById<ImageView>(R.id.btnPaint).isClickable = false
    }

    /**
     * Undoes undoStroke: btnPaint becomes clickable, the current paint colour is applied again to
     * the pen and the wave line, and the paint group is hidden.
     */
    override fun redoStroke() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21549, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21549, arrayOf(), Void.TYPE)
            return
        }
        findViewById<ImageView>(R.id.btnPaint).isClickable = true
        findViewById<ClassRoomDrawView>(R.id.drawView).setPen(findViewById<ClassRoomDrawView>(R.id.drawView).localPaint.color)
        findViewById<WaveLineView>(R.id.btnPaintWaveLine).setLineColor(findViewById<ClassRoomDrawView>(R.id.drawView).localPaint.color)
        findViewById<Group>(R.id.paintGroup).visibility = View.GONE
    }

    /**
     * Empty; the size, hint and mirror values are ignored.
     */
    override fun updateSize(percentage: Int, hint: Int, mirror: Boolean) {
    }

    /**
     * Slides the white board in or out from the top. Clipping on multi_clMultiClassroomContent is
     * switched on while the board shows and switched off 500 ms after it hides.
     */
    override fun setBoardEnabled(enabled: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>((if (enabled) 1 else 0).toByte()), this, changeQuickRedirect, false, 21550, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>((if (enabled) 1 else 0).toByte()), this, changeQuickRedirect, false, 21550, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        val multiClazzContent = findViewById<ViewGroup>(R.id.multi_clMultiClassroomContent)
        if (enabled) {
            findViewById<FrameLayout>(R.id.flWhiteBoard).showElseGone(true)
            // Cancels a pending clip reset. If the board is shown again within 500 ms of hiding,
            // clipping stays on instead of being switched off under it.
            mHandler.removeCallbacks(resetClipRunnable)
            // With clipping on, the sliding board is not drawn outside the content area while it
            // moves.
            multiClazzContent.clipChildren = true
            multiClazzContent.clipToPadding = true
            // Assigning the animation is enough here: the board has just become visible, and that
            // redraw starts the animation.
            findViewById<FrameLayout>(R.id.flWhiteBoard).animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top)
        } else {
            // When the slide-out ends, the board becomes GONE, and resetClipRunnable is queued 500
            // ms later.
            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_from_top)
            animation.onAnimationEnd {
                findViewById<FrameLayout>(R.id.flWhiteBoard).visibility = View.GONE
                mHandler.postDelayed(resetClipRunnable, 500)
            }
            // Started, not only set: the board stays visible, so nothing else would invalidate it
            // and the end callback that hides it would never run.
            findViewById<FrameLayout>(R.id.flWhiteBoard).startAnimation(animation)
        }
    }

    /**
     * Kept as one stored instance, so mHandler.removeCallbacks in setBoardEnabled can find and
     * cancel the same object that postDelayed queued.
     */
    val resetClipRunnable: Runnable = object : Runnable {
        override fun run() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21583, arrayOf(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21583, arrayOf(), Void.TYPE)
                return
            }
            findViewById<ViewGroup>(R.id.multi_clMultiClassroomContent).apply {
                clipChildren = false
                clipToPadding = false
            }
        }
    }

    /**
     * Forwards message to presenter.sendChatMessage.
     */
    fun sendMessage(message: String) {
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 21551, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(message), this, changeQuickRedirect, false, 21551, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        presenter.sendChatMessage(message)
    }

    /**
     * Sizes the content area from SizeCalculator. Index 0 gives the width, 1 the height, and 2
     * both the top and bottom margin; for example, 1200, 800 and 40 give a 1200 by 800 area with
     * 40 above and below.
     */
    private fun adjustContentLayout() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21552, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21552, arrayOf(), Void.TYPE)
            return
        }
        // When computeSizes returns null, the layout keeps the size from the XML.
        SizeCalculator.computeSizes(0, 0)?.run {
            val layoutParams = findViewById<View>(R.id.multi_clMultiClassroomContent).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.apply {
                width = get(0).toInt()
                height = get(1).toInt()
                topMargin = get(2).toInt()
                bottomMargin = get(2).toInt()
            }
            // The params are assigned back, so the view takes the new values.
            findViewById<View>(R.id.multi_clMultiClassroomContent).layoutParams = layoutParams
        }
    }

    /**
     * Warns about low volume at most once for each roomId. Once ClassroomPrefs marks a room, later
     * calls stop at the first check. Without audioController, nothing happens.
     */
    override fun showRoomTitle(roomId: String) {
        if (PatchProxy.isSupport(arrayOf(roomId), this, changeQuickRedirect, false, 21553, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(roomId), this, changeQuickRedirect, false, 21553, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        audioController?.run {
            // This return leaves showRoomTitle itself, because run is inline.
            if (ClassroomPrefs.isVolumeTooLow(roomId)) {
                return
            }
            if (isVolumeLow()) {
                ClassroomPrefs.setVolumeTooLow(roomId)
                // The room is marked before the dialog is shown. Inside run, this refers to
                // audioController, which is what VolumeTooLowDialogSetup receives.
                showDialog(this@MultiClassRoomActivity, false, false, VolumeTooLowDialogSetup(this))
            }
        }
    }

    /**
     * Throws IllegalAccessException with the message "1v1 Only" unless a redirect handles it, so
     * code running on this screen must not read it.
     */
    override val interactionPresenter: WebContainer
        get() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21554, arrayOf(), WebContainer::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21554, arrayOf(), WebContainer::class.java) as WebContainer
        }
        throw IllegalAccessException("1v1 Only")
    }

    /**
     * Apart from the PatchProxy check, this does nothing. Neither animateEndCallback nor
     * gemPlusCallback is called, so a caller waiting on them gets no call.
     */
    override fun showConfirmDialog(from: Int, to: Int, animate: Boolean, animateEndCallback: () -> Unit, gemPlusCallback: (Int) -> Unit) {
        if (PatchProxy.isSupport(arrayOf<Any?>(from, to, (if (animate) 1 else 0).toByte(), animateEndCallback, gemPlusCallback), this, changeQuickRedirect, false, 21555, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, java.lang.Boolean.TYPE, Function0::class.java, Function1::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(from, to, (if (animate) 1 else 0).toByte(), animateEndCallback, gemPlusCallback), this, changeQuickRedirect, false, 21555, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, java.lang.Boolean.TYPE, Function0::class.java, Function1::class.java), Void.TYPE)
            return
        }
    }

    /**
     * Likewise, gemPlusCallback is never called here, and count is not used.
     */
    override fun setCountdownListener(count: Int, gemPlusCallback: (Int) -> Unit) {
        if (PatchProxy.isSupport(arrayOf<Any?>(count, gemPlusCallback), this, changeQuickRedirect, false, 21529, arrayOf<Class<*>>(Integer.TYPE, Function1::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(count, gemPlusCallback), this, changeQuickRedirect, false, 21529, arrayOf<Class<*>>(Integer.TYPE, Function1::class.java), Void.TYPE)
            return
        }
    }

    /**
     * This and the overrides down to updateProgress are empty, so calls to them have no effect on
     * this screen.
     */
    override fun setChatEnabled(visible: Boolean) {
    }

    override fun showStars(count: Int) {
    }

    override fun showScore(count: Int) {
    }

    override fun showRank(rank: Int) {
    }

    override fun setMaxHeight(volume: Int) {
    }

    override fun setMaxWidth(volume: Int) {
    }

    override fun showWifiIcon(quality: Int) {
    }

    override fun updateProgress(current: Int, total: Int, type: Int) {
    }

    /**
     * The common background uses the default classroom drawable.
     */
    override fun getCommonBackgroundImageRes(): Int = R.drawable.bg_classroom_default

    // The members below are the 1v1 screen's (thumb-up, push-stream dialog, layout modes, network
    // error panel); this screen shows none of them.
    override fun showWaitingView() {
    }

    override fun showResultPanel() {
    }

    override fun showTimer(time: Int) {
    }

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    /**
     * Forwards width and height to drawView.setSize.
     */
    override fun setSize(width: Int, height: Int) = findViewById<ClassRoomDrawView>(R.id.drawView).setSize(width, height)

    /**
     * A title passed here is sent as a chat message through presenter.sendChatMessage. A null
     * title becomes an empty string.
     */
    override fun setTitleText(title: String?) = sendMessage(title.orEmpty())

}
