/*
 * Renders one level of selectable units as a titled grid. bindLevel clears the container, then
 * lays the units out in horizontal rows of columnCount items, inflating one clickable, animated
 * tile per unit. Tile clicks go to unitClickListener, which is read when a tile is tapped, so it
 * can be set before or after binding. A level with no units collapses the whole row.
 */
package com.ss.android.ex.majorcourse.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.common.proto.LevelUnitStruct
import com.bytedance.ex.common.proto.UnitStruct
import com.ss.android.ex.majorcourse.adapter.SelectUnitAdapter
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.exo.kid.R

class SelectUnitItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var titleView: TextView
    private val containerLayout: LinearLayout
    // Number of unit items per row
    private val columnCount: Int = 4
    @JvmField
    var unitClickListener: SelectUnitAdapter.UnitClickListener? = null

    init {
        titleView = itemView.findViewById(R.id.select_unit_item_title)
        containerLayout = itemView.findViewById(R.id.select_unit_item_container)
    }

    fun bindLevel(levelUnitStruct: LevelUnitStruct) {
        if (levelUnitStruct.units.isEmpty()) {
            // Empty levels are hidden, and the VISIBLE line below restores a recycled holder that
            // an earlier empty level left hidden.
            itemView.visibility = View.GONE
            return
        }
        itemView.visibility = View.VISIBLE
        titleView.setText("• ${levelUnitStruct.level.name} •")
        val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.select_unit_scale_ani)
        titleView.startAnimation(animation)
        // A recycled holder still holds the previous level's rows, so they are removed before the
        // grid is rebuilt.
        containerLayout.removeAllViews()
        var layout: LinearLayout? = null
        var unitIndex = 0
        levelUnitStruct.units.forEach { unitStruct ->
            if (unitIndex % columnCount == 0) {
                layout = LinearLayout(itemView.context).apply {
                    orientation = LinearLayout.HORIZONTAL
                }

                val params: ViewGroup.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                containerLayout.addView(layout, params)
            }
            // layout is non-null here because index 0 always creates the first row.
            addUnitItem(levelUnitStruct, unitStruct, layout!!)
            unitIndex++
        }
    }

    fun setUnitClickListener(unitClickListener: SelectUnitAdapter.UnitClickListener) {
        this.unitClickListener = unitClickListener
    }

    private fun addUnitItem(levelUnitStruct: LevelUnitStruct, unitStruct: UnitStruct, layout: LinearLayout) {
        // The tile is inflated with the row as parent but not attached, so the row's layout params
        // apply; it is added at the end of this method.
        val view = LayoutInflater.from(itemView.context).inflate(R.layout.item_view_select_unit_item, layout, false)
        val titleText = view.findViewById<TextView>(R.id.unit_item_text)
        titleText.text = unitStruct.name
        val imageView = view.findViewById<ExImageView>(R.id.unit_item_img)
        GlideHelper.forView(imageView).createRequest(unitStruct.icon.url)
                .loadWidthDrawable(DisplayUtils.dpToPxDeprecated(itemView.context, 136f))
                .into(imageView)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // indexOf gives the position of the first unit in the level's list that equals
                // this one.
                unitClickListener?.onUnitClick(levelUnitStruct, unitStruct, levelUnitStruct.units.indexOf(unitStruct))
            }
        })
        val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.select_unit_scale_ani)
        view.startAnimation(animation)
        layout.addView(view)
    }
}
