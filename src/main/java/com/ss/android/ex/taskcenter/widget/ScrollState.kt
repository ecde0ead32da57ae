/*
 * Scroll phases of a RecyclerView, reported through PagerListener.setScrollState.
 */
package com.ss.android.ex.taskcenter.widget

sealed class ScrollState {
    object Idle : ScrollState()
    object Dragging : ScrollState()
    object Settling : ScrollState()
}
