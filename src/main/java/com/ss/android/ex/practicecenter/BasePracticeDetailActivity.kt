/*
 * Base screen for a practice detail page. It builds a recording view whose settings depend on the
 * subclass's practice mode, wires four navigation buttons to the subclass navigator, and turns
 * evaluation submit responses into a star animation, a one-time try-again prompt or a failure
 * dialog. Star counts earned on each page are kept in pageScores, keyed by the current card index,
 * and scoreListener redraws or hides the badge when a page is selected. A response counts as final
 * only when its endSeq equals lastSeqNo and recording has stopped, so earlier responses only
 * update score and star. Most methods first ask PatchProxy.isSupport whether changeQuickRedirect
 * routes the call elsewhere; if it does, they dispatch through PatchProxy.accessDispatch and
 * return without running their own body.
 */
package com.ss.android.ex.practicecenter

import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.log.LogDelegator
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.media.audio.VideoUploadHandler
import com.ss.android.ex.media.audio.recorder.RecordReporter
import com.ss.android.ex.media.audio.view.DubAudioView
import com.ss.android.ex.media.audio.view.SpeakAudioListener
import com.ss.android.ex.monitor.event.EvaluationEventHelper
import com.ss.android.ex.monitor.event.VoiceEvaluationEventHelper
import com.ss.android.ex.network.error.getErrorMsg
import com.ss.android.ex.practicecenter.cardslip.CardSlipSource
import com.ss.android.ex.practicecenter.conversation.adapter.ConversationPagerAdapter
import com.ss.android.ex.practicecenter.follow.adapter.FollowReadingAdapter
import com.ss.android.ex.practicecenter.mode.PracticeCenterMode
import com.ss.android.ex.ui.PermissionActivity
import com.ss.android.ex.ui.dialog.DeviceDetectionDialog
import com.ss.android.ex.ui.dialog.StatusDialog
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.activity_base_practice_detail.*

import java.lang.ref.WeakReference

/**
 * 练习详情页面基类
 */
abstract class BasePracticeDetailActivity : PermissionActivity(), SpeakAudioListener {
    /** 音频录制 View */
    protected var audioView: DubAudioView? = null

    /** 是否有录音权限 */
    protected var micPermitted = false

    private var pausedAtMillis = 0L

    /**
     * Total score and star count from the latest response with errorCode 0. Every such response
     * overwrites them, whether or not it is the final one.
     */
    protected var score = 0
    protected var star = 0
    /**
     * Star count earned on each page, keyed by getCurrentIndex(). showStarAnimation fills it and
     * the page badge is drawn from it. A page with no entry shows no badge.
     */
    protected val pageScores = HashMap<Int, Int>()
    /**
     * Value passed to onUrlReady, keyed by the page index current at the time of the call. A later
     * call for the same index replaces the earlier value.
     */
    protected val pageTexts = HashMap<Int, String?>()

    /**
     * Lets a page change redraw the badge from pageScores for the newly selected position.
     */
    protected val scoreListener: PageScoreListener = object : PageScoreListener {
        override fun onPageSelected(position: Int) {
            if (PatchProxy.isSupport(arrayOf<Any?>(position), this, changeQuickRedirect,
                            false, 30752, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(position), this, changeQuickRedirect,
                        false, 30752, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
                return
            }
            // There are three cases. Stored stars while not recording shows them. Stored stars
            // while recording hides the badge. No stored entry hides any badge left over from the
            // previous page.
            pageScores[position]?.let {
                if (isAudioRecording()) {
                    hidePageScore()
                } else {
                    setPageScore(it)
                }
            } ?: run {
                hidePageScore()
            }
        }

    }

    /**
     * Allows the low-score try-again prompt only once. handleSubmitResponse clears it after the
     * first prompt and only resetTryAgain sets it again, so a second low score shows stars
     * instead.
     */
    private var needTryAgain: Boolean = true

    /**
     * 最后的序号，与 endSeq 比较以判断评测是否结束
     */
    @Volatile
    protected var lastSeqNo = -1

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    /**
     * Feeds cardSlipView. getCurrentIndex reads the current page differently depending on this
     * adapter's concrete type, and a null adapter makes every index 0.
     */
    abstract fun getCardAdapter(): CardSlipSource?


    enum class NavAction {
        BACK,
        PRE,
        NEXT,
        COMPLETE
    }

    /**
     * Receives the four button actions wired in onCreate; the subclass decides what each one does.
     */
    interface NavigationListener {
        fun onNavigate(action: NavAction)
    }

    interface PageScoreListener {
        fun onPageSelected(position: Int)
    }

    /**
     * 获取导航信息
     */
    abstract fun getNavigator(): NavigationListener

    /**
     * The when in onCreate has no else branch, so it covers every value of this enum and a new
     * mode needs a branch there.
     */
    abstract fun getPracticeType(): PracticeCenterMode


    /**
     * Returns null, so this class asks for no permissions by itself. micPermitted changes only
     * through the grant and deny callbacks below.
     */
    override fun getPermissions(): Array<String>? {
        return null
    }

    override fun onAudioStarted() {
    }

    override fun onAudioReset() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30734, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30734, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
    }

