/*
 * A shared () -> Unit that does nothing, for callers that need an action but have none to run.
 */
package com.ss.android.ex.classroom

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object NoOpAction : Function0<Unit> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke() {
        // Only the patch check is here, so without a patch the call returns with no effect.
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 19592, arrayOf<Class<*>>(), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 19592, arrayOf<Class<*>>(), Any::class.java)
            return
        }
    }
}
