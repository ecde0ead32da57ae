/*
 * Closes whichever dialog was clicked, whatever button index arrives in which. The singleton fits
 * any DialogInterface.OnClickListener slot and keeps no state of its own.
 */
package com.ss.android.ex.classroom

import android.content.DialogInterface
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object DismissClickListener : DialogInterface.OnClickListener {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // If Robust has a patch for this method, that patch handles the click and the dismiss
        // below is skipped.
        if (PatchProxy.isSupport(arrayOf<Any>(dialogInterface, which), this, changeQuickRedirect, false, 19580, arrayOf<Class<*>>(DialogInterface::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(dialogInterface, which), this, changeQuickRedirect, false, 19580, arrayOf<Class<*>>(DialogInterface::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        dialogInterface.dismiss()
    }
}
