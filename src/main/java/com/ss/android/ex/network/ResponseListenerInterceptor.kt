package com.ss.android.ex.network

import com.bytedance.http.Response
import com.bytedance.http.intercept.Interceptor
import com.bytedance.rpc.transport.ttnet.TtNetTransport

class ResponseListenerInterceptor(val listener: ResponseCallback): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response<*> {
        try {
            val response = chain.proceed(chain.request())
            // The listener gets each response before it is returned up the chain.
            listener.onResponse(response)
            return  response
        } finally {
            // One response per listener: it leaves the transport's chain once it has been called, even if the request fails.
            TtNetTransport.removeInterceptor(this)
        }
    }
}
