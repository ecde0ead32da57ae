/*
 * Drives a character built from five stacked Lottie views in one container, normally showing one
 * of them at a time; reset() cancels and hides all five before a new state starts. Idle loops
 * forever, while talk plays a lead-in and then loops a frame window until endTalk lets it run out,
 * after which talk-to-idle plays reversed and returns to idle. Great shows the feedback pop window
 * at a set frame, then great-to-idle plays reversed and returns to idle, running the caller's
 * callback. States are chained through animator end listeners, so each view's old listeners are
 * cleared before new ones are added.
 */
package com.ss.android.ex.classroom.aipartner

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ss.android.ex.classroom.config.ClassRoomServerSettings
import com.ss.android.ex.ui.utils.hide
import com.ss.android.ex.ui.utils.isVisible
import com.ss.android.ex.ui.utils.show
import com.ss.android.exo.kid.R

class UneeAnimationController(private val uneeSet: View) {

    private val idleView = uneeSet.findViewById<LottieAnimationView>(R.id.uneeIdle)
    val talkView = uneeSet.findViewById<LottieAnimationView>(R.id.uneeTalk)
    val greatView = uneeSet.findViewById<LottieAnimationView>(R.id.uneeGreat)
    private val talkToIdleView =
        uneeSet.findViewById<LottieAnimationView>(R.id.uneeTalk2Idle)
    private val greatToIdleView =
        uneeSet.findViewById<LottieAnimationView>(R.id.uneeGreat2Idle)

    private val containerView = uneeSet.findViewById<View>(R.id.aiPartnerUneeContainerView)
    val uneeDialog = AiPartnerFeedbackPopWindow(containerView)

    /**
     * Read once at construction and only checked in startIdle, so on such devices idle is shown as
     * a still frame while talk and great still play.
     */
    private var animationDisabled: Boolean = ClassRoomServerSettings.isLowPerformanceDevice

    init {
        // Ensures the character is visible in its idle state right after construction.
        startIdle()
    }


