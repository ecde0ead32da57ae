/*
 * Runs a chain of onboarding overlays, each built with GuideBuilder around a target view and a
 * GuideStep layout, and each paired with a spoken audio prompt. Every show method prepares its
 * asset in the single shared soundPlayer through playAsset before building the guide, stores the
 * guide in guideView, and hands the overlay's dismissal to the caller's onDismiss, which lets the
 * caller move on to the next step. The intro step also plays a Lottie character whose mouth layers
 * follow the speaking flag, while the later steps pop an icon in with an elastic scale. Dismissing
 * step 7 releases the player and sends a boot-status update.
 */
package com.ss.android.ex.home.view.guide

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.LottieValueCallback
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.bytedance.ex.student_tools_v1_boot_status_update.proto.Pb_StudentToolsV1BootStatusUpdate.StudentToolsV1BootStatusUpdateRequest
import com.bytedance.ex.student_tools_v1_boot_status_update.proto.Pb_StudentToolsV1BootStatusUpdate.StudentToolsV1BootStatusUpdateResponse
import com.dallaren.android.log.LogDelegator
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.media.audio.device.StatefulMediaPlayer
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.flow.view.ExShadowButton
import com.ss.android.ex.ui.sound.ExLottieAnimationView
import com.ss.android.exo.kid.R
import kotlin.jvm.internal.Ref

/**
 * Create instances through newInstance, because the vertical offsets depend on the screenHeight it
 * records; calling the constructor directly leaves whatever height was stored last, which starts
 * at 0.
 */
class UneeGuide(private val activity: Activity) {

    companion object Factory {
        /**
         * Pixel height of the decor view, kept in the companion and shared by all instances.
         */
        private var screenHeight = 0
        // Captures the window height used to position the guide panels.
        fun newInstance(activity: Activity): UneeGuide {
            val window = activity.window
            // A view's height is 0 until it has been laid out, so calling this too early makes
            // every computed offset negative.
            screenHeight = window.decorView.height
            return UneeGuide(activity)
        }
        var guideActive = false
    }

    /**
     * Only the most recent guide is kept; the dismiss lambdas read this field when they run, so
     * they close whichever overlay is current at that moment.
     */
    var guideView : Guide? = null
    var uneeView : LottieAnimationView? = null
    /**
     * No-op action for the intro step, which is closed through its butGo button instead.
     */
    object EmptyAction : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Ignores the boot-status response, so a successful update has no effect here.
     */
    object ResponseCallback : (StudentToolsV1BootStatusUpdateResponse) -> Unit {
        override fun invoke(p1: StudentToolsV1BootStatusUpdateResponse) {
        }
    }

