package com.ss.android.ex.classroom.chat.contract

/**
 * Tracks the chosen index and reports confirm or cancel of a selection.
 */
interface SelectionListener {
    fun onConfirmClick()
    fun onCancelClick()
    fun getSelectedIndex(): Int
    fun setSelectedIndex(index: Int)
}

/** The selected index in the property form the screens use. */
var SelectionListener.selectedIndex: Int
    get() = getSelectedIndex()
    set(value) = setSelectedIndex(value)
