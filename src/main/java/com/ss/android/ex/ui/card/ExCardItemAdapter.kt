/*
 * Keeps a list of card items for a RecyclerView and passes each step of a card's life to a
 * CardBinder. Subclasses create holders in newViewHolder. Binding calls bindHolder and sets a
 * click listener that calls bindItemView. Attaching calls the item's cardAnimation show and then
 * preBind, and detaching calls hide and then postBind. The items list and lastClickTime are shared
 * by every holder, and each method first lets PatchProxy take the call through
 * changeQuickRedirect.
 */
package com.ss.android.ex.ui.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.card.binder.CardBinder

abstract class ExCardItemAdapter<T : CardAnimationHolder> constructor(
        val context: Context,
        val cardType: Int,
        val exCardItemListener: CardBinder<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Shared by all instances; when PatchProxy.isSupport accepts a call, accessDispatch runs
         * instead of the method body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * One timestamp for the whole adapter, so a click on any card blocks clicks on every card for
     * 500 ms; 0 means no click has been accepted yet.
     */
    var lastClickTime: Long = 0
    val items: MutableList<T> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, i), this, changeQuickRedirect, false, 34639, arrayOf(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, i), this, changeQuickRedirect, false, 34639, arrayOf(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        // The cast holds for holders made by onCreateViewHolder, because they come from
        // newViewHolder.
        bindItem(holder as ExCardItemViewHolder, i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 34641, arrayOf(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 34641, arrayOf(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder;
        }
        return createItemViewHolder(parent, viewType)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.isSupport(arrayOf(holder), this, changeQuickRedirect, false, 34643, arrayOf(RecyclerView.ViewHolder::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder), this, changeQuickRedirect, false, 34643, arrayOf(RecyclerView.ViewHolder::class.java), Void.TYPE)
            return
        }
        onItemAttached(holder as ExCardItemViewHolder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.isSupport(arrayOf(holder), this, changeQuickRedirect, false, 34645, arrayOf(RecyclerView.ViewHolder::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder), this, changeQuickRedirect, false, 34645, arrayOf(RecyclerView.ViewHolder::class.java), Void.TYPE)
            return
        }
        onItemDetached(holder as ExCardItemViewHolder)
    }

    override fun getItemCount(): Int {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34637, arrayOfNulls(0), Integer.TYPE)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34637, arrayOfNulls(0), Integer.TYPE) as Int;
        }
        return items.size
    }

    /**
     * Runs on every bind. It replaces any click listener left on a recycled itemView and then
     * hands the holder to bindHolder.
     */
    open fun bindItem(holder: ExCardItemViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 34638, arrayOf(ExCardItemViewHolder::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 34638, arrayOf(ExCardItemViewHolder::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 34648, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 34648, arrayOf(View::class.java), Void.TYPE)
                    return
                }
                // Ignore clicks within 500 ms of the previous one.
                if (lastClickTime == 0L) {
                    lastClickTime = System.currentTimeMillis()
                } else {
                    // The gap is measured from the last accepted click. If a click is accepted at
                    // 1000, a tap at 1300 is dropped (300 < 500) and 1000 stays stored; a tap at
                    // 1600 passes (600) and stores 1600.
                    if (System.currentTimeMillis() - lastClickTime < 500L) {
                        return
                    }
                    lastClickTime = System.currentTimeMillis()
                }
                exCardItemListener.bindItemView(items[position], position, view)
            }
        })
        exCardItemListener.bindHolder(holder, items[position], position)
    }

    open fun createItemViewHolder(parent: ViewGroup, viewType: Int): ExCardItemViewHolder {
        if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 34640, arrayOf(ViewGroup::class.java, Integer.TYPE), ExCardItemViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 34640, arrayOf(ViewGroup::class.java, Integer.TYPE), ExCardItemViewHolder::class.java) as ExCardItemViewHolder;
        }
        return newViewHolder(parent, viewType)
    }

    /**
     * Builds the holder for each viewType; it must be an ExCardItemViewHolder so the casts in
     * bind, attach and detach hold.
     */
    abstract fun newViewHolder(parent: ViewGroup, viewType: Int): ExCardItemViewHolder

    open fun onItemAttached(holder: ExCardItemViewHolder) {
        if (PatchProxy.isSupport(arrayOf(holder), this, changeQuickRedirect, false, 34642, arrayOf(ExCardItemViewHolder::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder), this, changeQuickRedirect, false, 34642, arrayOf(ExCardItemViewHolder::class.java), Void.TYPE)
            return
        }
        // super runs before the bounds check, so the base callback still runs for holders that are
        // skipped.
        super.onViewAttachedToWindow(holder)
        val pos = holder.adapterPosition
        // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder's position is unknown.
        // With 5 items only positions 0 to 4 pass, so -1, or a stale 5 after the list shrinks,
        // returns before items is read.
        if (itemCount <= 0 || pos < 0 || itemCount <= pos) {
            return
        }
        val item = items[pos]
        val animation = item.cardAnimation
        // Uses the view with the animation's viewId when it has one and otherwise the whole
        // itemView; with no animation, show is skipped but preBind still runs.
        val animView = animation?.viewId?.let { holder.findCachedView<View>(it) } ?: holder.itemView
        animation?.show(animView, pos)
        exCardItemListener.preBind(holder, item, pos)
    }

    open fun onItemDetached(holder: ExCardItemViewHolder) {
        if (PatchProxy.isSupport(arrayOf(holder), this, changeQuickRedirect, false, 34644, arrayOf(ExCardItemViewHolder::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder), this, changeQuickRedirect, false, 34644, arrayOf(ExCardItemViewHolder::class.java), Void.TYPE)
            return
        }
        super.onViewDetachedFromWindow(holder)
        // Same bounds rule as on attach, but an empty list returns before adapterPosition is read.
        if (itemCount <= 0) {
            return
        }
        val pos = holder.adapterPosition
        if (itemCount <= pos || pos < 0) {
            return
        }
        val item = items[pos]
        val animation = item.cardAnimation
        val animView = animation?.viewId?.let { holder.findCachedView<View>(it) } ?: holder.itemView
        animation?.hide(animView, pos)
        exCardItemListener.postBind(holder, item, pos)
    }

    fun setItems(list: List<T>) {
        if (PatchProxy.isSupport(arrayOf(list), this, changeQuickRedirect, false, 34646, arrayOf(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(list), this, changeQuickRedirect, false, 34646, arrayOf(List::class.java), Void.TYPE)
            return
        }
        // Copies the elements into the adapter's own list, so later changes to the passed list do
        // not show up; an empty list clears all cards.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addItems(list: List<T>) {
        if (PatchProxy.isSupport(arrayOf(list), this, changeQuickRedirect, false, 34647, arrayOf(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(list), this, changeQuickRedirect, false, 34647, arrayOf(List::class.java), Void.TYPE)
            return
        }
        val curSize = items.size
        items += list
        // Announces only the new range: with 3 items and 2 added, positions 3 and 4 are inserted;
        // an empty list announces a range of size 0.
        notifyItemRangeInserted(curSize, list.size)
    }
}
