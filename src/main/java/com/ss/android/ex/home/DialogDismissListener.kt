/*
 * Dismisses whatever dialog the device detection dialog passes to its click callback, unless
 * PatchProxy takes the call through changeQuickRedirect first.
 */
package com.ss.android.ex.home

import android.app.Dialog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.dialog.DeviceDetectionDialog

class DialogDismissListener : DeviceDetectionDialog.OnDialogClickListener{
    override fun onClick(dialog: Dialog) {
        // When PatchProxy accepts the redirect for this dialog argument, the call goes there and
        // the dismiss below is skipped.
        if (PatchProxy.isSupport(arrayOf<Any>(dialog), this, changeQuickRedirect, false, 26512, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(dialog), this, changeQuickRedirect, false, 26512, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)
            return
        }
        dialog.dismiss()
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
