/*
 * A RecyclerView that wraps the caller's adapter in an AdapterWrapper, which holds header and
 * footer rows, and forwards the caller's change notifications shifted past the headers. A
 * load-more callback fires when the last row becomes visible during a drag or fling. The caller
 * must answer each load with loadMoreFinish or loadMoreError, which clear the in-flight flag and
 * snap any pull offset back. When the list cannot scroll further down, an upward drag moves the
 * whole view up and the footers down at half that distance. Grid layouts get full-width header and
 * footer rows and matching layout-animation rows.
 */
package com.ss.android.ex.ui.widget.loadmore

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R

class LoadMoreRecyclerView : RecyclerView {

    /**
     * True while a load is in flight, so scroll events that keep hitting the bottom don't dispatch
     * again until finish or error clears it.
     */
    private var mIsLoadMore: Boolean = false
    /**
     * Set by loadMoreError; it blocks dispatchLoadMore until a later loadMoreFinish clears it.
     */
    private var mIsLoadError: Boolean = false
    @JvmField
    var mAdapterWrapper: AdapterWrapper? = null
    private var mLoadMoreListener: LoadMoreListener? = null
    private var mLoadMoreView: LoadStateCallback? = null
    /**
     * Starts false, so no load is dispatched until loadMoreFinish reports hasMore true.
     */
    private var mHasMore = false

    /**
     * Zero while no adapter is set; used to shift the caller's positions into wrapper positions.
     */
    val mHeaderCount: Int
        get() {
            var headerCount = 0
            mAdapterWrapper?.let {
                headerCount = it.headerCount
            }
            return headerCount
        }

    private val mFooterCount: Int
        get() {
            var footerCount = 0
            mAdapterWrapper?.let {
                footerCount = it.footerCount
            }
            return footerCount
        }

