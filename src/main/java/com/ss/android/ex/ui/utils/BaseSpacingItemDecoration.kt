/*
 * Sets RecyclerView item offsets so items get outer margins against the list border and even gaps
 * between each other. getItemOffsets first lets a subclass claim the item through skipItemOffsets.
 * It then picks the grid or linear rule by layout manager type and fills outRect. horiEdge and
 * vertiEdge are the outer margins, and horiSpace and vertiSpace the gaps between neighbours; all
 * four are mutable fields read on each call.
 */
package com.ss.android.ex.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

open class BaseSpacingItemDecoration constructor(
    var horiEdge: Int = 0,
    var vertiEdge: Int = 0,
    var horiSpace: Int = 0,
    var vertiSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (PatchProxy.isSupport(arrayOf(outRect, view, parent, state), this, changeQuickRedirect, false, 36180, arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(outRect, view, parent, state), this, changeQuickRedirect, false, 36180, arrayOf<Class<*>>(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE)
            return
        }
        if (skipItemOffsets(outRect, view, parent, state)) {
            return
        }
        val layoutManager = parent.layoutManager
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (layoutManager != null) {
            // GridLayoutManager is tested first because it extends LinearLayoutManager. Any other
            // layout manager leaves outRect unchanged.
            when (layoutManager) {
                is GridLayoutManager -> applyGridOffsets(layoutManager.spanCount, itemPosition, itemCount, outRect)
                is LinearLayoutManager -> applyLinearOffsets(layoutManager.orientation, outRect, itemPosition, itemCount)
            }
        }
    }

    private fun applyLinearOffsets(orientation: Int, outRect: Rect?, itemPosition: Int, itemCount: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(orientation, outRect, itemPosition, itemCount), this, changeQuickRedirect, false, 36181, arrayOf(Int::class.java, Rect::class.java, Int::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(orientation, outRect, itemPosition, itemCount), this, changeQuickRedirect, false, 36181, arrayOf<Class<*>>(Int::class.java, Rect::class.java, Int::class.java, Int::class.java), Void.TYPE)
            return
        }
        // A lone item gets the edge margin on all four sides.
        if (itemCount == 1) {
            outRect?.set(horiEdge, vertiEdge, horiEdge, vertiEdge)
            return
        }
        // Along the scroll axis only the first item gets a leading edge, and every item but the
        // last gets a trailing space. With horiEdge 16 and horiSpace 8, three items get left/right
        // 16/8, 0/8 and 0/16.
        if (orientation == RecyclerView.HORIZONTAL) {
            when (itemPosition) {
                0 -> outRect?.set(horiEdge, vertiEdge, horiSpace, vertiEdge)
                itemCount - 1 -> outRect?.set(0, vertiEdge, horiEdge, vertiEdge)
                else -> outRect?.set(0, vertiEdge, horiSpace, vertiEdge)
            }
        } else {
            when (itemPosition) {
                0 -> outRect?.set(horiEdge, vertiEdge, horiEdge, vertiSpace)
                itemCount - 1 -> outRect?.set(horiEdge, 0, horiEdge, vertiEdge)
                else -> outRect?.set(horiEdge, 0, horiEdge, vertiSpace)
            }
        }
    }

    // Returning true leaves the offsets to the subclass.
    open fun skipItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?): Boolean {
        return false
    }

    fun applyGridOffsets(spanCount: Int, itemPosition: Int, itemCount: Int, outRect: Rect?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(spanCount, itemPosition, itemCount, outRect), this, changeQuickRedirect, false, 36182, arrayOf(Int::class.java, Int::class.java, Int::class.java, Rect::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(spanCount, itemPosition, itemCount, outRect), this, changeQuickRedirect, false, 36182, arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Rect::class.java), Void.TYPE)
            return
        }
        // Each item is taken to fill one span, so the adapter position maps straight to a grid
        // cell.
        val column = itemPosition % spanCount
        val row = itemPosition / spanCount

        // Horizontal offset each item takes, so that all columns keep the same width
        val mW = ((spanCount - 1) * horiSpace + horiEdge * 2) / spanCount

        val top: Int
        val bottom: Int

        // Vertically, the outer rows get vertiEdge, and each gap between rows is split in half
        // above and below.
        when {
            row == 0 && itemCount <= spanCount -> {
                top = vertiEdge
                bottom = vertiEdge
            }
            row == 0 && itemCount / spanCount > 0 -> {
                top = vertiEdge
                bottom = vertiSpace / 2
            }
            row == (itemCount - 1) / spanCount -> {
                top = vertiSpace / 2
                bottom = vertiEdge
            }
            else -> {
                top = vertiSpace / 2
                bottom = vertiSpace / 2
            }
        }
        // Left grows linearly from horiEdge at the first column to mW minus horiEdge at the last,
        // so every gap sums to horiSpace up to integer rounding. With spanCount 3, horiEdge 12 and
        // horiSpace 6, mW is 12 and the columns get left/right 12/0, 6/6 and 0/12.
        val left = if (spanCount > 1) column * (mW - horiEdge * 2) / (spanCount - 1) + horiEdge else horiEdge
        val right = mW - left
        outRect?.set(left, top, right, bottom)
    }

    companion object {
        /**
         * Read by the PatchProxy check at the top of each method of this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
