package com.ss.android.ex.classroom.multi

import android.content.DialogInterface

/**
 * Click listener that dismisses the dialog, ignoring which button fired it.
 */
object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
