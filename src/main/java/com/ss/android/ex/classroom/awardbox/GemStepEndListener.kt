/*
 * Called when one gem's step animation ends, and updates the gift count shown on the outer view.
 * The invoke method reads only outer, initCount and inlineIndex, so the count goes up by one per
 * finished gem, in index order.
 */
package com.ss.android.ex.classroom.awardbox

import android.animation.Animator
import android.content.Context
import android.view.animation.PathInterpolator
import android.widget.FrameLayout

/**
 * 需要执行修改金额
 */
internal class GemStepEndListener(private val inlineIndex: Int,
                                  private val outer: GroupClassAwardBoxView, private val context: Context,
                                  private val initSize: Int, private val startX: Int, private val startY: Int,
                                  private val frameLayout: FrameLayout, private val targetX: Int, private val gemWidth: Int,
                                  private val animatorInterpolator: PathInterpolator, private val moveDuration: Long,
                                  private val animators: List<Animator>, private val initCount: Int, private val targetY: Int,
                                  private val finalScale: Float) : (Animator) -> Unit {
    /**
     * The shown count is initCount plus the zero-based gem index plus one. For example, with
     * initCount 5, gem 0 shows 6 and gem 2 shows 8, so the last gem leaves the total at initCount
     * plus the gem count.
     */
    override fun invoke(animation: Animator) {
        /**
         * 更新数字
         */
        outer.view.setGiftCount(initCount + inlineIndex + 1)
    }
}
