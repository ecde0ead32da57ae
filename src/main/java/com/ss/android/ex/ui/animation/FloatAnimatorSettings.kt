package com.ss.android.ex.ui.animation

/**
 * 用于指定 Animator 中值类型为 Float 的属性，例如 View 的 x, y 坐标等
 */
interface FloatAnimatorSettings : AnimatorSettings {
    /**
     * Values are keyframes in order; setRange is the two-value shortcut.
     */
    fun setValues(vararg values: Float)

    fun setRange(from: Float, end: Float)
}
