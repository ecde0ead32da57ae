/*
 * Overlays playback state on a video: a container that fades in showing one of a play button, a
 * replay button, a loading view or an error group, and fades out on hide. Each show method cancels
 * the fade-out, sets the four children's visibility and starts the 120 ms fade-in, while
 * hideVideoStateLayer runs the 180 ms fade-out, whose end listener hides the container and all
 * children. Clicks on the three buttons go to the callback set through setVideoStateLayerCallback
 * or the public field, which may stay null.
 */
package com.ss.android.ex.classroom.video.playback.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.exo.kid.R

class ClassRoomPlaybackVideoStateLayer: ConstraintLayout {

    companion object{
        /**
         * Only logs when a fade-in ends; showReplayBtn attaches it, and it then stays on mAnimShow
         * for later show calls, since no other method removes listeners.
         */
        private class ShowAnimListener : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                ExLog.e("GroupClassPlaybackVideoStateLayer", "animShow end")
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }


        }
    }

    /**
     * Both animators target the same inner container's alpha and are created in initAnim, so they
     * cannot be used before the constructor body has run it.
     */
    private lateinit var mAnimShow: ObjectAnimator
    private lateinit var mAnimDismiss: ObjectAnimator

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr:Int = 0): super(context, attributeSet, defStyleAttr) {
        // Inflating into this view makes the findViewById calls here and in every method search
        // these children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_classroom_group_playback_video_state_layer, this)
        // The play button forwards to onPlayStart, the replay button to onPlayPause and the retry
        // view to onPlayStop; with no callback set, clicks do nothing.
        view.findViewById<ExImageView>(R.id.btnGroupPlaybackVideoPlay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mVideoStateLayerCallback?.onPlayStart()
            }
        })

        view.findViewById<ExImageView>(R.id.btnGroupPlaybackVideoReplay).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                mVideoStateLayerCallback?.onPlayPause()
            }
        })

        // The safe call leaves the retry view unwired if the layout lacks it.
        view.findViewById<TextView>(R.id.btnGroupPlaybackVideoRetryPlay)?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                mVideoStateLayerCallback?.onPlayStop()
            }
        })
        // Must follow the inflate, because initAnim looks up the inner container as its animation
        // target.
        initAnim()
    }

    @JvmField
    var mVideoStateLayerCallback: PlaybackStateListener? = null

    /**
     * Same effect as assigning the public field; only one callback is kept, and a later call
     * replaces it.
     */
    fun setVideoStateLayerCallback(callback: PlaybackStateListener) {
        mVideoStateLayerCallback = callback
    }

    private fun initAnim() {
        mAnimShow = ObjectAnimator.ofFloat(findViewById<ConstraintLayout>(R.id.groupClassPlaybackVideoStateLayerInner), "alpha", 0f, 1f).apply {
            duration = 120
            interpolator = LinearInterpolator()
        }

        mAnimDismiss = ObjectAnimator.ofFloat(findViewById<ConstraintLayout>(R.id.groupClassPlaybackVideoStateLayerInner), "alpha", 1f, 0f).apply {
            duration = 180
            interpolator = LinearInterpolator()
            // Hiding everything on end means each show method must set every child's visibility
            // again.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    findViewById<ConstraintLayout>(R.id.groupClassPlaybackVideoStateLayerInner).isVisible = false
                    findViewById<ExImageView>(R.id.btnGroupPlaybackVideoPlay).isVisible = false
                    findViewById<ExImageView>(R.id.btnGroupPlaybackVideoReplay).isVisible = false
                    findViewById<ConstraintLayout>(R.id.groupPlaybackVideoError).isVisible = false
                    findViewById<View>(R.id.groupPlaybackVideoLoadingView).isVisible = false
                    ExLog.e("GroupClassPlaybackVideoStateLayer", "animDismiss end")
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
    }

    fun showPlayBtn() {
        // If the fade-out is running, cancel() also ends it and fires its end listener, which
        // hides everything, so the cancel has to come before the visibility changes below.
        mAnimDismiss.cancel()
        findViewById<ConstraintLayout>(R.id.groupClassPlaybackVideoStateLayerInner).isVisible = true
        findViewById<ExImageView>(R.id.btnGroupPlaybackVideoPlay).isVisible = true
        findViewById<ExImageView>(R.id.btnGroupPlaybackVideoReplay).isVisible = false
        findViewById<ConstraintLayout>(R.id.groupPlaybackVideoError).isVisible = false
        findViewById<View>(R.id.groupPlaybackVideoLoadingView).isVisible = false
        // Restarts from alpha 0 even when the container is already fully visible.
        mAnimShow.start()
    }

    fun hideVideoStateLayer() {
        ExLog.e("GroupClassPlaybackVideoStateLayer", "hideVideoStateLayer")
        // Children are hidden only when the fade ends (the listener added in initAnim), so they
        // stay visible during the 180 ms fade.
        // Leaves the inner container at alpha 0. The show animator starts from 0f, so the next
        // show call fades it back in.
        mAnimDismiss.start()
    }

    fun showReplayBtn() {
        mAnimDismiss.cancel()
        ExLog.e("GroupClassPlaybackVideoStateLayer", "showReplayBtn")
        findViewById<ConstraintLayout>(R.id.groupClassPlaybackVideoStateLayerInner).isVisible = true
        findViewById<ExImageView>(R.id.btnGroupPlaybackVideoReplay).isVisible = true
        findViewById<ExImageView>(R.id.btnGroupPlaybackVideoPlay).isVisible = false
        findViewById<ConstraintLayout>(R.id.groupPlaybackVideoError).isVisible = false
        findViewById<View>(R.id.groupPlaybackVideoLoadingView).isVisible = false
        // Removing first keeps exactly one ShowAnimListener on the animator, however often this
        // runs.
        mAnimShow.removeAllListeners()
        mAnimShow.addListener(ShowAnimListener())
        mAnimShow.start()
    }

    /**
     * Follows the order of showPlayBtn, but only the loading view is left visible.
     */
    fun showVideoLoading() {
        mAnimDismiss.cancel()
        ExLog.e("GroupClassPlaybackVideoStateLayer", "showVideoLoading")
        findViewById<ConstraintLayout>(R.id.groupClassPlaybackVideoStateLayerInner).isVisible = true
        findViewById<View>(R.id.groupPlaybackVideoLoadingView).isVisible = true
        findViewById<ExImageView>(R.id.btnGroupPlaybackVideoReplay).isVisible = false
        findViewById<ExImageView>(R.id.btnGroupPlaybackVideoPlay).isVisible = false
        findViewById<ConstraintLayout>(R.id.groupPlaybackVideoError).isVisible = false
        mAnimShow.start()
    }

    fun showVideoPlayError() {
        mAnimDismiss.cancel()
        // isShown also requires every ancestor to be visible and attached, so a layer inside a
        // hidden parent does not count as already showing. Because this check runs after cancel(),
        // an error group that was fading out has already been hidden and is shown again.
        val alreayShow = findViewById<ConstraintLayout>(R.id.groupClassPlaybackVideoStateLayerInner).isShown && findViewById<ConstraintLayout>(R.id.groupPlaybackVideoError).isShown
        if (alreayShow) {
            // Returning here skips restarting the fade-in, so repeated error calls leave the
            // current alpha untouched.
            return
        }
        findViewById<ConstraintLayout>(R.id.groupClassPlaybackVideoStateLayerInner).isVisible = true
        findViewById<ConstraintLayout>(R.id.groupPlaybackVideoError).isVisible = true
        findViewById<View>(R.id.groupPlaybackVideoLoadingView).isVisible = false
        findViewById<ExImageView>(R.id.btnGroupPlaybackVideoReplay).isVisible = false
        findViewById<ExImageView>(R.id.btnGroupPlaybackVideoPlay).isVisible = false
        mAnimShow.start()
    }
 }
