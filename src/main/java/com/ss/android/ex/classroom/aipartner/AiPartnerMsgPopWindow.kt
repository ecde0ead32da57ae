/*
 * Shows a message bubble in a popup placed relative to an anchor view, growing in with a
 * scale-and-fade animation and shrinking out with the reverse. The constructor inflates the
 * layout, sizes the window from the measured content and builds both animator sets once. Each
 * show() call then rewires their listeners for the new message and starts the show set. Closing
 * goes through dismissPopWindow(), called directly or by a delayed runnable, and the window is
 * closed only when the dismiss animation ends or an immediate close is requested.
 */
package com.ss.android.ex.classroom.aipartner

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.ex.ui.utils.addListener
import com.ss.android.ex.ui.widget.RelativePopupWindow
import com.ss.android.exo.kid.R

/**
 * Ai陪练消息泡泡
 */
class AiPartnerMsgPopWindow(private val anchorView: View) : RelativePopupWindow() {
    companion object

    /**
     * Bound to the main looper so the auto-dismiss runnable runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val mRunnable = object : Runnable {
        override fun run() {
            dismissPopWindow()
        }
    }

    /**
     * Built once by initAnim() in the constructor, so they are set before show() or
     * dismissPopWindow() can use them.
     */
    private lateinit var animShow: AnimatorSet
    private lateinit var animDismiss: AnimatorSet

    /**
     * Replaced on every show() so the dismiss animation reports to the callbacks passed with the
     * latest message.
     */
    var dismissListener: Animator.AnimatorListener? = null
    private var contentText: TextView

    init {
        val inflater = LayoutInflater.from(anchorView.context)
        contentView = inflater.inflate(R.layout.layout_ai_partner_msg_popwindow, null)
        contentText = contentView.findViewById(R.id.txAiPartnerMsg)
        setOutsideTouchable(false)
        // Measuring with zero specs (UNSPECIFIED) takes the layout's natural size before any
        // message text is set, and the window size is fixed from that once.
        contentView.measure(0, 0)
        width = contentView.measuredWidth
        height = contentView.measuredHeight + getDimensionPixelSize(R.dimen.size_10_dp)
        // This pivot is the point the scale animations grow from and shrink toward.
        contentView.pivotX = getDimensionPixelSize(R.dimen.size_75_dp).toFloat()
        contentView.pivotY = getDimensionPixelSize(R.dimen.size_90_dp).toFloat()
        setBackgroundDrawable(ColorDrawable(0))
        initAnim()
    }

    private fun initAnim() {
        val showScaleX = ObjectAnimator.ofFloat(contentView, "scaleX", 0f, 1f)
        val showScaleY = ObjectAnimator.ofFloat(contentView, "scaleY", 0f, 1f)
        val showScaleSet = AnimatorSet()
        // Scale runs 550 ms on an elastic curve while alpha finishes in 150 ms, so the bubble is
        // fully opaque early and keeps bouncing in size afterwards.
        showScaleSet.duration = 550
        showScaleSet.interpolator = ElasticInterpolator(1.42f)
        showScaleSet.play(showScaleX).with(showScaleY)
        val showAlpha = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f)
        showAlpha.duration = 150
        showAlpha.interpolator = LinearInterpolator()
        val showSet = AnimatorSet()
        showSet.play(showScaleSet).with(showAlpha)
        animShow = showSet

        // Mirror of the show set, with the same durations and curves running from 1 to 0.
        val dismissScaleX = ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0f)
        val dismissScaleY = ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0f)
        val dismissScaleSet = AnimatorSet()
        dismissScaleSet.duration = 550
        dismissScaleSet.interpolator = ElasticInterpolator(1.42f)
        dismissScaleSet.play(dismissScaleX).with(dismissScaleY)
        val dismissAlpha = ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f)
        dismissAlpha.duration = 150
        dismissAlpha.interpolator = LinearInterpolator()
        val dismissSet = AnimatorSet()
        dismissSet.play(dismissScaleSet).with(dismissAlpha)
        animDismiss = dismissSet
    }

    class ShowAnimListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
            SoundPlayer.playSound(16, false)
        }

    }

    fun show(
        content: String,
        autoDismiss: Boolean = false,
        onShowAnimEnd: Function1<Animator, Unit> = NoopShowAnimEnd,
        onDismissAnimStart: Function1<Animator, Unit> = NoopDismissAnimStart,
        onDismissAnimEnd: Function1<Animator, Unit> = NoopDismissAnimEnd
    ) {
        // Clears a pending auto-dismiss and a running dismiss animation so a new message starts
        // fresh; calling show() 2 s into a 3 s auto-dismiss with autoDismiss true restarts a full
        // 3 s wait.
        mHandler.removeCallbacks(mRunnable)
        if (animDismiss.isRunning) {
            animDismiss.cancel()
        }
        contentText.text = content
        // The same AnimatorSet is reused, so old listeners are removed first; otherwise callbacks
        // from earlier show() calls would pile up and fire again.
        animShow.removeAllListeners()
        animShow.addListener(ShowAnimListener())
        animShow.addListener(onEnd = ShowAnimEndCallback(onShowAnimEnd))
        dismissListener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // The window is closed only after the caller's end callback has run.
            override fun onAnimationEnd(animation: Animator) {
                onDismissAnimEnd.invoke(animation)
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                onDismissAnimStart.invoke(animation)
            }
        }
        animDismiss.removeAllListeners()
        animDismiss.addListener(dismissListener)
        showAtAnchorWithOffset(
            anchorView,
            3,
            2,
            -getDimensionPixelSize(R.dimen.size_152_dp),
            -getDimensionPixelSize(R.dimen.size_44_dp),
            false
        )

        animShow.start()
        // Without autoDismiss the bubble stays until dismissPopWindow() is called.
        if (autoDismiss) {
            mHandler.postDelayed(mRunnable, 3000)
        }
    }

    /**
     * Wraps the caller's show-end callback so it can be passed as the onEnd handler.
     */
    private class ShowAnimEndCallback(private val onShowAnimEnd: Function1<Animator, Unit>) :
        Function1<Animator, Unit> {
        override fun invoke(animator: Animator) {
            onShowAnimEnd.invoke(animator)
        }
    }


    /**
     * With immediately true the window closes at once and the dismiss listener is dropped, so
     * onDismissAnimStart and onDismissAnimEnd are not called for that close; otherwise the dismiss
     * animation plays and its listener closes the window when it ends.
     */
    fun dismissPopWindow(immediately: Boolean = false) {
        Log.e("AiPartnerMsgPopWindow", "call dismissPopWindow")
        mHandler.removeCallbacks(mRunnable)
        // The pending timer is cleared above even when the window is already hidden.
        if (!isShowing) return
        if (immediately) {
            // 直接关闭，不播放消失动画
            animDismiss.removeAllListeners()
            dismiss()
        } else {
            // Repeated calls during the dismiss animation do not restart it.
            if (animDismiss.isRunning) return
            animDismiss.start()
        }
    }

    /**
     * Default no-op callbacks for show() parameters the caller leaves out.
     */
    object NoopShowAnimEnd: Function1<Animator, Unit> {
        override fun invoke(animator: Animator) {
        }
    }

    object NoopDismissAnimStart: Function1<Animator, Unit> {
        override fun invoke(animator: Animator) {
        }
    }

    object NoopDismissAnimEnd: Function1<Animator, Unit> {
        override fun invoke(animator: Animator) {
        }
    }
}
