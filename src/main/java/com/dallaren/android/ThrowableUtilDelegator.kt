/*
 * Forwards both ensureNotReachHere overloads to an IThrowableUtil taken from
 * IThrowableUtil::class.c() when this object initializes; because of `!!`, a null result makes
 * that initialization throw.
 */
package com.dallaren.android

import com.bytedance.news.common.service.manager.lookup.c

object ThrowableUtilDelegator : IThrowableUtil {
    private val delegate: IThrowableUtil = IThrowableUtil::class.c().let { it!! }
    override fun ensureNotReachHere(msg: String?, throwable: Throwable?) {
        delegate.ensureNotReachHere(msg, throwable)
    }

    override fun ensureNotReachHere(throwable: Throwable?) {
        delegate.ensureNotReachHere(throwable)
    }
}
