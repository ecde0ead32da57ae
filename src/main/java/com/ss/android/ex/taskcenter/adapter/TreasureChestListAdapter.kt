/*
 * Supplies one page per entry of treasureChests, where each entry is the task list for that page,
 * and binds every page through WeekTreasureChestHolder. The owner assigns treasureChests directly
 * and then calls notifyDataSetChanged, because the field is a plain var with no refreshing setter.
 * getItemCount reads the field on every call. As in the other classes here, each method first
 * offers the call to a PatchProxy redirect and returns early if one handles it.
 */
package com.ss.android.ex.taskcenter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.common.proto.StudentMotivationTask
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class TreasureChestListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means no data, so getItemCount reports 0 and RecyclerView asks for no bindings.
     */
    @JvmField
    var treasureChests: List<List<StudentMotivationTask>>? = null

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (PatchProxy.isSupport(
                arrayOf(root, viewType),
                this,
                changeQuickRedirect,
                false,
                33360,
                arrayOf(ViewGroup::class.java, Int::class.java),
                RecyclerView.ViewHolder::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf(root, viewType),
                this,
                changeQuickRedirect,
                false,
                33360,
                arrayOf(ViewGroup::class.java, Int::class.java),
                RecyclerView.ViewHolder::class.java
            ) as RecyclerView.ViewHolder
        }
        // The adapter declares no other view types, so every position gets this same holder kind.
        return WeekTreasureChestHolder.create(root)
    }

    override fun getItemCount(): Int {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                33361,
                arrayOf(),
                Int::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                33361,
                arrayOf(),
                Int::class.java
            ) as Int
        }
        return treasureChests?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.isSupport(
                arrayOf(holder, position),
                this,
                changeQuickRedirect,
                false,
                33362,
                arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(holder, position),
                this,
                changeQuickRedirect,
                false,
                33362,
                arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java),
                Void.TYPE
            )
            return
        }
        // Holders of any other type are left unbound. The non-null assertion depends on
        // getItemCount having been nonzero, which happens only once treasureChests is set.
        if (holder is WeekTreasureChestHolder) {
            holder.bindTasks(treasureChests!![position], position, itemCount)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
