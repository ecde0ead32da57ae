/*
 * Runs two view animations and the reparenting step one of them can use. playCountGrow counts a
 * TextView up to its current number while a companion view pulses three times. staggerViews posts
 * one StaggerRunnable per list item, each 100 ms later than the previous one. Each runnable calls
 * animateToTarget, which may first move the item into group and then posts a TargetAnimRunnable.
 */
package com.ss.android.ex.ui.animation

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * 帮助组件: 动画
 */
object AnimationHelper {
    /**
     * 解析字符串,得到数量,播放点数增加的动画
     */
    fun playCountGrow(magicStoneCountTv: TextView, magicStoneLav: View, i: Int) {
        // Text that is not a plain String instance, such as a spannable, gives null here and so a
        // count of 0.
        val countStr = magicStoneCountTv.text as? String
        //获取数字
        val count = countStr?.toIntOrNull() ?: 0
        //老数字= 剩余数字 - 得到的数字
        val oldCount = count - i
        // Example: text "15" with i = 5 gives oldCount 10 and counts 10→15. Text "3" with i = 5
        // gives -2, and then neither the count nor the pulse plays.
        if (oldCount < 0) return
        //执行动画: 数量老->新(老+i(得到的数字))
        ValueAnimator.ofInt(oldCount, oldCount + i).apply {
            addUpdateListener(CountUpdateListener(magicStoneCountTv))
            duration = 1000L
            start()
        }
        //控件的缩放
        val grow = ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        val shrink = ScaleAnimation(1.2f, 1f, 1.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        grow.duration = 100L
        shrink.duration = 100L
        // Counter shared with RepeatScaleListener. Each shrink end raises it, and the cycle
        // restarts at 1 and 2 but stops at 3, giving three grow-shrink pulses.
        val repeat = Ref.IntRef()
        repeat.element = 0
        grow.setAnimationListener(ChainScaleListener(magicStoneLav, shrink))
        shrink.setAnimationListener(
                RepeatScaleListener(
                        repeat, magicStoneLav, grow))
        // Order is grow, then shrink, then grow again, until RepeatScaleListener stops the cycle.
        magicStoneLav.startAnimation(grow)
    }

    /**
     * 根据列表,依次开启其中view的动画, 每个view延迟100ms
     * @param view 动画的目标View
     * @param group moveToGroup为true时, view会先被移到该group上
     */
    fun staggerViews(
            list: List<View>,
            view: View?,
            group: ViewGroup? = null,
            scale: Float = 0.68f,
            map: Map<ImageView, () -> Unit> = mutableMapOf(),
            // 动画之前,是否将View移到group上
            moveToGroup: Boolean = false) {
        // A null view also posts nothing, because every delay is scheduled on view. Item i starts
        // at i*100 ms, so index 3 starts at 300 ms.
        if (list.isEmpty())
            return
        val size = list.size
        (0 until size).forEach { i ->
            view?.postDelayed(StaggerRunnable(
                    list, i, view, group, scale, map, moveToGroup), i * 100L)
        }
    }

    fun animateToTarget(
            view: View,
            target: View?,
            group: ViewGroup?,
            scale: Float,
            callback: (() -> Unit)?,
            moveToGroup: Boolean
    ) {
        if (moveToGroup) {
            //首先将view移到group上
            detachToGroup(view, group)
        }
        // Measuring and animating run later on the view's message queue rather than inline, after
        // any reparenting above.
        view.post(TargetAnimRunnable(
                target, view, scale, callback))
    }

    /**
     * Keeps the view at its on-screen spot inside group by using the top-left corner of its global
     * visible rect as the new margins.
     */
    private fun detachToGroup(view: View, group: ViewGroup?) {
        val outRect = Rect()
        view.getGlobalVisibleRect(outRect)
        val params = ViewGroup.MarginLayoutParams(view.width, view.height).apply {
            leftMargin = outRect.left
            topMargin = outRect.top
        }
        val parent = view.parent
        // A view may have only one parent, so it must leave its old parent before addView.
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
        group?.addView(view, params)
    }

}
