package com.ss.android.ex.taskcenter.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * pageCount sizes the pool. Each scroll pass uses slot (position - first visible position), so the
 * number of visible items must never exceed pageCount.
 */
class PagerSnapScrollListener(val recyclerView: RecyclerView, val externalListener: PagerListener, pageCount: Int)
    : RecyclerView.OnScrollListener() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Indexed by RecyclerView's scroll state constants
        private val scrollStates = listOf(ScrollState.Idle, ScrollState.Dragging, ScrollState.Settling)
    }

    // The visible pages that will be sent to the listener
    var visiblePages: MutableList<VisiblePageState> = ArrayList(pageCount)

    // A pool of pages to which data is put, then they are added to [visiblePages]
    var pagePool: List<VisiblePageState> = ArrayList<VisiblePageState>(pageCount).apply {
        // Placeholder entries, refilled in place on every scroll pass instead of being
        // reallocated.
        repeat(pageCount) {
            add(VisiblePageState(0, recyclerView, 0, 0, 0f))
        }
    }

    init {
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)), this, changeQuickRedirect, false, 33466,
                arrayOf<Class<*>>(RecyclerView::class.java, Int::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(recyclerView, dx, dy), this, changeQuickRedirect, false, 33466,
                arrayOf<Class<*>>(RecyclerView::class.java, Int::class.java, Int::class.java), Void.TYPE)
            return
        }
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // Now we know the range of visible items, we can notify our listener about the page fraction state.
        val displayMetrics = recyclerView.context.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        // Uses the display width rather than the list's own width, so the values assume the list
        // spans the full screen. For example, 1080 pixels gives a centre of 540.
        val parentHorizontalCentre = widthPixels / 2

        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            val child = layoutManager.findViewByPosition(position) ?: continue

            // If child is out of screen, move to next child.
            val childWidth = child.measuredWidth
            val childX = child.x
            if (childX + childWidth < 0 || childX > widthPixels) continue

            val childHalfWidth = child.measuredWidth / 2f

            // Reuse a page from the pool and fill in its data
            val visiblePage = pagePool[position - firstVisibleItemPosition].apply {
                index = position
                view = child

                // Example: childX 100 and width 600 give a centre of 400. The pixel distance is
                // then 400 - 540 = -140 (negative means left of centre). The ratio is (400 + 300)
                // / (540 + 300) ≈ 0.83.
                viewCenterX = (childX + childWidth / 2f).toInt()
                distanceToSettledPixels = viewCenterX - parentHorizontalCentre
                distanceToSettled = (viewCenterX + childHalfWidth) / (parentHorizontalCentre + childHalfWidth)
            }

            // And finally send this page to our list
            visiblePages.add(visiblePage)
        }

        // The list and its pooled entries are reused on the next pass, so the listener must copy
        // anything it keeps.
        externalListener.onVisiblePagesChanged(visiblePages)

        visiblePages.clear()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(recyclerView, Integer.valueOf(newState)), this, changeQuickRedirect, false, 33467,
                arrayOf<Class<*>>(RecyclerView::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(recyclerView, newState), this, changeQuickRedirect, false, 33467,
                arrayOf<Class<*>>(RecyclerView::class.java, Int::class.java), Void.TYPE)
            return
        }
        // The list order must match RecyclerView's constants: IDLE is 0, DRAGGING is 1 and
        // SETTLING is 2.
        externalListener.setScrollState(scrollStates[newState])
    }
}
