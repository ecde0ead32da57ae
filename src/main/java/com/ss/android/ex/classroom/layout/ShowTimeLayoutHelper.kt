/*
 * Moves a "show time" view between its original video container and a floating container, and
 * positions the floating container over contentRightLayout. When showing, the view is reparented
 * only once. On that first call a placeholder text is inflated into the original container and the
 * floating container gets rounded clipping. Every show call then brings the container forward and
 * animates it to a clamped fractional position. Hiding reverses these steps: it removes a layout
 * listener stored as a tag, puts the view back at index 0 of the original container, and drops the
 * placeholder.
 */
package com.ss.android.ex.classroom.layout

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.ss.android.ex.classroom.util.clamp
import com.ss.android.ex.ui.utils.inflate
import com.ss.android.ex.ui.utils.removeFromParent
import com.ss.android.exo.kid.R

internal object ShowTimeLayoutHelper {
    fun updateShowTimeLayout(showTimeView: View?, videoViewOriginContainer: FrameLayout,
        showTimeContainer: FrameLayout, contentRightLayout: ViewGroup,
        @StringRes showTimeTextRes: Int, show: Boolean, fractionX: Float, fractionY: Float) {
        // A null view makes every call a no-op.
        if (showTimeView == null) return
        if (show) {
            // Repeated show calls skip the reparenting and only reposition the container.
            if (showTimeView.parent != showTimeContainer) {
                videoViewOriginContainer.inflate(R.layout.classroom_show_time_text_placeholder)
                videoViewOriginContainer.findViewById<TextView>(R.id.showtimePlaceholderTextView)
                    .setText(showTimeTextRes)

                showTimeContainer.setBackgroundResource(R.drawable.round_clip_bg)
                showTimeContainer.clipToOutline = true

                showTimeView.removeFromParent()
                showTimeContainer.addView(showTimeView)
            }

            showTimeContainer.bringToFront()
            // The fraction is clamped so the container's half-size margin stays inside
            // contentRightLayout. For example, a container 200 wide over content 1000 wide gives a
            // ratio of 0.1. A fractionX of 0.05 becomes 0.1, so newTx = 100 − 100 = 0, while 0.5
            // gives 400.
            val posLimitationRatioX = showTimeContainer.width / 2f / contentRightLayout.width
            val newTx = clamp(fractionX, posLimitationRatioX, 1 - posLimitationRatioX) * contentRightLayout.width -
                    showTimeContainer.width / 2
            val posLimitationRatioY = showTimeContainer.height / 2f / contentRightLayout.height
            val newTy = clamp(fractionY, posLimitationRatioY, 1 - posLimitationRatioY) * contentRightLayout.height -
                    showTimeContainer.height / 2
            showTimeContainer.animate().translationX(newTx).translationY(newTy)
                .setDuration(300).start()
        } else {
            // Hiding a view that is not in the floating container does nothing.
            if (showTimeView.parent != showTimeContainer) return

            showTimeContainer.setBackgroundResource(0)
            showTimeView.removeFromParent()
            // The tag may hold a layout-change listener registered on showTimeContainer. The tag
            // is cleared and the listener unregistered so neither outlives the move.
            val onLayoutChangeListener = showTimeView.getTag(R.id.showTimeOnLayoutChangeListenerKey)
            if (onLayoutChangeListener != null) {
                showTimeView.setTag(R.id.showTimeOnLayoutChangeListenerKey, null)
            }
            (onLayoutChangeListener as? View.OnLayoutChangeListener)?.let {
                showTimeContainer.removeOnLayoutChangeListener(it)
            }
            // Index 0 puts the view at the bottom of the original container's drawing order,
            // filling it with MATCH_PARENT.
            videoViewOriginContainer.addView(showTimeView, 0,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT))

            // The safe call makes a missing placeholder harmless.
            videoViewOriginContainer.findViewById<View>(R.id.showtimePlaceholderTextView)?.apply {
                this.removeFromParent()
            }
        }
    }
}
