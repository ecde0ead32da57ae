package com.ss.android.ex.ui.animation

import android.graphics.PointF
import android.view.View

/**
 * 用于沿直线移动动画
 */
interface PathAnimatorSettings : AnimatorSettings {

    /**
     * 表示这个移动需要运行的view和对齐方式
     */
    fun animatePath(view: View, alignment: Alignment)

    /**
     * 移动路径的起始点和终点
     */
    fun setPoints(start: PointF, end: PointF)

}
