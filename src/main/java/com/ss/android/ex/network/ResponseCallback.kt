/*
 * Declares a single-method callback that receives a finished network Response of any body type.
 */
package com.ss.android.ex.network

import com.bytedance.http.Response

interface ResponseCallback {
    fun onResponse(response: Response<*>)
}
