/*
 * Holds the settings for one animation: an optional caller-supplied Animator, an ObjectAnimator
 * that is always created, and plain values for iterations, step, duration, interpolator, start
 * delay and callbacks. The AnimatorSettings setters write private fields and open getters read
 * them back, so subclasses can override either side. Nothing in this class copies these values
 * into objectAnimator; they stay stored until other code reads the getters.
 */
package com.ss.android.ex.ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.Interpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.utils.noOpCallback
import kotlin.jvm.functions.Function1

/**
 * Animator 配置类，存储 Animator 和其相关参数
 */
open class AnimatorConfig(customAnimator: Animator? = null) : AnimatorSettings {

    /**
     * Null unless a caller passes one to the constructor; it sits beside objectAnimator and does
     * not replace it.
     */
    @JvmField
    val animator: Animator? = customAnimator

    /**
     * 默认提供一个 [ObjectAnimator]
     */
    @JvmField
    val objectAnimator = ObjectAnimator()

    /**
     * 表示总步数
     */
    private var iterations = -1

    /**
     * Returns -1 until setIterations stores a value.
     */
    open fun getIterations(): Int = iterations

    override fun setIterations(steps: Int) {
        iterations = steps
    }

    /////////////////////////////////////////////////////////////////////////// AnimatorListener

    private var onStart: (Animator) -> Unit = noOpCallback
    /**
     * Every callback starts as noOpCallback, so the non-null getters can be invoked without
     * checks.
     */
    private var onEnd: (Animator) -> Unit = noOpCallback
    private var onCancel: (Animator) -> Unit = noOpCallback
    private var onRepeat: (Animator) -> Unit = noOpCallback

    override fun setOnStart(callback: (Animator) -> Unit) {
        // If PatchProxy reports this call as supported through changeQuickRedirect, it is handed
        // to accessDispatch and the field is left unchanged; otherwise the callback is stored.
        if (PatchProxy.isSupport(arrayOf(callback), this, changeQuickRedirect, false, 34534,
                arrayOf(Function1::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(callback), this, changeQuickRedirect, false, 34534,
                arrayOf(Function1::class.java), Void.TYPE)
            return
        }
        onStart = callback
    }

    open fun getOnStart(): (Animator) -> Unit = onStart

    override fun setOnEnd(callback: (Animator) -> Unit) {
        if (PatchProxy.isSupport(arrayOf(callback), this, changeQuickRedirect, false, 34535,
                arrayOf(Function1::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(callback), this, changeQuickRedirect, false, 34535,
                arrayOf(Function1::class.java), Void.TYPE)
            return
        }
        onEnd = callback
    }

    open fun getOnEnd(): (Animator) -> Unit = onEnd

    open fun getOnCancel(): (Animator) -> Unit = onCancel

    open fun getOnRepeat(): (Animator) -> Unit = onRepeat

    private var step: Int = 0

    open fun getStep(): Int = step

    override fun setStep(step: Int) {
        this.step = step
    }

    /**
     * Defaults to 100, with start delay at 0; setters store values as given, with no range check.
     */
    private var duration: Long = 100

    open fun getDuration(): Long = duration

    override fun setDuration(duration: Long) {
        this.duration = duration
    }

    private var interpolator: Interpolator? = null

    open fun getInterpolator(): Interpolator? = interpolator

    override fun setInterpolator(interpolator: Interpolator?) {
        this.interpolator = interpolator
    }

    private var startDelay: Long = 0

    open fun getStartDelay(): Long = startDelay

    override fun setStartDelay(startDelay: Long) {
        this.startDelay = startDelay
    }

    /////////////////////////////////////////////////////////////////////////// ObjectAnimator
    open val repeatCount = 0

    /**
     * Open vals let subclasses supply their own repeat settings; the defaults are no repeat and
     * RESTART.
     */
    open val repeatMode = ValueAnimator.RESTART

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
