/*
 * Small View helpers: visibility shortcuts, bottom padding, and debounced clicks through
 * DebounceClickListener. animatePagerTo scrolls a ViewPager2 to a page by driving a fake drag from
 * a ValueAnimator.
 */
package com.dallaren.android.ui.click

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.common.utility.l

fun View.hide() = l.b(this, View.GONE)

fun View.show() = l.b(this, View.VISIBLE)

inline fun View.setVisibleBy(crossinline function: () -> Boolean) {
    val visible = function()
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setPaddingBottom(bottom: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
}

inline fun View.setDebouncedClick(
    intervalMs: Long = 500,
    crossinline onDebounceClick: (View) -> Unit
) {
    // Each call installs a new listener with its own enabled flag, replacing any click listener
    // set before.
    val debounceClickListener = createDebounceListener(intervalMs, onDebounceClick)
    setOnClickListener(debounceClickListener)
}

inline fun createDebounceListener(
    intervalMs: Long,
    crossinline onDebounceClick: (View) -> Unit
): DebounceClickListener {
    return DebounceClickListener({
        onDebounceClick(it)
    }, intervalMs)
}

fun ViewPager2.animatePagerTo(
    position: Int,
    durationMs: Long,
    interpolator: TimeInterpolator,
    pageWidth: Int
) {
    var oldValue = 0
    // Pixel distance from the current page. Going from page 1 to page 3 with width 1080 runs the
    // animator from 0 to 2160; going backward gives a negative end value.
    ValueAnimator.ofInt(0, pageWidth * (position - currentItem)).run {
        addUpdateListener {
            val newValue = it.animatedValue as Int
            // fakeDragBy takes an offset relative to the previous call, so only the change since
            // the last frame is passed. It is negated because dragging content to the left
            // advances the pager.
            val delta = newValue - oldValue
            oldValue = newValue
            fakeDragBy(-delta.toFloat())
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The fake drag opens when the animation starts and closes when it ends, so the
                // pager settles on a page after the last frame.
                beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        this.interpolator = interpolator
        duration = durationMs
        start()
    }
}
