package com.ss.android.ex.ui.card

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Cards get middleSpace / 2 on each side, so neighbours end up middleSpace apart, with edgeSpace
 * at the two outer ends. The defaults give 10 + 10 = 20 between cards and 27 at the ends.
 */
class ExCardItemDecoration(private val middleSpace: Int = 20, private val edgeSpace: Int = 27) : RecyclerView.ItemDecoration() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (PatchProxy.isSupport(arrayOf(outRect, view, parent, state), this, changeQuickRedirect, false, 34649, arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(outRect, view, parent, state), this, changeQuickRedirect, false, 34649, arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE)
            return
        }
        val position = parent.getChildLayoutPosition(view)
        // With no adapter, count is 0, so count - 1 is -1. A view without a position (-1) then
        // falls into the edge branch.
        val count = parent.adapter?.itemCount ?: 0
        // First and last items get the edge space on their outer side.
        when (position) {
            0, count - 1 -> {
                // A single item (count 1) is both first and last, so it gets edgeSpace on the left
                // and on the right.
                outRect.left = if (position == 0) edgeSpace else middleSpace / 2
                outRect.right = if (position == count - 1) edgeSpace else middleSpace / 2
            }
            else -> {
                // An odd middleSpace loses a pixel: 21 / 2 = 10 per side gives a 20 gap.
                outRect.left = middleSpace / 2
                outRect.right = middleSpace / 2
            }
        }
    }
}
