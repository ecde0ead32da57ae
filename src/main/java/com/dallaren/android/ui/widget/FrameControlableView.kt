package com.dallaren.android.ui.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class FrameControlableView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : LottieAnimationView(context, attr, defStyle) {

    companion object {
        // 默认的帧范围
        var INIT_MAX_FRAME = 99

        val initMinFrame = 0
    }

    private var minFrames = initMinFrame

    private var maxFrames = INIT_MAX_FRAME


    /*
        make first loop display the [oneShotMinFrame, oneShotMaxFrame] frames,
        the other loop display [repeatMinFrame, repeatMaxFrame] frames

        具体的逻辑：播放 oneShotMinFrame 到 oneShotMaxFrame 帧之间，只就显示一次，以后的显示都是 repeatMinFrame 到
        repeatMaxFrame 之间的动画。

        重点：使用该方法会隐式的清楚先前设置的 frame，因为内部调用的 setMinAndMaxFrame 会清楚之前的 frame，然后设置现在的。
    */
    fun setOneShotAndRepeatFrame(oneShotMinFrame: Int, oneShotMaxFrame: Int, repeatMinFrame: Int, repeatMaxFrame: Int) {
        setMinAndMaxFrame(oneShotMinFrame, oneShotMaxFrame)
        // Each call adds another listener. Calling again before the first repeat leaves several
        // listeners, and each switches the range once.
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {
                // 只在第一次重复时切换帧范围，然后移除监听器
                setMinAndMaxFrame(repeatMinFrame, repeatMaxFrame)
                this@FrameControlableView.removeAnimatorListener(this)
            }
        })
    }

    // just play [minFrame, maxFrame] once, then restore the initial frame range
    fun refreshFrameOneShot(minFrame: Int, maxFrame: Int) {
        // These fields are recorded, but the reset below goes back to initMinFrame and
        // INIT_MAX_FRAME, not to these values.
        minFrames = minFrame
        maxFrames = maxFrame
        setMinFrame(minFrame)
        setMaxFrame(maxFrame)
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {
                // Each call's listener runs once, on the first repeat after that call, then
                // removes itself.
                // 重置帧范围
                setMinFrame(initMinFrame)
                setMaxFrame(INIT_MAX_FRAME)
                this@FrameControlableView.removeAnimatorListener(this)
                // Rewinds to the start of the restored range so the next loop begins from its
                // first frame.
                setProgress(0f)
            }
        })
    }

    // just set [minFrame, maxFrame] as the playing range
    fun refreshFrame(minFrame: Int, maxFrame: Int) {
        minFrames = minFrame
        maxFrames = maxFrame
        setMinAndMaxFrame(minFrame, maxFrame)
    }
}
