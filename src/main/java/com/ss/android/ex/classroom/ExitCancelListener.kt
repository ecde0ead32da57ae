/*
 * Dialog button listener that only dismisses the dialog that was clicked.
 */
package com.ss.android.ex.classroom

import android.content.DialogInterface

internal object ExitCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
