/*
 * Singleton that resolves one IUserLoginTimeOutHandler through a_2.c when first accessed, then
 * passes every onUserLoginTimeOut error code straight to it behind the usual Robust patch guard.
 */
package com.ss.android.ex.account

import com.bytedance.news.common.service.manager.lookup.a_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Forwards login time-outs to the registered IUserLoginTimeOutHandler service.
 */
object UserLoginTimeOutHandlerDelegator : IUserLoginTimeOutHandler {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private val delegate: IUserLoginTimeOutHandler

    init {
        // The !! turns a null result into a NullPointerException during object initialization, so
        // the first access to the delegator fails rather than a later call.
        delegate = a_2.c(IUserLoginTimeOutHandler::class)!!
    }

    override fun onUserLoginTimeOut(errorCode: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(errorCode)), this, changeQuickRedirect, false, 17715, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(Integer.valueOf(errorCode)), this, changeQuickRedirect, false, 17715, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE);
            return;
        }
        delegate.onUserLoginTimeOut(errorCode)
    }
}
