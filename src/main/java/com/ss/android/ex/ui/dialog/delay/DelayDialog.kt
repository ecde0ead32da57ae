/*
 * Interface for dialogs exposing show, dismiss, runPending and a chainable setCancelable.
 */
package com.ss.android.ex.ui.dialog.delay

interface DelayDialog {

    fun show()

    fun runPending()

    fun setCancelable(cancelable: Boolean): DelayDialog

    fun dismiss()
}
