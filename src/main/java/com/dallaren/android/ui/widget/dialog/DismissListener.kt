package com.dallaren.android.ui.widget.dialog

/**
 * Told when a dialog is dismissed.
 */
interface DismissListener {
    fun onDismiss()
}
