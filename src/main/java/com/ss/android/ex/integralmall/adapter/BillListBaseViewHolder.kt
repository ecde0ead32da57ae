/*
 * Base row holder whose subclasses fill itemView from a single item through bindData.
 */
package com.ss.android.ex.integralmall.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BillListBaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindData(data: T)
}
