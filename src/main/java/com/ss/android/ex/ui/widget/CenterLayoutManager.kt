/*
 * Lays out a RecyclerView in a line and hands each smooth scroll to one of two scrollers, picked
 * by a flag at call time. The scroller then moves the list until the target adapter position is in
 * view.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.ui.widget.anim.CenterSmoothScroller
import com.ss.android.ex.ui.widget.anim.SpringCenterSmoothScroller

class CenterLayoutManager : LinearLayoutManager {

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) :
        super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * This is read on every smoothScrollToPosition call, so changing it affects the next scroll
     * without rebuilding the manager.
     */
    var useSpringScroll = false

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller = if (useSpringScroll) {
            SpringCenterSmoothScroller(recyclerView.context)
        } else {
            CenterSmoothScroller(recyclerView.context)
        }
        // The target has to be set before startSmoothScroll, because the scroller runs toward that
        // adapter position.
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
