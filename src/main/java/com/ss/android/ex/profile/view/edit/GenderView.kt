/*
 * Two-choice gender row. showGender marks the boy or girl label as selected from an integer code,
 * and setGenderCallback wires each label to an action that reports the matching sex type.
 */
package com.ss.android.ex.profile.view.edit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.ex.pb_enum.proto.SexType
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.exo.kid.R

class GenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_edit_profile_item_gender, this)
    }

    /**
     * Code 1 selects boy and 2 selects girl; any other value, such as 0, leaves both unselected.
     */
    fun showGender(type: Int) {
        val tvBoy = findViewById<TextView>(R.id.tvBoy)
        tvBoy.isSelected = type == 1

        val tvGirl = findViewById<TextView>(R.id.tvGirl)
        tvGirl.isSelected = type == 2

    }

    /**
     * Both labels share one callback, told apart only by the SexType passed. Clicking does not
     * change the shown selection; that happens only through showGender.
     */
    fun setGenderCallback(callback: ((SexType) -> Unit)?) {
        val tvBoy = findViewById<TextView>(R.id.tvBoy)
        tvBoy.setDebouncedClick(onDebounceClick = MaleSelectAction(callback))
        val tvGirl = findViewById<TextView>(R.id.tvGirl)
        tvGirl.setDebouncedClick(onDebounceClick = FemaleSelectAction(callback))
    }

}
