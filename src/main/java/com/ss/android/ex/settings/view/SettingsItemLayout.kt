/*
 * A settings row that inflates its own child layout and shows either a label with a next arrow
 * (enter type) or a switch (switch type). The type, title and label come from XML attributes at
 * construction and can later be set through properties whose observers update the matching child
 * view only when the value changes. Row clicks and switch toggles are forwarded to itemListener
 * with this view's id; events while it is null are dropped.
 */
package com.ss.android.ex.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.exo.kid.R
import kotlin.properties.Delegates

class SettingsItemLayout : ConstraintLayout {

    abstract class ItemListener {
        abstract fun onItemClick(id : Int)

        abstract fun onItemCheckedChanged(id: Int, checked : Boolean)
    }

    companion object {
        const val SETTING_ITEM_TYPE_ENTER = 0
        const val SETTING_ITEM_TYPE_SWITCH = 1
    }

    var itemListener: ItemListener? = null

    /**
     * Only visibility is refreshed here; the row click listener is attached once, in initLayout,
     * from the type at construction.
     */
    var itemType by Delegates.observable(0){
        _, old, new ->
            if (old != new) {
                refreshVisibility()
            }
    }

    /**
     * Because the initial value is "", assigning "" triggers no update, so initLayout writes the
     * text explicitly.
     */
    var title by Delegates.observable(""){ _, old, new ->
        if (old != new) {
            val titleView = findViewById<TextView>(R.id.tvItemTitle)
            titleView.text = new
        }
    }

    var label by Delegates.observable(""){ _, old, new ->
        if (old != new) {
            val labelView = findViewById<TextView>(R.id.tvItemLabel)
            labelView.text = new
        }
    }

    /**
     * Changing the switch here fires its checked listener, so programmatic changes also reach
     * onItemCheckedChanged.
     */
    var checked by Delegates.observable(false){ _, old, new ->
        if (old != new) {
            val switchView = findViewById<Switch>(R.id.swItemSwitch)
            switchView.isChecked = new
        }
    }

    constructor(context: Context): this(context, null)

    constructor(
            context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context,
                attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        // Must run before the attribute reads below, since the property observers look up these
        // inflated children by id.
        LayoutInflater.from(context).inflate(R.layout.layout_settings_item_layout, this)
        // Indices follow this array's order, so itemType is 0, label 1 and title 2.
        val array = context.theme.obtainStyledAttributes(attrs, intArrayOf(R.attr.itemSettingType, R.attr.label, R.attr.title), 0, 0)
        try {
            // A value of 1 differs from the initial 0, so the observer calls refreshVisibility.
            itemType = array.getInt(0, 0)
            title = array.getString(2) ?: ""
            label = array.getString(1) ?: ""
        } finally {
            array.recycle()
        }
        initLayout()
    }

    private fun initLayout() {
        refreshVisibility()
        val titleView = findViewById<TextView>(R.id.tvItemTitle)
        titleView.text = title
        val labelView = findViewById<TextView>(R.id.tvItemLabel)
        labelView.text = label
        val switchView = findViewById<Switch>(R.id.swItemSwitch)
        // Reports this layout's id, not the switch's.
        switchView.setOnCheckedChangeListener { _, isChecked -> itemListener?.onItemCheckedChanged(id, isChecked) }
        when(itemType) {
            SETTING_ITEM_TYPE_ENTER -> {
                setOnClickListener { itemListener?.onItemClick(id) }
            }
        }
    }

    /**
     * Hides all three views first, then shows only those for the current type; any other type
     * value leaves all three hidden.
     */
    private fun refreshVisibility() {
        val labelView = findViewById<TextView>(R.id.tvItemLabel)
        labelView.visibility = View.GONE
        val nextView = findViewById<ImageView>(R.id.ivItemNext)
        nextView.visibility = View.GONE
        val switchView = findViewById<Switch>(R.id.swItemSwitch)
        switchView.visibility = View.GONE
        when(itemType) {
            SETTING_ITEM_TYPE_ENTER -> {
                val labelView = findViewById<TextView>(R.id.tvItemLabel)
                labelView.visibility = View.VISIBLE
                val nextView = findViewById<ImageView>(R.id.ivItemNext)
                nextView.visibility = View.VISIBLE
            }
            SETTING_ITEM_TYPE_SWITCH -> {
                val switchView = findViewById<Switch>(R.id.swItemSwitch)
                switchView.visibility = View.VISIBLE
            }
        }
    }
}
