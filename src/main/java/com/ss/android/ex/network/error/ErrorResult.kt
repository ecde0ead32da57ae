/*
 * Turns a failed call's exception into an error code and tip text. A BizException supplies its own
 * number and message. Any other failure, or a BizException without a number, is classed by network
 * state as code -2 or -1, and httpStatus is set to -1.
 */
package com.ss.android.ex.network.error

import com.bytedance.apm.util.NetworkUtils
import com.meituan.robust.ChangeQuickRedirect
import com.ss.android.ex.apputil.AppContext

data class ErrorResult(var httpStatus: Int = 200,
                       var exception: Throwable? = null,
                       var errNo: Int = -1,
                       var errTips: String? = null) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    fun resolveError() {
        // If a Robust patch is installed for this method, the call goes to the patch and the body
        // is skipped.
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 30635, arrayOf(), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 30635, arrayOf(), Void.TYPE)
            return
        }

        exception?.apply {
            if (this is BizException) {
                errNo = this.errorNo ?: -1
                errTips = (exception as BizException).errorMsg
            }
            // Example: an IOException with the default errNo -1 and the network up ends as errNo
            // -2 and httpStatus -1. A null exception changes nothing.
            if (errNo == -1) {
                httpStatus = -1
                if (NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
                    errNo = -2
                    errTips = "接口错误"
                } else {
                    errNo = -1
                    errTips = "网络异常"
                }
            }
        }
    }

}
