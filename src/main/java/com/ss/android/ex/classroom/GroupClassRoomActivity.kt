/*
 * Runs the group classroom screen: it inflates the layout, wraps its subviews in helper objects
 * (video panel, chat animator, slide web view, help window, drawing board, ranking and award box),
 * and hands control to a GroupClassRoomPresenter built from the "url" intent extra. Lifecycle
 * callbacks and the PptVoiceView and TeamBonusView callbacks are forwarded to the presenter or the
 * video panel. In onCreate every helper is assigned before presenter.onCreate runs. The exit,
 * network-error and low-performance dialogs are each held in a nullable field so that only one of
 * each shows at a time. The back key and volume keys are intercepted here.
 */
package com.ss.android.ex.classroom

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bytedance.ex.room_team_interaction_result.proto.Pb_RoomTeamInteractionResult
import com.ss.android.ex.admin.ClassroomPrefs
import com.ss.android.ex.classroom.audio.ClassRoomAudioManager
import com.ss.android.ex.classroom.bridge.ClassroomSlideView
import com.ss.android.ex.classroom.config.ClassRoomServerSettings
import com.ss.android.ex.classroom.dialog.showDialog
import com.ss.android.ex.classroom.awardbox.DrawBoardAdapter
import com.ss.android.ex.classroom.awardbox.GroupChatAnimator
import com.ss.android.ex.classroom.awardbox.GroupClassAwardBoxView
import com.ss.android.ex.classroom.awardbox.GroupClassRoomPresenter
import com.ss.android.ex.classroom.awardbox.GroupClassVideoPanel
import com.ss.android.ex.classroom.awardbox.HelpFloatWindowController
import com.ss.android.ex.classroom.awardbox.RankingView
import com.ss.android.ex.classroom.chat.contract.PptVoiceView
import com.ss.android.ex.classroom.chat.contract.TeamBonusView
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.classroom.util.LifecycleHandler
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.utils.show
import com.ss.android.exo.kid.R

class GroupClassRoomActivity: ClassRoomBaseActivity(), PptVoiceView, TeamBonusView {
    override fun setAlpha(f: Float) {
    }

    override fun showBonusData(bonusData: List<Pb_RoomTeamInteractionResult.StudentBonusData>) {
        presenter.onStudentBonusData(bonusData)
    }

