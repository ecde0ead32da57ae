/*
 * Handles a click on a dialog button by reporting that leaving the classroom was not confirmed and
 * then closing the dialog.
 */
package com.ss.android.ex.tkclassroom

import android.content.DialogInterface
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.monitor.slardar.classroom.event.TkClassroomEventReporter

object CancelDialogListener : DialogInterface.OnClickListener {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun onClick(dialog: DialogInterface, which: Int) {
        // When the Robust patch proxy finds a patch for this method in changeQuickRedirect, the
        // call goes to that patch and the body below does not run.
        if (PatchProxy.isSupport(arrayOf<Any>(dialog, which), this, changeQuickRedirect, false, 33569, arrayOf<Class<*>>(DialogInterface::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(dialog, which), this, changeQuickRedirect, false, 33569, arrayOf<Class<*>>(DialogInterface::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)
        } else {
            TkClassroomEventReporter.reportConfirmLeave(false)
            dialog.dismiss()
        }
    }
}
