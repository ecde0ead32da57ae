/*
 * Measures a vertical or horizontal list so that it can wrap its items: any dimension whose spec
 * is not EXACTLY takes its size from measuring the items themselves. onMeasure walks the item
 * positions and calls measureChild for each one. measureChild writes that item's width and height,
 * margins included, into the shared childSize array. onMeasure reads the array before the next
 * call overwrites it. Along the orientation the sizes are summed, and across it the first item's
 * size is used.
 */
package com.ss.android.ex.integralmall

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class DetailImageLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Scratch buffer shared by onMeasure and measureChild: index 0 is width and index 1 is height,
     * both with margins. It holds only the most recent item's values.
     */
    private val childSize = IntArray(2)

    // Sums the child sizes along the orientation unless the spec is exact
    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        // If PatchProxy.isSupport reports a redirect for this method's id, the call goes to
        // accessDispatch and the body below is skipped.
        if (PatchProxy.isSupport(
                arrayOf(recycler, state, widthSpec, heightSpec),
                this,
                changeQuickRedirect,
                false,
                27775,
                arrayOf(
                    RecyclerView.Recycler::class.java,
                    RecyclerView.State::class.java,
                    Integer.TYPE,
                    Integer.TYPE
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(recycler, state, widthSpec, heightSpec),
                this,
                changeQuickRedirect,
                false,
                27775,
                arrayOf(
                    RecyclerView.Recycler::class.java,
                    RecyclerView.State::class.java,
                    Integer.TYPE,
                    Integer.TYPE
                ),
                Void.TYPE
            )
            return
        }
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)
        // With no items there is nothing to sum, so the plain LinearLayoutManager measurement
        // decides the size.
        if (state.itemCount <= 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        val count: Int = itemCount
        var measuredHeight = 0
        var measuredWidth = 0
        for (i in 0 until count) {
            if (i >= itemCount) {
                return
            }
            // Horizontal: widths add up and the height comes from item 0 only. For example, items
            // 100, 120 and 80 wide, with item 0 at 50 tall, give 300 by 50 before EXACTLY specs
            // are applied.
            if (orientation == RecyclerView.HORIZONTAL) {
                measureChild(
                    recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    heightSpec, childSize
                )
                measuredWidth += childSize[0]
                if (i == 0) {
                    measuredHeight = childSize[1]
                }
            } else {
                // Vertical mirror of the branch above: heights add up and the width comes from
                // item 0 only.
                measureChild(
                    recycler, i, widthSpec,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize
                )
                measuredHeight += childSize[1]
                if (i == 0) {
                    measuredWidth = childSize[0]
                }
            }
        }
        // An EXACTLY spec wins over the measured total. AT_MOST and UNSPECIFIED both take the
        // measured value as it is.
        setMeasuredDimension(
            if (widthMode == View.MeasureSpec.EXACTLY) widthSize else measuredWidth,
            if (heightMode == View.MeasureSpec.EXACTLY) heightSize else measuredHeight
        )
    }

    // Binds one recycled view to the position and writes its size, margins included, into result
    private fun measureChild(
        recycler: RecyclerView.Recycler,
        position: Int,
        widthSpec: Int,
        heightSpec: Int,
        result: IntArray
    ) {
        if (PatchProxy.isSupport(
                arrayOf(recycler, position, widthSpec, heightSpec, result),
                this,
                changeQuickRedirect,
                false,
                27776,
                arrayOf(
                    RecyclerView.Recycler::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    IntArray::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(recycler, position, widthSpec, heightSpec, result),
                this,
                changeQuickRedirect,
                false,
                27776,
                arrayOf(
                    RecyclerView.Recycler::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    IntArray::class.java
                ),
                Void.TYPE
            )
            return
        }
        // The view is bound to the requested position before measuring, so its content, and
        // therefore its size, match that item.
        val view = recycler.getViewForPosition(0)
        recycler.bindViewToPosition(view, position)
        val p = view.layoutParams as RecyclerView.LayoutParams
        // The list's padding is removed from the available space, and the child's layout width or
        // height (fixed, MATCH_PARENT or WRAP_CONTENT) selects the child spec by the standard
        // ViewGroup rules.
        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(widthSpec, paddingLeft + paddingRight, p.width)
        val childHeightSpec =
            ViewGroup.getChildMeasureSpec(heightSpec, paddingTop + paddingBottom, p.height)
        view.measure(childWidthSpec, childHeightSpec)
        result[0] = view.measuredWidth + p.leftMargin + p.rightMargin
        result[1] = view.measuredHeight + p.bottomMargin + p.topMargin
        // Returns the view to the recycler so that later calls can obtain it again.
        recycler.recycleView(view)
    }

    /**
     * changeQuickRedirect is the static redirect passed to every PatchProxy call in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
