/*
 * Shows a chat message as a bubble popup anchored to targetView, animates it in and out, and hides
 * it on its own after four seconds. showMessage cancels any pending hide, redraws the bubble
 * through displayMessage, and posts a delayed message to a main-looper Handler. When that message
 * arrives, the handler starts the dismiss animation, and that animation's end listener dismisses
 * the popup. Both AnimatorSets are built once in initAnim during construction and target the same
 * contentLayout, so displayMessage cancels the dismiss animation before starting the show
 * animation. destroy removes the pending hide and closes the popup without animating.
 */
package com.ss.android.ex.classroom.chat.widget.group

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.widget.RelativePopupWindow

class GroupClassChatPopup(private val targetView: View) : RelativePopupWindow(-2, -2) {
    /**
     * One layout is reused for every message; it serves as the popup's content and is the target
     * of every animator.
     */
    private val contentLayout = GroupClassChatContentLayout(targetView.context)
    /**
     * Both sets are assigned by initAnim from init, so they exist before any public method runs.
     */
    private lateinit var showAnim: AnimatorSet
    private lateinit var dismissAnim: AnimatorSet

    /**
     * Bound to the main looper so that handleMessage runs on the UI thread, where the popup and
     * the animators live.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (PatchProxy.isSupport(arrayOf(msg), this, changeQuickRedirect, false, 20609, arrayOf(Message::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(msg), this, changeQuickRedirect, false, 20609, arrayOf(Message::class.java), Void.TYPE)
                return
            }
            super.handleMessage(msg)
            if (msg.what == MSG_WHAT_DISMISS) {
                // Clears any duplicate hide still in the queue, so each expiry starts only one
                // dismiss animation.
                removeMessages(MSG_WHAT_DISMISS)
                startDismissAnim()
            }
        }
    }

    init {
        initAnim()
    }

    fun showMessage(msg: String) {
        if (PatchProxy.isSupport(arrayOf(msg), this, changeQuickRedirect, false, 20603, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(msg), this, changeQuickRedirect, false, 20603, arrayOf(String::class.java), Void.TYPE)
            return
        }
        // Drops the previous timer so a new message gets the full DISMISS_DELAY; for example,
        // messages at 0 s and 3 s hide at 7 s, not at 4 s.
        mHandler.removeMessages(MSG_WHAT_DISMISS)

        displayMessage(msg)

        mHandler.sendEmptyMessageDelayed(MSG_WHAT_DISMISS, DISMISS_DELAY)
    }

    private fun displayMessage(msg: String) {
        if (PatchProxy.isSupport(arrayOf(msg), this, changeQuickRedirect, false, 20604, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(msg), this, changeQuickRedirect, false, 20604, arrayOf(String::class.java), Void.TYPE)
            return
        }
        // Stops a running hide so its scale and alpha changes do not compete with the show
        // animation; cancelling a running set also calls its onAnimationEnd listener, which
        // dismisses the popup.
        dismissAnim.cancel()
        // Dismissing first means the popup is shown again at the anchor with its new content and
        // size.
        if (isShowing) {
            dismiss()
        }
        contentLayout.setContent(msg)
        setContentView(contentLayout)
        // The view has not been laid out inside the popup yet, so it is measured here; in
        // UNSPECIFIED mode the 10000 size is ignored and the view takes its natural size.
        val w = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.UNSPECIFIED)
        contentLayout.measure(w, w)
        // The final offset is half the measured height; for example, a 90 px bubble passes 45.
        showAtAnchorWithOffset(targetView, 1, 0, 0, contentLayout.measuredHeight / 2, false)
        // Scale starts at 0, so the bubble grows from nothing while it fades in.
        showAnim.start()
    }

    /**
     * Public so callers can hide the bubble early; the popup itself is dismissed only when this
     * animation ends.
     */
    fun startDismissAnim() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 20605, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 20605, arrayOf(), Void.TYPE)
            return
        }
        dismissAnim.start()
    }

    private fun initAnim() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 20606, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 20606, arrayOf(), Void.TYPE)
            return
        }
        // The show animation scales both axes from 0 to 1 over 550 ms with the elastic
        // interpolator, together with a 150 ms linear fade-in, so the fade finishes well before
        // the scale settles.
        val showXAnim = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 1f)
        val showYAnim = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 1f)
        val contentAnim = AnimatorSet()
        contentAnim.duration = ANIMATION_DURATION_CONTENT
        contentAnim.interpolator = ElasticInterpolator(1.42f)
        contentAnim.play(showXAnim).with(showYAnim)
        val alphaAnim = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f)
        alphaAnim.duration = ANIMATION_DURATION_ALPHA
        alphaAnim.interpolator = LinearInterpolator()
        showAnim = AnimatorSet().apply {
            play(contentAnim).with(alphaAnim)
        }

        // This local dismissAnim shadows the field and holds only the scale pair; the field is
        // assigned below to the outer set, which plays this pair together with the fade-out.
        val dismissXAnim = ObjectAnimator.ofFloat(contentLayout, "scaleX", 1f, 0f)
        val dismissYAnim = ObjectAnimator.ofFloat(contentLayout, "scaleY", 1f, 0f)
        val dismissAnim = AnimatorSet()
        dismissAnim.duration = ANIMATION_DURATION_CONTENT
        dismissAnim.interpolator = ElasticInterpolator(1.42f)
        dismissAnim.play(dismissXAnim).with(dismissYAnim)
        val dismissAlphaAnim = ObjectAnimator.ofFloat(contentLayout, "alpha", 1f, 0f)
        dismissAlphaAnim.duration = ANIMATION_DURATION_ALPHA
        dismissAlphaAnim.interpolator = LinearInterpolator()
        this.dismissAnim = AnimatorSet().apply {
            // The listener sits on the outer set, so the popup is dismissed only after both the
            // scale part and the alpha part have finished.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 20608, arrayOf(Animator::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 20608, arrayOf(Animator::class.java), Void.TYPE)
                        return
                    }
                    // The qualified this is needed because a plain this here refers to the
                    // listener object.
                    this@GroupClassChatPopup.dismiss()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
            play(dismissAnim).with(dismissAlphaAnim)
        }
    }

    /**
     * Removes the queued hide so no dismiss animation starts after teardown, then closes the popup
     * at once.
     */
    fun destroy() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 20607, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 20607, arrayOf(), Void.TYPE)
            return
        }
        mHandler.removeMessages(MSG_WHAT_DISMISS)
        if (isShowing) {
            dismiss()
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Durations in milliseconds: the scale runs 550 and the fade 150, and a shown message
         * stays 4000 before its hide begins.
         */
        private const val ANIMATION_DURATION_CONTENT: Long = 550
        private const val ANIMATION_DURATION_ALPHA: Long = 150
        private const val MSG_WHAT_DISMISS = 1
        private const val DISMISS_DELAY = 4000L
    }
}
