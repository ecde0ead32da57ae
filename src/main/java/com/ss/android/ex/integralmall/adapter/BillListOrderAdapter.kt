/*
 * Shows order records in the bill list by building on BillListBaseAdapter, which stores and binds
 * the items. onCreateViewHolder passes creation on to createOrderViewHolder, so the holder builder
 * can be overridden or patched as a separate step. Both methods first let a patch in
 * changeQuickRedirect answer through PatchProxy.
 */
package com.ss.android.ex.integralmall.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.student_motivation_v1_order_list.proto.Pb_StudentMotivationV1OrderList.StudentMotivationV1Order
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class BillListOrderAdapter : BillListBaseAdapter<StudentMotivationV1Order>() {
    /**
     * The result must be a BillListBaseViewHolder of StudentMotivationV1Order, since the base
     * adapter casts to that when binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 27980, arrayOf(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java)) {
            PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 27980, arrayOf(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        } else createOrderViewHolder(parent, viewType)
    }

    /**
     * Every holder comes from BillListOrderViewHolder.create for the given parent, whatever the
     * viewType.
     */
    fun createOrderViewHolder(parent: ViewGroup, viewType: Int): BillListBaseViewHolder<StudentMotivationV1Order> {
        return if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 27979, arrayOf(ViewGroup::class.java, Integer.TYPE), BillListBaseViewHolder::class.java)) {
            PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 27979, arrayOf(ViewGroup::class.java, Integer.TYPE), BillListBaseViewHolder::class.java) as BillListBaseViewHolder<StudentMotivationV1Order>
        } else BillListOrderViewHolder.create(parent)
    }

    /**
     * Unqualified changeQuickRedirect inside this class resolves to this field, so its patch hook
     * is separate from BillListBaseAdapter's.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
