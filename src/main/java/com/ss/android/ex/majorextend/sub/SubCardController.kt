/*
 * Drives a horizontal, snapping card list and tracks which card is selected. setupLayout must run
 * first so the layout has an adapter. selectPosition then clears the old card's state, marks the
 * new card and scrolls to it. replaceDataList forgets the selection, while appendDataList keeps
 * it.
 */
package com.ss.android.ex.majorextend.sub

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.majorextend.view.MajorExtSubCardItemView
import com.ss.android.ex.ui.card.ExCardLayout
import com.ss.android.ex.ui.card.binder.CardBinder
import com.ss.android.ex.ui.card.binder.CardCallback
import com.ss.android.ex.ui.widget.CenterLayoutManager
import com.ss.android.exo.kid.R

internal class SubCardController(
        val context: Context,
        private val exCardLayout: ExCardLayout<CourseCardItem>) {


    /**
     * Adapter index of the selected card, or -1 when no card is selected.
     */
    private var selectedPosition = -1

    fun setupLayout(position: Int,
                    exCardLayoutListener: CardCallback,
                    exCardItemListener: CardBinder<CourseCardItem>,
                    itemList: List<CourseCardItem>?,
                    useSpringScroll: Boolean) {

        val layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false).also {
            it.useSpringScroll = useSpringScroll
        }
        exCardLayout.initLayout(position, exCardLayoutListener, exCardItemListener, itemList, null,
                layoutManager = layoutManager, enableSnap = true)
    }

    fun replaceDataList(cardDataList: List<CourseCardItem>) {
        // 需要重置index
        selectedPosition = -1
        exCardLayout.refreshDataList(cardDataList)
    }

    fun appendDataList(cardDataList: List<CourseCardItem>) {
        exCardLayout.appendDataList(cardDataList)
    }

    fun selectPosition(position: Int, useAnim: Boolean = true, withScroll: Boolean = true) {
        val adapter = exCardLayout.adapter ?: return

        val itemCount = adapter.itemCount

        // Selecting the same index again does nothing, so no animation or scroll runs; after
        // replaceDataList this check passes for any valid index.
        if (selectedPosition == position) {
            return
        }

        // Out-of-range positions, including every position on an empty list, are ignored and leave
        // the selection unchanged.
        if (position < 0 || itemCount <= position) {
            return
        }

        val oldIndex = selectedPosition
        selectedPosition = position

        val itemCountNew = adapter.itemCount

        // 取消旧index的选中状态
        if (oldIndex >= 0 && itemCountNew > oldIndex) {
            // Skipped when nothing was selected before or when the old index no longer lies inside
            // the list.
            updateItemStatus(oldIndex, false, useAnim)
        }

        // 更新当前点击的item
        updateItemStatus(position, true, useAnim)

        if (withScroll) {
            exCardLayout.smoothScrollToPosition(position)
        } else {
            exCardLayout.scrollToPosition(position)
        }
    }

    private fun updateItemStatus(position: Int, isSelect: Boolean, useAnim: Boolean) {
        val cardView = exCardLayout.findCardViewForAdapterPosition(position)
        // When no view is bound at that position, the card is rebound through notifyItemChanged
        // instead of being updated directly.
        val itemView = cardView?.findViewById<MajorExtSubCardItemView>(R.id.cardItemView)
                ?: run {
                    // 局部发生变化，则一定是被回收了，刷新adapter
                    exCardLayout.adapter?.notifyItemChanged(position)
                    return
                }
        itemView.updateStatus(isSelect, useAnimation = useAnim)
    }
}
