/*
 * Runs a guided device check: the user confirms the camera preview, confirms a bundled voice clip
 * can be heard, then records up to ten seconds through the microphone and hears it played back. A
 * single `state` field drives everything. setDetectionState stores it, asks for any missing
 * permission and calls updateStateUi, which hides all controls and scenes and then shows only
 * those for that state. Button presses go through onPositiveClick and onRetryClick into
 * advanceState, which saves the step's result in stepStates before moving on. After the recording
 * step the screen ends on success or failure, and the outcome with per-step flags is sent to the
 * server in the background.
 */
package com.ss.android.ex.settings

import android.Manifest
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_user_v1_device_status_commit.proto.Pb_StudentUserV1DeviceStatusCommit
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.media.audio.device.AudioPlayer
import com.ss.android.ex.media.audio.recorder.AudioRecorder
import com.ss.android.ex.media.audio.recorder.RecordConfig
import com.ss.android.ex.media.audio.recorder.createRecordFile
import com.ss.android.ex.setting.ServerSettingHelperDelegator
import com.ss.android.ex.ui.PermissionActivity
import com.ss.android.ex.ui.RuntimePermissionUtil
import com.ss.android.ex.ui.dialog.DeviceDetectionDialog
import com.ss.android.ex.ui.flow.view.ExShadowButton
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.ex.ui.widget.RingProgressBar
import com.ss.android.exo.kid.R

import java.lang.ref.WeakReference

import pub.devrel.easypermissions.EasyPermissions

/**
 * Permission requests and their results go through the PermissionActivity base. The grant and deny
 * callbacks at the end of this class attach the camera fragment and recolour the positive button.
 */
class DeviceDetectionActivity : PermissionActivity() {

    companion object {
        private const val KEY_FROM_SOURCE = "key_from_source"
        private const val RECORD_FILE_NAME = "detection_record.mp3"

        /**
         * These values double as indexes into stepViews, so their order must match the views
         * listed in onCreate. The first three also equal the DETECT_STEP indexes, which
         * updateProgressSteps relies on when it stores a result under the current state.
         */
        private const val STATE_VIDEO = 0
        private const val STATE_AUDIO = 1
        private const val STATE_AUDIO_AGAIN = 2
        private const val STATE_GUIDE = 3
        private const val STATE_SUCCESS = 4
        private const val STATE_FAILED = 5

        /**
         * Indexes into stepStates, one per checked device.
         */
        private const val DETECT_STEP_CAMERA = 0
        private const val DETECT_STEP_SOUND = 1
        private const val DETECT_STEP_RECORDING = 2

        /**
         * Used both as the values kept in stepStates and as indexes into stepIcons and
         * stepLinkIcons, so they must stay 0..2 and in the same order as those arrays.
         */
        private const val DETECT_STEP_STATE_IDLE = 0
        private const val DETECT_STEP_STATE_SUCCESS = 1
        private const val DETECT_STEP_STATE_FAILED = 2
    }

    /**
     * Filled in onCreate with one scene per STATE value, in state order. updateStateUi indexes it
     * directly by state, so it must not be used before onCreate.
     */
    private var stepViews: Array<View> = arrayOf()
    /**
     * Result of each step, indexed by DETECT_STEP. It is reset to idle on retry after failure, and
     * read by commitResult and by the failure screen to choose which hints to show.
     */
    private val stepStates: Array<Int> = arrayOf(
        DETECT_STEP_STATE_IDLE,
        DETECT_STEP_STATE_IDLE,
        DETECT_STEP_STATE_IDLE
    )

    /**
     * Read from server settings only on first access, which happens through isHelpState on the
     * failure screen. Any nonzero value turns the quit button into a help button.
     */
    private val helpStateLazy =
        lazy { ServerSettingHelperDelegator.getSettingHelpState() != 0 } // 设置页面是否显示点此求助按钮

    private val isHelpButState: Boolean by helpStateLazy

