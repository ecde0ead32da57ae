/*
 * Error report tied to a request id; errCode defaults to -1.
 */
package com.ss.android.ex.follow.model

data class ErrorInfo(

    var reqId: String? = null,

    var errCode: Int = -1,

    var errMsg: String? = null
)
