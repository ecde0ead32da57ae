/*
 * A FrameLayout widget that records the user's voice, plays the recording back with a clipped
 * progress fill, uploads the file and shows a star score. The microphone button goes through
 * showRecordingView, which checks the record permission. The public startRecord method then drives
 * VoiceRecordHandler. Its callbacks (onRecordStarted, onRecordEnd, onRecordFailed, onBufferPull)
 * update the views and state and hand the finished file to VideoUploadHandler, whose success or
 * failure is forwarded to SpeakAudioListener. The flags isRecording, isSupportRecord,
 * isInitScoreIng and mStatus are shared between the click handlers and these callbacks, and nearly
 * every callback returns early unless the view is VISIBLE.
 */
package com.ss.android.ex.media.audio.view

import android.Manifest
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.dallaren.android.log.LogDelegator
import com.dallaren.android.threadpool.runOnMainThread
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.media.audio.VideoUploadHandler
import com.ss.android.ex.media.audio.VoiceRecordHandler
import com.ss.android.ex.media.audio.device.StatefulMediaPlayer.PlayerState
import com.ss.android.ex.monitor.event.VoiceEvaluationEventHelper
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.PermissionActivity
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.visible
import com.ss.android.ex.ui.animation.startAnimation
import com.ss.android.ex.ui.sound.ExLottieAnimationView
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.layout_speaking_test_view.view.*
import java.io.File
import java.io.FileInputStream

/**
 * The PermissionActivity is used both as the Context and for the microphone permission check.
 * followStrategy selects the EDU branch in showRecordingView and sets scoreType. The same instance
 * registers itself as the callback for both the record handler and the upload handler.
 */