    /**
     * Indexed by a DETECT_STEP_STATE value, so the idle, success and failed drawables must stay in
     * that order.
     */
    private val stepIcons: Array<Int> = arrayOf(
        R.drawable.ic_detection_progress_idle,
        R.drawable.ic_detection_progress_success,
        R.drawable.ic_detection_progress_failed
    )
    private val stepLinkIcons: Array<Int> = arrayOf(
        R.drawable.shape_detection_progress_link_idle,
        R.drawable.shape_detection_progress_link_success,
        R.drawable.shape_detection_progress_link_failed
    )

    private var startTime: Long = 0
    /**
     * Starts at STATE_GUIDE. onCreate also passes this value to setDetectionState so the guide
     * scene is laid out.
     */
    var state: Int = STATE_GUIDE
    /**
     * Tells a tap on ivPlay whether to stop or start. startPlay sets it, and stopPlay and playback
     * completion clear it.
     */
    var isPlaying: Boolean = false
    /**
     * Runs only while a recording is in progress. onDestroy uses isRunning to decide whether the
     * recorder still needs stopping.
     */
    var recordAnimator: ValueAnimator? = null
    private var audioPlayer: AudioPlayer? = null

    /**
     * Created once and reused. ensureCameraFragment attaches it, and after that updateStateUi only
     * shows or hides it.
     */
    private var cameraFragment: Fragment = CameraFragment.newInstance()
    private val audioRecorder = AudioRecorder()
    /**
     * File played back in the microphone step.
     */
    private val recordFilePath = "${AppDirs.mediaDir}/$RECORD_FILE_NAME"
    private val voiceFileName = "audio_device_check_voice.mp3"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_detection)
        audioPlayer = AudioPlayer(applicationContext)

        // Six entries for six states. The audio scene is listed twice because STATE_AUDIO and
        // STATE_AUDIO_AGAIN share one layout and differ only in which controls updateStateUi
        // shows.
        stepViews = arrayOf<View>(
            findViewById(R.id.clSceneVideo),
            findViewById(R.id.clSceneAudio),
            findViewById(R.id.clSceneAudio),
            findViewById(R.id.clSceneGuide),
            findViewById(R.id.clSceneSuccess),
            findViewById(R.id.clSceneFailed)
        )

        findViewById<ExShadowButton>(R.id.btnDetectionNegative).setOnClickListener(onClickListener)
        findViewById<ExShadowButton>(R.id.btnDetectionPositive).setOnClickListener(onClickListener)
        findViewById<ExImageView>(R.id.ivBack).setOnClickListener(onClickListener)
        // A touch listener rather than a click listener, because recording lasts while the finger
        // is held down.
        findViewById<ExImageView>(R.id.ivRecord).setOnTouchListener(recordTouchListener)
        findViewById<ExImageView>(R.id.ivPlay).setOnClickListener(onClickListener)
        setDetectionState(STATE_GUIDE)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        startTime = SystemClock.currentThreadTimeMillis()
        // Attaches the camera fragment each time the screen comes back to the foreground, if it is
        // not already added.
        ensureCameraFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A running animator means the record button is still held, so the recorder is stopped
        // before the player is released.
        if (recordAnimator?.isRunning == true) {
            audioRecorder.stopRecord()
        }
        recordAnimator?.cancel()
        stopPlay()
        audioPlayer?.release()
        // Once the player is null, later stopPlay or startPlay calls do nothing through the safe
        // calls.
        audioPlayer = null
    }

    /**
     * Both overrides return null. Camera and microphone access is asked for step by step through
     * requestPermission instead.
     */
    override fun getRationaleMessageRes(): Int? {
        return null
    }

    override fun getPermissions(): Array<String>? {
        return null
    }

    /**
     * isAdded prevents adding the fragment twice. commitNowAllowingStateLoss runs the replace at
     * once, so the fragment is already added when updateStateUi sends its show or hide
     * transaction.
     */
    private fun ensureCameraFragment() {
        if (!cameraFragment.isAdded) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.cameraFragmentContainer,
                    cameraFragment
                )
                .commitNowAllowingStateLoss()
        }
    }


    /**
     * Stores the new state first, because startPlay and later clicks branch on `state`, then
     * prompts for the permission the step needs and redraws the screen. Example: entering
     * STATE_AUDIO starts the voice clip at once, while entering STATE_AUDIO_AGAIN without
     * microphone access greys the positive button and asks for access.
     */
    fun setDetectionState(stateValue: Int) {
        this.state = stateValue

        when (stateValue) {
            STATE_VIDEO -> {
                // Only the button's look changes. onPositiveClick checks the permission again
                // before it accepts the step.
                if (!RuntimePermissionUtil.hasPermission(this, Manifest.permission.CAMERA)) {
                    updateConfirmButton(
                        findViewById<ExShadowButton>(R.id.btnDetectionPositive),
                        false
                    )
                    requestPermission(
                        Manifest.permission.CAMERA,
                        R.string.classroom_notice_cameraconfirm
                    )
                }
            }
            STATE_AUDIO -> {
                startPlay()
            }
            STATE_AUDIO_AGAIN -> {
                if (!RuntimePermissionUtil.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                    updateConfirmButton(
                        findViewById<ExShadowButton>(R.id.btnDetectionPositive),
                        false
                    )
                    requestPermission(
                        Manifest.permission.RECORD_AUDIO,
                        R.string.classroom_micpermition
                    )
                }
            }
        }
        // Runs for every state, including right after a permission request has been started.
        updateStateUi(stateValue)
    }

    /**
     * Changes only the colours of the button and its label, not whether it takes clicks. True
     * gives the green active look, false the grey one.
     */
    private fun updateConfirmButton(btn: ExShadowButton, enable: Boolean) {
        if (enable) {
            btn.setBgAndShadowColor(Color.parseColor("#A9EA32"), Color.parseColor("#8FCD3A"))
            findViewById<TextView>(R.id.btnDetectionPositiveText).setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            btn.setBgAndShadowColor(Color.parseColor("#DCDCDC"), Color.parseColor("#D6D4D4"))
            findViewById<TextView>(R.id.btnDetectionPositiveText).setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Hides the shared controls first, so each state below only turns on what it needs.
     */
    private fun updateStateUi(stateValue: Int) {
        findViewById<FrameLayout>(R.id.flRecord).visibility = View.GONE
        findViewById<ExImageView>(R.id.ivPlay).visibility = View.GONE // 播放按钮，音频状态展示，麦克风测试录音后-播放
        findViewById<ExShadowButton>(R.id.btnDetectionPositive).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.clDetectionProgress).visibility = View.GONE
        findViewById<RingProgressBar>(R.id.progressRecord).visibility = View.GONE

        when (stateValue) {
            STATE_VIDEO -> {
                findViewById<ExShadowButton>(R.id.btnDetectionPositive).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clDetectionProgress).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btnDetectionPositiveText).text =
                    getString(R.string.setting_padtest_can)
                findViewById<TextView>(R.id.btnDetectionNegativeText).text =
                    getString(R.string.setting_padtest_cannot)
                findViewById<TextView>(R.id.tvDesc).text =
                    getString(R.string.setting_padtest_camera_notice)
            }
            STATE_AUDIO, STATE_AUDIO_AGAIN -> {//音频状态展示(音频首次播放ask展示，麦克风测试)
                findViewById<ExShadowButton>(R.id.btnDetectionPositive).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clDetectionProgress).visibility = View.VISIBLE
                if (stateValue == STATE_AUDIO) {
                    // 音频首次播放，播放按钮
                    findViewById<ExImageView>(R.id.ivPlay).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.btnDetectionPositiveText).text =
                        getString(R.string.setting_padtest_sound_can)
                    findViewById<TextView>(R.id.btnDetectionNegativeText).text =
                        getString(R.string.setting_padtest_sound_cannot)
                    findViewById<TextView>(R.id.tvDesc).text =
                        getString(R.string.setting_padtest_sound_notice)
                } else {
                    // 进入录音
                    findViewById<FrameLayout>(R.id.flRecord).visibility = View.VISIBLE
                    // In the microphone step both answer buttons stay hidden until a recording
                    // ends or fails, or the record button is released without permission.
                    // recordListener and recordTouchListener show them again.
                    findViewById<ExShadowButton>(R.id.btnDetectionPositive).visibility = View.GONE
                    findViewById<ExShadowButton>(R.id.btnDetectionNegative).visibility = View.GONE
                    findViewById<TextView>(R.id.btnDetectionPositiveText).text =
                        getString(R.string.setting_padtest_sound_can)
                    findViewById<TextView>(R.id.btnDetectionNegativeText).text =
                        getString(R.string.setting_padtest_sound_cannot)
                    findViewById<TextView>(R.id.tvDesc).text =
                        getString(R.string.setting_padtest_mic_notice)
                }
            }
            STATE_GUIDE -> {
                findViewById<TextView>(R.id.btnDetectionNegativeText).text =
                    getString(R.string.setting_padtest_start)
                findViewById<TextView>(R.id.tvDesc).text =
                    getString(R.string.setting_padtest_notice1)
            }
            STATE_SUCCESS -> {
                // Success is reported to the server here, without a help request, each time this
                // state is drawn.
                commitResult(isSuccess = true, needTsHelp = false)
                findViewById<TextView>(R.id.btnDetectionNegativeText).text =
                    getString(R.string.global_get)
                findViewById<TextView>(R.id.tvDesc).text =
                    getString(R.string.setting_finished_seccessed)
            }
            // The positive button becomes help or quit depending on the server setting, and the
            // negative one restarts the test.
            STATE_FAILED -> {
                findViewById<ExShadowButton>(R.id.btnDetectionPositive).visibility = View.VISIBLE
                val positiveText: String = if (isHelpState()) {
                    getString(R.string.global_help)
                } else {
                    getString(R.string.global_quit)
                }
                findViewById<TextView>(R.id.btnDetectionPositiveText).text = positiveText
                findViewById<TextView>(R.id.btnDetectionNegativeText).text =
                    getString(R.string.global_try_again)

                // 失败的时候，为每一个状态（音视频，麦克风）的失败提供提示。
                val cameraHint = findViewById<LinearLayout>(R.id.clHintCamera)
                // A hint shows for any step that did not succeed, including one left idle. If that
                // device's permission is missing, the hint text becomes a permission message in
                // orange.
                if (stepStates[DETECT_STEP_CAMERA] != DETECT_STEP_STATE_SUCCESS) {
                    // 没有权限提个醒
                    if (!RuntimePermissionUtil.hasPermission(this, Manifest.permission.CAMERA)) {
                        findViewById<TextView>(R.id.tvCameraDesc).text =
                            (resources.getString(R.string.setting_finished_fail_camera_by_permission))
                        findViewById<TextView>(R.id.tvCameraDesc).setTextColor(Color.parseColor("#FE9F09"))
                    }
                    cameraHint.visibility = View.VISIBLE
                } else {
                    cameraHint.visibility = View.GONE
                }
                // 音频播放失败提示
                findViewById<LinearLayout>(R.id.clHintSound).visibility =
                    if (stepStates[DETECT_STEP_SOUND] != DETECT_STEP_STATE_SUCCESS) View.VISIBLE else View.GONE
                // 麦克风测试失败提示
                val recordHint = findViewById<ConstraintLayout>(R.id.clHintRecord)
                if (stepStates[DETECT_STEP_RECORDING] != DETECT_STEP_STATE_SUCCESS) {
                    if (!RuntimePermissionUtil.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                        findViewById<TextView>(R.id.tvRecordDesc).text =
                            (resources.getString(R.string.setting_finished_fail_mic_by_permission))
                        findViewById<TextView>(R.id.tvRecordDesc).setTextColor(Color.parseColor("#FE9F09"))
                    }
                    recordHint.visibility = View.VISIBLE
                } else {
                    recordHint.visibility = View.GONE
                }
                findViewById<TextView>(R.id.tvDesc).text =
                    getString(R.string.setting_finished_fail)
            }
        }
        // Exactly one scene stays visible: the one whose index equals the state.
        stepViews.forEach { it.visibility = View.GONE }
        stepViews[stateValue].visibility = View.VISIBLE

        // Only the video step shows the camera preview. In every other state the fragment stays
        // attached but hidden.
        if (stateValue == STATE_VIDEO) {
            supportFragmentManager.beginTransaction().show(cameraFragment).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction().hide(cameraFragment).commitAllowingStateLoss()
        }
    }

    /**
     * `current` is a STATE value used directly as a stepStates index. This works because
     * STATE_VIDEO, STATE_AUDIO and STATE_AUDIO_AGAIN equal the camera, sound and recording
     * indexes. STATE_GUIDE writes `state` into all three steps, and success or failure changes
     * nothing. Example: (STATE_AUDIO, DETECT_STEP_STATE_FAILED) sets stepStates[1] to 2, so the
     * second icon and link switch to the failed drawables.
     */
    private fun updateProgressSteps(current: Int, state: Int) { // 更新检测步骤
        if (current != STATE_FAILED && current != STATE_SUCCESS) {
            if (current == STATE_GUIDE) {
                stepStates.forEachIndexed { index, _ ->
                    stepStates[index] = state
                }
            } else {
                stepStates[current] = state
            }
            // All three icons are redrawn from stepStates. The third step has no link after it.
            findViewById<ImageView>(R.id.vProgressStep1).setImageResource(stepIcons[stepStates[0]])
            findViewById<View>(R.id.vProgressLink1).setBackgroundResource(stepLinkIcons[stepStates[0]])
            findViewById<ImageView>(R.id.vProgressStep2).setImageResource(stepIcons[stepStates[1]])
            findViewById<View>(R.id.vProgressLink2).setBackgroundResource(stepLinkIcons[stepStates[1]])
            findViewById<ImageView>(R.id.vProgressStep3).setImageResource(stepIcons[stepStates[2]])

        }
    }

    private fun requestPermission(permission: String, reason: Int) {
        RuntimePermissionUtil.requestPermissions(
            WeakReference(this),
            arrayOf(permission),
            reason,
            WeakReference(this)
        )
    }

    /**
     * Bound to the negative button, whose role depends on state. It starts the test from the
     * guide, leaves after success and restarts after failure. During a step it marks that step
     * failed and moves on.
     */
    fun onRetryClick() {
        // Restores the active look, since an earlier permission denial may have greyed the button.
        updateConfirmButton(findViewById<ExShadowButton>(R.id.btnDetectionPositive), true)
        when (state) {
            STATE_GUIDE -> setDetectionState(STATE_VIDEO)
            STATE_SUCCESS -> finish()
            STATE_FAILED -> {
                // The failure is reported before the step results are cleared, so the report still
                // carries the per-step flags.
                commitResult(isSuccess = false, needTsHelp = false)
                // Passing 0 (idle) with STATE_GUIDE resets all three steps.
                updateProgressSteps(STATE_GUIDE, 0)
                setDetectionState(STATE_GUIDE)
            }
            else -> advanceState(DETECT_STEP_STATE_FAILED)
        }
    }

    /**
     * Only steps marked failed count as not OK; an idle step is reported as OK. The request runs
     * on the io scheduler and its result is not observed.
     */
    private fun commitResult(isSuccess: Boolean, needTsHelp: Boolean) {
        // Falls back to -1 when there is no intent or the source extra is absent.
        val from = intent?.getIntExtra(KEY_FROM_SOURCE, -1) ?: -1
        val request =
            Pb_StudentUserV1DeviceStatusCommit.StudentUserV1DeviceStatusCommitRequest().apply {
                // Seconds since the epoch.
                timestamp = System.currentTimeMillis() / 1000
                this.isSuccess = isSuccess
                this.needTsHelp = needTsHelp
                this.cameraOk = stepStates[DETECT_STEP_CAMERA] != DETECT_STEP_STATE_FAILED
                this.soundsOk = stepStates[DETECT_STEP_SOUND] != DETECT_STEP_STATE_FAILED
                this.recordingOk = stepStates[DETECT_STEP_RECORDING] != DETECT_STEP_STATE_FAILED
                this.source = from
            }
        StudentApi.submitDeviceStatus(request).subscribeOn(PrekScheduler.io()).subscribe()
    }

    /**
     * Shown after failure when help is enabled. Closing it also closes the screen. The left button
     * gets an empty label.
     */
    private fun showHelpDialog() {
        DeviceDetectionDialog
            .create(this, R.style.ExDialogFull_Dim)
            .setRightButtonText(getString(R.string.gogoclassroom_equimenttest_close))
            .setLeftButtonText("")
            .setContent(getString(R.string.setting_finished_help_content))
            .setSubContent(getString(R.string.setting_finished_help_sub_content))
            .setRightButtonListener(object : DeviceDetectionDialog.OnDialogClickListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                    finish()
                }
            })
            .show()
    }

    /**
     * Bound to the positive button. In the video and microphone steps, a step passes only when its
     * permission is granted. Otherwise the button is greyed, the permission is asked for again and
     * the state stays the same.
     */
    fun onPositiveClick() {
        when (state) {
            STATE_FAILED -> {
                // A help press is reported with needTsHelp set, then the help dialog opens.
                // Without help, the failure is reported and the screen closes.
                if (isHelpState()) {
                    commitResult(false, true)
                    showHelpDialog()
                } else {
                    commitResult(false, false)
                    finish()
                }
            }
            STATE_VIDEO -> {
                if (RuntimePermissionUtil.hasPermission(this, Manifest.permission.CAMERA)) {
                    advanceState(DETECT_STEP_STATE_SUCCESS)
                } else {
                    updateConfirmButton(
                        findViewById<ExShadowButton>(R.id.btnDetectionPositive),
                        false
                    )
                    requestPermission(
                        Manifest.permission.CAMERA,
                        R.string.classroom_notice_cameraconfirm
                    )
                }
            }
            STATE_AUDIO_AGAIN -> {
                if (RuntimePermissionUtil.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                    advanceState(DETECT_STEP_STATE_SUCCESS)
                } else {
                    updateConfirmButton(
                        findViewById<ExShadowButton>(R.id.btnDetectionPositive),
                        false
                    )
                    requestPermission(
                        Manifest.permission.RECORD_AUDIO,
                        R.string.classroom_micpermition
                    )
                }
            }
            else -> advanceState(DETECT_STEP_STATE_SUCCESS)
        }
    }

    /**
     * Saves `result` for the current step before any state change, stops playback and moves to the
     * next step. In the guide, success or failure states no transition is made.
     */
    private fun advanceState(result: Int) {
        updateProgressSteps(state, result)
        when (state) {
            STATE_VIDEO -> {
                stopPlay()
                setDetectionState(STATE_AUDIO)
            }
            STATE_AUDIO -> {
                stopPlay()
                setDetectionState(STATE_AUDIO_AGAIN)
            }
            STATE_AUDIO_AGAIN -> {
                // The outcome is chosen 100 ms later on a Handler tied to the calling thread's
                // looper. Example: camera success, sound failed and recording success gives
                // STATE_FAILED; three successes give STATE_SUCCESS.
                Handler().postDelayed({
                    stopPlay()
                    // Idle steps do not count as failures here.
                    setDetectionState(if (stepStates.contains(DETECT_STEP_STATE_FAILED)) STATE_FAILED else STATE_SUCCESS)
                }, 100L)
            }
        }
    }

    /**
     * Confirmation when going back mid-test. The left button leaves the screen and the right one
     * only closes the dialog.
     */
    fun showDialog() {
        DeviceDetectionDialog.create(this)
            .setLeftButtonListener(object : DeviceDetectionDialog.OnDialogClickListener {
                override fun onClick(dialog: Dialog) {
                    finish()
                    dialog.dismiss()
                }
            })
            .setRightButtonListener(object : DeviceDetectionDialog.OnDialogClickListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .show()
    }

    /**
     * Starts the recorder and a progress ring together. When the ring completes it stops the
     * recording, so one recording lasts at most ten seconds unless the finger is lifted first.
     */
    fun startRecord() {
        stopPlay() // 开始录制之前先停止播放

        // The recorder writes to the file from createRecordFile, while startPlay reads
        // recordFilePath. Both must name the same file for playback to hear this recording.
        audioRecorder.configureAndStart(
            RecordConfig(outputFilePath = createRecordFile(RECORD_FILE_NAME).absolutePath),
            recordListener
        )
        findViewById<RingProgressBar>(R.id.progressRecord).visibility = View.VISIBLE
        recordAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            // 10000 ms from 0 to 100 in a straight line, so the ring gains 10 units per second.
            duration = 10000
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val ringView = findViewById<RingProgressBar>(R.id.progressRecord)
                ringView.progress = animation.animatedValue as Float

                // Reaching the end value stops the recording by itself, so holding the button
                // longer does not extend it.
                if (ringView.progress == 100f) {
                    stopRecord()
                }
            }
            start()
        }
    }

    /**
     * Recorder callbacks; only an error or a stop changes the screen.
     */
    private val recordListener = object : AudioRecorder.RecordListener {
        override fun onInfo(what: Int, extra: Int) {}

        // On failure the ring is reset and the play and answer buttons are shown, so the user can
        // still answer the microphone question.
        override fun onError(
            what: Int,
            error: String?,
            extra: Int
        ) {
            findViewById<RingProgressBar>(R.id.progressRecord).apply {
                visibility = View.GONE
                progress = 0f
            }

            recordAnimator?.cancel()

            findViewById<ExImageView>(R.id.ivPlay).apply {
                visibility = View.VISIBLE
            }

            val positiveButton = findViewById<ExShadowButton>(R.id.btnDetectionPositive)
            positiveButton.visibility = View.VISIBLE
            val negativeButton = findViewById<ExShadowButton>(R.id.btnDetectionNegative)
            negativeButton.visibility = View.VISIBLE
        }

        override fun onBufferPull(data: String) {

        }

        override fun onVolumeChanged(volume: Float) {

        }

        override fun onStart() {
        }

        // When recording ends, the play and answer buttons return and the recording plays at once.
        // startPlay picks the recorded file because state is STATE_AUDIO_AGAIN here.
        override fun onStop() {
            findViewById<ExImageView>(R.id.ivPlay).apply {
                visibility = View.VISIBLE
            }

            val positiveButton = findViewById<ExShadowButton>(R.id.btnDetectionPositive)
            positiveButton.visibility = View.VISIBLE
            val negativeButton = findViewById<ExShadowButton>(R.id.btnDetectionNegative)
            negativeButton.visibility = View.VISIBLE

            findViewById<TextView>(R.id.tvDesc).text =
                getString(R.string.setting_padtest_mic_notice)
            startPlay()
        }
    }

    /**
     * Called when the finger lifts or the gesture is cancelled, and when the ring fills. Both can
     * happen for one recording, so this may run twice. Cancelling the animator keeps it from
     * calling this again.
     */
    fun stopRecord() {
        audioRecorder.stopRecord()
        findViewById<RingProgressBar>(R.id.progressRecord).apply {
            progress = 0f
            visibility = View.GONE
        }
        recordAnimator?.cancel()
    }

    /**
     * Picks the source by state. The sound step plays the bundled clip with an animated icon, and
     * the microphone step plays the recorded file with a pause icon. isPlaying becomes true even
     * in other states, where nothing plays.
     */
    fun startPlay() {
        if (state == STATE_AUDIO) {
            // The drawable is cast without a check, so anim_detection_play must be an
            // animation-list.
            audioPlayer?.play(voiceFileName, playListener, 2)
            findViewById<ExImageView>(R.id.ivPlay).setImageResource(R.drawable.anim_detection_play)
            (findViewById<ExImageView>(R.id.ivPlay).drawable as AnimationDrawable).start()
        } else if (state == STATE_AUDIO_AGAIN) {
            audioPlayer?.play(recordFilePath, playListener)
            findViewById<ExImageView>(R.id.ivPlay).setImageResource(R.drawable.ic_detection_pause)
        }
        isPlaying = true
    }

    /**
     * Stops the player and resets the icon to play. The animation is stopped only in the sound
     * step, where startPlay started it; the safe cast tolerates the static icon.
     */
    fun stopPlay() {
        audioPlayer?.stop()

        if (state == STATE_AUDIO) {
            (findViewById<ExImageView>(R.id.ivPlay).drawable as? AnimationDrawable)?.stop()
        }
        findViewById<ExImageView>(R.id.ivPlay).setImageResource(R.drawable.ic_detection_play)
        isPlaying = false
    }

    /**
     * Only completion matters here. It resets the icon and isPlaying the way stopPlay does,
     * without calling stop on the player.
     */
    private val playListener = object : AudioPlayer.PlayerListener {
        override fun onStart(path: String) {
        }

        override fun onPause(path: String) {
        }

        override fun onStop(path: String) {
        }

        override fun onCompletion(path: String) {
            if (state == STATE_AUDIO) {
                (findViewById<ExImageView>(R.id.ivPlay).drawable as? AnimationDrawable)?.stop()
            }
            findViewById<ExImageView>(R.id.ivPlay).setImageResource(R.drawable.ic_detection_play)
            isPlaying = false
        }

        override fun onPrepared(path: String): Boolean {
            return true
        }

        override fun onError(
            path: String,
            type: Int,
            error: Int
        ) {
        }

        override fun onBufferingUpdate(path: String, percent: Int) {
        }
    }

    /**
     * Finds the clicked view by comparing references with the views findViewById returns.
     */
    private val onClickListener = View.OnClickListener {
        when {
            it === findViewById<ExImageView>(R.id.ivBack) -> {
                // Once a result is shown the screen closes directly; mid-test the user must
                // confirm first.
                if (state == STATE_FAILED || state == STATE_SUCCESS) {
                    finish()
                } else {
                    showDialog()
                }
            }
            // The ivPlay click toggles on isPlaying. Completion resets the icon and isPlaying.
            it === findViewById<ExImageView>(R.id.ivPlay) -> {
                if (isPlaying) {
                    stopPlay()
                } else {
                    startPlay()
                }
            }
            it === findViewById<ExShadowButton>(R.id.btnDetectionNegative) -> onRetryClick()
            it === findViewById<ExShadowButton>(R.id.btnDetectionPositive) -> onPositiveClick()
        }
    }

    /**
     * Hold to record: the recorder runs from finger down until up or cancel, capped by the
     * ten-second ring.
     */
    private val recordTouchListener =
        object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (EasyPermissions.hasPermissions(this@DeviceDetectionActivity, Manifest.permission.RECORD_AUDIO)) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            stopPlay()
                            startRecord()
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopRecord()
                    }
                } else {
                    // 没有录音权限时，抬起手指后显示按钮
                    if (event.action == MotionEvent.ACTION_UP) {
                        // Without permission, the answer buttons that updateStateUi hid in this
                        // step appear on release, so the user can still answer.
                        val positiveButton =
                            findViewById<ExShadowButton>(R.id.btnDetectionPositive)
                        positiveButton.visibility = View.VISIBLE
                        val negativeButton =
                            findViewById<ExShadowButton>(R.id.btnDetectionNegative)
                        negativeButton.visibility = View.VISIBLE
                    }
                }
                // Consuming every event keeps ACTION_UP and ACTION_CANCEL coming to this listener
                // after ACTION_DOWN.
                return true
            }
        }

    /**
     * A granted camera permission attaches the preview fragment at once, without waiting for
     * onResume.
     */
    override fun handleGrantedPermissions(grantedPerms: List<String>) {
        if (grantedPerms.contains(Manifest.permission.CAMERA)) {
            ensureCameraFragment()
        }
    }

    /**
     * Either camera or microphone access restores the positive button's active look. `or`
     * evaluates both checks.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (perms.contains(Manifest.permission.CAMERA)) {
            ensureCameraFragment()
        }
        if (perms.contains(Manifest.permission.CAMERA)
            or perms.contains(Manifest.permission.RECORD_AUDIO)
        ) {
            updateConfirmButton(findViewById<ExShadowButton>(R.id.btnDetectionPositive), true)
        }
    }

    /**
     * Denying either permission greys the button again. onPositiveClick keeps asking while the
     * permission is missing.
     */
    override fun handleDeniedPermissions(deniedPerms: List<String>) {
        if (deniedPerms.contains(Manifest.permission.CAMERA)
            or deniedPerms.contains(Manifest.permission.RECORD_AUDIO)
        ) {
            updateConfirmButton(findViewById<ExShadowButton>(R.id.btnDetectionPositive), false)
        }
    }

    /**
     * 功能描述:服务端下发，是否需要提供点此求助
     */
    private fun isHelpState(): Boolean {
        // The first read of this delegated property runs the lazy server-setting lookup.
        return isHelpButState
    }
}
