/*
 * Judges a network response by the error number that ResponseReflector reads from it. Zero passes
 * and anything else fails. Four login-timeout codes also notify the login timeout handler. For a
 * failed response, onHandlerFail turns the same response into a BizException that carries its
 * error tips and number.
 */
package com.ss.android.ex.kid.mvrx

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.account.UserLoginTimeOutHandlerDelegator
import com.ss.android.ex.network.error.BizException
import com.ss.android.ex.network.error.ResponseReflector
import com.ss.android.ex.ui.mvrx.interfaces.IResponseInterceptor

class ExResponseInterceptorImpl : IResponseInterceptor {
    /**
     * Returns true only when errNo is 0. For example, 100001 calls the timeout handler and then
     * returns false, while 500 just returns false.
     */
    override fun <T> onResponseHandler(response: T): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(response), this, changeQuickRedirect, false, 28402, arrayOf<Class<*>>(Object::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 28402, arrayOf<Class<*>>(Any::class.java), Boolean::class.java) as Boolean
        }
        val errNo = ResponseReflector.instance.getErrNo(response)
        if (errNo == 0) {
            //success
            return true
        }
        // error codes that mean the login has timed out
        if (errNo == 100000 || errNo == 100001 || errNo == 100002 || errNo == 100003) {
            // If the timeout handler throws, the exception is printed and swallowed, so the method
            // still reports the failure instead of passing the exception to the caller.
            try {
                UserLoginTimeOutHandlerDelegator.onUserLoginTimeOut(errNo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //fail
        return false
    }

    /**
     * Keeps no state from onResponseHandler and reads the error number again, so it can be called
     * on any response.
     */
    override fun <T> onHandlerFail(response: T): Throwable {
        if (PatchProxy.isSupport(arrayOf<Any?>(response), this, changeQuickRedirect, false, 28403, arrayOf<Class<*>>(Object::class.java), Throwable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 28403, arrayOf<Class<*>>(Any::class.java), Throwable::class.java) as Throwable
        }
        val code = ResponseReflector.instance.getErrNo(response)
        // The exception's message comes from the response's error tips, and its code is the same
        // errNo that onResponseHandler checked.
        return BizException(ResponseReflector.instance.getErrTips(response), code)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
