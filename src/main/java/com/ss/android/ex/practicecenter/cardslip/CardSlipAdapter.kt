/*
 * Supplies card views from a typed item list: setData fills the list, count reports its size, and
 * onCreateView gets a CardViewHolder from the subclass, sizes and centres its view, adds it to the
 * container and binds the item at index viewType.
 */
package com.ss.android.ex.practicecenter.cardslip

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ss.android.exo.kid.R

abstract class CardSlipAdapter<T> : CardSlipSource {

    private val items = mutableListOf<T>()

    /**
     * Replaces the list with a copy; cards already created keep their old data.
     */
    fun setData(dataList: List<T>) {
        items.clear()
        items.addAll(dataList)
    }

    /**
     * item数量
     */
    override val count: Int get() = items.size

    /**
     * 获取 item 数据
     */
    fun getItem(position: Int) = items[position]

    /**
     * 卡片 item view
     */
    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder<T>

    /**
     * 创建 view
     */
    override fun onCreateView(container: ViewGroup, viewType: Int): View {
        val viewHolder = createViewHolder(container, viewType)
        val view = viewHolder.itemView
        val lp = FrameLayout.LayoutParams(view.layoutParams)
        lp.width = view.context.resources.getDimension(R.dimen.size_700_dp).toInt()
        lp.height = view.context.resources.getDimension(R.dimen.size_460_dp).toInt()
        lp.topMargin = view.context.resources.getDimension(R.dimen.size_107_dp).toInt()
        lp.gravity = Gravity.CENTER_HORIZONTAL
        view.layoutParams = lp
        // Lets code that holds only the view get its holder back.
        viewHolder.itemView.tag = viewHolder

        container.addView(view, lp)

        viewHolder.bind(viewType, items[viewType])
        return view
    }
}