    override fun onUploadFiled(fakePath: String?, needRetry: Boolean, uploadFailResult: VideoUploadHandler.UploadFailResult) {
        if (PatchProxy.isSupport(arrayOf(fakePath, needRetry, uploadFailResult), this, changeQuickRedirect, false, 30728,
                        arrayOf<Class<*>>(String::class.java, java.lang.Boolean.TYPE, VideoUploadHandler.UploadFailResult::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(fakePath, needRetry, uploadFailResult), this, changeQuickRedirect, false, 30728,
                    arrayOf<Class<*>>(String::class.java, java.lang.Boolean.TYPE, VideoUploadHandler.UploadFailResult::class.java), Void.TYPE)
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 30714, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 30714, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_practice_detail)
        // The two modes build the recorder with different constructor values (5000 or 10000) and
        // evaType (2 or 3). The view is added to audioArea before anything else can use it.
        audioView = when (getPracticeType()) {
            PracticeCenterMode.WORD_FOLLOW_RECORD -> DubAudioView(this, this, 5000).apply {
                evaType = 2
            }
            PracticeCenterMode.CONVERSATION -> DubAudioView(this, this, 10000).apply {
                evaType = 3
            }
        }
        audioArea.addView(audioView)
        // getCardAdapter() and getPracticeType() are abstract calls made during onCreate, so a
        // subclass must be able to answer them at this point.
        cardSlipView.initAdapter(getCardAdapter())
        // Each button only forwards its NavAction to the navigator through setDebouncedClick.
        preCard.setDebouncedClick {
            getNavigator().onNavigate(NavAction.PRE)
        }
        nextCard.setDebouncedClick {
            getNavigator().onNavigate(NavAction.NEXT)
        }
        ivBack.setDebouncedClick {
            getNavigator().onNavigate(NavAction.BACK)
        }
        btnComplete.setDebouncedClick {
            getNavigator().onNavigate(NavAction.COMPLETE)
        }
    }

    /**
     * The value is filed under the index current when the callback arrives. A callback that lands
     * after the user has changed page is stored under the new page.
     */
    override fun onUrlReady(urlName: String?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(urlName), this, changeQuickRedirect, false, 30715, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(urlName), this, changeQuickRedirect, false, 30715, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        pageTexts[getCurrentIndex()] = urlName
    }

    /**
     * Forwards to audioView and does nothing while audioView is null; hidePageScore behaves the
     * same way.
     */
    fun setPageScore(score: Int) {
        if (PatchProxy.isSupport(arrayOf(score), this, changeQuickRedirect, false, 30716, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(score), this, changeQuickRedirect, false, 30716, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
            return
        }
        audioView?.setPageScore(score)
    }

    fun hidePageScore() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30718, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30718, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        audioView?.disPageScore()
    }

    /**
     * Called for each evaluation submit response. score and star update on any response with
     * errorCode 0, but events, dialogs and animations happen only for the final one. Example:
     * lastSeqNo 3, endSeq 3 and an idle recorder make isEnd true. endSeq 2, or a recording still
     * running, makes isEnd false.
     */
    fun handleSubmitResponse(errorCode: Int?,
                             starCount: Int?,
                             score: Int?,
                             endSeq: Int?,
                             recordingId: String?,
                             evaluationId: Int,
                             result: Async<*>,
                             submitTimeMillis: Long,
                             resultStart: Long) {
        if (PatchProxy.isSupport(arrayOf(errorCode, starCount, score, endSeq, recordingId, evaluationId, result, submitTimeMillis, resultStart), this, changeQuickRedirect, false, 30719, arrayOf<Class<*>>(Integer::class.java, Integer::class.java, Integer::class.java, Integer::class.java, String::class.java, Integer.TYPE, Async::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(errorCode, starCount, score, endSeq, recordingId, evaluationId, result, submitTimeMillis, resultStart), this, changeQuickRedirect, false, 30719, arrayOf<Class<*>>(Integer::class.java, Integer::class.java, Integer::class.java, Integer::class.java, String::class.java, Integer.TYPE, Async::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE), Void.TYPE)
            return
        }
        val recording = audioView?.isRecording
        // 只处理最后一个 voice
        val isEnd = endSeq != null && lastSeqNo == endSeq && recording != true
        val message = "isEnd $isEnd lastSeqNo $lastSeqNo endSeq $endSeq recording $recording"
        LogDelegator.d("BasePracticeDetailActivity", message)
        // Measured on the elapsedRealtime clock from the submit time. downLength below is measured
        // from resultStart instead.
        val totalLength = (SystemClock.elapsedRealtime() - submitTimeMillis).toFloat()

        if (isEnd) {
            val downLength = (SystemClock.elapsedRealtime() - resultStart).toInt()
            // The reported state is -1 when there is no error code at all and 200 whenever any
            // code is present, non-zero codes included.
            val state = if (errorCode == null) -1 else 200
            RecordReporter.report("BasePracticeDetailActivity", "handleAudioEvaluationSubmitResponse $message")
            EvaluationEventHelper.logDevEvaluationSubmitEnd(totalLength,
                    errorCode, (result as? Fail<*>)?.getErrorMsg(), evaluationId,
                    state, score, recordingId, starCount, downLength)
            val uid = AppUtil.getUid()
            // A null or non-zero code counts as failure and only 0 counts as success. Example:
            // errorCode 500 logs the fail event here and, because isEnd is true, shows the fail
            // dialog below.
            if (errorCode == null || errorCode != 0) {
                VoiceEvaluationEventHelper.logDevAudioEvaluationFragmentSubmitFail(evaluationId, null, recordingId, uid)
            } else {
                VoiceEvaluationEventHelper.logDevAudioEvaluationFragmentSubmit(totalLength, evaluationId, null, recordingId, uid,
                        lastSeqNo)
            }

        }

        if (errorCode == null || errorCode != 0) {
            if (isEnd) {
                showScoreFailDialog()
            }
        } else {
            // On success both starCount and score must be non-null, otherwise !! throws.
            star = starCount!!
            this.score = score!!
            if (isEnd) {
                // Example: a final score of 15 with needTryAgain true plays the try-again
                // animation, hides playback, plays sound 26 and taps the record area after 1500
                // ms. A second 15 then shows stars. A score of 20 or more goes straight to stars.
                if (score < 20 && needTryAgain) {
                    playTryAgainAnimation()
                    needTryAgain = false
                    audioView?.updatePlayBackView(false)
                    SoundPlayer.playSound(26)
                    // Posted on audioView itself. If audioView is null by the time the delay ends,
                    // the inner safe call does nothing.
                    audioView?.postDelayed( {
                        audioView?.clickRecordArea()
                    }, 1500L)
                } else {
                    showStarAnimation(starCount)
                }
            }
        }
    }

    /**
     * Stops voice audio before asking. The left button finishes the activity and the right button
     * only dismisses the dialog.
     */
    fun showQuitDialog() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30721, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30721, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        audioView?.let {it.stopVoiceAudio()}
        DeviceDetectionDialog.create(this)
                .setContent(getString(R.string.practice_quit))
                .setLeftButtonText(getString(R.string.global_quit))
                .setRightButtonText(getString(R.string.global_cancle)).setLeftButtonListener(object : DeviceDetectionDialog.OnDialogClickListener {
                    override fun onClick(dialog: Dialog) {
                        if (PatchProxy.isSupport(arrayOf(dialog), this, changeQuickRedirect, false, 30753, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(dialog), this, changeQuickRedirect, false, 30753, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)
                            return
                        }
                        // The activity is asked to finish first, then the dialog is closed.
                        finish()
                        dialog.dismiss()
                    }
                }).setRightButtonListener(DismissDialogClickListener()).show()
    }


    private fun playTryAgainAnimation() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30722, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30722, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        animTryAgain.playAnimation()
    }

