/*
 * Extensions that read the message and number from a failed MvRx result whose error is a
 * BizException; other errors yield null, the given default text or the given string resource.
 */
package com.ss.android.ex.network.error

import com.airbnb.mvrx.Fail
import com.ss.android.ex.ui.mvrx.MvRxConfigProxy

fun <T> Fail<T>.getErrorMsg(): String? {
    return (error as? BizException)?.errorMsg
}

fun <T> Fail<T>.getErrorMsgOrDefault(defMsg: String): String {
    return (error as? BizException)?.errorMsg ?: defMsg
}

fun <T> Fail<T>.getErrorMsgOrRes(defMsg: Int): String {
    return getErrorMsgOrDefault(MvRxConfigProxy.context.getString(defMsg))
}

fun <T> Fail<T>.getErrorNo(): Int? {
    return (error as? BizException)?.errorNo
}
