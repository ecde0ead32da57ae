/*
 * Singleton () -> Unit that does nothing unless a Robust patch set in changeQuickRedirect takes
 * over the call, so it can serve as an empty default callback.
 */
package com.ss.android.ex.classroom.chat.contract

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object NoOpAction : Function0<Unit> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 22142, emptyArray(), Any::class.java)) {
            return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 22142, emptyArray(), Any::class.java) as Unit
        }
    }
}
