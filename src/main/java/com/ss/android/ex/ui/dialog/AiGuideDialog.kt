/*
 * Full-screen guide dialog that plays a scripted sequence of three subtitle lines, a panel
 * animation, a mouth overlay and narration audio. showWithCallbacks drives it. First the subtitles
 * animate in while the panel intro plays once. When the intro completes, the panel loops and three
 * audio clips play one after another, and each clip's completion moves the emphasis to the next
 * subtitle. After the third clip the guide is marked as shown and a looping button appears.
 * Pressing that button plays a fourth clip, then dismisses the dialog and calls onEnterClass. A
 * companion flag, set in show and cleared in dismiss, reports whether a guide dialog is on screen.
 */
package com.ss.android.ex.ui.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.ss.android.ex.AudioPlayer
import com.ss.android.ex.GeckoResources
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.lottie.LottieGroupManager
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.ex.ui.animation.FadeScaleAnimation
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.visible
import com.ss.android.ex.ui.widget.ExLottieView
import com.ss.android.exo.kid.R

class AiGuideDialog(
    context: Context,
    themeResId: Int = R.style.ExDialogFull_Dim,
) : ExFullDialog(context, themeResId) {

    private val audioPlayer = AudioPlayer.instance

    companion object {

        /**
         * Shared by all instances. If two dialogs overlapped, dismissing one would clear the flag
         * while the other is still visible.
         */
        private var aiGuideShowing = false

        fun isShowing() = aiGuideShowing

        fun create(context: Context): AiGuideDialog {
            return AiGuideDialog(context)
        }
    }

    init {
        setContentView(R.layout.dialog_ai_guide_layout)
        window?.setWindowAnimations(R.anim.alpha_out)
        // Subtitle texts come from displayText, with string-resource fallbacks. If the list has
        // one entry, tvMiddle gets list[0] and tvBottom falls back to its resource. If the list is
        // null or empty, both lines fall back.
        val cellList = FakeFactory.obtain(HomePageApi::class.java).getCellList()
        val list = cellList?.displayText
        findViewById<TextView>(R.id.tvMiddle).text =
            if (list.isNullOrEmpty()) context.resources.getString(R.string.ai_guide_tip_middle) else list[0]
        findViewById<TextView>(R.id.tvBottom).text =
            if (list == null || list.size < 2) context.resources.getString(R.string.ai_guide_tip_bottom) else list[1]

        // With outside taps disabled, the dialog closes only through the close button or the final
        // button.
        setCanceledOnTouchOutside(false)
        loadAnimations()
    }

    /**
     * Loads all three Lottie views at construction, so they already hold their compositions when
     * showWithCallbacks configures and plays them.
     */
    private fun loadAnimations(){
        findViewById<ExLottieView>(R.id.animPanel).loadSdRes("ai_panel.json","ai_panel",true,true)
        findViewById<ExLottieView>(R.id.animButNormal).loadSdRes("ai_but_normal.json","ai_but_normal",true,true)
        findViewById<ExLottieView>(R.id.animButUnusal).loadSdRes("ai_unusal.json","ai_but_unusal",true,true)
    }


    /**
     * Reset to false at the start of each showWithCallbacks and set to true only after the third
     * clip finishes. The close button passes it to onClose, so the caller can tell whether the
     * guide was heard to the end.
     */
    var isComplete: Boolean = false

    /**
     * Stops any playing clip and clears the shared showing flag on every dismissal, whichever path
     * triggers it.
     */
    override fun dismiss() {
        super.dismiss()
        audioPlayer.stopAudio()
        aiGuideShowing = false
    }

    override fun show() {
        super.show()
        aiGuideShowing = true
    }

    /**
     * Key paths to the two mouth layers of the panel composition. Their opacity callbacks always
     * give them opposite values, so only one mouth is drawn at a time.
     */
    private val mouthUnspeakKeyPath =
        KeyPath("Unee", "Sparring_unee_head", "Sparring_unee_mouth_unspeak")

    private val mouthSpeakingKeyPath =
        KeyPath("Unee", "Sparring_unee_head", "Sparring_unee_mouth_speaking")

    /**
     * If Lottie resources are not ready, this only registers an update listener and returns. The
     * dialog is not shown and neither callback runs.
     */
    fun showWithCallbacks(onEnterClass: () -> Unit, onClose: (complete: Boolean) -> Unit) {
        if (!GeckoResources.instance.isLottieReady()) {
            LottieGroupManager.registerUpdateListener()
            return
        }
        isComplete = false
        show()
        // Closing early reports the current isComplete, which is false unless the third clip has
        // already finished.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener{
            audioPlayer.stopAudio()
            this.dismiss()
            onClose(isComplete)
        }

        // Captured by the opacity callbacks and the delayed task. It becomes true 500 ms after
        // start and false again after the third clip.
        var showMouth = false

        // Clearing old listeners keeps a repeated call from stacking completion listeners.
        // repeatCount 0 with frames 0 to 99 makes the intro play once, so the completion listener
        // can fire.
        findViewById<ExLottieView>(R.id.animPanel).removeAllAnimatorListeners()
        findViewById<ExLottieView>(R.id.animPanel).repeatCount = 0
        findViewById<ExLottieView>(R.id.animPanel).setMinAndMaxFrame(0, 99)
        // Runs once the intro ends. It installs the mouth callbacks, loops frames 104 to 204
        // indefinitely, then starts the highlight and the audio chain.
        findViewById<ExLottieView>(R.id.animPanel).addAnimCompleteListener {
            findViewById<ExLottieView>(R.id.animPanel).addValueCallback(mouthSpeakingKeyPath,
                LottieProperty.TRANSFORM_OPACITY,
                object : SimpleLottieValueCallback<Int> {
                    // Lottie opacity runs from 0 to 100. Showing the speaking mouth gives it 100
                    // and hides the closed mouth.
                    override fun getValue(frameInfo: LottieFrameInfo<Int>?) = if (showMouth) 100 else 0
                })
            findViewById<ExLottieView>(R.id.animPanel).addValueCallback(mouthUnspeakKeyPath,
                LottieProperty.TRANSFORM_OPACITY,
                object : SimpleLottieValueCallback<Int> {
                    override fun getValue(frameInfo: LottieFrameInfo<Int>?) = if (showMouth) 0 else 100
                })
            findViewById<ExLottieView>(R.id.animPanel).repeatCount = ValueAnimator.INFINITE
            findViewById<ExLottieView>(R.id.animPanel).setMinAndMaxFrame(104, 204)
            findViewById<ExLottieView>(R.id.animPanel).resumeAnimation()
            playHighlightAnimation()
            // Each clip's completion starts the next step, in this order: clip 1, title fade, clip
            // 2, middle fade, clip 3, then reset and button.
            audioPlayer.playFile("Unee_ai_1.mp3", "audio") {
                playTitleFadeAnimation()
                audioPlayer.playFile("Unee_ai_2.mp3", "audio") {
                    playMiddleFadeAnimation()
                    audioPlayer.playFile("Unee_ai_3.mp3", "audio") {
                        isComplete = true
                        // The guide is recorded as shown only on this path, after all three clips
                        // have played.
                        AppPrefs.instance.markHomeAiGuideShown()
                        playResetAnimation()
                        // Swaps the one-shot button for the normal one and loops it. Its click
                        // path calls onEnterClass and never calls onClose.
                        findViewById<ExLottieView>(R.id.animButUnusal).invisible()
                        findViewById<ExLottieView>(R.id.animButNormal).visible()
                        findViewById<ExLottieView>(R.id.animButNormal).repeatCount = ValueAnimator.INFINITE
                        findViewById<ExLottieView>(R.id.animButNormal).playAnimation()
                        findViewById<ExLottieView>(R.id.animButNormal).setOnClickListener {
                            audioPlayer.playFile("Unee_ai_4.mp3", "audio") {
                                this.dismiss()
                                onEnterClass()
                            }
                        }
                        // Returns the overlay to the closed mouth once narration ends, while the
                        // panel keeps looping.
                        showMouth = false
                    }
                }
            }
        }
        findViewById<ExLottieView>(R.id.animPanel)?.playAnimation()
        playEntranceAnimation()

        // Opens the mouth and plays the other button once, 500 ms after start. The check skips
        // this if the dialog was closed within that time. The mouth callbacks exist only after the
        // intro completes, so showMouth has no visible effect before then.
        findViewById<ExLottieView>(R.id.animButUnusal).postDelayed({
            if(!this.isShowing) return@postDelayed
            showMouth = true
            findViewById<ExLottieView>(R.id.animButUnusal).repeatCount = 0
            findViewById<ExLottieView>(R.id.animButUnusal).playAnimation()
        }, 500)
    }

    /**
     * All three subtitles fade in over 300 ms and scale from 0 to 1 over 500 ms. Their delays
     * stagger the start by 0, 250 and 500 ms, so the lines appear top to bottom.
     */
    fun playEntranceAnimation() {

        ///执行三条字幕的飞入动画
        // 主标题动画：属性列表
        FadeScaleAnimation(
            view = findViewById<TextView>(R.id.tvTitle),
            startAlpha = 0f,
            endAlpha = 1f,
            alphaDuration = 300L,
            startScaleX = 0f,
            endScaleX = 1f,
            startScaleY = 0f,
            endScaleY = 1f,
            scaleDuration = 500L
        ).createAnimatorSet().apply {
            // These control points form the common "ease" cubic-bezier curve. Each
            // FadeScaleAnimation in the entrance uses it.
            interpolator = PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
        }.start()

        // 次标题0.25s延迟
        FadeScaleAnimation(
            view = findViewById<TextView>(R.id.tvMiddle),
            startAlpha = 0f,
            endAlpha = 1f,
            alphaDuration = 300L,
            startScaleX = 0f,
            endScaleX = 1f,
            startScaleY = 0f,
            endScaleY = 1f,
            scaleDuration = 500L,
            alphaDelay = 250L,
            scaleDelay = 250L
        ).createAnimatorSet().apply {
            interpolator = PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
        }.start()

        //  次次标题0.5s延迟
        FadeScaleAnimation(
            view = findViewById<TextView>(R.id.tvBottom),
            startAlpha = 0f,
            endAlpha = 1f,
            alphaDuration = 300L,
            startScaleX = 0f,
            endScaleX = 1f,
            startScaleY = 0f,
            endScaleY = 1f,
            scaleDuration = 500L,
            alphaDelay = 500L,
            scaleDelay = 500L
        ).createAnimatorSet().apply {
            interpolator = PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
        }.start()
    }


    /**
     * 开场动画结束后的状态，字幕保持，突出显示主标题
     */
    fun playHighlightAnimation() {
        // The title enlarges to 1.12 at full opacity while the other two lines dim to 0.5. No
        // interpolator is set here, so the animator set keeps its default easing.
        FadeScaleAnimation(
            view = findViewById<TextView>(R.id.tvTitle),
            startAlpha = 1f,
            endAlpha = 1f,
            alphaDuration = 400,
            endScaleX = 1.12f,
            endScaleY = 1.12f,
            startScaleX = 1f,
            startScaleY = 1f,
            scaleDuration = 400
        ).createAnimatorSet().start()
        FadeScaleAnimation(
            view = findViewById<TextView>(R.id.tvMiddle),
            startAlpha = 1f,
            endAlpha = 0.5f,
            alphaDuration = 400,
        ).createAnimatorSet().start()
        FadeScaleAnimation(
            view = findViewById<TextView>(R.id.tvBottom),
            startAlpha = 1f,
            endAlpha = 0.5f,
            alphaDuration = 400
        ).createAnimatorSet().start()
    }

    /**
     * 主标题已经念完，淡化主标题，突出次标题
     */
    fun playTitleFadeAnimation() {
        // Runs after clip 1. The title dims to 0.5, and the middle line returns from the 0.5 left
        // by the highlight to full opacity and grows to 1.12.
        FadeScaleAnimation(
            view = findViewById<TextView>(R.id.tvTitle),
            startAlpha = 1f,
            endAlpha = 0.5f,
            alphaDuration = 400,
        ).createAnimatorSet().apply {
            interpolator = PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
        }.start()
        FadeScaleAnimation(
            view = findViewById<TextView>(R.id.tvMiddle),
            startAlpha = 0.5f,
            endAlpha = 1f,
            startScaleX = 1f,
            endScaleX = 1.12f,
            startScaleY = 1f,
            endScaleY = 1.12f,
            alphaDuration = 400,
            scaleDuration = 400,
        ).createAnimatorSet().apply {
            interpolator = PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
        }.start()
    }

    /**
     * 次标题已经念完，淡化次标题，突出最后一条字幕
     */
    fun playMiddleFadeAnimation() {
        // Runs after clip 2 and mirrors the title fade one line lower: middle dims to 0.5, bottom
        // brightens and grows to 1.12.
        FadeScaleAnimation(
            view = findViewById<TextView>(R.id.tvMiddle),
            startAlpha = 1f,
            endAlpha = 0.5f,
            alphaDuration = 400,
        ).createAnimatorSet().apply {
            interpolator = PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
        }.start()
        FadeScaleAnimation(
            view = findViewById<TextView>(R.id.tvBottom),
            startAlpha = 0.5f,
            endAlpha = 1f,
            startScaleX = 1f,
            endScaleX = 1.12f,
            startScaleY = 1f,
            endScaleY = 1.12f,
            alphaDuration = 400,
            scaleDuration = 400,
        ).createAnimatorSet().apply {
            interpolator = PathInterpolator(0.25f, 0.1f, 0.25f, 1f)
        }.start()
    }

    /**
     * 播放最后一条字幕重置动画
     */
    fun playResetAnimation() {
        // Each start value matches the state the earlier steps leave behind. The title and middle
        // lines are at 0.5 and the bottom line is enlarged to 1.12. In 100 ms all three return to
        // full opacity and the bottom line shrinks back to 1.
        FadeScaleAnimation(
            view = findViewById<TextView>(R.id.tvTitle),
            startAlpha = 0.5f,
            endAlpha = 1f,
            alphaDuration = 100
        ).createAnimatorSet().start()
        FadeScaleAnimation(
            view = findViewById<TextView>(R.id.tvMiddle),
            startAlpha = 0.5f,
            endAlpha = 1f,
            alphaDuration = 100
        ).createAnimatorSet().start()
        FadeScaleAnimation(
            view = findViewById<TextView>(R.id.tvBottom),
            startAlpha = 1f,
            endAlpha = 1f,
            alphaDuration = 100,
            endScaleX = 1f,
            endScaleY = 1f,
            startScaleX = 1.12f,
            startScaleY = 1.12f,
            scaleDuration = 100
        ).createAnimatorSet().start()
    }
}
