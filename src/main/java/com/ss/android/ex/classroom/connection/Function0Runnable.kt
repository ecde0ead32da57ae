/*
 * Wraps a Kotlin no-argument function as a Runnable, so it can be passed to APIs that accept only
 * Runnable. The function's return value is discarded.
 */
package com.ss.android.ex.classroom.connection

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class Function0Runnable internal constructor(private val action: Function0<*>) : Runnable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun run() {
        // If a Robust patch is registered for method id 24646, the patched body runs and the
        // wrapped action is never invoked.
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 24646, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 24646, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            action.invoke()
        }
    }

}
