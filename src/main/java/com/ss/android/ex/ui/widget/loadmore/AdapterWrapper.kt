/*
 * Wraps another RecyclerView adapter and shows extra footer rows after its items. Each adapter
 * position maps either to a footer view or to the wrapped adapter's position minus headerCount.
 * Footers live in a SparseArrayCompat keyed by view type, and getItemViewType, onCreateViewHolder
 * and getItemId all route through the same position checks. Header and footer rows get the
 * wrapper's own ViewHolder and are laid out full span in grid and staggered layouts. They are not
 * passed to the wrapped adapter's bind, attach-to-window, detach or recycle callbacks. Each method
 * first offers its call to PatchProxy with the companion's changeQuickRedirect and runs its own
 * body only when that declines.
 */
package com.ss.android.ex.ui.widget.loadmore

import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Positions run headers first, then originAdapter's items, then footers: with 0 headers, 5 items
 * and 2 footers, itemCount is 7 and positions 5 and 6 are footers.
 */
class AdapterWrapper(@JvmField val originAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holder used for header and footer views; isFullSpanHolder treats any holder of this type as
     * full span without looking at its position.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Each array maps a view type to the single View shown for it; SparseArrayCompat keeps keys
     * ascending, so index order is also type order.
     */
    private val headerViews = SparseArrayCompat<View>()
    private val footerViews = SparseArrayCompat<View>()

    /**
     * Read on every call, so the position checks always follow the wrapped adapter's current
     * count.
     */
    private val originItemCount: Int
        get() = if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36560, arrayOf<Class<*>>(), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 36560, arrayOf<Class<*>>(), Int::class.java) as Int
        } else {
            originAdapter.itemCount
        }

    val headerCount: Int
        get() = if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36561, arrayOf<Class<*>>(), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 36561, arrayOf<Class<*>>(), Int::class.java) as Int
        } else {
            headerViews.size()
        }

    val footerCount: Int
        get() = if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36562, arrayOf<Class<*>>(), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 36562, arrayOf<Class<*>>(), Int::class.java) as Int
        } else {
            footerViews.size()
        }

    override fun getItemCount(): Int {
        return if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36563, arrayOf<Class<*>>(), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 36563, arrayOf<Class<*>>(), Int::class.java) as Int
        } else {
            headerCount + originItemCount + footerCount
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (PatchProxy.isSupport(arrayOf<Any>(position), this, changeQuickRedirect, false, 36564, arrayOf<Class<*>>(Int::class.java), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOf(position), this, changeQuickRedirect, false, 36564, arrayOf<Class<*>>(Int::class.java), Int::class.java) as Int
        } else if (isHeaderPosition(position)) {
            // Headers start at position 0, so a header's position is also its index in
            // headerViews.
            headerViews.keyAt(position)
        } else if (isFooterPosition(position)) {
            // Footer keys only grow as footers are added, so ascending key order matches insertion
            // order and the footer index picks the right type: with 0 headers and 5 items,
            // position 6 is index 1.
            footerViews.keyAt(position - headerCount - originItemCount)
        } else {
            originAdapter.getItemViewType(position - headerCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 36565, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 36565, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        } else {
            // Lookup goes header, then footer, then wrapped adapter, so a wrapped adapter type
            // equal to a footer key would be given the footer view instead.
            val headerView = headerViews[viewType]
            if (headerView != null) {
                return ViewHolder(headerView)
            }
            val footerView = footerViews[viewType]
            return if (footerView != null) {
                ViewHolder(footerView)
            } else {
                originAdapter.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Binding is done in the payload overload below, which RecyclerView calls; this one only
     * offers the call to PatchProxy.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 36566, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 36566, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        if (PatchProxy.isSupport(arrayOf(holder, position, payloads), this, changeQuickRedirect, false, 36567, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java, MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position, payloads), this, changeQuickRedirect, false, 36567, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java, MutableList::class.java), Void.TYPE)
        } else {
            // Header and footer views come ready-made, so they have nothing to bind.
            if (isFullSpanHolder(holder)) {
                return
            }
            // Shift by headerCount so the wrapped adapter sees its own positions starting at 0.
            originAdapter.onBindViewHolder(holder, position - headerCount, payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (PatchProxy.isSupport(arrayOf(recyclerView), this, changeQuickRedirect, false, 36568, arrayOf<Class<*>>(RecyclerView::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(recyclerView), this, changeQuickRedirect, false, 36568, arrayOf<Class<*>>(RecyclerView::class.java), Void.TYPE)
        } else {
            originAdapter.onAttachedToRecyclerView(recyclerView)
            // Only GridLayoutManager gets a new lookup here; staggered grids are handled per
            // holder in onViewAttachedToWindow.
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                // The previous lookup is kept so ordinary items keep the span sizes it gives; if
                // it is null they get 1.
                val orgLookup = layoutManager.spanSizeLookup
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // The anonymous lookup carries its own redirect field, separate from the
                    // companion's.
                    @JvmField
                    var changeQuickRedirect: ChangeQuickRedirect? = null
                    override fun getSpanSize(position: Int): Int {
                        return when {
                            PatchProxy.isSupport(arrayOf<Any>(position), this, changeQuickRedirect, false, 36588, arrayOf<Class<*>>(Int::class.java), Int::class.java) -> {
                                PatchProxy.accessDispatch(arrayOf(position), this, changeQuickRedirect, false, 36588, arrayOf<Class<*>>(Int::class.java), Int::class.java) as Int
                            }
                            isHeaderOrFooterPosition(position) -> {
                                // A header or footer takes every span, so it fills a whole grid
                                // row.
                                layoutManager.spanCount
                            }
                            else -> {
                                orgLookup?.getSpanSize(position) ?: 1
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.isSupport(arrayOf(holder), this, changeQuickRedirect, false, 36569, arrayOf(RecyclerView.ViewHolder::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder), this, changeQuickRedirect, false, 36569, arrayOf(RecyclerView.ViewHolder::class.java), Void.TYPE)
        } else {
            // Staggered grids have no span lookup, so a header or footer is made full span through
            // its own layout params once attached; layout params of any other type are left
            // unchanged.
            if (isFullSpanHolder(holder)) {
                val layoutParams = holder.itemView.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = true
                }
            } else {
                originAdapter.onViewAttachedToWindow(holder)
            }
        }
    }

    /**
     * True for the wrapper's own holders, and otherwise for any holder whose adapterPosition falls
     * in the header or footer range.
     */
    fun isFullSpanHolder(holder: RecyclerView.ViewHolder): Boolean {
        return if (PatchProxy.isSupport(arrayOf(holder), this, changeQuickRedirect, false, 36570, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java), Boolean::class.java)) {
            PatchProxy.accessDispatch(arrayOf(holder), this, changeQuickRedirect, false, 36570, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java), Boolean::class.java) as Boolean
        } else if (holder is ViewHolder) {
            true
        } else {
            isHeaderOrFooterPosition(holder.adapterPosition)
        }
    }

    fun isHeaderOrFooterPosition(position: Int): Boolean {
        return if (PatchProxy.isSupport(arrayOf<Any>(position), this, changeQuickRedirect, false, 36571, arrayOf<Class<*>>(Int::class.java), Boolean::class.java)) {
            PatchProxy.accessDispatch(arrayOf(position), this, changeQuickRedirect, false, 36571, arrayOf<Class<*>>(Int::class.java), Boolean::class.java) as Boolean
        } else isHeaderPosition(position) || isFooterPosition(position)
    }

    fun isHeaderPosition(position: Int): Boolean {
        return if (PatchProxy.isSupport(arrayOf<Any>(position), this, changeQuickRedirect, false, 36572, arrayOf<Class<*>>(Int::class.java), Boolean::class.java)) {
            PatchProxy.accessDispatch(arrayOf(position), this, changeQuickRedirect, false, 36572, arrayOf<Class<*>>(Int::class.java), Boolean::class.java) as Boolean
        } else position in 0 until headerCount
    }

    fun isFooterPosition(position: Int): Boolean {
        return if (PatchProxy.isSupport(arrayOf<Any>(position), this, changeQuickRedirect, false, 36573, arrayOf<Class<*>>(Int::class.java), Boolean::class.java)) {
            PatchProxy.accessDispatch(arrayOf(position), this, changeQuickRedirect, false, 36573, arrayOf<Class<*>>(Int::class.java), Boolean::class.java) as Boolean
        } else position >= headerCount + originItemCount
    }


    fun addFooterView(view: View) {
        if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 36577, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 36577, arrayOf(View::class.java), Void.TYPE)
        } else {
            // The footer type is one more than the largest footer type, or the base when there is
            // none, so the first footer gets 200000 and the second 200001.
            val key = if (footerCount == 0) footerViewTypeBase else footerViews.keyAt(footerCount - 1) + 1
            footerViews.put(key, view)
        }
    }

    /**
     * Adds the footer like addFooterView but also tells observers, which addFooterView alone does
     * not.
     */
    fun appendFooterView(view: View) {
        if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 36578, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 36578, arrayOf(View::class.java), Void.TYPE)
        } else {
            addFooterView(view)
            // The new footer is last after the add: with 0 headers, 5 items and now 2 footers,
            // position 6 is reported as inserted.
            notifyItemInserted(headerCount + originItemCount + footerCount - 1)
        }
    }

    fun removeFooterView(view: View) {
        if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 36579, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 36579, arrayOf(View::class.java), Void.TYPE)
        } else {
            // The index follows ascending key order, so it is the footer's offset after the
            // wrapped items; -1 means the view is not a footer and nothing changes.
            val position = footerViews.indexOfValue(view)
            if (position == -1) {
                return
            }
            footerViews.removeAt(position)
            // Example: with 0 headers and 5 items, removing the footer at index 1 reports position
            // 6 as removed.
            notifyItemRemoved(headerCount + originItemCount + position)
        }
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(if (hasStableIds) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 36580, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (hasStableIds) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 36580, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)
        } else {
            // Only forwards to the base class; the ids themselves come from getItemId.
            super.setHasStableIds(hasStableIds)
        }
    }

    /**
     * Example: with 0 headers and 5 items, footer position 5 gets id -6, while position 2 returns
     * the wrapped adapter's id for its own position 2.
     */
    override fun getItemId(position: Int): Long {
        return if (PatchProxy.isSupport(arrayOf<Any>(position), this, changeQuickRedirect, false, 36581, arrayOf<Class<*>>(Int::class.java), Long::class.java)) {
            PatchProxy.accessDispatch(arrayOf(position), this, changeQuickRedirect, false, 36581, arrayOf<Class<*>>(Int::class.java), Long::class.java) as Long
        } else if (isHeaderOrFooterPosition(position)) {
            // Header and footer rows get negative ids so they stay apart from the wrapped adapter's ids
            (-position - 1).toLong()
        } else {
            originAdapter.getItemId(position - headerCount)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.isSupport(arrayOf(holder), this, changeQuickRedirect, false, 36582, arrayOf(RecyclerView.ViewHolder::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder), this, changeQuickRedirect, false, 36582, arrayOf(RecyclerView.ViewHolder::class.java), Void.TYPE)
        } else {
            // Header and footer holders are not made by the wrapped adapter, so its recycle
            // callback only receives its own holders.
            if (!isFullSpanHolder(holder)) {
                originAdapter.onViewRecycled(holder)
            }
        }
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return if (PatchProxy.isSupport(arrayOf(holder), this, changeQuickRedirect, false, 36583, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java), Boolean::class.java)) {
            PatchProxy.accessDispatch(arrayOf(holder), this, changeQuickRedirect, false, 36583, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java), Boolean::class.java) as Boolean
        } else {
            // False tells RecyclerView not to reuse a header or footer holder that failed to
            // recycle.
            if (!isFullSpanHolder(holder)) originAdapter.onFailedToRecycleView(holder) else false
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.isSupport(arrayOf(holder), this, changeQuickRedirect, false, 36584, arrayOf(RecyclerView.ViewHolder::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder), this, changeQuickRedirect, false, 36584, arrayOf(RecyclerView.ViewHolder::class.java), Void.TYPE)
        } else {
            // As with recycling, only the wrapped adapter's own holders are reported to it.
            if (!isFullSpanHolder(holder)) {
                originAdapter.onViewDetachedFromWindow(holder)
            }
        }
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        if (PatchProxy.isSupport(arrayOf(observer), this, changeQuickRedirect, false, 36585, arrayOf(RecyclerView.AdapterDataObserver::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(observer), this, changeQuickRedirect, false, 36585, arrayOf(RecyclerView.AdapterDataObserver::class.java), Void.TYPE)
        } else {
            // Observers are held by this wrapper's base class and are not handed to originAdapter,
            // so they receive only the notifications this wrapper sends.
            super.registerAdapterDataObserver(observer)
        }
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        if (PatchProxy.isSupport(arrayOf(observer), this, changeQuickRedirect, false, 36586, arrayOf(RecyclerView.AdapterDataObserver::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(observer), this, changeQuickRedirect, false, 36586, arrayOf(RecyclerView.AdapterDataObserver::class.java), Void.TYPE)
        } else {
            super.unregisterAdapterDataObserver(observer)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (PatchProxy.isSupport(arrayOf(recyclerView), this, changeQuickRedirect, false, 36587, arrayOf<Class<*>>(RecyclerView::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(recyclerView), this, changeQuickRedirect, false, 36587, arrayOf<Class<*>>(RecyclerView::class.java), Void.TYPE)
        } else {
            // Attaching to and detaching from the RecyclerView always reach the wrapped adapter,
            // unlike the per-holder callbacks.
            originAdapter.onDetachedFromRecyclerView(recyclerView)
        }
    }

    companion object {
        /**
         * Redirect that every method of the wrapper passes to PatchProxy before running its own
         * body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private const val headerViewTypeBase = 100000
        private var footerViewTypeBase = 200000
    }
}
