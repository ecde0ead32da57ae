/*
 * Carries a server error message and an optional error number as a throwable.
 */
package com.ss.android.ex.network.error

data class BizException(
    val errorMsg: String?,
    val errorNo: Int? = null
) : Throwable()
