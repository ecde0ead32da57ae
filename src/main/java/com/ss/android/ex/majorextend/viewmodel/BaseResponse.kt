/*
 * Holds an error number and optional tip; the no-argument constructor gives 0 and null.
 */
package com.ss.android.ex.majorextend.viewmodel

open class BaseResponse {

    val errNo: Int
    val errTips: String?

    constructor() {
        errNo = 0
        errTips = null
    }


    constructor(errNo: Int, errTips: String?) {
        this.errNo = errNo
        this.errTips = errTips
    }

}
