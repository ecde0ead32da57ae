/*
 * Gives the select adapters one shared, optional item-click callback, which subclasses call from
 * their row tap handlers with a position and a view.
 */
package com.ss.android.ex.ui.select.dup.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class BaseSelectAdapter<T : RecyclerView.ViewHolder>(private val context: Context) : RecyclerView.Adapter<T>() {

    /**
     * Null until setOnItemClickListener is called; subclasses call it with a safe call, so a tap
     * with no listener only changes the selection.
     */
    var clickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(position: Int, view: View)
    }

    fun setOnItemClickListener(listener: ItemClickListener) {
        // If PatchProxy reports support for this method id, the call goes to accessDispatch and
        // the assignment below is skipped.
        if (PatchProxy.isSupport(arrayOf(listener), this, changeQuickRedirect, false, 35854, arrayOf(ItemClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(listener), this, changeQuickRedirect, false, 35854, arrayOf(ItemClickListener::class.java), Void.TYPE); return
        }
        this.clickListener = listener
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
