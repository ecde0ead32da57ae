/*
 * Hosts a card list in a RecyclerView inside this FrameLayout. initLayout stores the callbacks and
 * options, inflates the card layout, then sets up the RecyclerView: its layout manager,
 * over-scroll, item decoration, scroll listeners and adapter. Set-up ends by asking the callback
 * to refresh. Refresh and load-more requests go to CardCallback and are blocked by flags until the
 * caller passes data back through refreshDataList or appendDataList. The scroll helpers do nothing
 * until initLayout has found the RecyclerView.
 */
package com.ss.android.ex.ui.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.card.binder.CardBinder
import com.ss.android.ex.ui.card.binder.CardCallback
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.widget.ExRecyclerView
import com.ss.android.exo.kid.R

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * 这里设计两套方式：
 * 1. 使用方自定义 adapter
 * 2. 使用本基类已经提供好的 adapter
 */
class ExCardLayout<T: CardAnimationHolder> : FrameLayout {

    /**
     * Receives onRefresh, onLoadMore and onItemRangeChanged; while it is null, requests are
     * dropped.
     */
    var exCardLayoutListener: CardCallback? = null

    var layoutManager: RecyclerView.LayoutManager? = null

    var recyclerView: ExRecyclerView? = null

    var adapter: ExCardItemAdapter<T>? = null

    /**
     * Written by ExCardsScrollListener.onScrolled and read when scrolling stops.
     */
    var isBottom = false

    /**
     * Set when onRefresh is requested and cleared only by refreshDataList, so further refresh
     * requests are ignored until data arrives.
     */
    private var isRefreshing = false

    /**
     * Set when onLoadMore is requested and cleared only by appendDataList, so one pending load
     * blocks the next.
     */
    private var isLoadingMore = false

    /**
     * Gates the load-more request made when the list stops at its end; refreshDataList and
     * appendDataList may change it.
     */
    var enableLoadMore = false

    var itemDecoration: RecyclerView.ItemDecoration? = null

