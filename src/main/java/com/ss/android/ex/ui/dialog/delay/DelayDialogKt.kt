/*
 * Extension that adapts any Dialog to DelayDialog by wrapping it in MinDurationDialog.
 */
package com.ss.android.ex.ui.dialog.delay

import android.app.Dialog

fun Dialog.wrapDelay(): DelayDialog {
    return MinDurationDialog(this)
}
