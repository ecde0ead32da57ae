/*
 * A three-state playback button that shows one of a play animation, a pause animation or a replay
 * image, and passes taps on them to a listener. updateBtnStatus stores the requested state in
 * mCurrentState. When the state moves between play and pause, it starts the Lottie animation of
 * the view on screen. That animation's end listener then calls updateStatus to swap visibility,
 * but only if mCurrentState still holds the state that started it, so a later change made during
 * the animation is kept. The view starts in state 1.
 */
package com.ss.android.ex.classroom.video.playback.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.exo.kid.R

class ClassRoomVideoPlaybackControlBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * While this is null, taps on any of the three views do nothing, because each click handler
     * calls it through a safe call.
     */
    var clickListener: PlaybackControlClickListener? = null

    /**
     * Holds the target state, which can run ahead of what is on screen. updateBtnStatus sets it as
     * soon as an animation starts, and the end listeners read it later.
     */
    private var mCurrentState = 1

    interface PlaybackControlClickListener {
        fun onPlayClicked()
        fun onPauseClicked()
        fun onReplayClicked()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_classroom_group_playback_control_btn, this)
        findViewById<LottieAnimationView>(R.id.groupPlaybackPause).setAnimation(R.raw.classroom_group_playback_pause)
        findViewById<LottieAnimationView>(R.id.groupPlaybackPlay).setAnimation(R.raw.classroom_group_playback_play)
        findViewById<LottieAnimationView>(R.id.groupPlaybackPlay).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // This animation only runs on a change from 1 to 0. If updateBtnStatus(2) arrives
            // mid-animation, mCurrentState becomes 2, so the swap to pause is skipped and the
            // replay view stays.
            override fun onAnimationEnd(animation: Animator?) {
                if (mCurrentState == 0) {
                    updateStatus(0)
                }
                // Rewinds to the first frame, so the view looks right when it is shown again and
                // the next playAnimation starts from the beginning.
                findViewById<LottieAnimationView>(R.id.groupPlaybackPlay).progress = 0.0f
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        findViewById<LottieAnimationView>(R.id.groupPlaybackPlay).setOnClickListener {
            clickListener?.onPlayClicked()
        }
        findViewById<LottieAnimationView>(R.id.groupPlaybackPause).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // This mirrors the play listener: it swaps to the play view only if the target is
                // still 1 when the pause animation finishes.
                if (mCurrentState == 1) {
                    updateStatus(1)
                }
                findViewById<LottieAnimationView>(R.id.groupPlaybackPause).progress = 0.0f
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        findViewById<LottieAnimationView>(R.id.groupPlaybackPause).setOnClickListener {
            clickListener?.onPauseClicked()
        }
        findViewById<ExImageView>(R.id.groupPlaybackReplay).setOnClickListener {
            clickListener?.onReplayClicked()
        }
        // Sets the initial visibility to match the starting mCurrentState of 1.
        updateStatus(1)
    }

    // States: 0 shows the pause button, 1 the play button, 2 the replay button.
    // Switching between 0 and 1 plays the transition animation first.
    fun updateBtnStatus(status: Int) {
        // Returning early keeps repeated calls with the same state from restarting an animation
        // that is already running.
        if (status == mCurrentState) {
            return
        }
        when(status) {
            0 -> {
                when (mCurrentState) {
                    // The play view stays visible while it animates, and its end listener performs
                    // the swap to pause.
                    1 -> {
                        findViewById<LottieAnimationView>(R.id.groupPlaybackPlay).playAnimation()
                    }
                    // Leaving the replay state has no animation, so visibility changes at once.
                    2 -> {
                        updateStatus(0)
                    }
                }
            }
            1 -> {
                when (mCurrentState) {
                    0 -> {
                        findViewById<LottieAnimationView>(R.id.groupPlaybackPause).playAnimation()
                    }
                    2 -> {
                        updateStatus(1)
                    }
                }
            }
            2 -> {
                updateStatus(2)
            }
        }
        // This is set after playAnimation is called, yet before the animation's end listener reads
        // it. Values other than 0 to 2 are stored here but change no view.
        mCurrentState = status
    }

    /**
     * Only sets visibility. It plays no animation and does not touch mCurrentState, which only
     * updateBtnStatus sets.
     */
    fun updateStatus(
        status: Int
    ) {
        when (status) {
            2 -> {
                findViewById<LottieAnimationView>(R.id.groupPlaybackPlay).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.groupPlaybackPause).visibility = View.GONE
                findViewById<ExImageView>(R.id.groupPlaybackReplay).visibility = View.VISIBLE
            }
            1 -> {
                findViewById<ExImageView>(R.id.groupPlaybackReplay).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.groupPlaybackPause).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.groupPlaybackPlay).visibility = View.VISIBLE
            }
            0 -> {
                findViewById<ExImageView>(R.id.groupPlaybackReplay).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.groupPlaybackPause).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.groupPlaybackPlay).visibility = View.GONE
            }
        }
    }

    /**
     * Replaces any earlier listener, with the same effect as assigning clickListener directly.
     */
    fun setPlaybackControlBtnClickListener(clickListener: PlaybackControlClickListener) {
        this.clickListener = clickListener
    }
}
