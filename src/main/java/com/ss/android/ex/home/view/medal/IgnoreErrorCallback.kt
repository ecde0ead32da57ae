/*
 * Supplies one shared error handler that accepts any Throwable and discards it, so a failed
 * request leaves the screen unchanged.
 */
package com.ss.android.ex.home.view.medal

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object IgnoreErrorCallback : (Throwable) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(error: Throwable) {
        // Apart from the PatchProxy route, nothing is done with the error.
        if (PatchProxy.isSupport(arrayOf(error), this, changeQuickRedirect, false, 27638, arrayOf(Throwable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(error), this, changeQuickRedirect, false, 27638, arrayOf(Throwable::class.java), Void.TYPE)
            return
        }
    }
}
