package com.ss.android.ex.network

import com.bytedance.common.utility.RequestSender

class NetworkClientFactoryImpl : INetworkClientFactory{
    override fun getSlardarNetworkClient(): RequestSender {
        // A fresh SlardarNetworkClient per call, so nothing is shared between callers.
        return SlardarNetworkClient()
    }
}
