/*
 * Dismisses the given dialog, then records a quit-button click with the "continue" tag. A single
 * instance serves as a (Dialog) -> Unit callback.
 */
package com.ss.android.ex.classroom

import android.app.Dialog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager

object ContinueDialogHandler : Function1<Dialog, Unit> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(dialog: Dialog) {
        // While a patch is active, dispatch replaces the body and the method returns before the
        // dismiss.
        if (PatchProxy.isSupport(arrayOf<Any>(dialog), this, changeQuickRedirect, false, 19584, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(dialog), this, changeQuickRedirect, false, 19584, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)
            return
        }
        dialog.dismiss()
        ClassRoomTrackManager.trackQuitButtonClick("continue")
    }
}