class SpeakAudioView(
    mAudioEventListener: SpeakAudioListener,
    activity: PermissionActivity,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val followStrategy: Int = 2,
) : FrameLayout(activity, attrs, defStyle), VideoUploadHandler.UploadCallback, VoiceRecordHandler.VoiceListener {

    /**
     * Passed unchanged into the upload-sign and upload-finish analytics events.
     */
    var evaType = 0
    private lateinit var activity: PermissionActivity
    private lateinit var mHandler: Handler
    @Volatile
    var isRecording = false
    private var recordFileName: String? = null
    /**
     * Guards the EDU branch of showRecordingView so that onAudioCompleted fires only once until
     * onRecordEnd or clearVoiceUrl clears it.
     */
    var isInitScoreIng = false
    @Volatile
    var hasRecordVoice = false
    /**
     * Reset in startRecord and set by the onBufferPull callback. If it is still false when a
     * recording ends, the record_failed toast is shown.
     */
    var onBufferPull = false

    /**
     * Holds the path of the last finished recording, set in onRecordEnd. A null value reaches
     * playAudio as an empty string.
     */
    var playbackUrl: String? = null
    private var currRecordId: String? = null

    private var mVoiceRecordHandler: VoiceRecordHandler? = null
    private var mUploadHandler: VideoUploadHandler? = null
    /**
     * Changed only by the playback callbacks. handlePlay reads it to decide between stopping and
     * starting playback.
     */
    private var mStatus = PlayerState.INITIALIZED
    private var speed = 1f
    /**
     * Progress in ClipDrawable level units, from 0 (nothing shown) to 10000 (fully shown).
     */
    private var mProgress = 0

    /**
     * A single instance, so removeCallbacks can cancel it. It reposts itself every 50 ms while
     * playback runs.
     */
    private val mUpdateProgressAction = Runnable {
        updateProgressAction()
    }
    @Volatile
    private var isSupportRecord = true

    /**
     * Evaluates to 2 when followStrategy equals SpeakCategory.EDU.id and to 1 otherwise. It is
     * only sent with the analytics events.
     */
    val scoreType by lazy { if (followStrategy == SpeakCategory.EDU.id) 2 else 1 }

    /**
     * When true, updatePlayBackView(true) hides the playback pill instead of showing it.
     */
    var needTryAgain = false
    private var originalSoundVid: String? = null

    /**
     * Delay in milliseconds before startTimer stops the recording automatically. The value 40000
     * also turns on the minimum-size check in onRecordEnd and onAiLabRecordEnd.
     */
    var recordTime = 10000
    private var sessionId: String? = null

    private lateinit var animRipple: ExLottieAnimationView

    lateinit var mAudioEventListener: SpeakAudioListener
    val attrs: AttributeSet? = attrs
    val defStyle: Int = defStyle

    /**
     * The layout must be inflated before initClickEvent and the outline setup run, because both
     * use views from the inflated layout.
     */
    init {
        this.mAudioEventListener = mAudioEventListener
        this.activity = activity
        mHandler = Handler()
        inflate(context, R.layout.layout_speaking_test_view, this)
        prepareVoiceRecordHandler()
        prepareUploadHandler()
        initClickEvent()
        animRipple = findViewById(R.id.animRipple)
        flSpeakPlaying.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // A corner radius of half the height gives the playback pill fully rounded ends.
                // For example, a 96 px tall view gets a 48 px radius.
                outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
            }
        }
        flSpeakPlaying.clipToOutline = true
        originalSoundVid = ""
    }

    /**
     * A null argument keeps the current speed. The value only affects the next call to playAudio
     * made through handlePlay.
     */
    fun setSpeed(speed: Float?) {
        speed?.apply {
            this@SpeakAudioView.speed = this
        }
    }

    /**
     * Only styles 0 and 1 change anything. Any other value leaves the current colours and
     * drawables in place.
     */
    fun setStyle(style: Int) {
        when (style) {
            0 -> {
                playBackArea.setBackgroundResource(R.drawable.speak_blue_recorded_circle)
                microPhoneView.setStyle(SpeakWaveColor.BLUE)
                tvMyRecord.setTextColor(Color.parseColor("#344770"))
                ivSpeakPlaybackProgressView.setBackgroundResource(R.drawable.clip_speak_blue_progress_drawable)
                setRippleStyle(Color.parseColor("#61D8FF"))
            }
            1 -> {
                playBackArea.setBackgroundResource(R.drawable.speak_yellow_recorded_circle)
                microPhoneView.setStyle(SpeakWaveColor.YELLOW)
                tvMyRecord.setTextColor(Color.parseColor("#D37E2C"))
                setRippleStyle(Color.parseColor("#F8CC5D"))
                ivSpeakPlaybackProgressView.setBackgroundResource(R.drawable.clip_speak_yellow_progress_drawable)
            }
            else -> {
            }
        }
    }

    private fun setRippleStyle(@ColorInt color: Int) {
        // The "**" key path matches every layer of the animation, so each resolved path receives a
        // callback that always returns the given colour.
        val keyPath = KeyPath("**")
        val rst = animRipple.resolveKeyPath(keyPath)

        for (path in rst) {
            animRipple.addValueCallback(path, LottieProperty.COLOR,
                SimpleLottieValueCallback<Int> { color }
            )
        }
    }

    /**
     * Does nothing while the view is hidden. It resets the microphone view, clears the recording
     * and puts the player state back to INITIALIZED.
     */
    fun onPageChanged() {
        if (visibility != View.VISIBLE) return
        resetRecordView()
        clearVoiceUrl()
        mStatus = PlayerState.INITIALIZED
    }

    /**
     * removeCallbacksAndMessages(null) drops everything pending on mHandler. This includes the
     * auto-stop timer and the delayed onAudioStarted notification. The whole recording and score
     * state is then reset.
     */
    fun clearVoiceUrl() {
        if (visibility != View.VISIBLE) return
        stopAudio()
        mHandler.removeCallbacksAndMessages(null)
        mVoiceRecordHandler?.reset()
        playbackUrl = null
        originalSoundVid = ""
        hasRecordVoice = false
        updatePlayBackView(false)
        disPageScore()
        isInitScoreIng = false
        isRecording = false
        isSupportRecord = true
        this.starSpeakArea.invisible()
    }

    fun release() {
        mVoiceRecordHandler?.release()
        mUploadHandler?.release()
    }

    /**
     * Passes isClick = false so the listener's onAudioError is not called on this path.
     */
    fun clickStartRecord() {
        microPhoneView.stopCountDown()
        updatePlayBackView(false)
        showRecordingView(isClick = false)
    }

    fun setRecordUnClick() {
        microPhoneView.setRecordUnClick()
        this.ivSpeakAgain.invisible()
    }

    fun resetRecordOriginState() {
        microPhoneView.setRecordOriginState()
    }

    private fun initClickEvent() {
        // The playback area and the progress bar share one toggle: tapping either one stops
        // playback when it is running and starts it otherwise.
        playBackArea.setDebouncedClick {
            handlePlay(playbackUrl)
            mAudioEventListener.onAudioStopped()
        }
        ivSpeakPlaybackProgressView.setDebouncedClick {
            handlePlay(playbackUrl)
            mAudioEventListener.onAudioStopped()
        }
        // onStart is ignored while a recording is running. onStop ends the recording and notifies
        // the listener.
        microPhoneView.setRecordBtnClickCall(onStop = {
            stopRecord()
            mAudioEventListener.onAudioPaused()
        }, onStart = {
            if (isRecording) return@setRecordBtnClickCall
            microPhoneView.stopCountDown()
            updatePlayBackView(false)
            showRecordingView()
        })
    }


    fun resetRecordView() {
        microPhoneView.resetView()
    }

    /**
     * The permission request is made on every call, but the grant check right after it reads the
     * state at that moment. A second call while recording stops the recording.
     */
    fun showRecordingView(isClick: Boolean = true) {
        ivSpeakAgain.invisible()
        stopAudio()
        activity.requestPermissionsWithRationale(arrayOf(Manifest.permission.RECORD_AUDIO),
            R.string.classroom_micpermition)
        if (activity.isPermissionGranted(Manifest.permission.RECORD_AUDIO) && !isRecording && isSupportRecord) {
            if (isClick) {
                mAudioEventListener.onAudioError()
            }
            // In the EDU strategy, a repeat call returns before showVoiceToRecording until
            // isInitScoreIng is cleared.
            if (followStrategy == SpeakCategory.EDU.id) {
                if (isInitScoreIng) return
                isInitScoreIng = true
                mAudioEventListener.onAudioCompleted()
            }
            microPhoneView.showVoiceToRecording {
                hasRecordVoice = true
            }
        } else if (isRecording) {
            stopRecord()
        }
    }

    /**
     * Any state other than STARTED, including PAUSED, COMPLETED and STOPPED, starts playback again
     * at the current speed.
     */
    fun handlePlay(url: String?) {
        when (mStatus) {
            PlayerState.STARTED -> {
                mVoiceRecordHandler?.stopAudio()
                mHandler.removeCallbacks(mUpdateProgressAction)
            }
            else -> {
                playAudio(url, this, speed)
            }
        }
    }

    /**
     * Reuses an existing handler, so repeated calls from playAudio do not create a new recorder.
     */
    private fun prepareVoiceRecordHandler() {
        mVoiceRecordHandler = mVoiceRecordHandler ?: VoiceRecordHandler(context.applicationContext)
    }

    private fun prepareUploadHandler() {
        mUploadHandler = mUploadHandler ?: VideoUploadHandler()
        mUploadHandler?.callback = this
    }

    /**
     * Each recording gets a new name: "audio_" followed by the current epoch milliseconds.
     * isRecording is set before the recorder confirms the start.
     */
    fun startRecord(sessionId: String?) {
        // 此View不可见时，不做录音处理
        if (visibility != View.VISIBLE) return
        this.sessionId = sessionId
        onBufferPull = false
        stopAudio()
        recordFileName = "audio_" + System.currentTimeMillis()
        mVoiceRecordHandler?.addListener(this)
        // recordFileName was assigned just above, so this branch always runs.
        if (recordFileName != null) {
            isRecording = true
            mVoiceRecordHandler?.startRecord(recordFileName!!)
        }
    }

    /**
     * Stops the recording under the last file name. If startRecord was never called, the file name
     * is null and nothing happens.
     */
    fun stopRecord() {
        mVoiceRecordHandler?.addListener(this)
        if (recordFileName != null) {
            mVoiceRecordHandler?.stopRecord(recordFileName!!)
            isRecording = false
        }
    }

    /**
     * Returns without playing while the view is hidden or a recording runs. The progress is reset
     * to 0 for the new clip.
     */
    private fun playAudio(url: String?, listener: VoiceRecordHandler.VoiceListener, playSpeed: Float = 1.0f) {
        if (visibility != View.VISIBLE) return
        if (isRecording) return
        prepareVoiceRecordHandler()
        val s = url ?: ""
        mVoiceRecordHandler?.addListener(listener)
        mVoiceRecordHandler?.playAudio(s, playSpeed)
        mProgress = 0
    }

    private fun stopAudio() {
        if (visibility != View.VISIBLE) return
        mVoiceRecordHandler?.stopAudio()
    }


    /**
     * Marks playback as running and switches to the playing animation. It starts the progress loop
     * 50 ms later and clears the old progress fill.
     */
    override fun onAudioStart(path: String) {
        if (visibility != View.VISIBLE) return
        mStatus = PlayerState.STARTED
        updatePlayerView()
        postDelayed(mUpdateProgressAction, 50)
        onPlaybackAudioStart()
    }

    private fun onPlaybackAudioStart() {
        resetPlaybackProgressView()
    }

    override fun onAudioPause(path: String) {
        if (visibility != View.VISIBLE) return
        mStatus = PlayerState.PAUSED
        updatePlayerView()
    }

    /**
     * Stop and completion both end the progress loop. updatePlayerView then shows the idle
     * animation.
     */
    override fun onAudioStop(path: String) {
        if (visibility != View.VISIBLE) return
        mStatus = PlayerState.STOPPED
        updatePlayerView()
        removeCallbacks(mUpdateProgressAction)
    }

    override fun onAudioCompletion(path: String) {
        if (visibility != View.VISIBLE) return
        mStatus = PlayerState.COMPLETED
        updatePlayerView()
        removeCallbacks(mUpdateProgressAction)
    }

    override fun onAudioProgress(path: String, percent: Int) {
    }

    /**
     * A playback error is handled exactly like a stop.
     */
    override fun onAudioError(path: String) {
        onAudioStop(path)
    }

    /**
     * isSupportRecord becomes false here, so the microphone cannot start another recording until
     * this one ends. startTimer schedules the automatic stop after recordTime milliseconds.
     */
    override fun onRecordStarted() {
        ExLog.d("lwc", "onRecordStarted")
        // 此View不可见时，不做录音处理
        if (visibility != View.VISIBLE) return
        stopAudio()
        mHandler.postDelayed({ mAudioEventListener.onAudioStarted() }, 50)
        isRecording = true
        isSupportRecord = false
        updateRecordView(true)
        startTimer()
    }

    /**
     * Only proceeds for a non-empty path while the view is visible and isRecording is already
     * false.
     */
    override fun onRecordEnd(filePath: String?) {
        if (!filePath.isNullOrEmpty() && visibility == View.VISIBLE) {
            if (!isRecording) {
                ExLog.d("lwc", "onRecordEnd")
                isRecording = false
                isInitScoreIng = false
                updateRecordView(false)
                cancelTimer()
                playbackUrl = filePath

                mAudioEventListener.onAudioPaused()
                // When recordTime is 40000, a file under the size threshold shows a toast and
                // allows recording again. It then returns before the playback view and the upload.
                // playbackUrl has already been set at this point.
                if (recordTime == 40000 && isLessThanOneMin(
                        filePath)) {
                    ToastUtils.showToastRes(R.string.record_time_too_short)
                    isSupportRecord = true
                    return
                }
                if (!onBufferPull) {
                    runOnMainThread {
                        ToastUtils.showToastRes(R.string.record_failed)
                    }
                }

                // Posted so that the try-again button and the playback pill are updated after the
                // current callback returns.
                post {
                    onSupportRecord()
                    updatePlayBackView(true)
                }
                // The lambda receives a numeric value from the uploader and logs it as a float in
                // the upload-sign event.
                mUploadHandler?.uploadRecord(
                    (context as BaseActivity),
                    filePath) {
                    val uid = AppUtil.getUid()
                    VoiceEvaluationEventHelper.logDevAudioEvaluationUploadSign(
                        it.toFloat(),
                        evaType,
                        session_id = sessionId,
                        user_id = uid,
                        scoretype = scoreType,
                    )
                }
            }
        }
    }

    /**
     * Stops the recording and shows only the too-short toast. It does not change the view state or
     * upload anything.
     */
    fun onAiLabRecordEnd(filePath: String?) {
        stopRecord()
        if (recordTime == 40000 && isLessThanOneMin(filePath)) {
            ToastUtils.showToastRes(R.string.record_time_too_short)
        }
    }

    /**
     * Unlike onRecordEnd, this does not set isSupportRecord back to true.
     */
    override fun onRecordFailed(error: Int, extra: Int) {
        if (visibility != View.VISIBLE) return
        isRecording = false
        updateRecordView(false)
        cancelTimer()
        mAudioEventListener.onAudioReset()
    }

    override fun onBufferPull(data: String) {
        if (visibility != View.VISIBLE) return
        stopAudio()
        mAudioEventListener.onBufferPull(data)
        onBufferPull = true
    }

    /**
     * Recorder volumes are divided by 5 before they reach the microphone view, for example 2.5
     * becomes 0.5. setVolumeChange passes its value through unchanged.
     */
    override fun onVolumeChanged(volume: Float) {
        post {
            LogDelegator.d("lwc", "current volume = $volume")
            microPhoneView.setVoiceVolume(volume / 5)
        }
    }


    fun setVolumeChange(volume: Float) {
        post { microPhoneView.setVoiceVolume(volume) }
    }

    /**
     * A start time of 0 skips the timing event. For example, a start of 12000 and a current time
     * of 12850 logs a cost of 850 ms.
     */
    override fun onUploadSuccess(vid: String?, beforeUploadElapsedRealtime: Long) {
        if (visibility != View.VISIBLE) return
        ExLog.d("lwc", "onUploadSuccess")
        if (vid != null) {
            currRecordId = vid
            mAudioEventListener.onUrlReady(vid)
        }
        if (beforeUploadElapsedRealtime != 0L) {
            val currentTimeMillis = SystemClock.elapsedRealtime()
            //录音上传完成用时
            val costTime = (currentTimeMillis - beforeUploadElapsedRealtime).toFloat()
            val uid = AppUtil.getUid()
            VoiceEvaluationEventHelper.logDevAudioEvaluationFinish(
                costTime,
                evaType,
                session_id = sessionId,
                user_id = uid,
                scoretype = scoreType,
            )
        }
    }

    /**
     * The listener first gets onUrlReady(null) and then the failure details.
     */
    override fun onUploadFiled(
        uploadKey: String?,
        retry: Boolean,
        failResult: VideoUploadHandler.UploadFailResult,
    ) {
        if (visibility != View.VISIBLE) return
        ExLog.d("lwc", "onUploadFiled")
        mAudioEventListener.onUrlReady(null)
        mAudioEventListener.onUploadFiled(uploadKey, retry, failResult)
    }

    /**
     * The stream's available() result is used as the file size. A missing file gives size 0 and
     * counts as too short. A null path throws inside the try block, so the method returns false.
     */
    private fun isLessThanOneMin(filePath: String?): Boolean {
        try {
            val file = File(filePath)
            var fileSize = 0
            if (file.exists()) {
                val fips = FileInputStream(file)
                fileSize = fips.available()
                fips.close()
            }
            //文件字节数小于32k视为时长过短
            return fileSize < 32 * 1024
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Runs on mHandler, so cancelTimer and clearVoiceUrl can cancel it.
     */
    fun startTimer() {
        mHandler.postDelayed({
            stopRecord()
        }, recordTime.toLong())
    }

    /**
     * Clears every callback and message on mHandler, including a pending onAudioStarted post, and
     * not only the timer.
     */
    private fun cancelTimer() {
        mHandler.removeCallbacksAndMessages(null)
    }

    fun onSupportRecord() {
        this.isSupportRecord = true
        this.ivSpeakAgain.visible()
    }

    fun onRejectRecord() {
        this.isSupportRecord = false
        this.ivSpeakAgain.invisible()
    }

    /**
     * Posted so the animation switch runs on the view's message queue even when the callback comes
     * from the player. Every state except STARTED shows the idle look.
     */
    fun updatePlayerView() {
        post {
            when (mStatus) {
                PlayerState.STARTED -> {
                    showRecordPlayingAnim()
                }
                else -> {
                    showRecordPlayInitAnim()
                }
            }
        }
    }

    /**
     * While recording, both the playback pill and the star area are hidden. Afterwards, the pill
     * is shown again and the microphone returns to its normal look.
     */
    fun updateRecordView(recording: Boolean) {
        post {
            if (recording) {
                flPlayBackPlaying.visibility = View.GONE
                starSpeakArea.visibility = View.GONE
            } else {
                flPlayBackPlaying.visibility = View.VISIBLE
                microPhoneView.showNormalView()
            }
        }
    }

    /**
     * Cross-fades from the idle pill to the playing pill and starts the ripple animation.
     * showRecordPlayInitAnim does the reverse and also empties the progress fill.
     */
    fun showRecordPlayingAnim() {
        flPlayBackPlaying.visible()
        animRipple.playAnimation()
        startAnimation {
            animateView(flPlayBackInit) { setRange(1f, 0f) }
            animateView(flPlayBackPlaying) { setRange(0f, 1f) }
        }
    }

    fun showRecordPlayInitAnim() {
        resetPlaybackProgressView()
        flPlayBackInit.visible()
        animRipple.pauseAnimation()
        startAnimation {
            animateView(flPlayBackPlaying) { setRange(1f, 0f) }
            animateView(flPlayBackInit) { setRange(0f, 1f) }
        }
    }

    /**
     * Resets both translations so that the 40-unit slide-up always starts from the same place.
     */
    fun updatePlayBackView(isSelect: Boolean) {
        if (isSelect && !needTryAgain) {
            flSpeakPlaying.visible()
            flPlayBackInit.apply {
                translationY = 0f
                visible()
            }
            flPlayBackPlaying.apply {
                translationY = 0f
                invisible()
            }
            startAnimation {
                animateView(flSpeakPlaying) { setRange(0f, 1f) }
                translateViewY(flSpeakPlaying) { setRange(40f, 0f) }
            }
        } else {
            flPlayBackInit.translationY = 0f
            flPlayBackPlaying.translationY = 0f
            flSpeakPlaying.invisible()
        }
    }

    /**
     * Example: a position of 3000 and a duration of 12000 give 3000 * 10000 / 12000 = 2500, so a
     * quarter of the fill is shown. A zero duration throws, the catch logs it, and the loop is not
     * reposted.
     */
    fun updateProgressAction() {
        if (visibility != View.VISIBLE) return
        removeCallbacks(mUpdateProgressAction)
        try {
            mVoiceRecordHandler?.apply {
                mProgress = getCurrentPosition() * 10000 / getTotalDuration()
                updatePlayerProgressView()
            }
            if (mProgress < 10000 && mStatus == PlayerState.STARTED) {
                postDelayed(mUpdateProgressAction, 50)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The cast requires the background to be a ClipDrawable. Its level is the visible share out of
     * 10000.
     */
    private fun updatePlayerProgressView() {
        ExLog.e("updatePlayerProgressView", mProgress.toString())
        ivSpeakPlaybackProgressView.visibility = View.VISIBLE
        val background: Drawable? = ivSpeakPlaybackProgressView.background
        (background as ClipDrawable).level = mProgress
    }

    private fun resetPlaybackProgressView() {
        val background: Drawable? = ivSpeakPlaybackProgressView.background
        (background as ClipDrawable).level = 0
    }

    /**
     * All three grey stars fade in at once. Then 1 to 3 yellow stars appear at 250, 550 and 850
     * ms. A value of 0 or anything outside 1 to 3 leaves only grey stars.
     */
    fun setPageScore(star: Int = 0) {
        this.starSpeakArea.visibility = View.VISIBLE
        vScoreStar11.alpha = 0f
        vScoreStar21.alpha = 0f
        vScoreStar31.alpha = 0f
        vScoreStar1.showGreyStar()
        vScoreStar2.showGreyStar()
        vScoreStar3.showGreyStar()
        when (star) {
            1 -> {
                postDelayed({
                    vScoreStar11.showYellowStar()
                }, 250)
            }
            2 -> {
                postDelayed({
                    vScoreStar11.showYellowStar()
                }, 250)
                postDelayed({
                    vScoreStar21.showYellowStar()
                }, 550)
            }
            3 -> {
                postDelayed({
                    vScoreStar11.showYellowStar()
                }, 250)
                postDelayed({
                    vScoreStar21.showYellowStar()
                }, 550)
                postDelayed({
                    vScoreStar31.showYellowStar()
                }, 850)
            }
        }
    }


    /**
     * Fades the receiver view from fully transparent to opaque. showGreyStar does the same, so the
     * two differ only in their visibility modifier.
     */
    fun View.showYellowStar() {
        startAnimation {
            animateView(this@showYellowStar) { setRange(0f, 1f) }
        }
    }

    private fun View.showGreyStar() {
        startAnimation {
            animateView(this@showGreyStar) { setRange(0f, 1f) }
        }
    }

    fun disPageScore() {
        this.starSpeakArea.visibility = View.GONE
    }

    companion object {

    }
}