    /**
     * Registered on the caller's adapter. It shifts every position by the header count: with 2
     * headers, an insert at position 0 is reported to the wrapper at position 2.
     */
    private val mAdapterDataObserver: AdapterDataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            mAdapterWrapper!!.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            mAdapterWrapper!!.notifyItemRangeChanged(mHeaderCount + positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            mAdapterWrapper!!.notifyItemRangeChanged(mHeaderCount + positionStart, itemCount, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            mAdapterWrapper!!.notifyItemRangeInserted(mHeaderCount + positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            mAdapterWrapper!!.notifyItemRangeRemoved(mHeaderCount + positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            mAdapterWrapper!!.notifyItemMoved(mHeaderCount + fromPosition, mHeaderCount + toPosition)
        }
    }

    private val mFooterViewList = ArrayList<View>()
    /**
     * -1 until the first scroll state change, so onScrolled cannot dispatch before any drag or
     * fling.
     */
    private var mScrollState = -1
    private var mDataEmpty = true
    private var mScaleTouchSlop: Int = 0
    /**
     * Raw screen Y values of the current gesture; -1 marks that no ACTION_DOWN has been seen.
     */
    private var mLastY = -1f
    private var mDownY = -1f
    private var mCurrentY = -1f

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val configuration = ViewConfiguration.get(this.context)
        mScaleTouchSlop = configuration.scaledTouchSlop
    }

    /**
     * Header and footer rows take all spans. Other positions are shifted past the headers before
     * the lookup captured here is asked. For example, with spanCount 3 and 2 headers, position 5
     * asks that lookup about position 3. Setting a new lookup later replaces this wrapper.
     */
    override fun setLayoutManager(layout: LayoutManager?) {
        if (layout is GridLayoutManager) {
            val gridLayoutManager = layout as GridLayoutManager?
            val originalLookup = gridLayoutManager!!.spanSizeLookup
            // headers and footers take the whole row
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (mAdapterWrapper!!.isHeaderPosition(position) || mAdapterWrapper!!.isFooterPosition(position)) {
                        return gridLayoutManager.spanCount
                    }
                    return originalLookup?.getSpanSize(position - mHeaderCount) ?: 1
                }
            }
        }
        super.setLayoutManager(layout)
    }

    /**
     * Unregistering from the previous caller adapter stops it from driving the new wrapper.
     * Footers kept in mFooterViewList are re-added so they survive an adapter swap.
     */
    override fun setAdapter(adapter: Adapter<ViewHolder>?) {
        if (mAdapterWrapper != null) {
            mAdapterWrapper!!.originAdapter.unregisterAdapterDataObserver(mAdapterDataObserver)
        }
        if (adapter == null) {
            mAdapterWrapper = null
        } else {
            adapter.registerAdapterDataObserver(mAdapterDataObserver)
            mAdapterWrapper = AdapterWrapper(adapter)
            if (mFooterViewList.size > 0) {
                for (v in mFooterViewList) {
                    mAdapterWrapper!!.addFooterView(v)
                }
            }
        }
        super.setAdapter(mAdapterWrapper)
    }

    /**
     * The list keeps footers across adapter changes and lets the pull gesture translate them.
     */
    fun addFooterView(view: View) {
        mFooterViewList.add(view)
        mAdapterWrapper?.appendFooterView(view)
    }

    fun removeFooterView(view: View) {
        mFooterViewList.remove(view)
        mAdapterWrapper?.removeFooterView(view)
    }

    /**
     * Records the state that onScrolled checks, so only a drag or a settle can trigger loading.
     */
    override fun onScrollStateChanged(state: Int) {
        this.mScrollState = state
    }

    override fun onScrolled(dx: Int, dy: Int) {
        val layoutManager = layoutManager
        if (layoutManager is LinearLayoutManager) {
            val managerLayout = layoutManager
            val adapterCount = managerLayout.itemCount
            if (adapterCount <= 0) return
            // The layout manager counts wrapper rows, including headers and footers. With 20 rows,
            // loading triggers once position 19 is visible.
            if (adapterCount == managerLayout.findLastVisibleItemPosition() + 1) {
                if (mScrollState == SCROLL_STATE_DRAGGING || mScrollState == SCROLL_STATE_SETTLING) {
                    dispatchLoadMore()
                }

            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val staggeredGridLayout = layoutManager
            val adapterCount = staggeredGridLayout.itemCount
            if (adapterCount <= 0) return
            // The furthest completely visible position across all spans is compared with the count.
            val lastPositions = staggeredGridLayout.findLastCompletelyVisibleItemPositions(null)
            // An empty positions array gives -1 + 1 = 0, which never matches a positive count.
            if (adapterCount == (lastPositions.maxOrNull() ?: -1) + 1) {
                if (mScrollState == SCROLL_STATE_DRAGGING || mScrollState == SCROLL_STATE_SETTLING) {
                    dispatchLoadMore()
                }
            }
        }
    }

    /**
     * Loads only when no error is pending, no load is running, the last result wasn't empty and
     * more data was reported.
     */
    private fun dispatchLoadMore() {
        if (mIsLoadError) {
            return
        }
        if (!mIsLoadMore && !mDataEmpty && mHasMore) {
            mIsLoadMore = true
            mLoadMoreView?.onLoading()
            mLoadMoreListener?.onLoadMore()
        }
    }

    fun setLoadMoreView(view: LoadStateCallback) {
        mLoadMoreView = view
    }

    fun setLoadMoreListener(listener: LoadMoreListener) {
        mLoadMoreListener = listener
    }

    /**
     * Passing dataEmpty true or hasMore false stops further loads until a later call reports
     * otherwise.
     */
    fun loadMoreFinish(dataEmpty: Boolean, hasMore: Boolean) {
        mIsLoadMore = false
        mIsLoadError = false
        mDataEmpty = dataEmpty
        mHasMore = hasMore
        resetTransState()
        mLoadMoreView?.onLoadFinish(dataEmpty, hasMore)
    }

    /**
     * mHasMore and mDataEmpty keep their last values; only loadMoreFinish re-enables loading.
     */
    fun loadMoreError(errorCode: Int, errorMessage: String) {
        mIsLoadMore = false
        mIsLoadError = true
        resetTransState()
        mLoadMoreView?.onLoadError(errorCode, errorMessage)
    }

    /**
     * For grids, each footer gets its own row in column 0 after the item rows. For example, with
     * count 7, 1 footer and 3 columns, the 6 items fill rows 0 and 1, rowsCount is 6/3+1 = 3, and
     * the footer at index 6 gets row 0+2 = 2.
     */
    override fun attachLayoutAnimationParameters(child: View, params: ViewGroup.LayoutParams, index: Int, count: Int) {

        val layoutManager = layoutManager

        if (adapter != null && layoutManager is GridLayoutManager) {

            var animationParams = params.layoutAnimationParameters as GridLayoutAnimationController.AnimationParameters?

            // If there are no animation parameters, create new ones and attach them to the LayoutParams
            if (animationParams == null) {
                animationParams = GridLayoutAnimationController.AnimationParameters()
                params.layoutAnimationParameters = animationParams
            }

            val columns = layoutManager.spanCount
            animationParams.count = count
            animationParams.index = index
            animationParams.columnsCount = columns
            animationParams.rowsCount = (count - mFooterCount) / columns + mFooterCount
            // A partly filled last item row still counts as a row.
            if ((count - mFooterCount) % columns != 0) {
                animationParams.rowsCount++
            }
            if (index >= count - mFooterCount) {
                animationParams.column = 0
                animationParams.row = index - (count - mFooterCount) + (count - mFooterCount) / columns
            } else {
                animationParams.column = index % columns
                animationParams.row = index / columns
            }
        } else {

            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = e.rawY
                mLastY = mDownY
                mCurrentY = mDownY
            }
            MotionEvent.ACTION_MOVE -> {
                mLastY = mCurrentY
                mCurrentY = e.rawY
                // A move with no recorded down, such as after ACTION_UP reset mDownY, starts the
                // gesture here.
                if (mDownY < 0) {
                    mDownY = mCurrentY
                    mLastY = mCurrentY
                }
                // Past the slop, moving up and already at the bottom, the event is consumed so the
                // list doesn't scroll, and the view is translated instead.
                if (mDownY - mCurrentY > mScaleTouchSlop && mCurrentY < mLastY && !canScrollVertically(
                        1)) {
                    handleTouchMove(true)
                    return true
                } else if (this.translationY < 0 && mCurrentY > mLastY) {
                    handleTouchMove(false)
                    return true
                }
            }
            // Lifting or cancelling snaps the offset back and marks that no gesture is active.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                resetTransState()
                mDownY = -1f
            }
        }
        return super.onTouchEvent(e)
    }

    /**
     * Animates the view and every footer back to zero over 180 ms. Finishing or failing a load
     * also calls this.
     */
    private fun resetTransState() {
        for (v in mFooterViewList) {
            ViewCompat.animate(v).translationY(0f).setDuration(180).start()
        }
        ViewCompat.animate(this).translationY(0f).setDuration(180).start()

    }

    /**
     * The cap applies only while pulling up and is checked before the move, so one move can go
     * past it. For example, translationY -40 with last 500 and current 480 becomes -60, and the
     * footers sit at 30.
     */
    private fun handleTouchMove(load: Boolean) {
        if (load && Math.abs(this.translationY) > MAX_TRANSLATE_Y) {
            return
        }
        // Clamped to at most 0, so the view can only move upward.
        this.translationY = (this.translationY + mCurrentY - mLastY).coerceAtMost(0f)
        for (v in mFooterViewList) {
            v.translationY = -this.translationY / DAMPING_FACTOR
        }
    }

    companion object {

        // y方向上，拉动的最大距离
        @JvmField
        val MAX_TRANSLATE_Y = AppContext.getDimensionPixelSize(R.dimen.size_100_dp)
        //  y方向上，拉动时的阻尼系数
        private const val DAMPING_FACTOR = 2f
    }
}
