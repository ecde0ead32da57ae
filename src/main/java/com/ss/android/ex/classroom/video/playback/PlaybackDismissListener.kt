/*
 * Provides one stateless click listener, shared by the completion dialogs. It ignores which button
 * was pressed and dismisses the dialog, after the same PatchProxy check the activity uses.
 */
package com.ss.android.ex.classroom.video.playback

import android.content.DialogInterface
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object PlaybackDismissListener: DialogInterface.OnClickListener {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (PatchProxy.isSupport(arrayOf(dialog, which), this, changeQuickRedirect, false, 25616, arrayOf<Class<*>>(DialogInterface::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(dialog, which), this, changeQuickRedirect, false, 25616, arrayOf<Class<*>>(DialogInterface::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        dialog.dismiss()
    }

}
