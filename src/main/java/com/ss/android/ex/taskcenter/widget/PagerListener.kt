/*
 * Callback contract through which paging helpers report scroll state, visible pages and the
 * selected page.
 */
package com.ss.android.ex.taskcenter.widget

/**
 * 分页监听器回调
 */
interface PagerListener {
    fun setScrollState(state: ScrollState)
    fun onVisiblePagesChanged(visiblePages: List<VisiblePageState>)
    fun onPageSelected(index: Int)
}
