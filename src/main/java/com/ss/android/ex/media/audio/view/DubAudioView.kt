/*
 * A FrameLayout for a dubbing exercise with three tap areas: the original audio, the record button
 * and playback of the learner's own recording. Page changes set the original and playback vids,
 * resolve them to URLs through AudioVoiceUrlCache and auto-play the original through handlePlay,
 * playAudio and a shared VoiceRecordHandler. That handler reports back through the VoiceListener
 * callbacks, which keep mStatus and currPlayUrl up to date and drive the Lottie animations and a
 * 50 ms progress poll. Recording goes from clickRecordArea, through an externally called
 * startRecord and onRecordStarted with its auto-stop timer, to onRecordEnd, which uploads the
 * file; onUploadSuccess then resolves the new playback URL. Most public methods and callbacks
 * return early unless the view is VISIBLE.
 */
package com.ss.android.ex.media.audio.view

import android.Manifest
import android.animation.ValueAnimator
import android.graphics.drawable.ClipDrawable
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.dallaren.android.threadpool.runOnMainThread
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.apputil.getString
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.media.audio.VideoUploadHandler
import com.ss.android.ex.media.audio.VoiceRecordHandler
import com.ss.android.ex.media.audio.device.EventTracker
import com.ss.android.ex.media.audio.device.StatefulMediaPlayer
import com.ss.android.ex.media.audio.recorder.RecordReporter
import com.ss.android.ex.monitor.event.EvaluationEventHelper
import com.ss.android.ex.monitor.event.VoiceEvaluationEventHelper
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.PermissionActivity
import com.ss.android.ex.ui.ToastDelegator
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.sound.ExTextView
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.exo.kid.R
import java.io.File
import java.io.FileInputStream

/**
 * delayTime is the auto-stop delay in milliseconds for a recording; it also enables the
 * short-recording check in onRecordEnd when it equals 40000. The host must be a
 * PermissionActivity, and onRecordEnd further casts the context to BaseActivity.
 */
