/*
 * Singleton (Int) -> Unit that ignores its argument; only a Robust patch set in
 * changeQuickRedirect can give the call a body, receiving the Int boxed.
 */
package com.ss.android.ex.classroom.chat.contract

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object NoOpIntHandler : (Int) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(p1: Int) {
        if (PatchProxy.isSupport(arrayOf(p1), this, changeQuickRedirect, false, 22143, arrayOf(Any::class.java), Any::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(p1), this, changeQuickRedirect, false, 22143, arrayOf(Any::class.java), Any::class.java) as Unit
        }
    }
}
