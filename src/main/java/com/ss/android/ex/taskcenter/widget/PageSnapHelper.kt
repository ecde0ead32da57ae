/*
 * Creates a PagerSnapHelperVerbose for the list with the listener and attaches it. Each call
 * replaces snapHelper, which can be read from outside but is set only here.
 */
package com.ss.android.ex.taskcenter.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * 宝箱列表的按页吸附：把 PagerSnapHelperVerbose 绑定到列表，选中页变化时通知 listener。
 */
class PageSnapHelper {

    var snapHelper: PagerSnapHelperVerbose? = null
        private set

    fun attachToRecyclerView(recyclerView: RecyclerView, listener: PagerListener) {
        snapHelper = PagerSnapHelperVerbose(recyclerView, listener).also { it.attachToRecyclerView(recyclerView) }
    }
}