    /**
     * Once talk reaches frame 63, it removes every update listener on the view, itself included,
     * and loops frames 63 to 150 forever, so frames 0 to 62 play only once as a lead-in.
     */
    private class TalkFrameListener(
        private val view: LottieAnimationView,
        private val controller: UneeAnimationController
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator?) {
            val frame = controller.talkView.frame
            if (frame >= 63) {
                view.removeAllUpdateListeners()
                view.repeatCount = LottieDrawable.INFINITE
                view.setMinAndMaxFrame(63, 150)
            }
        }

    }

    /**
     * When great reaches frame 54, it removes every update listener on the view and opens the
     * feedback pop window with the given type and flag.
     */
    private class GreatFrameListener(
        private val view: LottieAnimationView,
        private val controller: UneeAnimationController,
        private val type: Int,
        private val flag: Boolean,
        private val callback: () -> Unit
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator?) {
            val frame = controller.greatView.frame
            if (frame >= 54) {
                view.removeAllUpdateListeners()
                controller.uneeDialog.showFeedback(type, flag)
            }
        }
    }

    /**
     * Cancelling fires the views' cancel listeners, so a reset during great or great-to-idle runs
     * the callback passed to playGreat.
     */
    private fun reset() {
        if (idleView.isAnimating) idleView.cancelAnimation()
        if (talkView.isAnimating) talkView.cancelAnimation()
        if (greatView.isAnimating) greatView.cancelAnimation()
        if (talkToIdleView.isAnimating) talkToIdleView.cancelAnimation()
        if (greatToIdleView.isAnimating) greatToIdleView.cancelAnimation()
        idleView.hide()
        talkView.hide()
        greatView.hide()
        talkToIdleView.hide()
        greatToIdleView.hide()
    }

    /**
     * 播放动画:
     * 1。待机动画 idle 循环播放
     * 2。说话动画 talk pre(0->63)-循环(63->150)
     * 3。赞赏动画 great，播放到第54帧时显示反馈
     * 4。说话结束转待机 talk2idle，倒放
     * 5。赞赏结束转待机 great2idle，倒放
     * 赞赏动画结束后，倒放赞赏结束动画，完成后再进入待机
     */
    fun startIdle() {
        reset()
        idleView.repeatCount = LottieDrawable.INFINITE
        idleView.repeatMode = LottieDrawable.RESTART
        // With animation disabled, idle is still shown and set to loop but stays on its current
        // frame.
        if (!animationDisabled) {
            idleView.playAnimation()
        }
        idleView.show()
    }

    /**
     * Returns early if idle is already visible and playing; with isLike it also leaves a running
     * great or great-to-idle alone so that sequence can reach idle itself. Otherwise it restarts
     * idle, cancelling whatever else is playing.
     */
    fun tryStartIdle(isLike: Boolean) {
        if (idleView.isVisible() && idleView.isAnimating) {
            return
        }
        if (isLike && (greatView.isAnimating || greatToIdleView.isAnimating)){
            return
        }

        startIdle()
    }

    fun startTalk() {
        reset()
        // Each call adds a new listener pair; without clearing, a second call would chain into
        // talk-to-idle twice.
        talkView.removeAllAnimatorListeners()
        talkView.removeAllUpdateListeners()
        talkView.addAnimatorUpdateListener(TalkFrameListener(talkView, this))
        talkView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                startTalkToIdle()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        talkView.show()
        talkView.playAnimation()
    }

    /**
     * Does nothing unless talk is playing. Dropping the frame listener stops it from re-narrowing
     * the range, and with no repeats and progress at the end the animation finishes, so its end
     * listener starts talk-to-idle.
     */
    fun endTalk() {
        if (talkView.isAnimating) {
            talkView.removeAllUpdateListeners()
            talkView.setMinAndMaxFrame(0, talkView.maxFrame.toInt())
            talkView.repeatCount = 0
            talkView.progress = 1F
        }
    }

    fun startTalkToIdle() {
        talkView.hide()
        talkToIdleView.removeAllAnimatorListeners()
        talkToIdleView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                startIdle()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        // Negative speed plays the transition from its last frame back to its first.
        talkToIdleView.speed = -1F
        talkToIdleView.show()
        talkToIdleView.playAnimation()
    }

    /**
     * The callback runs after great-to-idle ends, or when great itself is cancelled; in the
     * cancelled case nothing returns the character to idle.
     */
    fun playGreat(type: Int, flag: Boolean = false, callback: () -> Unit = {}) {
        reset()

        greatView.removeAllAnimatorListeners()
        greatView.removeAllUpdateListeners()
        greatView.addAnimatorUpdateListener(
            GreatFrameListener(
                greatView,
                this,
                type, flag, callback
            )
        )
        greatView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                onGreatFinished(callback)
            }

            override fun onAnimationCancel(animation: Animator?) {
                callback.invoke()
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        greatView.show()
        greatView.playAnimation()
    }

    /**
     * On end, callback runs before idle starts; on cancel only callback runs, so the character
     * stays hidden until another state is started.
     */
    fun onGreatFinished(callback: () -> Unit) {
        greatView.hide()
        greatToIdleView.removeAllAnimatorListeners()
        greatToIdleView.removeAllUpdateListeners()
        greatToIdleView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                callback()
                startIdle()
            }

            override fun onAnimationCancel(animation: Animator?) {
                callback()
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        greatToIdleView.speed = -1F
        greatToIdleView.show()
        greatToIdleView.playAnimation()
    }

    /**
     * Stops and hides every view, which can run a pending great callback through the cancel
     * listeners, then closes the pop window if it is open.
     */
    fun destroy() {
        reset()
        if (uneeDialog.isShowing()) {
            uneeDialog.dismiss()
        }
    }

}
