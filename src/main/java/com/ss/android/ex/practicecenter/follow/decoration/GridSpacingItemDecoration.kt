/*
 * Sets the gap around each cell of a RecyclerView grid, splitting the horizontal spacing across
 * columns so every cell loses the same width. With includeEdge the outer left and right edges and
 * the first row's top also get spacing.
 */
package com.ss.android.ex.practicecenter.follow.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    @JvmField var spanCount: Int,
    @JvmField var horizontalSpacing: Int,
    @JvmField var verticalSpacing: Int,
    @JvmField var includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Assumes every item fills one span. For example, position 4 with 3 spans is column 1.
        val column = position % spanCount

        if (includeEdge) {
            // With 3 spans and a spacing of 30, columns 0, 1 and 2 get left/right insets of 30/10,
            // 20/20 and 10/30. Each cell gives up 40, and each inner gap is 30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            outRect.right = (column + 1) * horizontalSpacing / spanCount

            if (position < spanCount) {
                outRect.top = verticalSpacing
            }
            outRect.bottom = verticalSpacing
        } else {
            // With 3 spans and a spacing of 30, the insets are 0/20, 10/10 and 20/0. Each cell
            // gives up 20, and the outer edges stay flush.
            outRect.left = column * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
            if (position >= spanCount) {
                outRect.top = verticalSpacing
            }
        }
    }
}
