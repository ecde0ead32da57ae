/*
 * Shows a list of strings in a RecyclerView with one highlighted row, and reports taps through the
 * inherited click listener. setData replaces the list and the selected index, then redraws. Each
 * bind sets a row's text, colour and visibility from items and selectedPosition. A tap moves
 * selectedPosition to the tapped holder, redraws every row and then calls the listener. Each
 * method first asks PatchProxy whether a patch handles its id and, if one does, returns the
 * dispatched result instead of running its body.
 */
package com.ss.android.ex.ui.select.dup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R

class DupDetailSelectAdapter(private val context: Context) : BaseSelectAdapter<RecyclerView.ViewHolder>(context) {

    /**
     * Backing list read by getItemCount and bind; setData copies entries into it rather than
     * keeping the caller's list.
     */
    var items: MutableList<String> = mutableListOf()
    /**
     * Index of the highlighted row; any value outside 0 until items.size highlights no row.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 35857, arrayOf(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 35857, arrayOf(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        }
        return onCreateDetailViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 35860, arrayOf(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 35860, arrayOf(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE); return
        }
        // The cast holds because onCreateViewHolder only builds SelectDetailItemViewHolder.
        bindDetailViewHolder(holder as SelectDetailItemViewHolder, position)
    }

    fun onCreateDetailViewHolder(parent: ViewGroup, viewType: Int): SelectDetailItemViewHolder {
        if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 35856, arrayOf(ViewGroup::class.java, Integer.TYPE), SelectDetailItemViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 35856, arrayOf(ViewGroup::class.java, Integer.TYPE), SelectDetailItemViewHolder::class.java) as SelectDetailItemViewHolder
        }
        // Inflated with attachToRoot false because RecyclerView adds the row itself; the root is
        // then cast to ViewGroup for the holder.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dup_select_detail_item, parent, false)
        return SelectDetailItemViewHolder(view as ViewGroup)
    }

    override fun getItemCount(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 35858, arrayOf<Class<*>>(), Integer.TYPE)) {
            return (PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 35858, arrayOf<Class<*>>(), Integer.TYPE) as Int)
        }
        return items.size
    }

    fun bindDetailViewHolder(holder: SelectDetailItemViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 35859, arrayOf(SelectDetailItemViewHolder::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 35859, arrayOf(SelectDetailItemViewHolder::class.java, Integer.TYPE), Void.TYPE); return
        }
        holder.titleTv.text = items[position]
        holder.titleTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 35863, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 35863, arrayOf(View::class.java), Void.TYPE); return
                }
                // adapterPosition is read at tap time, so it reflects the holder's current slot,
                // while the listener below receives position as it was captured when this row was
                // bound.
                selectedPosition = holder.adapterPosition
                // Rebinding every row is what moves the highlight: the old row is repainted white
                // and the new one in the selected colour.
                notifyDataSetChanged()
                // The listener receives the TextView's parent rather than the TextView itself.
                clickListener?.onItemClick(position, view.parent as View)
            }
        })
        // Both branches set a colour because holders are recycled; without the else a reused row
        // would keep the selected colour.
        if (position == selectedPosition) {
            holder.titleTv.setTextColor(AppContext.getColor(R.color.dup_selected_text_color))
        } else {
            holder.titleTv.setTextColor(AppContext.getColor(android.R.color.white))
        }
        // Rows whose text equals this label become INVISIBLE, so they keep their space and the
        // rows around them do not shift; the else resets visibility for recycled holders.
        if ("体验课" == holder.titleTv.text) {
            holder.titleTv.visibility = View.INVISIBLE
        } else {
            holder.titleTv.visibility = View.VISIBLE
        }
    }

    fun setData(items: List<String>, unitIndex: Int) {
        if (PatchProxy.isSupport(arrayOf(items, unitIndex), this, changeQuickRedirect, false, 35861, arrayOf(MutableList::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(items, unitIndex), this, changeQuickRedirect, false, 35861, arrayOf(MutableList::class.java, Integer.TYPE), Void.TYPE); return
        }
        // Clear and addAll keep the same list instance; for example setData(listOf("A", "B"), 1)
        // leaves two rows with "B" highlighted.
        this.items.clear()
        this.items.addAll(items)
        selectedPosition = unitIndex
        notifyDataSetChanged()
    }

    inner class SelectDetailItemViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {

        lateinit var titleTv: TextView

        init {
            // Looked up once per holder, so binds do not search the view tree again.
            titleTv = view.findViewById(R.id.titleTv)
        }
    }

    companion object {
        /**
         * Shared by every PatchProxy check in this class; each method passes it together with its
         * own numeric id.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
