/*
 * Lottie listener that treats whatever result it gets as a Throwable and clears the shared running
 * flag held in a Ref.
 */
package com.ss.android.ex.classroom.util

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.internal.Ref

class RunningFlagResetListener<T>(
        private val runningStateRef: Ref.BooleanRef
) : com.airbnb.lottie.LottieListener<T> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResult(t: T) {
        if (PatchProxy.isSupport(arrayOf<Any?>(t), this, changeQuickRedirect, false, 25475, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(t), this, changeQuickRedirect, false, 25475, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
            return
        } else {
            // The cast throws ClassCastException if the result is not a Throwable, so attach this
            // only where the result is an error.
            handleError(t as Throwable)
        }
    }

    fun handleError(e: Throwable) {
        runningStateRef.element = false
    }
}