    /**
     * The checks run in a fixed order: camera, then microphone, then storage. For a list
     * [RECORD_AUDIO, CAMERA] the camera message is returned because camera is checked first. An
     * empty or unmatched list also falls through to the camera message.
     */
    override fun getPermissionMessage(requestPermissions: List<String>): String {
        return when {
            requestPermissions.contains(Manifest.permission.CAMERA) -> {
                getString(R.string.classroom_permition_cemera_ask)
            }
            requestPermissions.contains(Manifest.permission.RECORD_AUDIO) -> {
                getString(R.string.classroom_permition_mic_ask)
            }
            requestPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                || requestPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                getString(R.string.classroom_permition_storage_ask)
            }
            else -> {
                getString(R.string.classroom_permition_cemera_ask)
            }
        }
    }

    /**
     * The presenter is lateinit and assigned part-way through onCreate, so the isInitialized check
     * stops an UninitializedPropertyAccessException if permissions are granted before that
     * assignment.
     */
    override fun onPermissionsGranted() {
        if (::presenter.isInitialized) {
            presenter.initPresenters()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before initView and every findViewById below, or the
        // lookups would return null.
        setContentView(R.layout.activity_group_classsroom)

        initView()

        // The local and five student tiles are passed to the video panel, the chat animator and
        // the ranking view, so all three helpers act on the same view instances.
        groupRtcView = GroupClassVideoPanel(
                this,
                findViewById(R.id.teacherVideoLayout),
                findViewById(R.id.localVideoLayout),
                findViewById(R.id.student1VideoLayout),
                findViewById(R.id.student2VideoLayout),
                findViewById(R.id.student3VideoLayout),
                findViewById(R.id.student4VideoLayout),
                findViewById(R.id.student5VideoLayout),
                findViewById(R.id.rankingLayout),
                findViewById(R.id.courseWareContentArea),
                findViewById(R.id.teamLoadingStatusTextView)
        )
        groupChatView = GroupChatAnimator(
                findViewById(R.id.localVideoLayout),
                findViewById(R.id.student1VideoLayout),
                findViewById(R.id.student2VideoLayout),
                findViewById(R.id.student3VideoLayout),
                findViewById(R.id.student4VideoLayout),
                findViewById(R.id.student5VideoLayout),
                findViewById(R.id.chatBtn),
                findViewById(R.id.loadingGroup)
        )
        // If the extra is missing, slidesUrl is null and is passed to the presenter as is.
        val slidesUrl = intent?.getStringExtra("url")
        presenter = GroupClassRoomPresenter(this, slidesUrl)
        classRoomSlideView = ClassroomSlideView(
                this,
                autoDisposable,
                this,
                lifecycle,
                windowManager,
                findViewById(R.id.webviewLayout),
                findViewById(R.id.groupClassroomRoot)
        )

        helpFloatWindowController = HelpFloatWindowController(presenter,
                findViewById(R.id.deviceCheckFloatWindowRoot), findViewById(R.id.helpImageView))

        drawBoardView = DrawBoardAdapter(findViewById(R.id.drawView), autoDisposable)

        rankingView = RankingView(this,
            findViewById(R.id.localVideoLayout),
            findViewById(R.id.student1VideoLayout),
            findViewById(R.id.student2VideoLayout),
            findViewById(R.id.student3VideoLayout),
            findViewById(R.id.student4VideoLayout),
            findViewById(R.id.student5VideoLayout),
            findViewById(R.id.rankingLayout),
            findViewById(R.id.rankingLayoutRoot),
            findViewById(R.id.contentSafeAreaLayout),
            findViewById(R.id.courseWareContentArea),
            findViewById(R.id.courseWareTopLevelArea)
        )

        // The gem image is looked up inside the local video tile only, not across the whole
        // window.
        awardBoxView = GroupClassAwardBoxView(this, this, findViewById(R.id.awardBoxLayout),
                findViewById(R.id.awardBoxRankingLayout), findViewById(R.id.groupClassErrorView),
                findViewById(R.id.contentSafeAreaLayout), findViewById<View>(R.id.localVideoLayout).findViewById(R.id.gemImageView),
                findViewById(R.id.tipsTextView))

        // The presenter is started last, after every lateinit helper field above has been
        // assigned, so anything it reaches through the activity is already set.
        presenter.onCreate()
    }

    /**
     * Clips the main panels to their outlines and wires the back, class-time and low-performance
     * controls.
     */
    private fun initView() {
        val viewArray = arrayOf<View>(
            findViewById(R.id.courseWareContentArea),
            findViewById(R.id.teacherVideoLayout),
            findViewById(R.id.localVideoLayout),
            findViewById(R.id.toolboxLayout),

            findViewById(R.id.student1VideoLayout),
            findViewById(R.id.student2VideoLayout),
            findViewById(R.id.student3VideoLayout),
            findViewById(R.id.student4VideoLayout),
            findViewById(R.id.student5VideoLayout),

            findViewById(R.id.rankingLayout),
            findViewById(R.id.awardBoxRankingLayout),
            findViewById(R.id.groupClassErrorView))

        // Hides the back button inside the loading group's network-error area.
        findViewById<View>(R.id.loadingGroup).findViewById<ImageView>(R.id.netErrorBtnBack).gone()

        viewArray.forEach {
            it.clipToOutline = true
        }
        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener(this::onClickBack)
        // A tap shows the class time for 2000 ms. The button stays disabled until the delayed hide
        // runs, so repeated taps cannot queue overlapping hide callbacks.
        findViewById<AppCompatImageView>(R.id.timeUsedImageView).setOnClickListener {
            findViewById<TextView>(R.id.classTimeCount).show()
            findViewById<AppCompatImageView>(R.id.timeUsedImageView).isEnabled = false
            handler.postDelayed({
                findViewById<TextView>(R.id.classTimeCount).gone()
                findViewById<AppCompatImageView>(R.id.timeUsedImageView).isEnabled = true
            }, 2000)
        }

        // The low-performance tip is visible only when the server setting flags this device.
        // Tapping it opens the low-performance dialog.
        findViewById<TextView>(R.id.lowPerformanceTips).let {
            it.setOnClickListener {
                showLowPerformanceDialog()
            }
            if (ClassRoomServerSettings.isLowPerformanceDevice) {
                it.show()
            } else {
                it.gone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    /**
     * The recorder type, volume and speaking flag are forwarded unchanged as an AI-partner event.
     */
    override fun updateSize(recorderType: Int, volume: Int, isSpeaking: Boolean) {
        presenter.onAiPartnerEvent(recorderType, volume, isSpeaking)
    }

    /**
     * Playback progress is reported to the presenter as a ranking event using the duration and
     * position values.
     */
    override fun updateProgress(duration: Int, loaded: Int, position: Int) {
        presenter.onRankingEvent(duration, position)
    }

    /**
     * Voice monitoring is switched on after the given delay; showRecordStart switches it off
     * again.
     */
    override fun startAnimation(delay: Long, listener: () -> Unit) {
        groupRtcView.setVoiceMonitorEnabled(true, delay)
    }

    override fun showRecordStart() {
        groupRtcView.setVoiceMonitorEnabled(false)
    }

    /**
     * The isInitialized guard avoids an exception when the activity is destroyed before onCreate
     * has assigned the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(::presenter.isInitialized){
            presenter.onDestroy()
        }
    }

    fun setTitleText(title: String) {
        findViewById<TextView>(R.id.titleTextView).text = title
    }

    fun setGiftCount(count: Int) {
        findViewById<View>(R.id.localVideoLayout).findViewById<TextView>(R.id.giftCountTextView).text = count.toString()
    }

    /**
     * Confirming dismisses the dialog and calls presenter.leaveRoom only when leaveRoom is true;
     * otherwise it just closes.
     */
    fun showClassOverDialog(leaveRoom: Boolean) {
        showDialog(this, false, false) {
            setTitleRes(R.string.classroom_classover_dialog_title)
            setNegativeButton(R.string.classroom_classover_dialog_confirm) { dialog, _ ->
                dialog.dismiss()
                if (leaveRoom) {
                    presenter.leaveRoom()
                }
            }
        }
    }

    fun setClassTime(time: String) {
        findViewById<TextView>(R.id.classTimeCount).text = time
    }

    override fun startLoading() {
        findViewById<View>(R.id.loadingGroup).show()
    }

    override fun stopLoading() {
        findViewById<View>(R.id.loadingGroup).gone()
    }

    fun showNetError() {
        findViewById<View>(R.id.netErrorGroup).gone()
    }

    fun hideNetError() {
        findViewById<View>(R.id.netErrorGroup).show()
    }

    fun onClickBack(view: View) {
        showExitDialog()
    }

    /**
     * The reload is reported, then the activity is recreated, which runs onCreate again and builds
     * a new presenter and new helpers.
     */
    fun onClickNetErrorRetry(view: View) {
        DevExceptionReporter.reportReload()
        recreate()
    }

    /**
     * Holds the network-error dialog while it is shown and is null otherwise.
     */
    private var networkErrorDialog: Dialog? = null
    /**
     * Does nothing once the activity is finishing or destroyed. With show true, a dialog that is
     * already showing is kept and no second one opens. With show false, any open dialog is
     * dismissed and the field is cleared. Both buttons clear the field themselves, and reconnect
     * also reports the reload and recreates the activity.
     */
    fun showNetworkErrorDialog(show: Boolean) {
        if (!isFinishing && !isDestroyed) {
            if (show) {
                val isShowing = networkErrorDialog != null && networkErrorDialog!!.isShowing()
                if (isShowing) {
                    return
                }
                networkErrorDialog = showDialog(this, false, false) {
                    setTitleRes(R.string.classroom_networkerro)
                    setPositiveButton(android.R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                        networkErrorDialog = null
                    }
                    setNegativeButton(R.string.classroom_reconnect) { dialog, _ ->
                        DevExceptionReporter.reportReload()
                        dialog.dismiss()
                        networkErrorDialog = null
                        recreate()
                    }
                }
            } else {
                networkErrorDialog?.dismiss()
                networkErrorDialog = null
            }
        }
    }

    /**
     * Cleared by the dismiss listener, so every way the dialog closes lets the next request open a
     * new one.
     */
    private var exitDialog: Dialog? = null
    private fun showExitDialog() {
        if (!isFinishing && !isDestroyed) {
            if (exitDialog != null && exitDialog!!.isShowing) {
                return
            }
            exitDialog = showDialog(this, false, false) {
                setTitleRes(R.string.group_classroom_confirm_exit)
                // Leaving dismisses the dialog, asks the presenter to leave the room and logs the
                // confirmed exit.
                setPositiveButton(R.string.group_classroom_confirm_leave) { dialog, _ ->
                    dialog.dismiss()
                    presenter.leaveRoom()
                    ClassRoomDevLogger.reportClickConfirmExit()
                }
                setNegativeButton(R.string.group_classroom_confirm_stay) { dialog, _ ->
                    dialog.dismiss()
                }
                dismissListener = DialogInterface.OnDismissListener {
                    exitDialog = null
                }
            }
        }
    }

    /**
     * Uses the same single-instance pattern as exitDialog, with the field reset in the dismiss
     * listener.
     */
    private var lowPerformanceDialog: Dialog? = null
    fun showLowPerformanceDialog() {
        if (!isFinishing && !isDestroyed) {
            if (lowPerformanceDialog != null && lowPerformanceDialog!!.isShowing) {
                return
            }
            lowPerformanceDialog = showDialog(this, false, true) {
                // The dialog size is 550 by 327 dp, converted to pixels for the current display.
                setSize(DisplayUtils.dip2px(this@GroupClassRoomActivity, 550f),
                    DisplayUtils.dip2px(this@GroupClassRoomActivity, 327f))
                setTitleRes(R.string.classroom_group_low_performance_title)
                setTextStyle(22f, Color.parseColor("#344770"))
                setContentRes(R.string.classroom_group_low_performance_content)
                setSubTextStyle(20f, Color.parseColor("#344770"))
                themeRes = DisplayUtils.dip2px(this@GroupClassRoomActivity, 30f)
                setPositiveButton(R.string.classroom_group_low_performance_confirm) { dialog, _ ->
                    dialog.dismiss()
                }
                dismissListener = DialogInterface.OnDismissListener {
                    lowPerformanceDialog = null
                }
            }
        }
    }

    /**
     * Back always opens the exit confirmation instead of finishing the activity. The volume keys
     * change the call volume through the audio manager. All three return true so the default key
     * handling does not run, and every other key goes to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                showExitDialog()
                true
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                classRoomAudioManager.increaseCallVolume()
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                classRoomAudioManager.decreaseCallVolume()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Warns at most once per roomId. The call returns early if the prefs already mark this room,
     * or if the volume is not low; in the second case nothing is stored, so a later call can still
     * warn. The room is marked before the dialog is shown, and confirming restores the default
     * call volume.
     */
    fun checkVolumeAndWarn(roomId: String) {
        if (ClassroomPrefs.isVolumeTooLow(roomId)) {
            return
        }
        if (!classRoomAudioManager.isVolumeLow()) {
            return
        }
        ClassroomPrefs.setVolumeTooLow(roomId)
        showDialog(this, false, false) {
            setTitleRes(R.string.volume_too_low)
            setContentRes(R.string.volume_too_low_content)
            setPositiveButton(R.string.global_cancle) { dialog, _ ->
                dialog.dismiss()
            }
            setNegativeButton(R.string.gogoclassroom_ConfirmBtnOK) { dialog, _ ->
                dialog.dismiss()
                classRoomAudioManager.setDefaultCallVolume()
            }
        }
    }

    /**
     * Assigned in onCreate. Callbacks that can run before that assignment or after destruction
     * check isInitialized first.
     */
    private lateinit var presenter: GroupClassRoomPresenter

    lateinit var groupRtcView: GroupClassVideoPanel

    lateinit var classRoomSlideView: ClassroomSlideView

    lateinit var rankingView: RankingView

    private lateinit var helpFloatWindowController: HelpFloatWindowController

    lateinit var drawBoardView: DrawBoardAdapter

    lateinit var groupChatView: GroupChatAnimator

    lateinit var awardBoxView: GroupClassAwardBoxView

    /**
     * Runs the delayed hide of the class-time label.
     */
    val handler = LifecycleHandler(this)

    /**
     * Created lazily on first use, such as a volume key press or a volume check, not when the
     * activity is constructed.
     */
    val classRoomAudioManager: ClassRoomAudioManager by lazy {
        ClassRoomAudioManager(this, this)
    }
}
