/*
 * Turns the state of an asynchronous request into dialog actions on the shared DialogManager and
 * into ErrorResult values. Each method first asks PatchProxy.isSupport, keyed by
 * changeQuickRedirect and the method's own numeric id, whether to hand the call to
 * PatchProxy.accessDispatch. The body below runs only when it declines.
 */
package com.ss.android.ex.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.network.error.ErrorResult
import com.ss.android.ex.network.error.BizException
import com.ss.android.ex.ui.dialog.DialogManager

object AsyncStateHandler {

    @JvmField
    @Suppress("UNUSED_DECLARATION")
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 根据异步请求结果状态，自动管理dialog是否展示
     */
    fun handleAsyncState(state: Async<*>) {
        if (!(PatchProxy.isSupport(arrayOf(state), this, changeQuickRedirect, false, 34357, arrayOf(Async::class.java), Void.TYPE))) {
            // Loading shows the loading dialog and Fail shows the error dialog, both with the
            // default null message from the helpers in DialogExtensionsKt. Success dismisses, and
            // any other state leaves the dialog as it is.
            when (state) {
                is Loading<*> -> {
                    DialogManager.instance.showLoadingDialog()
                }
                is Fail<*> -> {
                    DialogManager.instance.showErrorDialog()
                }
                is Success<*> -> {
                    DialogManager.instance.disMissDialog()
                }
                else -> {
                }
            }
        } else {
            PatchProxy.accessDispatch(arrayOf(state), this, changeQuickRedirect, false, 34357, arrayOf(Async::class.java), Void.TYPE)
        }
    }

    fun isNotNetworkError(state: Fail<*>): Boolean {
        return if (PatchProxy.isSupport(arrayOf(state), this, changeQuickRedirect, false, 34358, arrayOf(Fail::class.java), java.lang.Boolean.TYPE))
            PatchProxy.accessDispatch(arrayOf(state), this, changeQuickRedirect, false, 34358, arrayOf(Fail::class.java), java.lang.Boolean.TYPE) as Boolean
        else {
            // True for any error that is not a BizException, so a Fail carrying an IOException
            // yields true.
            return state.error !is BizException
        }
    }

    fun toResponse(it: Any?): ErrorResult? {
        return if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 34359, arrayOf(Any::class.java), ErrorResult::class.java))
            PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 34359, arrayOf(Any::class.java), ErrorResult::class.java) as ErrorResult?
        else {
            // Loading gives null. Success gives an ErrorResult with errNo 0. Fail copies its error
            // in and then calls resolveError. Any other input, null included, gives an ErrorResult
            // left at its defaults.
            when (it) {
                is Loading<*> -> {
                    null
                }
                else -> {
                    ErrorResult().apply {
                        if (it is Success<*>) {
                            this.errNo = 0
                        } else if (it is Fail<*>) {
                            this.exception = it.error
                            this.resolveError()
                        }
                    }
                }
            }
        }
    }
}
