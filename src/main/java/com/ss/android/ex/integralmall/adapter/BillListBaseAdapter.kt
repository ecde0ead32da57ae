/*
 * Keeps one growing list of items for a RecyclerView and binds each row by handing its item to a
 * BillListBaseViewHolder. Subclasses supply onCreateViewHolder, and every holder they return must
 * be a BillListBaseViewHolder for the same item type, since binding casts to it. setData clears
 * and reloads the list through appendData, which adds items and redraws the whole list. Each
 * method checks PatchProxy against changeQuickRedirect before running its own code.
 */
package com.ss.android.ex.integralmall.adapter

import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class BillListBaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's only data store; setData and appendData are the only writers shown.
     */
    private val items = mutableListOf<T>()

    /**
     * Unchecked cast: a holder of any other class throws here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 27976, arrayOf(RecyclerView.ViewHolder::class.java, java.lang.Integer.TYPE), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf<Any>(holder, position), this, changeQuickRedirect, false, 27976, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, java.lang.Integer.TYPE), Void.TYPE)
        }else{
            bindItem(holder as BillListBaseViewHolder<T>, position)
        }
    }

    /**
     * Counts the stored items, so it follows setData and appendData directly.
     */
    override fun getItemCount()= if(PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27974, arrayOf(), Int::class.java)){
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27974, arrayOf(), Int::class.java) as Int
    }else{
        items.size
        }

    /**
     * Open so subclasses can change how a row is bound; by default the item at position goes to
     * the holder's bindData.
     */
    open fun bindItem(holder: BillListBaseViewHolder<T>, position: Int) {
        if(PatchProxy.isSupport(arrayOf<Any>(holder, position), this, changeQuickRedirect, false, 27975, arrayOf<Class<*>>(BillListBaseViewHolder::class.java, Int::class.java), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf<Any>(holder, position), this, changeQuickRedirect, false, 27975, arrayOf<Class<*>>(BillListBaseViewHolder::class.java, Int::class.java), Void.TYPE)
        }else{
            holder.bindData(items[position])
        }
    }

    /**
     * Clears first, then reuses appendData, so a reload sends one notification; an empty list
     * leaves the adapter empty and still redraws it.
     */
    fun setData(dataList: List<T>) {
        if(PatchProxy.isSupport(arrayOf<Any?>(dataList), this, changeQuickRedirect, false, 27977, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf<Any?>(dataList), this, changeQuickRedirect, false, 27977, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)
        }else{
            items.clear()
            appendData(dataList)
        }
    }

    fun appendData(list: List<T>) {
        if(PatchProxy.isSupport(arrayOf<Any?>(list), this, changeQuickRedirect, false, 27978, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf<Any?>(list), this, changeQuickRedirect, false, 27978, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)
        }else{
            // Items are appended in order and duplicates are kept.
            items.addAll(list)
            // Redraws the whole list, even when only new rows were added.
            notifyDataSetChanged()
        }

    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
