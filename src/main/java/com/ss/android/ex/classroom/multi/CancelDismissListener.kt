package com.ss.android.ex.classroom.multi

import android.content.DialogInterface

/**
 * Click listener that dismisses the dialog, whichever button was pressed.
 */
object CancelDismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
