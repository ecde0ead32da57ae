/*
 * Plays an animator set while a view is pressed and plays it backwards on release or cancel,
 * reporting each phase to an optional callback. finishPress measures the press and flags a seek.
 * The start listener added in init then uses that flag when the reversed set starts.
 */
package com.ss.android.ex.ui.card.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Build
import android.os.Handler
import android.view.MotionEvent
import android.view.View

class PressTouchListener(
    val animatorSet: AnimatorSet?,
    val callback: PressCallback? = null
) : View.OnTouchListener {
    /**
     * 手指真实按压时长
     */
    private var pressDuration: Long = 0

    /**
     * 手指按下时刻
     */
    private var pressStartTime: Long = 0

    /**
     * 是否正在恢复动画
     */
    private var reversing = false

    /**
     * 播放反向动画时，在onStart这里判断
     */
    private var seekOnStart = false

    init {
        // Registered once, so every start of the set, forward or reversed, goes through the seek
        // check.
        animatorSet?.addListener(ResetOnStartListener())
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (animatorSet != null) {
            when (event?.action) {
                // 手指按下
                MotionEvent.ACTION_DOWN -> {
                    reversing = false
                    pressStartTime = System.currentTimeMillis()
                    animatorSet.start()

                    callback?.onPressDown()
                }
                // 手指抬起
                MotionEvent.ACTION_UP -> {
                    callback?.onPressUp()
                    finishPress(animatorSet)

                }
                // view接受不到事件时调用
                MotionEvent.ACTION_CANCEL -> {
                    callback?.onPressCancel()
                    finishPress(animatorSet)
                }
            }
            // Touches are consumed whenever a set exists, so the click is raised here on release.
            if (event?.action == MotionEvent.ACTION_UP) {
                v?.performClick()
            }
            return true
        }
        return false
    }

    /**
     * 按压结束
     */
    private fun finishPress(set: AnimatorSet) {
        reversing = true
        // Zero means no press is pending, so a second UP or CANCEL for the same press does
        // nothing.
        pressStartTime.takeIf { it != 0L }?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                pressDuration = System.currentTimeMillis() - it
                // Seek only when the press ended within the set's duration; for example, a 100 ms
                // press on a 300 ms set qualifies.
                if (pressDuration in 0..set.duration) {
                    seekOnStart = true
                }
                set.reverse()
                // Runs on the current thread's looper, 100 ms after the reverse's duration has
                // passed.
                Handler().postDelayed({ callback?.onAnimationFinished() }, set.duration + 100)
            } else {
                // 版本兼容，reverse需要API level 26，所以如果版本低于26 取一个最简单的方式：cancel
                set.cancel()
                callback?.onAnimationFinished()
            }

            pressStartTime = 0L
        }
    }

    abstract class PressCallback {
        open fun onPressDown() {}
        open fun onPressCancel() {}
        open fun onPressUp() {}
        open fun onAnimationFinished() {}
    }

    private inner class ResetOnStartListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            animatorSet?.let {
                if (pressDuration in 0..it.duration && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && seekOnStart) {
                    // For that 100 ms press on a 300 ms set, the play time becomes 300 - 100 = 200
                    // ms.
                    it.currentPlayTime = it.duration - pressDuration
                    seekOnStart = false
                }
            }
            // Cleared on every start, so an old press length never seeks a later run.
            pressDuration = 0
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }
    }
}
