package com.ss.android.ex.network

import com.bytedance.http.v

/**
 * Receives the response whatever its body type.
 */
interface ResponseCallback {
    fun onResponse(response: v<*>)
}
