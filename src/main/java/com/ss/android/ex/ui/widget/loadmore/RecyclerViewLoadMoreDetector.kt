package com.ss.android.ex.ui.widget.loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls the listener when a user scroll brings the last adapter item into view.
 */
class RecyclerViewLoadMoreDetector : RecyclerView.OnScrollListener() {

    private var mScrollState: Int = 0

    private var mIsLoadError: Boolean = false
    private var mIsLoadMore: Boolean = false
    private var mDataEmpty: Boolean = false
    private var mHasMore: Boolean = false

    private var mLoadMoreListener: LoadMoreListener? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        mScrollState = newState
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int , dy: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val totalItemCount = layoutManager.itemCount
            if (totalItemCount <= 0) {// 无数据状态
                return
            }

            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // Requiring dragging or settling keeps layout passes and programmatic scrolls from
            // triggering a load.
            if (totalItemCount == lastVisibleItemPosition + 1
                && (mScrollState == RecyclerView.SCROLL_STATE_DRAGGING || mScrollState == RecyclerView.SCROLL_STATE_SETTLING)) {
                dispatchLoadMore()
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val totalItemCount = layoutManager.itemCount
            if (totalItemCount <= 0) {// 无数据状态
                return
            }

            // With a null array the layout manager allocates one sized to its span count; the
            // largest entry across spans is compared.
            val into: IntArray? = null
            val lastItems = layoutManager.findLastCompletelyVisibleItemPositions(into)
            if (totalItemCount == (lastItems.maxOrNull() ?: -1) + 1
                && (mScrollState == RecyclerView.SCROLL_STATE_DRAGGING || mScrollState == RecyclerView.SCROLL_STATE_SETTLING)) {
                dispatchLoadMore()
            }
        }

    }

    private fun dispatchLoadMore() {
        if (mIsLoadError) {// 加载出错，则直接return
            return
        }

        if (!mIsLoadMore
            && !mDataEmpty
            && mHasMore) {// 不处于加载中状态、有更多数据、不为空
            // Set before notifying so further onScrolled calls during the load do not dispatch
            // again.
            mIsLoadMore = true
            mLoadMoreListener?.onLoadMore()
        }
    }

    fun setLoadMoreListener(listener: LoadMoreListener) {
        mLoadMoreListener = listener
    }

    /** Ends the load in progress; the next load waits for data that is not empty and has more. */
    fun loadMoreFinish(dataEmpty: Boolean, hasMore: Boolean) {
        mIsLoadMore = false
        mIsLoadError = false
        mDataEmpty = dataEmpty
        mHasMore = hasMore
    }

    /** Ends the load in progress; no load dispatches again until loadMoreFinish. */
    fun loadMoreError() {
        mIsLoadMore = false
        mIsLoadError = true
    }
}
