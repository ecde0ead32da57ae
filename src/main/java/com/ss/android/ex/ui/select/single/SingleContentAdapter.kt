/*
 * Shows a list of strings in a RecyclerView with one row marked as selected. setData replaces the
 * rows and the selected index, then redraws the whole list. Tapping a row's title stores its
 * position, reports it through the inherited clickListener, and redraws so the highlight moves.
 */
package com.ss.android.ex.ui.select.single

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.select.dup.adapter.BaseSelectAdapter
import com.ss.android.exo.kid.R

class SingleContentAdapter(private val context: Context) : BaseSelectAdapter<RecyclerView.ViewHolder>(context) {
    var items = mutableListOf<String>()

    /**
     * Starts at 0, so the first row is highlighted until another is chosen; a value outside the
     * list's indices highlights no row.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns ContentItemViewHolder.
        val itemHolder = holder as ContentItemViewHolder
        bindItemView(itemHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ContentItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.single_select_item, parent, false)
        return ContentItemViewHolder(view as ViewGroup)
    }


    override fun getItemCount(): Int = items.size

    fun bindItemView(holder: ContentItemViewHolder, position: Int) {
        holder.titleTv.text = items[position]
        holder.titleTv.setOnClickListener {
            // The stored selection and the listener below both use the position captured when
            // this row was bound.
            selectedPosition = position
            clickListener?.onItemClick(position, (it.parent as View))
            // A full refresh is used because the previously selected row must also be rebound to
            // drop its highlight.
            notifyDataSetChanged()

        }
        // Whether this row is the selected one sets the title's selected state, the row background
        // and the text colour.
        val isSelected = position == selectedPosition
        holder.titleTv.isSelected = isSelected
        if (isSelected) {
            holder.itemView.setBackgroundResource(R.drawable.single_selected_corner)
            holder.titleTv.setTextColor(AppContext.getColor(R.color.dup_selected_text_color))
        } else {
            holder.itemView.setBackgroundResource(android.R.color.transparent)
            holder.titleTv.setTextColor(AppContext.getColor(android.R.color.white))
        }
    }

    fun setData(items: List<String>) {
        setData(items, 0)
    }

    fun setData(items: List<String>, selectedIndex: Int) {
        selectedPosition = selectedIndex
        // The new items are copied into this adapter's own list, so later changes to the caller's
        // list do not show until setData is called again.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class ContentItemViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        var titleTv: TextView = view.findViewById(R.id.titleTv)


    }
}
