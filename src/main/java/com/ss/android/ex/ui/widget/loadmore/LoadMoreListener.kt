/*
 * Callback fired when the user scrolls near the list's end.
 */
package com.ss.android.ex.ui.widget.loadmore

interface LoadMoreListener {
    fun onLoadMore()
}
