/*
 * Adapts a Kotlin no-argument lambda to Runnable so that it can be handed to an executor; run
 * invokes the lambda unless PatchProxy redirects the call.
 */
package com.bytedance.lego.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

internal class FunctionRunnable(private val function: Function0<Unit>) : Runnable {
    override fun run() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 10516, arrayOf<Class<*>?>(), Void.TYPE as Class<*>)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 10516, arrayOf<Class<*>?>(), Void.TYPE as Class<*>)
        } else {
            // Any exception from the lambda leaves run uncaught and reaches the executing thread.
            function.invoke()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
