/*
 * Routes response handling through a singleton that forwards to an IResponseInterceptor
 * implementation fetched once with getService. Both methods hand the response to PatchProxy first.
 * When changeQuickRedirect claims the call, its result is cast to Throwable or Boolean and
 * returned. Otherwise the delegate's onHandlerFail or onResponseHandler decides.
 */
package com.ss.android.ex.ui.mvrx

import com.bytedance.news.common.service.manager.lookup.getService
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.mvrx.interfaces.IResponseInterceptor

object MvrxResponseHandlerProxy : IResponseInterceptor {

    // Hot-patch hook consulted by PatchProxy before each call
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private val delegate: IResponseInterceptor =
        IResponseInterceptor::class.getService()

    override fun <T> onHandlerFail(response: T): Throwable {
        // The generic response is boxed into an Object array and described as Any, so one patch
        // signature covers every T.
        if (PatchProxy.isSupport(arrayOf<Any?>(response), this, changeQuickRedirect, false, 35453, arrayOf(Any::class.java), Throwable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 35453, arrayOf(Any::class.java), Throwable::class.java) as Throwable
        }
        return delegate.onHandlerFail(response)
    }


    override fun <T> onResponseHandler(response: T): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(response), this, changeQuickRedirect, false, 35454, arrayOf(Any::class.java), java.lang.Boolean.TYPE)) {
            return (PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 35454, arrayOf(Any::class.java), java.lang.Boolean.TYPE) as Boolean)
        }
        return delegate.onResponseHandler(response)
    }
}
