package com.ss.android.ex.network

import com.bytedance.common.utility.RequestSender

class NetworkClientFactoryImpl : INetworkClientFactory{
    override fun getSlardarNetworkClient(): RequestSender {
        // A fresh HttpClient2 per call, so nothing is shared between callers.
        return HttpClient2()
    }
}
