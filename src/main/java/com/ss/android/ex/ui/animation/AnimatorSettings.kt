package com.ss.android.ex.ui.animation

import android.animation.Animator
import android.view.animation.Interpolator

/**
 * 用于设置 [Animator] 一些通用属性
 */
interface AnimatorSettings {
    /**
     * 设置动画时长
     */
    fun setDuration(duration: Long)

    /**
     * 设置插值器
     */
    fun setInterpolator(interpolator: Interpolator?)

    /**
     * 设置动画开始前的延迟
     */
    fun setStartDelay(startDelay: Long)

    /**
     * 设置总步数
     */
    fun setIterations(steps: Int)

    /**
     * 设置动画开始的回调
     */
    fun setOnStart(callback: (Animator) -> Unit)

    /**
     * 设置动画结束的回调
     */
    fun setOnEnd(callback: (Animator) -> Unit)

    /**
     * 设置当前步数
     */
    fun setStep(step: Int)
}