    /**
     * Ignores request errors, so a failed update is dropped without notice.
     */
    object ErrorCallback : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
        }
    }

    /**
     * Unlike the other steps, the voice does not start in onShown; it starts only after the first
     * Lottie segment finishes.
     */
    fun showIntroGuide(viewOffset: View, onDismiss: () -> Unit) {
        playAsset(GuideSounds.getFirstAudio())
        // Halved after the conversion: with a 2000 px screen, a view top at 300, a height of 200
        // and a 1000 px dimension, 500 px remain, and half of their dp value is used.
        val offsetY = computeOffsetY(viewOffset, getDimensionPixelSize(R.dimen.size_500_dp)) / 2
        val guideStep = GuideStep(4, R.layout.dialog_new_guide_splash_layout, offsetY, 147, 48, EmptyAction)
        val guideBuilder = GuideBuilder()
            .setTargetView(viewOffset)
            .setAlpha(191)
            .setHighTargetCorner(0)
            .setHighTargetPadding(0)
            .setEnterAnimationId(R.anim.alpha_in)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                    // Resetting stops the voice if it is still playing, and cancelAnimation ends
                    // the infinite loop that is set up later.
                    soundPlayer.reset()
                    uneeView?.cancelAnimation()
                    onDismiss.invoke()
                }
            })
            .addComponent(guideStep)

        guideView = guideBuilder.createGuide()
        guideView?.show(activity)
        val animationView = guideStep.findViewById<LottieAnimationView>(R.id.ivUneeAnim)
        animationView?.apply {
            // Frames 0 to 99 play once with no repeats, so the animation reaches its end and the
            // end listener fires.
            setMinAndMaxFrame(0, 99)
            repeatCount = 0
            // Only one of the two mouth layers is visible at a time, depending on whether the sound is playing.
            addValueCallback(mouthSpeakingKeyPath, LottieProperty.TRANSFORM_OPACITY, object : LottieValueCallback<Int>() {
                override fun getValue(frameInfo: LottieFrameInfo<Int>?): Int? {
                    return if (speaking.element) 100 else 0
                }
            })
            addValueCallback(mouthClosedKeyPath, LottieProperty.TRANSFORM_OPACITY, object : LottieValueCallback<Int>() {
                override fun getValue(frameInfo: LottieFrameInfo<Int>?): Int? {
                    return if (speaking.element) 0 else 100
                }
            })
        }
        uneeView = animationView
        // When the intro segment ends, the prepared voice starts and frames 104 to 204 loop with
        // the speaking mouth shown; when the voice completes, speaking is cleared, so the loop
        // continues with the closed mouth.
        animationView?.addAnimatorListener(ExLottieAnimationView.LottieEndListener(animationView) {
            uneeView?.apply {
                soundPlayer.start()
                soundPlayer.setOnCompletionListener {
                    resumeAnimation()
                    speaking.element = false
                }
                // A repeat count of -1 is Lottie's infinite repeat.
                repeatCount = -1
                setMinAndMaxFrame(104, 204)
                speaking.element = true
                resumeAnimation()
            }
        })
        guideStep.findViewById<ExShadowButton>(R.id.butGo)?.setDebouncedClick {
            guideView?.dismiss()
        }
        // Playback starts last, so the frame range and the opacity callbacks are already in place
        // for the first frame.
        uneeView?.playAnimation()
    }

    fun showStep2Guide(viewOffset: View, onDismiss: () -> Unit) {
        val offsetY = computeOffsetY(viewOffset, getDimensionPixelSize(R.dimen.size_194_dp))
        playAsset(GuideSounds.getSecondAudio())
        // The lambda closes the current guide through guideView rather than a captured reference.
        val guideStep = GuideStep(4, R.layout.guide_new_step2, offsetY, 147, 48) { guideView?.dismiss() }
        val guideBuilder = GuideBuilder()
            .setTargetView(viewOffset)
            .setAlpha(191)
            .setHighTargetCorner(88)
            .setHighTargetPadding(24)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                    // The prepared clip starts only once the overlay is on screen.
                    soundPlayer.start()
                }

                override fun onDismiss() {
                    onDismiss.invoke()
                }
            })
            .addComponent(guideStep)

        guideView = guideBuilder.createGuide()
        guideView?.show(activity)
        animateGuideIcon(guideStep)
    }

    fun showStep3Guide(viewOffset: View, onDismiss: () -> Unit) {
        playAsset(GuideSounds.getThirdAudio())
        // Step 3 uses a fixed negative offset instead of computeOffsetY, so its panel does not
        // depend on the target view's position.
        val guideStep = GuideStep(1, R.layout.guide_new_step3, -getDimensionPixelSize(R.dimen.size_30_dp), getDimensionPixelSize(R.dimen.size_20_dp), 16) { guideView?.dismiss() }
        val guideBuilder = GuideBuilder()
            .setTargetView(viewOffset)
            .setAlpha(191)
            .setHighTargetCorner(viewOffset.width)
            .setHighTargetPadding(0)
            .setExitAnimationId(R.anim.alpha_out)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                    soundPlayer.start()
                }

                override fun onDismiss() {
                    onDismiss.invoke()
                }
            })
            .addComponent(guideStep)

        guideView = guideBuilder.createGuide()
        guideView?.show(activity)
        animateGuideIcon(guideStep)
    }

    /**
     * Scales the ivGuideUnee icon from 0 to full size on both axes together over 385 ms; if the
     * layout has no such view, nothing is animated.
     */
    private fun animateGuideIcon(guideStep: GuideStep) {
        val ivGuideUnee = guideStep.findViewById<ImageView>(R.id.ivGuideUnee)
        if (ivGuideUnee != null) {
            val scaleXAnim = ObjectAnimator.ofFloat(ivGuideUnee, "scaleX", 0.0f, 1.0f)
            val scaleYAnim = ObjectAnimator.ofFloat(ivGuideUnee, "scaleY", 0.0f, 1.0f)
            // Both animators share one interpolator and one duration, so the X and Y axes bounce
            // in step.
            val interpolator = ElasticInterpolator(1.5f)
            scaleXAnim.duration = 385L
            scaleYAnim.duration = 385L
            scaleXAnim.interpolator = interpolator
            scaleYAnim.interpolator = interpolator
            val bounceIt = AnimatorSet()
            bounceIt.play(scaleXAnim).with(scaleYAnim)
            bounceIt.start()
        }
    }

    /**
     * A buffer reused on every call; getLocationOnScreen writes x to index 0 and y to index 1.
     */
    private val locationBuffer = IntArray(2)
    // Space below the view down to the screen bottom, minus offsetHeight, in dp.
    private fun computeOffsetY(view: View, offsetHeight: Int): Int {
        view.getLocationOnScreen(locationBuffer)
        // The subtraction is done in pixels before the conversion: with screenHeight 2000, y 300,
        // height 200 and offsetHeight 388, 1112 px go to px2dip.
        return DisplayUtils.px2dip(view.context , screenHeight - locationBuffer[1] - view.height * 1f - offsetHeight)
    }

    fun showStep6Guide(viewOffset: View, onDismiss: () -> Unit) {
        val offsetY = computeOffsetY(viewOffset, getDimensionPixelSize(R.dimen.size_194_dp))
        playAsset(GuideSounds.getSixthAudio())
        val guideStep = GuideStep(4, R.layout.guide_new_step6, offsetY, getDimensionPixelSize(R.dimen.size_70_dp), 48) { guideView?.dismiss() }

        val builder = GuideBuilder()
            .setTargetView(viewOffset)
            .setAlpha(191)
            .setHighTargetCorner(24)
            .setExitAnimationId(R.anim.alpha_out)
            .setHighTargetPadding(0)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                    soundPlayer.start()
                }

                override fun onDismiss() {
                    onDismiss.invoke()
                }
            })
            .addComponent(guideStep)

        guideView = builder.createGuide()
        guideView?.show(activity)

        animateGuideIcon(guideStep)
    }

    fun showStep7Guide(viewOffset: View, onDismiss: () -> Unit) {
        val offsetY = computeOffsetY(viewOffset, getDimensionPixelSize(R.dimen.size_194_dp))
        playAsset(GuideSounds.getSeventhAudio())
        val guideStep = GuideStep(4, R.layout.guide_new_step7, offsetY, getDimensionPixelSize(R.dimen.size_10_dp), 32) { guideView?.dismiss() }

        val builder = GuideBuilder()
            .setTargetView(viewOffset)
            .setAlpha(191)
            .setHighTargetCorner(viewOffset.width)
            .setExitAnimationId(R.anim.alpha_out)
            .setHighTargetPadding(20)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                    soundPlayer.start()
                }

                override fun onDismiss() {
                    // Releases the shared player and issues the boot-status report before the
                    // caller's callback runs.
                    soundPlayer.release()
                    reportBootStatus()
                    onDismiss.invoke()
                }
            })
            .addComponent(guideStep)
        guideView = builder.createGuide()

        guideView?.show(activity)
        animateGuideIcon(guideStep)
    }

    /**
     * Lottie layer paths for the character's two mouth variants, whose opacity is switched by the
     * callbacks in showIntroGuide.
     */
    private val mouthClosedKeyPath =
        KeyPath("Unee", "Sparring_unee_head", "Sparring_unee_mouth_unspeak")
    private val mouthSpeakingKeyPath =
        KeyPath("Unee", "Sparring_unee_head", "Sparring_unee_mouth_speaking")

    private val soundPlayer = StatefulMediaPlayer().apply {
        // Errors are only logged; returning true marks them as handled.
        setOnErrorListener { mp, what, extra ->
            LogDelegator.d("lwc", "mp state=$mp.gets what = $what extra = $extra")
            true
        }
    }

    private fun playAsset(assetFileName: String) {
        // openFd throws for a missing asset, so the exception leaves the show method before any
        // guide is built.
        val fileDescriptor = activity.assets.openFd(assetFileName)
        // Stopping and then resetting returns the player to idle, so a new source can be set even
        // while the previous step's clip is still playing.
        soundPlayer.stop()
        soundPlayer.reset()
        soundPlayer.setDataSource(
            fileDescriptor.fileDescriptor,
            fileDescriptor.startOffset,
            fileDescriptor.length
        )
        fileDescriptor.close()
        // prepare is synchronous, so the clip is ready to start by the time onShown or the intro
        // end listener calls start.
        soundPlayer.prepare()
    }

    /**
     * Read by the mouth-opacity callbacks on every frame; true shows the speaking mouth and false
     * shows the closed one.
     */
    private val speaking = Ref.BooleanRef()

    /**
     * Sends a request with version 2; the subscription is not kept, and both callbacks discard
     * their results.
     */
    fun reportBootStatus() {
        val request = StudentToolsV1BootStatusUpdateRequest()
        request.version = 2
        RequestDisposableFactory.createWithoutDisposable()
            .updateBootStatus(request)
            .subscribe(ResponseCallback, ErrorCallback)
    }
}
