/*
 * Shows a list of strings as menu rows in a RecyclerView, with a click-to-select highlight and
 * separate backgrounds for the first, middle and last rows. onCreateViewHolder and
 * onBindViewHolder pass work to createMenuViewHolder and bindMenuViewHolder. A click stores the
 * row's position in selectedPosition, asks for every row to be rebound, and then calls
 * clickListener and itemClickListener in that order. Most methods first call PatchProxy.isSupport;
 * when it returns true, they return what accessDispatch gives and skip their own body.
 */
package com.ss.android.ex.ui.select.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

/**
 * items may be null and counts as an empty list. menuItemId is the layout resource inflated for
 * each row. Both listeners are kept and called on each click.
 */
class PopMenuAdapter constructor(private val context: Context, private var items: List<String>?, var clickListener: ItemClickListener?, var itemClickListener: ItemClickListener?, private val menuItemId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Drawable resource ids chosen per row in bindMenuViewHolder and set through
     * setItemBackgrounds. While an id is 0, setBackgroundResource(0) leaves that row with no
     * background.
     */
    var firstItemBackground = 0

    var middleItemBackground = 0

    var lastItemBackground = 0

    var textColor = 0

    var selectedTextColor = 0

    /**
     * Position of the last clicked row. -1 matches no position, so no row starts selected, and
     * setData does not reset it.
     */
    var selectedPosition = -1

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        textColor = context.resources.getColor(android.R.color.white)
        selectedTextColor = context.resources.getColor(android.R.color.white)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(holder, Integer.valueOf(position)), this, changeQuickRedirect, false, 35885, arrayOf(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(holder, position), this, changeQuickRedirect, false, 35885, arrayOf(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        // The cast holds for holders made by createMenuViewHolder; a holder of any other type
        // would throw ClassCastException here.
        bindMenuViewHolder(holder as MenuViewHolder, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (PatchProxy.isSupport(arrayOf<Any>(viewGroup, Integer.valueOf(viewType)), this, changeQuickRedirect, false, 35881, arrayOf(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(viewGroup, viewType), this, changeQuickRedirect, false, 35881, arrayOf(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        } else createMenuViewHolder(viewGroup, viewType)
    }

    fun setItemBackgrounds(firstRes: Int, middleRes: Int, lastRes: Int) {
        this.firstItemBackground = firstRes
        this.middleItemBackground = middleRes
        this.lastItemBackground = lastRes
    }

    fun createMenuViewHolder(viewGroup: ViewGroup, viewType: Int): MenuViewHolder {
        if (PatchProxy.isSupport(arrayOf<Any>(viewGroup, Integer.valueOf(viewType)), this, changeQuickRedirect, false, 35880, arrayOf(ViewGroup::class.java, Integer.TYPE), MenuViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(viewGroup, viewType), this, changeQuickRedirect, false, 35880, arrayOf(ViewGroup::class.java, Integer.TYPE), MenuViewHolder::class.java) as MenuViewHolder
        }
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies its layout params. The root of the menuItemId layout must be a ViewGroup,
        // or the cast fails.
        val row = LayoutInflater.from(viewGroup.context)
            .inflate(menuItemId, viewGroup, false) as ViewGroup
        return MenuViewHolder(row)
    }

    fun setData(items: List<String>?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(items), this, changeQuickRedirect, false, 35882, arrayOf(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(items), this, changeQuickRedirect, false, 35882, arrayOf(List::class.java), Void.TYPE)
            return
        }
        // notifyDataSetChanged rebinds all rows, so the first and last backgrounds follow the new
        // list size.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35883, arrayOfNulls(0), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35883, arrayOfNulls(0), Int::class.java) as Int
        } else if (null != items) items!!.size else 0
    }

    fun bindMenuViewHolder(holder: MenuViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(holder, Integer.valueOf(position)), this, changeQuickRedirect, false, 35884, arrayOf(MenuViewHolder::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(holder, position), this, changeQuickRedirect, false, 35884, arrayOf(MenuViewHolder::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        // A null list sets null text, and a position past the end of the list throws.
        holder.menuText.text = items?.get(position)
        // The normal color is set on every bind, so a recycled row that was once selected loses
        // selectedTextColor before the check below.
        holder.menuText.setTextColor(textColor)
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(v), this, changeQuickRedirect, false, 35888, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(v), this, changeQuickRedirect, false, 35888, arrayOf(View::class.java), Void.TYPE)
                    return
                }
                // The rebind clears the old row's isSelected and text color and applies them to
                // the new row. It is requested before either listener runs.
                selectedPosition = position
                notifyDataSetChanged()
                // Each listener that is not null gets the same position.
                if (null != clickListener) {
                    clickListener!!.onItemClick(position)
                }
                if (null != itemClickListener) {
                    itemClickListener!!.onItemClick(position)
                }
            }
        })
        // isSelected is set on every bind so a recycled view does not keep a state left over from
        // another position.
        holder.itemView.isSelected = position == selectedPosition
        if (holder.itemView.isSelected) {
            holder.menuText.setTextColor(selectedTextColor)
        }
        // With 4 items, position 0 gets the first background, 3 gets the last, and 1 and 2 get the
        // middle one. A single item gets the first background, because position 0 is tested first.
        if (position == 0) {
            holder.itemView.setBackgroundResource(firstItemBackground)
        } else if (items != null && position == items!!.size - 1) {
            holder.itemView.setBackgroundResource(lastItemBackground)
        } else {
            holder.itemView.setBackgroundResource(middleItemBackground)
        }
    }

    fun setOnItemClickListener(listener: ItemClickListener) {
        if (PatchProxy.isSupport(arrayOf<Any>(listener), this, changeQuickRedirect, false, 35886, arrayOf(ItemClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(listener), this, changeQuickRedirect, false, 35886, arrayOf(ItemClickListener::class.java), Void.TYPE)
            return
        }
        // Only itemClickListener is replaced; the clickListener given to the constructor stays.
        this.itemClickListener = listener
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Looks up menu_tv once per created row, so the layout at menuItemId must contain a TextView
     * with that id.
     */
    inner class MenuViewHolder constructor(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        var menuText: TextView

        init {
            menuText = view.findViewById(R.id.menu_tv)
        }
    }
}