    var scrollListener: RecyclerView.OnScrollListener? = null

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defaultAttr: Int) : super(context, attrs, defaultAttr)

    /**
     * 具体使用
     */
    fun initLayout(exCardLayoutListener: CardCallback,
                   adapter: ExCardItemAdapter<T>,
                   list: List<T>? = null,
                   scrollListener: RecyclerView.OnScrollListener? = null,
                   layoutManager: RecyclerView.LayoutManager? = null,
                   itemDecoration: RecyclerView.ItemDecoration? = null,
                   enableLoadMore: Boolean = false){
        // These fields must be set before initRecyclerView, which reads them.
        this.exCardLayoutListener = exCardLayoutListener
        this.adapter = adapter
        this.scrollListener = scrollListener
        this.layoutManager = layoutManager
        this.itemDecoration = itemDecoration
        this.enableLoadMore = enableLoadMore
        // A given list is put in the adapter before the adapter is attached.
        list?.also {
            adapter.setItems(list)
        }
        // Attaches the inflated layout to this view, so initRecyclerView can find rv_ex_cards by
        // id.
        LayoutInflater.from(context).inflate(R.layout.layout_ex_cards, this, true)
        // Lets cards draw outside this layout's bounds and padding.
        this.clipChildren = false
        this.clipToPadding = false
        initRecyclerView()

    }

    /**
     * 快捷初始化
     */
    fun initLayout(
                @LayoutRes cardType: Int,
                exCardLayoutListener: CardCallback,
                exCardItemListener: CardBinder<T>,
                list: List<T>? = null,
                scrollListener: RecyclerView.OnScrollListener? = null,
                layoutManager: RecyclerView.LayoutManager? = null,
                itemDecoration: RecyclerView.ItemDecoration? = null,
                enableLoadMore: Boolean = false,
                enableSnap: Boolean = false){
        // Wraps the card layout id and binder in the inner Adapter, then delegates to the full
        // initLayout.
        initLayout(exCardLayoutListener, Adapter(cardType, exCardItemListener), list, scrollListener, layoutManager, itemDecoration, enableLoadMore)
        // Snapping settles a fling with one card centred.
        if (enableSnap) LinearSnapHelper().attachToRecyclerView(recyclerView)
    }

    fun scrollToPosition(position: Int) {
        recyclerView?.scrollToPosition(position)
    }

    fun smoothScrollToPosition(pos: Int) {
        recyclerView?.smoothScrollToPosition(pos)
    }

    fun setFlingScale(scale: Float) {
        recyclerView?.setFlingScale(scale)
    }

    /**
     * Returns null when no view holder is bound at that position, for example while it is off
     * screen.
     */
    fun findCardViewForAdapterPosition(pos: Int): View? {
        recyclerView?.findViewHolderForAdapterPosition(pos)?.also {
            return it.itemView
        }
        return null
    }

    private inner class Adapter(@LayoutRes cardType: Int, exCardItemListener: CardBinder<T>) : ExCardItemAdapter<T>(context, cardType, exCardItemListener) {

        /**
         * Inflates without attaching to parent; RecyclerView adds the view itself.
         */
        override fun newViewHolder(parent: ViewGroup, viewType: Int): ExCardItemViewHolder {
            val v = LayoutInflater.from(context).inflate(cardType, parent, false)
            return ExCardItemViewHolder(v)
        }

    }

    private fun initRecyclerView(){
        recyclerView = findViewById(R.id.rv_ex_cards)
        recyclerView?.also {
            // Defaults to a horizontal linear list and stores it back, so the field and the
            // RecyclerView share one manager.
            this.layoutManager = this.layoutManager?:LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.layoutManager = this.layoutManager
            if(this.layoutManager!!.canScrollHorizontally()) {
                // recyclerView 开启 OverScrollDecor（1：水平，0：垂直）
                OverScrollDecoratorHelper.setUpOverScroll(it, 1)
            }else {
                OverScrollDecoratorHelper.setUpOverScroll(it, 0)
            }
            // With no decoration given, uses ExCardItemDecoration built from 20dp and 27dp
            // converted to pixels.
            it.addItemDecoration(itemDecoration?: ExCardItemDecoration(DisplayUtils.dpToPxDeprecated(context, 20f), DisplayUtils.dpToPxDeprecated(context, 27f)))
            // Added before the caller's listener, so isBottom is already updated when that
            // listener runs.
            it.addOnScrollListener(ExCardsScrollListener())
            scrollListener?.also {listener ->
                it.addOnScrollListener(listener)
            }
            it.adapter = adapter
            // The first data request is made as soon as the RecyclerView is ready.
            tryToRefresh()
        }
    }

    /**
     * Does nothing if there is no callback or a load is still pending.
     */
    fun tryToLoadMore() {
        exCardLayoutListener?.takeIf { !isLoadingMore }?.also {
            isLoadingMore = true
            it.onLoadMore()
        }
    }

    private fun tryToRefresh() {
        exCardLayoutListener?.takeIf { !isRefreshing }?.also {
            isRefreshing = true
            it.onRefresh()
        }
    }

    /**
     * enableLoadMore keeps its current value unless passed; ends the pending refresh and replaces
     * all items.
     */
    fun refreshDataList(cardDataList:List<T>, enableLoadMore: Boolean = this.enableLoadMore){
        isRefreshing = false
        this.enableLoadMore = enableLoadMore
        adapter?.setItems(cardDataList)
    }

    /**
     * Ends the pending load-more, then adds the new items to the existing ones.
     */
    fun appendDataList(cardDataList:List<T>, enableLoadMore: Boolean = this.enableLoadMore){
        isLoadingMore = false
        this.enableLoadMore = enableLoadMore
        adapter?.addItems(cardDataList)
    }

    inner class ExCardsScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // For example, a fling that stops at the last card, with enableLoadMore true, calls
            // onLoadMore once; another call waits for appendDataList.
            if (RecyclerView.SCROLL_STATE_IDLE == newState) {//停止滚动
                if (this@ExCardLayout.isBottom && enableLoadMore) {
                    tryToLoadMore()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Recomputed on every scroll event: true once the list cannot scroll further toward
            // the end along its scroll direction.
            this@ExCardLayout.isBottom = if (recyclerView.layoutManager?.canScrollHorizontally() == true) !recyclerView.canScrollHorizontally(1) else !recyclerView.canScrollVertically(1);
            // Forwards the raw scroll deltas of every scroll event.
            exCardLayoutListener?.onItemRangeChanged(dx, dy)
        }
    }

    companion object
}
