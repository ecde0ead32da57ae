/*
 * Bundles one vote option's container, label and background so that selection state is toggled on
 * both views together.
 */
package com.ss.android.ex.classroom.view

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

data class VoteOptionView(
    val groupView: ViewGroup,
    val optionTextView: TextView,
    val optionBgView: ImageView
) {
    fun setSelected(selected: Boolean) {
        optionTextView.isSelected = selected
        optionBgView.isSelected = selected
    }

}
