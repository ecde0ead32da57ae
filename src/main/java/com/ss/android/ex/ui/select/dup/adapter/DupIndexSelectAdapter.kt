/*
 * Turns level entries into short labels and tracks which one is highlighted, using the same
 * create, bind, tap and redraw flow as the string adapter. setData replaces the entries and the
 * selection. Bind builds each label from the entry's level type and number. A tap stores the
 * holder's position, notifies the listener and then redraws. selectedItem reads the entry under
 * selectedPosition, so the caller must keep the selection and the list in step. Every method first
 * offers its call to PatchProxy.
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
import com.ss.android.ex.ui.select.dup.LevelUnitsInfo
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.exo.kid.R

/**
 * Lists LevelUnitsInfo entries by title with one row highlighted. selectedItem returns the entry at
 * selectedPosition.
 */
class DupIndexSelectAdapter(private val context: Context) : BaseSelectAdapter<RecyclerView.ViewHolder>(context) {

    /**
     * Public and unchecked; selectedItem throws IndexOutOfBoundsException when this is negative or
     * not below indexItems.size, which includes every value when the list is empty.
     */
    var selectedPosition = 0
    /**
     * Private copy that only setData fills.
     */
    private var indexItems: MutableList<LevelUnitsInfo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 35865, arrayOf(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 35865, arrayOf(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        }
        return onCreateIndexViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 35868, arrayOf(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 35868, arrayOf(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE); return
        }
        // The cast holds because onCreateViewHolder only builds SelectIndexViewHolder.
        bindIndexViewHolder(holder as SelectIndexViewHolder, position)
    }

    fun onCreateIndexViewHolder(parent: ViewGroup, viewType: Int): SelectIndexViewHolder {
        if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 35864, arrayOf(ViewGroup::class.java, Integer.TYPE), SelectIndexViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 35864, arrayOf(ViewGroup::class.java, Integer.TYPE), SelectIndexViewHolder::class.java) as SelectIndexViewHolder
        }
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dup_select_index_item, parent, false)
        return SelectIndexViewHolder(view as ViewGroup)
    }

    override fun getItemCount(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 35866, arrayOf<Class<*>>(), Integer.TYPE)) {
            return (PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 35866, arrayOf<Class<*>>(), Integer.TYPE) as Int)
        }
        return indexItems.size
    }

    fun bindIndexViewHolder(holder: SelectIndexViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 35867, arrayOf(SelectIndexViewHolder::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 35867, arrayOf(SelectIndexViewHolder::class.java, Integer.TYPE), Void.TYPE); return
        }
        val levelInfo = indexItems[position]
        // The label comes from LevelLabels.formatShortLabel using the entry's levelType and
        // levelNo, and the step just below may replace it.
        holder.titleTv.text = LevelLabels.formatShortLabel(levelInfo.levelType, levelInfo.levelNo)
        // MajorCourseActivity 中 0 级显示为体验课
        if ("MajorCourseActivity" == context.javaClass.simpleName
                && levelInfo.levelNo == 0) {
            // Matching uses the simple class name of the constructor context, so a wrapped context
            // or a subclass with another name keeps the formatted label; the string adapter makes
            // rows with this same text invisible.
            holder.titleTv.text = "体验课"
        }
        holder.titleTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 35872, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 35872, arrayOf(View::class.java), Void.TYPE); return
                }
                // If the holder is no longer bound, adapterPosition is RecyclerView.NO_POSITION
                // (-1), which matches no row and makes selectedItem throw.
                selectedPosition = holder.adapterPosition
                // Here the listener runs before the redraw, but selectedPosition has already been
                // updated, so reading selectedItem inside the listener returns the tapped entry.
                clickListener?.onItemClick(position, view.parent as View)
                notifyDataSetChanged()
            }
        })
        // White is set first and then overwritten for the selected row, so a recycled holder drops
        // any earlier highlight.
        holder.titleTv.setTextColor(AppContext.getColor(android.R.color.white))
        if (position == selectedPosition) {
            holder.titleTv.setTextColor(AppContext.getColor(R.color.dup_selected_text_color))
        }
    }

    fun setData(indexItems: List<LevelUnitsInfo>, studentIndex: Int) {
        if (PatchProxy.isSupport(arrayOf(indexItems, studentIndex), this, changeQuickRedirect, false, 35869, arrayOf(MutableList::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(indexItems, studentIndex), this, changeQuickRedirect, false, 35869, arrayOf(MutableList::class.java, Integer.TYPE), Void.TYPE); return
        }
        // The caller's entries are copied in, so later changes to the caller's list do not reach
        // the adapter until setData is called again.
        this.indexItems.clear()
        this.indexItems.addAll(indexItems)
        // studentIndex is stored as given; for example setData with three entries and index 2
        // highlights the third row, and selectedItem returns that entry.
        selectedPosition = studentIndex
        notifyDataSetChanged()
    }

    val selectedItem: LevelUnitsInfo
        get() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 35870, arrayOf<Class<*>>(), LevelUnitsInfo::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 35870, arrayOf<Class<*>>(), LevelUnitsInfo::class.java) as LevelUnitsInfo
            }
            // Reads the list directly, with no bounds check.
            return indexItems[selectedPosition]
        }

    inner class SelectIndexViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {

        lateinit var titleTv: TextView

        init {
            // Looked up once per holder, so binds do not search the view tree again.
            titleTv = view.findViewById(R.id.titleTv)
        }
    }

    companion object {
        /**
         * Shared by every PatchProxy check in this class, with each method passing its own numeric
         * id.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
