/*
 * RecyclerView adapter that shows one row for each LevelUnitStruct in unitsData, each inflated
 * into a SelectUnitItemViewHolder. Binding gives the holder the shared UnitClickListener first and
 * then its level data. Every position reports the ITEM view type, so TITLE is never returned.
 */
package com.ss.android.ex.majorcourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ex.common.proto.LevelUnitStruct
import com.bytedance.ex.common.proto.UnitStruct
import com.ss.android.ex.majorcourse.viewholder.SelectUnitItemViewHolder
import com.ss.android.exo.kid.R

class SelectUnitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val unitsData: ArrayList<LevelUnitStruct> = arrayListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row is a unit item, whatever the view type
        val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_view_select_unit_item_container, viewGroup, false
            )
        return SelectUnitItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (viewHolder) {
            is SelectUnitItemViewHolder -> {
                viewHolder.setUnitClickListener(listener!!)
                viewHolder.bindLevel(unitsData[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return unitsData.size
    }

    override fun getItemViewType(position: Int): Int {
        // The value is the same for every position, so the adapter never needs to tell row kinds
        // apart.
        return ViewType.ITEM.ordinal
    }

    enum class ViewType {
        TITLE, ITEM
    }

    private var listener: UnitClickListener? = null

    interface UnitClickListener {
        /**
         * Passes the clicked unit together with its enclosing level and the row position.
         */
        fun onUnitClick(levelUnit: LevelUnitStruct, unit: UnitStruct, position: Int)
    }
}