    /**
     * Re-arms the one-time low-score prompt. Without this call, later low final scores go straight
     * to the star animation.
     */
    fun resetTryAgain() {
        needTryAgain = true
    }

    /**
     * micPermitted starts false and mirrors the latest grant or denial result.
     */
    override fun handleGrantedPermissions(grantedPerms: List<String>) {
        if (PatchProxy.isSupport(arrayOf(grantedPerms), this, changeQuickRedirect, false, 30723, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(grantedPerms), this, changeQuickRedirect, false, 30723, arrayOf<Class<*>>(List::class.java), Void.TYPE)
            return
        }
        micPermitted = true
    }

    override fun handleDeniedPermissions(deniedPerms: List<String>) {
        if (PatchProxy.isSupport(arrayOf(deniedPerms), this, changeQuickRedirect, false, 30724, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(deniedPerms), this, changeQuickRedirect, false, 30724, arrayOf<Class<*>>(List::class.java), Void.TYPE)
            return
        }
        micPermitted = false
    }

    /**
     * String resource id returned to PermissionActivity as the rationale message for the
     * permission request.
     */
    override fun getRationaleMessageRes(): Int? {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30725, emptyArray<Class<*>>(), Integer::class.java)) {
            return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30725, emptyArray<Class<*>>(), Integer::class.java) as Int
        }
        return R.string.classroom_micpermition
    }

    /**
     * Records the stars for the current page, calls onSupportRecord on the recorder, then plays
     * the matching animation on the UI thread.
     */
    fun showStarAnimation(stars: Int) {
        if (PatchProxy.isSupport(arrayOf(stars), this, changeQuickRedirect, false, 30726, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(stars), this, changeQuickRedirect, false, 30726, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
            return
        }
        // Stored before the animation starts, so a page selected mid-animation already finds this
        // entry through scoreListener.
        pageScores[getCurrentIndex()] = stars
        audioView?.onSupportRecord()
        runOnUiThread {
            if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30749, emptyArray<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30749, emptyArray<Class<*>>(), Void.TYPE)
                return@runOnUiThread
            }
            // Only 1, 2 or 3 choose an animation, asset folder and sound. Any other value leaves
            // the view's previous animation in place, and that animation still plays below.
            when (stars) {
                1 -> {
                    starLottieView.setAnimation(R.raw.onestar)
                    starLottieView.imageAssetsFolder = "onestar.images"
                    SoundPlayer.playSound(12)
                }
                2 -> {
                    starLottieView.setAnimation(R.raw.twostar)
                    starLottieView.imageAssetsFolder = "twostar.images"
                    SoundPlayer.playSound(13)
                }
                3 -> {
                    starLottieView.setAnimation(R.raw.threestar)
                    starLottieView.imageAssetsFolder = "threestar.images"
                    SoundPlayer.playSound(14)
                }
            }
            // Added on each call and removed in onAnimationEnd, so a completed animation leaves no
            // listener behind for the next one.
            starLottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 30750, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 30750, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
                        return
                    }
                    // On end the overlay hides, the badge is drawn from pageScores for whichever
                    // page is current now, and onStarsDisplayed lets the subclass continue.
                    starLottieView.visibility = View.INVISIBLE
                    starLottieView.removeAllAnimatorListeners()
                    pageScores[getCurrentIndex()]?.let {
                        setPageScore(it)
                    }
                    onStarsDisplayed(stars)
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 30751, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 30751, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
                        return
                    }
                    starLottieView.visibility = View.VISIBLE
                }

            })
            starLottieView.visibility = View.VISIBLE
            starLottieView.playAnimation()
        }

    }

    /**
     * Called after the star animation ends, with the same star count that was shown.
     */
    abstract fun onStarsDisplayed(stars: Int)

    /**
     * Key for pageScores and pageTexts. ConversationPagerAdapter reports its own page number,
     * FollowReadingAdapter uses cardSlipView's position, and any other adapter or a null adapter
     * gives 0.
     */
    fun getCurrentIndex(): Int {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30727, emptyArray<Class<*>>(), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30727, emptyArray<Class<*>>(), Int::class.javaPrimitiveType) as Int
        }
        val adapter = getCardAdapter() ?: return 0
        return when (adapter) {
            is ConversationPagerAdapter -> adapter.getCurrentPageNum()
            is FollowReadingAdapter -> cardSlipView.getCurrItemPos()
            else -> 0
        }
    }

    /**
     * Shows the error dialog and dismisses it after 2000 ms. It is open, so subclasses can replace
     * it.
     */
    open fun showScoreFailDialog() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30729, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30729, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        val activity: BasePracticeDetailActivity = WeakReference(this).get()
                ?: return
        var dialog: StatusDialog? = StatusDialog(activity,
                showType = StatusDialog.StatusType.SHOW_TYPE_ERROR,
                layoutRes = R.layout.layout_get_score_fail_dialog, message = resources.getString(R.string.get_score_fail))
        dialog?.show()
        // After dismissing, the dialog's mContext and the local reference are both cleared so the
        // dialog no longer points at the activity.
        Handler().postDelayed({
            if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30748, emptyArray<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30748, emptyArray<Class<*>>(), Void.TYPE)
                return@postDelayed
            }
            dialog?.dismiss()
            dialog?.mContext = null
            dialog = null
        }, 2000L)

    }

    /**
     * The recorder is released after the superclass teardown.
     */
    override fun onDestroy() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30730, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30730, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        super.onDestroy()
        audioView?.release()
    }

    /**
     * Clears the recorder's isInitScoreIng flag; does nothing while audioView is null.
     */
    public fun initEnd() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30731, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30731, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        audioView?.isInitScoreIng = false
    }

    override fun onPause() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 30732, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 30732, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        super.onPause()
        pausedAtMillis = SystemClock.elapsedRealtime()
    }

    /**
     * Same test as isEnd in handleSubmitResponse. It is true only when seqNo equals lastSeqNo and
     * nothing is recording, and a missing audioView counts as idle.
     */
    fun isIdleAt(seqNo: Int): Boolean {
        if (PatchProxy.isSupport(arrayOf(seqNo), this, changeQuickRedirect, false, 30733, arrayOf<Class<*>>(Integer.TYPE), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(seqNo), this, changeQuickRedirect, false, 30733, arrayOf<Class<*>>(Integer.TYPE), Boolean::class.javaPrimitiveType) as Boolean
        }
        return lastSeqNo == seqNo && audioView?.isRecording != true
    }

    /**
     * Gives false when audioView is null.
     */
    fun isAudioRecording() = audioView?.isRecording ?: false

    /**
     * Listener for the cancel button that only closes the dialog. Its guard reads the outer
     * class's changeQuickRedirect through the companion object.
     */
    class DismissDialogClickListener : DeviceDetectionDialog.OnDialogClickListener {
        override fun onClick(dialog: Dialog) {
            if (PatchProxy.isSupport(arrayOf(dialog), this, changeQuickRedirect, false, 30754, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(dialog), this, changeQuickRedirect, false, 30754, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)
                return
            }
            dialog.dismiss()
        }
    }
}
