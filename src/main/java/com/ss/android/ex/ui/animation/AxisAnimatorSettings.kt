package com.ss.android.ex.ui.animation

import android.view.View

/**
 * 用于在指定轴上移动元素
 */
interface AxisAnimatorSettings : FloatAnimatorSettings {

    /**
     * 指定一个轴的移动动画目标 View
     * @see [Axis]
     */
    fun bindAxis(view: View, axis: Axis)

}