class DubAudioView @kotlin.jvm.JvmOverloads constructor(var mAudioEventListener: SpeakAudioListener,
                                                        activity: PermissionActivity, private var delayTime: Int = 10000,
                                                        attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(activity, attrs, defStyle),
    View.OnClickListener, VideoUploadHandler.UploadCallback, VoiceRecordHandler.VoiceListener {
    /**
     * Created with no Looper argument, so it is bound to the thread that constructs the view. It
     * carries the record timer and the delayed onAudioStarted notice, and both are cleared
     * together by cancelTimer and clearVoiceUrl.
     */
    private val mHandler = Handler()
    /**
     * Playback position scaled to 0..10000, the ClipDrawable level range, so it can be written
     * straight into the progress backgrounds.
     */
    private var mProgress = 0
    var evaType = 0
    private var originalSoundVid = ""
    /**
     * Vid of the learner's recording for the current page; async URL callbacks compare against it
     * to drop stale results.
     */
    private var playbackVid: String? = null
    var originalSoundUrl: String? = null
    var currPlayUrl: String? = null
    private var mVoiceRecordHandler: VoiceRecordHandler? = null
    private var mUploadHandler: VideoUploadHandler? = null
    /**
     * Time of the last accepted record tap; clickRecordArea ignores taps within 500 ms of it.
     */
    private var preClickTime: Long = 0

    @Volatile
    var isRecording = false
    /**
     * Set when a record tap is accepted and not cleared anywhere in this class, so later taps are
     * refused until outside code resets it.
     */
    var isInitScoreIng = false

    /**
     * Cleared in onRecordStarted and set again only by onSupportRecord or the short-recording
     * branch of onRecordEnd, which blocks a new recording while one is finishing or uploading.
     */
    @Volatile
    private var isSupportRecord = true
    private var recordFileName: String? = null
    /**
     * Local mirror of the player state, written only by the VoiceListener callbacks and reset to
     * INITIALIZED on page change; handlePlay and the progress poll branch on it.
     */
    var mStatus = StatefulMediaPlayer.PlayerState.INITIALIZED
    var sessionId: String? = null
    private var currRecordId: String? = null

    @Volatile
    var hasRecordVoice = false

    @Volatile
    var isUploading = false
    private var activity: PermissionActivity
    /**
     * Playback rate passed to every playAudio call made from handlePlay; setSpeed leaves it
     * unchanged when given null.
     */
    private var speed = 1.0f
    /**
     * Set by onBufferPull when the recorder delivers data and cleared at startRecord, so
     * onRecordEnd can tell whether this take produced any audio data.
     */
    var onBufferPull = false
    var playbackUrl: String? = null
    /**
     * Kept as one Runnable instance so removeCallbacks can cancel exactly the pending progress
     * poll.
     */
    private val mUpdateProgressAction = Runnable { updateProgressAction() }

    fun setSpeed(speed: Float?) {
        if (speed != null) {
            this.speed = speed
        }
    }

    /**
     * 页面切换，切歌
     */
    fun onPageChanged(originalSoundVid: String, playbackVid: String? = null) {
        // Stops playback, drops pending handler work and resets the recorder before loading the
        // new vids, so nothing from the previous page carries over.
        if (visibility != View.VISIBLE) return
        clearVoiceUrl()
        changeVoiceUrl(originalSoundVid, playbackVid)
        mStatus = StatefulMediaPlayer.PlayerState.INITIALIZED
    }

    /**
     * Unlike onPageChanged, this keeps the player state and pending handler work and only reloads
     * the vids, which auto-plays the original again.
     */
    fun resetVoiceUrl(originalSoundVid: String, playbackVid: String? = null) {
        if (visibility != View.VISIBLE) return
        changeVoiceUrl(originalSoundVid, playbackVid)
    }

    fun stopVoiceAudio() {
        if (visibility != View.VISIBLE) return
        stopAudio()
    }

    fun clearVoiceUrl() {
        if (visibility != View.VISIBLE) return
        stopAudio()
        // Removes every pending message on mHandler, including the record auto-stop timer and any
        // delayed onAudioStarted notice.
        mHandler.removeCallbacksAndMessages(null)
        mVoiceRecordHandler?.reset()
        playbackUrl = null
        originalSoundUrl = null
        originalSoundVid = ""
        playbackVid = null
    }

    /**
     * The fields must be assigned before getUrlAndPlay, because its async callback compares the
     * vid it captured with this.originalSoundVid.
     */
    private fun changeVoiceUrl(originalSoundVid: String, playbackVid: String? = null) {
        this.originalSoundVid = originalSoundVid
        this.playbackVid = playbackVid
        getUrlAndPlay(originalSoundVid, playbackVid, "changeVoiceUrl")
        // With no playback vid the playback area is disabled. Otherwise it is enabled at once,
        // even while the URL is still being fetched, so a tap before the fetch returns plays a
        // null URL.
        if (playbackVid.isNullOrEmpty()) {
            hasRecordVoice = false
            updatePlayBackView(false)
            playbackUrl = null
        } else {
            // Cache hit fills playbackUrl synchronously; on a miss PlaybackUrlCallback fills it
            // later, but only if the vid is still current.
            val playbackUrlTmp = AudioVoiceUrlCache.getCachedUrl(playbackVid)
            val hasCache = playbackUrlTmp != null
            EventTracker.logNamedEvent(TAG, "playbackUrlTmp $playbackUrlTmp")
            if (!hasCache) {
                AudioVoiceUrlCache.fetchAudioUrl(playbackVid, PlaybackUrlCallback(playbackVid, playbackVid))
            } else {
                playbackUrl = playbackUrlTmp
            }

            hasRecordVoice = true
            updatePlayBackView(true)
        }
    }

    /**
     * Resolves the original vid to a URL, from the cache or by an async fetch, and hands it to
     * handlePlay. showRetryToast is true only for a user tap, so automatic loads fail without a
     * toast.
     */
    private fun getUrlAndPlay(
        originalSoundVid: String,
        playbackVid: String?,
        logMsg: String = "",
        showRetryToast: Boolean = false
    ) {
        val oriUrl: String? = AudioVoiceUrlCache.getCachedUrl(originalSoundVid)
        val hasCache = oriUrl != null
        EventTracker.resetSession()
        EventTracker.logNamedEvent(
            TAG,
            "$logMsg getUrlAndPlay originalSoundVid $originalSoundVid playbackVid $playbackVid oriUrl $oriUrl"
        )
        // Only the fetch path is asynchronous; a cache hit plays immediately on the caller's
        // thread.
        if (!hasCache) {
            AudioVoiceUrlCache.fetchAudioUrl(originalSoundVid, object : AudioVoiceUrlCache.Callback {
                override fun onResult(success: Boolean) {
                    // Drops the result if the page changed while fetching. Example: the fetch for
                    // vid A returns after a switch to B, so A is not played over B.
                    if (this@DubAudioView.originalSoundVid != originalSoundVid) return
                    val oUrl = AudioVoiceUrlCache.getCachedUrl(originalSoundVid)
                    EventTracker.logNamedEvent(
                        TAG,
                        "onTransformVoiceResult isTransformSuccess $success originalSoundVid $originalSoundVid originalSoundUrl $oUrl"
                    )
                    if (success) {
                        originalSoundUrl = oUrl
                        handlePlay(originalSoundUrl)
                    } else {
                        if (showRetryToast) ToastDelegator.showToast(R.string.global_networkerro_retry.getString())
                    }
                }

            })
        } else {
            originalSoundUrl = oriUrl
            handlePlay(originalSoundUrl)
        }
    }

    /**
     * Both constructor arguments receive the playback vid; only vid is used in the staleness
     * check, and playbackVid only appears in the log line.
     */
    inner class PlaybackUrlCallback constructor(private val vid: String, private val playbackVid: String) : AudioVoiceUrlCache.Callback {
        override fun onResult(success: Boolean) {
            // A failed fetch leaves playbackUrl unchanged, so playback stays on whatever URL was
            // set before.
            if (success && vid == this@DubAudioView.playbackVid) {
                playbackUrl = AudioVoiceUrlCache.getCachedUrl(vid)
            }
            EventTracker.logNamedEvent(TAG, "playback onTransformVoiceResult isTransformSuccess $success playbackVid $playbackVid playbackUrl $playbackUrl")
        }

    }

    /**
     * Releases both handlers; it does not touch mHandler or the view-posted progress poll.
     */
    fun release() {
        mVoiceRecordHandler?.release()
        mUploadHandler?.release()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.originalArea -> {
                getUrlAndPlay(originalSoundVid, null, "onClick", true)
            }
            R.id.playBackArea -> {
                // Playback uses the already resolved playbackUrl with no fetch, so a URL that has
                // not resolved yet is played as a null path.
                handlePlay(playbackUrl)
                mAudioEventListener.onAudioStopped()
            }
        }
    }


    /**
     * Wires the three tap areas and creates both handlers up front, so the record and upload
     * callbacks are registered before any recording starts.
     */
    init {
        this.activity = activity
        View.inflate(context, R.layout.layout_dub_audio_view, this)
        findViewById<LottieAnimationView>(R.id.originalLottie)?.setImageResource(R.drawable.dub_audio_original_icon)
        findViewById<ConstraintLayout>(R.id.originalArea)?.setOnClickListener(this)
        // The record area is debounced for 1500 ms here and again by the 500 ms check inside
        // clickRecordArea.
        findViewById<ConstraintLayout>(R.id.recordArea)?.setDebouncedClick(1500) {
            clickRecordArea()
        }
        findViewById<ConstraintLayout>(R.id.playBackArea)?.setOnClickListener(this)
        // prepareVoiceRecordHandler reuses an existing handler, so calling it again later in
        // playAudio does not create a second recorder.
        prepareVoiceRecordHandler()
        prepareUploadHandler()
    }

    /**
     * Hides the stars and stops playback, then requests the microphone permission. If recording is
     * possible it only notifies the listener, leaving the start of recording to outside code
     * through startRecord; a tap during recording stops it instead.
     */
    fun clickRecordArea() {
        disPageScore()
        stopAudio()
        // This request runs on every tap, before the 500 ms throttle below, so even a throttled
        // tap can bring up the permission prompt.
        activity.requestPermissionsWithRationale(arrayOf(Manifest.permission.RECORD_AUDIO), R.string.classroom_micpermition)
        if (System.currentTimeMillis() - preClickTime < 500) return
        preClickTime = System.currentTimeMillis()
        // Starting needs all four conditions: permission granted, not recording, isSupportRecord
        // set by a previous finish, and no upload in progress.
        if (activity.isPermissionGranted(Manifest.permission.RECORD_AUDIO) && !isRecording && isSupportRecord && !isUploading) {
            // Acts as a one-shot latch: the first accepted tap sets it, and every later tap
            // returns here until it is cleared elsewhere.
            if (isInitScoreIng) {
                RecordReporter.report("DubAudioView", "isInitScoreIng")
                return
            } else {
                isInitScoreIng = true
            }
            RecordReporter.resetId()
            RecordReporter.report("DubAudioView", "onInitRecord")
            // The listener is told of a start through onAudioError followed by onAudioCompleted;
            // the actual start happens when outside code calls startRecord.
            mAudioEventListener.onAudioError()
            mAudioEventListener?.onAudioCompleted()
        } else if (isRecording) {
            RecordReporter.report("DubAudioView", "stopRecord")
            stopRecord()
        }
    }

    /**
     * Works as a toggle over the shared player. While a URL is playing, a tap on the same URL
     * pauses it and a tap on a different URL switches to that one. While paused, the same URL
     * resumes and a different one starts fresh; any other state simply plays.
     */
    fun handlePlay(url: String?) {
        // Reads the field once into a local, so the branch is chosen on a single snapshot even if
        // a callback changes mStatus during the call.
        val mStatus = this.mStatus
        EventTracker.logNamedEvent(TAG, "handlePlay url $url mStatus $mStatus currPlayUrl $currPlayUrl")
        when (mStatus) {
            // Pausing first makes sure the old source stops before the new URL starts; when the
            // URLs match, the pause alone is the result.
            StatefulMediaPlayer.PlayerState.STARTED -> {// 应该结束当前播放，播放新的地址
                mVoiceRecordHandler?.pauseAudio()
                if (url != currPlayUrl) {
                    playAudio(url, this, speed)
                }

            }
            StatefulMediaPlayer.PlayerState.PAUSED -> {
                // Resuming applies only to the same URL, so playback continues from its last
                // position instead of restarting.
                if (url == currPlayUrl) {
                    mVoiceRecordHandler?.resumeAudio()
                } else {
                    playAudio(url, this, speed)
                }
            }
            else -> {
                playAudio(url, this, speed)
            }
        }
    }

    /**
     * Creates the handler only when none exists, and uses the application context so the handler
     * does not hold this view's activity.
     */
    private fun prepareVoiceRecordHandler() {
        mVoiceRecordHandler = mVoiceRecordHandler ?: VoiceRecordHandler(context.applicationContext)
    }

    private fun prepareUploadHandler() {
        mUploadHandler = mUploadHandler ?: VideoUploadHandler()
        mUploadHandler?.callback = this
    }

    /**
     * Each take gets a new file name from the current time, for example audio_1700000000000.
     * isRecording is set before the handler starts, so playAudio already refuses playback during
     * startup.
     */
    fun startRecord(sessionId: String?) {
        if (visibility != View.VISIBLE) return
        this.sessionId = sessionId
        RecordReporter.report("DubAudioView", "startRecord")
        onBufferPull = false
        stopAudio()
        recordFileName = "audio_" + System.currentTimeMillis()
        mVoiceRecordHandler?.addListener(this)
        recordFileName?.let {
            isRecording = true
            mVoiceRecordHandler?.startRecord(it)
        }
    }

    /**
     * Re-adds this view as listener before stopping, so the end callbacks reach it; a stop before
     * any startRecord does nothing because recordFileName is null.
     */
    fun stopRecord() {
        RecordReporter.report("DubAudioView", "stopRecord")
        mVoiceRecordHandler?.addListener(this)
        recordFileName?.let {
            mVoiceRecordHandler?.stopRecord(it)
            isRecording = false
        }
    }

    /**
     * Playback is refused while the view is hidden or a recording is running; a null path is
     * passed on as an empty string.
     */
    private fun playAudio(path: String?, listener: VoiceRecordHandler.VoiceListener, rate: Float = 1f) {
        val forbiddenPlay = visibility != View.VISIBLE || isRecording
        EventTracker.logNamedEvent(TAG, "playAudio forbiddenPlay $forbiddenPlay path $path")
        if (forbiddenPlay) return
        prepareVoiceRecordHandler()
        val playPath = path ?: ""
        mVoiceRecordHandler?.addListener(listener)
        mVoiceRecordHandler?.playAudio(playPath, rate)
        // Resets the stored progress only; the progress views are reset later in onAudioStart.
        mProgress = 0
    }

    private fun stopAudio() {
        if (visibility != View.VISIBLE) return
        mVoiceRecordHandler?.stopAudio()
    }

    /**
     * Records the path as the current URL and starts the 50 ms progress poll. Comparing the path
     * with the two known URLs decides which progress bar is reset.
     */
    override fun onAudioStart(path: String) {
        if (visibility != View.VISIBLE) return
        mStatus = StatefulMediaPlayer.PlayerState.STARTED
        currPlayUrl = path
        updatePlayerView()
        postDelayed(mUpdateProgressAction, 50L)
        // A path that matches neither URL still starts the poll; it just resets no progress bar.
        if (path == originalSoundUrl) {
            onOriginalAudioStart()
        } else if (path == playbackUrl) {
            onPlaybackAudioStart()
        }
    }

    private fun onOriginalAudioStart() {
        resetPlaybackProgressView()
    }

    private fun onPlaybackAudioStart() {
        resetOriginalProgressView()
    }

    /**
     * Pause leaves the progress poll to stop itself, since updateProgressAction reposts only while
     * the state is STARTED.
     */
    override fun onAudioPause(path: String) {
        if (visibility != View.VISIBLE) return
        mStatus = StatefulMediaPlayer.PlayerState.PAUSED
        updatePlayerView()

    }

    /**
     * Removes the pending progress poll so a stopped track does not keep moving its bar.
     */
    override fun onAudioStop(path: String) {
        if (visibility != View.VISIBLE) return
        mStatus = StatefulMediaPlayer.PlayerState.STOPPED
        updatePlayerView()
        removeCallbacks(mUpdateProgressAction)
    }

    /**
     * Same cleanup as a stop, but with COMPLETED, which handlePlay treats like any non-playing
     * state and so plays from the start.
     */
    override fun onAudioCompletion(path: String) {
        if (visibility != View.VISIBLE) return
        mStatus = StatefulMediaPlayer.PlayerState.COMPLETED
        updatePlayerView()
        removeCallbacks(mUpdateProgressAction)
    }

    override fun onAudioError(path: String) {
        // An error leaves the view exactly as a stop does.
        onAudioStop(path)
    }

    override fun onAudioProgress(path: String, percent: Int) {

    }

    override fun onVolumeChanged(volume: Float) {

    }

    /**
     * Marks recording as active, switches the view to its recording layout and starts the
     * auto-stop timer. The listener is told 50 ms later through mHandler, so cancelTimer can
     * cancel that notice too.
     */
    override fun onRecordStarted() {
        if (visibility != View.VISIBLE) return
        stopAudio()
        mHandler.postDelayed({ mAudioEventListener?.onAudioStarted() }, 50)
        isRecording = true
        RecordReporter.report("DubAudioView", "onRecordStarted")
        // Cleared here and restored only through onSupportRecord, so a tap during the finish and
        // upload cannot start a new take.
        isSupportRecord = false
        updateRecordView(true)
        startTimer()
    }

    /**
     * An empty path is ignored completely, which leaves isRecording and the timer as they were.
     */
    override fun onRecordEnd(filePath: String?) {
        if (visibility != View.VISIBLE) return
        if (!TextUtils.isEmpty(filePath)) {
            isRecording = false
            RecordReporter.report("DubAudioView", "onRecordEnd")
            updateRecordView(false)
            cancelTimer()
            mAudioEventListener?.onAudioPaused()
            when {
                // Applies only when the auto-stop delay is 40000 ms. If the file holds fewer than
                // 32768 available bytes, or is missing, the take is dropped with a toast and
                // recording is re-enabled without an upload.
                delayTime == 40 * 1000 && isLessThanOneMin(filePath) -> {
                    ToastUtils.showToastRes(R.string.record_time_too_short)
                    isSupportRecord = true
                    return
                }
                // No buffer data arrived during this take; the error is reported, but the flow
                // still goes on to the upload.
                !onBufferPull -> {
                    runOnMainThread { ToastUtils.showToast("录音失败，请稍后再试") }
                    RecordReporter.report("DubAudioView", "onRecordEnd Not voice", "record_error")
                    EvaluationEventHelper.logDevEvaluationError(errNo = 4, evaType = evaType, sessionId = sessionId)
                }
            }
            // Posted so that re-enabling recording and the playback area run on the UI thread.
            post {
                onSupportRecord()
                updatePlayBackView(true)
            }
            // The context is cast to BaseActivity, so the host must be one. The lambda receives
            // the signing cost, which is logged.
            mUploadHandler?.uploadRecord(context as BaseActivity, filePath) { signCost ->
                val uid = AppUtil.getUid()
                VoiceEvaluationEventHelper.logDevAudioEvaluationUploadSign(signCost.toFloat(), evaType, session_id = sessionId, user_id = uid)
            }
        }
    }

    /**
     * Resets the recording flags and view but not isSupportRecord, so clickRecordArea still
     * refuses a new take until onSupportRecord runs.
     */
    override fun onRecordFailed(error: Int, extra: Int) {
        if (visibility != View.VISIBLE) return
        isRecording = false
        RecordReporter.report("DubAudioView", "onRecordFailed")
        updateRecordView(false)
        cancelTimer()
        EvaluationEventHelper.logDevEvaluationError(errTips = "error $error extra" + extra, errNo = 3, evaType = evaType, sessionId = sessionId)
    }

    /**
     * Incoming recorder data stops any playback and is forwarded to the listener; the flag tells
     * onRecordEnd that this take produced data.
     */
    override fun onBufferPull(data: String) {
        if (visibility != View.VISIBLE) return
        stopAudio()
        mAudioEventListener?.onBufferPull(data)
        onBufferPull = true
    }

    /**
     * A null recordId skips the URL step, but the timing is still logged. The new recording's URL
     * is fetched without a staleness check, so the latest result overwrites playbackUrl.
     */
    override fun onUploadSuccess(recordId: String?, startTime: Long) {
        if (visibility != View.VISIBLE) return
        recordId?.let {
            currRecordId = it
            mAudioEventListener?.onUrlReady(it)
            AudioVoiceUrlCache.fetchAudioUrl(it, object : AudioVoiceUrlCache.Callback {
                override fun onResult(success: Boolean) {
                    if (success) {
                        playbackUrl = AudioVoiceUrlCache.getCachedUrl(it)
                    }
                }
            })
        }
        // A zero startTime means no timing was taken. Otherwise it must be an elapsedRealtime
        // value; for example a start 1200 ms ago is logged as 1200.
        if (startTime != 0L) {
            val uploadCost = SystemClock.elapsedRealtime() - startTime
            val uid = AppUtil.getUid()
            VoiceEvaluationEventHelper.logDevAudioEvaluationUpload(uploadCost.toFloat(), evaType, session_id = sessionId, user_id = uid)
        }
    }

    /**
     * The listener first gets a null URL, then the failure details, and recording is re-enabled on
     * mHandler's thread.
     */
    override fun onUploadFiled(recordId: String?, shouldRetry: Boolean, failResult: VideoUploadHandler.UploadFailResult) {
        if (visibility != View.VISIBLE) return
        mAudioEventListener?.onUrlReady(null)
        mAudioEventListener?.onUploadFiled(recordId, shouldRetry, failResult)
        mHandler.post { onSupportRecord() }
    }

    /**
     * Returns true when the file is missing or has fewer than 32768 available bytes; any
     * exception, such as a null path, returns false.
     */
    private fun isLessThanOneMin(filePath: String?): Boolean {
        var f: File? = null
        var size = 0
        return try {
            f = File(filePath)
            size = if (f.exists()) {
                val fin = FileInputStream(f)
                fin.available().also {
                    fin.close()
                }
            } else {
                0
            }
            size < 32768
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Reports whether the path exists; a null path throws inside the try and gives false.
     */
    private fun isExist(filePath: String?): Boolean {
        var f: File? = null
        return try {
            f = File(filePath)
            f.exists()
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Schedules an automatic stopRecord after delayTime ms, for example after 10 s by default;
     * cancelTimer removes it.
     */
    private fun startTimer() {
        mHandler.postDelayed({
            RecordReporter.report("DubAudioView", "stopRecordFromTimer")
            stopRecord()
        }, delayTime.toLong())
    }

    /**
     * Clears everything queued on mHandler, not just the timer, including the delayed
     * onAudioStarted notice.
     */
    private fun cancelTimer() {
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Re-enables recording and resets the record label; it is called after a finished take and
     * after a failed upload.
     */
    fun onSupportRecord() {
        findViewById<TextView>(R.id.tvRecordText)?.text = context.resources.getString(R.string.practice_click_start_record)
        isSupportRecord = true
    }

    private fun updatePlayerView() {
        // Posted so the views are updated on the UI thread; mStatus and currPlayUrl are read when
        // the post runs, not when it was queued.
        post {
            when (mStatus) {
                StatefulMediaPlayer.PlayerState.STARTED -> {
                    if (currPlayUrl == originalSoundUrl) {
                        findViewById<LottieAnimationView>(R.id.playbackLottie)?.cancelAnimation()
                        findViewById<LottieAnimationView>(R.id.originalLottie)?.setAnimation(R.raw.voice)
                        findViewById<LottieAnimationView>(R.id.originalLottie)?.repeatCount = ValueAnimator.INFINITE
                        findViewById<LottieAnimationView>(R.id.originalLottie)?.playAnimation()
                    } else {
                        findViewById<LottieAnimationView>(R.id.originalLottie)?.cancelAnimation()
                        findViewById<LottieAnimationView>(R.id.playbackLottie)?.setAnimation(R.raw.playback)
                        findViewById<LottieAnimationView>(R.id.playbackLottie)?.repeatCount = ValueAnimator.INFINITE
                        findViewById<LottieAnimationView>(R.id.playbackLottie)?.playAnimation()
                    }

                }
                else -> {
                    if (currPlayUrl == originalSoundUrl) {
                        findViewById<LottieAnimationView>(R.id.originalLottie)?.cancelAnimation()
                        findViewById<LottieAnimationView>(R.id.originalLottie)?.setImageResource(R.drawable.dub_audio_original_icon)
                    } else {
                        findViewById<LottieAnimationView>(R.id.playbackLottie)?.cancelAnimation()
                    }
                }
            }
        }
    }

    /**
     * The recording layout hides the original, playback and star areas and shows the looping
     * recording animation; leaving it restores only the original and playback areas, so the stars
     * stay hidden until setPageScore.
     */
    private fun updateRecordView(recording: Boolean) {
        post {
            if (recording) {
                findViewById<ConstraintLayout>(R.id.originalArea).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.playBackArea).visibility = View.GONE
                findViewById<LinearLayout>(R.id.starArea).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.ivRecordLottie)?.setAnimation(R.raw.recording)
                findViewById<LottieAnimationView>(R.id.ivRecordLottie).imageAssetsFolder = "record/images"
                findViewById<LottieAnimationView>(R.id.ivRecordLottie)?.repeatCount = ValueAnimator.INFINITE
                findViewById<LottieAnimationView>(R.id.ivRecordLottie)?.playAnimation()
                SoundPlayer.playSound(9)
                findViewById<TextView>(R.id.tvRecordText).text = resources.getString(R.string.practice_click_end_record)
            } else {
                findViewById<ConstraintLayout>(R.id.originalArea).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.playBackArea).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.ivRecordLottie)?.cancelAnimation()
                findViewById<LottieAnimationView>(R.id.ivRecordLottie)?.setImageResource(R.drawable.dub_audio_record_icon)
                SoundPlayer.playSound(10)
                findViewById<TextView>(R.id.tvRecordText).text = resources.getString(R.string.practice_click_start_record)
            }

        }
    }

    /**
     * Sets hasRecordVoice inside the posted block, so the flag changes only once the UI thread
     * runs it.
     */
    public fun updatePlayBackView(available: Boolean) {
        post {
            findViewById<ConstraintLayout>(R.id.playBackArea)?.isClickable = available
            findViewById<ConstraintLayout>(R.id.playBackArea)?.isSelected = available
            findViewById<ExTextView>(R.id.playbackText)?.isSelected = available
            if (available) {
                hasRecordVoice = true
                findViewById<LottieAnimationView>(R.id.playbackLottie)?.setImageResource(R.drawable.dub_audio_playback_icon)
            } else {
                hasRecordVoice = false
                findViewById<LottieAnimationView>(R.id.playbackLottie)?.setImageResource(R.drawable.dub_audio_playback_disable_icon)
            }
        }
    }

    /**
     * Polls itself every 50 ms while playing and stops once progress reaches 10000 or the state
     * leaves STARTED.
     */
    fun updateProgressAction() {
        if (visibility != View.VISIBLE) return
        // Removes any queued copy first, so that onAudioStart and this method never run two polls
        // at once.
        removeCallbacks(mUpdateProgressAction)
        try {
            mVoiceRecordHandler?.let {
                // Example: position 1500 and duration 6000 give 1500*10000/6000 = 2500, a quarter
                // filled. A zero duration throws, the catch absorbs it, and no new poll is queued.
                mProgress = it.getCurrentPosition() * 10000 / it.getTotalDuration()
                updatePlayerProgressView()
            }
            if (mProgress < 10000 && mStatus == StatefulMediaPlayer.PlayerState.STARTED) {
                postDelayed(mUpdateProgressAction, 50L)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the bar of whichever source is playing. The playback bar is hidden while the original
     * plays and shown again for any other URL.
     */
    private fun updatePlayerProgressView() {
        ExLog.e("updatePlayerProgressView", mProgress.toString())
        if (currPlayUrl == originalSoundUrl) {
            findViewById<ImageView>(R.id.ivOriginalProgressView).background.let {
                (it as ClipDrawable).level = mProgress
            }
            findViewById<ImageView>(R.id.ivPlaybackProgressView).visibility = View.GONE

        } else {
            findViewById<ImageView>(R.id.ivPlaybackProgressView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPlaybackProgressView).background.let {
                (it as ClipDrawable).level = mProgress
            }
        }
    }

    /**
     * Used when playback starts so the original's bar does not show an old position.
     */
    private fun resetOriginalProgressView() {
        findViewById<ImageView>(R.id.ivOriginalProgressView).background.let {
            (it as ClipDrawable).level = 0
        }
    }

    private fun resetPlaybackProgressView() {
        findViewById<ImageView>(R.id.ivPlaybackProgressView).background.let {
            (it as ClipDrawable).level = 0
        }
    }

    /**
     * Shows the star row with the first star lit from 1, the second from 2 and the third only at
     * exactly 3; for example 2 lights the first two.
     */
    fun setPageScore(star: Int = 0) {
        findViewById<LinearLayout>(R.id.starArea).visibility = View.VISIBLE
        findViewById<View>(R.id.vScoreStar1).isSelected = star >= 1
        findViewById<View>(R.id.vScoreStar2).isSelected = star >= 2
        findViewById<View>(R.id.vScoreStar3).isSelected = star == 3
    }

    /**
     * Called at the start of every record tap, so the old score disappears before a new take.
     */
    fun disPageScore() {
        findViewById<LinearLayout>(R.id.starArea).visibility = View.GONE
    }

    companion object {
        private const val TAG = "DubAudioView"
    }
}
