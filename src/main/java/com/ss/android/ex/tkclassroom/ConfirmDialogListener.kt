/*
 * Wraps a confirm action as a dialog button listener: a click runs the given callback, closes the
 * dialog and reports that help was chosen.
 */
package com.ss.android.ex.tkclassroom

import android.content.DialogInterface
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.monitor.slardar.classroom.event.VelmeRenTracker

/**
 * The caller supplies onConfirm, and it runs on every click before the dialog closes.
 */
class ConfirmDialogListener(
    private val onConfirm: () -> Unit
) : DialogInterface.OnClickListener {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (PatchProxy.isSupport(
                arrayOf(dialog, which),
                this,
                changeQuickRedirect,
                false,
                33550,
                arrayOf<Class<*>>(DialogInterface::class.java, Int::class.javaPrimitiveType!!),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(dialog, which),
                this,
                changeQuickRedirect,
                false,
                33550,
                arrayOf<Class<*>>(DialogInterface::class.java, Int::class.javaPrimitiveType!!),
                Void.TYPE
            )
        } else {
            // If onConfirm throws, the dialog stays open and reportChooseHelp is not called,
            // because both come after it.
            onConfirm.invoke()
            dialog.dismiss()
            VelmeRenTracker.reportChooseHelp()
        }
    }
}
