/*
 * Reacts to page changes in a DiscreteScrollView on MainActivity by updating the left and right
 * tip texts, the left tip card, the page indicator and the card's click handler. The
 * currentPosition ref is shared with the caller and records the last page handled, so a repeated
 * callback for the same page does nothing. The new position is compared with
 * mainActivity.targetPosition to decide whether the left card slides in or out. A slide-out hides
 * the card only when LeftTipAnimationListener sees the animation end.
 */
package com.ss.android.ex.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.ui.animation.AnimatorBuilder
import com.ss.android.ex.ui.discrete.DiscreteScrollView
import com.ss.android.ex.ui.indicator.IndicatorView
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import kotlin.jvm.internal.Ref

/**
 * DiscreteScrollView 选择元素改变监听。
 */
class ItemChangeListener<T : RecyclerView.ViewHolder> constructor(
    private val mainActivity: MainActivity,
    private val cardWidth: Int,
    private val currentPosition: Ref.IntRef,
    private val items: List<*>
) : DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
    /**
     * Receives the newly selected position; holder is not used past the PatchProxy check.
     */
    override fun onCurrentItemChanged(holder: RecyclerView.ViewHolder?, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 26446, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 26446, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE);
            return
        }
        if (ExApkConfigDelegator.isDebug()) {
            Log.d("exkid", "onCurrentItemChanged,position:$position cardWidth $cardWidth")
        }
        // A repeat of the stored position returns early, which also skips the indicator update and
        // the click rebinding further down.
        if (currentPosition.element == position) {
            return
        }
        currentPosition.element = position
        if (items.size == 1) {
            // 只有一张卡片时：隐藏左侧提示，显示右侧提示
            mainActivity.findViewById<TextView>(R.id.tvHomeLeftTip).invisible()
            mainActivity.findViewById<TextView>(R.id.tvHomeRightTip).visible()
            // 隐藏左侧卡片并滚动回第一张
            mainActivity.findViewById<FrameLayout>(R.id.flHomeLeftTip).invisible()
            // scrollToPosition jumps without animation, unlike the smoothScrollToPosition that the
            // left card's click handler uses.
            MainActivity.getCourseRecyclerView(mainActivity).scrollToPosition(0)
        } else {
            // 第一张显示左侧提示，最后一张显示右侧提示，其余都隐藏
            if (position == 0) {
                // Each call passes a from and to value, 0f to 1f to show and 1f to 0f to hide.
                // With 3 items, position 0 shows the left tip, position 2 shows the right tip and
                // position 1 hides both.
                mainActivity.animateCardVisibility(mainActivity.findViewById(R.id.tvHomeLeftTip), 0f, 1f)
                mainActivity.animateCardVisibility(mainActivity.findViewById(R.id.tvHomeRightTip), 1f, 0f)
            } else if (position == items.size - 1) {
                mainActivity.animateCardVisibility(mainActivity.findViewById(R.id.tvHomeRightTip), 0f, 1f)
                mainActivity.animateCardVisibility(mainActivity.findViewById(R.id.tvHomeLeftTip), 1f, 0f)
            } else {
                mainActivity.animateCardVisibility(mainActivity.findViewById(R.id.tvHomeLeftTip), 1f, 0f)
                mainActivity.animateCardVisibility(mainActivity.findViewById(R.id.tvHomeRightTip), 1f, 0f)
            }

            // Away from targetPosition the left card is offered as a way back, and at
            // targetPosition it is dismissed. The visibility checks stop the slide from replaying
            // on a card that is already in that state.
            if (mainActivity.targetPosition != position) {
                // 只有左侧卡片当前不可见的情况下，才重新将其显示
                if (mainActivity.findViewById<FrameLayout>(R.id.flHomeLeftTip).visibility == View.INVISIBLE) {
                    mainActivity.findViewById<FrameLayout>(R.id.flHomeLeftTip).visible()
                    // Slides in from an offset of minus size_148_dp over 300 ms; the first
                    // argument, 2, is passed to AnimatorBuilder unchanged.
                    AnimatorBuilder().target(mainActivity.findViewById(R.id.flHomeLeftTip))
                        .slideIn(2, -getDimensionPixelSize(R.dimen.size_148_dp).toFloat())
                        .duration(300)
                        .interpolator(PathInterpolator(0.25f, 0.1f, 0.25f, 1f))
                        .start()
                }
            } else {
                // 如果此时仍然可见，那么就将其恢复
                if (mainActivity.findViewById<FrameLayout>(R.id.flHomeLeftTip).visibility == View.VISIBLE) {
                    // The card stays in place until onAnimationEnd marks it INVISIBLE, and the
                    // branch above checks exactly that state before sliding it back in.
                    AnimatorBuilder().target(mainActivity.findViewById(R.id.flHomeLeftTip))
                        .slideOut(2)
                        .duration(300)
                        .interpolator(PathInterpolator(0.25f, 0.1f, 0.25f, 1f))
                        .addListener(LeftTipAnimationListener<T>(this))
                        .start()
                }
            }
        }

        // mainActivity.totalScrollX is reset to zero on every real page change, before the
        // indicator moves to the new position.
        mainActivity.totalScrollX = 0
        mainActivity.findViewById<IndicatorView>(R.id.indicatorView).setCurrent(position)

        // 左侧卡片可点击，点击后回到原卡片
        mainActivity.findViewById<FrameLayout>(R.id.flHomeLeftTip).setDebouncedClick {
            MainActivity.getCourseRecyclerView(mainActivity).smoothScrollToPosition(mainActivity.targetPosition)
        }
    }

    /**
     * Holds the outer listener only to reach its mainActivity.
     */
    private class LeftTipAnimationListener<T : RecyclerView.ViewHolder>(private val itemChangeListener: ItemChangeListener<T>) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            itemChangeListener.mainActivity.findViewById<FrameLayout>(R.id.flHomeLeftTip).invisible()
        }
    }

    companion object {
        /**
         * The static field checked by PatchProxy at the start of onCurrentItemChanged.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
