/*
 * Shows the birthday row inflated from its layout. setDate writes the text into its label, and
 * setShowDatePickerListener hooks the icon so that a tap passes the tapped view on to the caller's
 * callback.
 */
package com.ss.android.ex.profile.view.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.exo.kid.R

class BirthdayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflation runs first because both setters look up their child views by id and would find
        // nothing without it.
        inflate(context, R.layout.layout_edit_profile_item_birthday, this)
    }

    /**
     * A null date clears the label.
     */
    fun setDate(date: CharSequence?) {
        val tvBirthday = findViewById<TextView>(R.id.tvBirthday)
        tvBirthday.text = date
    }

    fun setShowDatePickerListener(callback: ((View) -> Unit)?) {
        val ivShowDatePicker = findViewById<ImageView>(R.id.ivShowWindow)
        ivShowDatePicker.setDebouncedClick(onDebounceClick = ShowDatePickerAction(callback))
    }
}
