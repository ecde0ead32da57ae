/*
 * Singleton that forwards to the registered INetworkClientFactory, so callers skip the lookup.
 */
package com.ss.android.ex.network

import com.bytedance.common.utility.RequestSender
import com.bytedance.news.common.service.manager.lookup.getService

object NetworkClientFactoryDelegator : INetworkClientFactory {
    /**
     * Looked up once at object initialisation; !! throws if none is registered.
     */
    private val delegate = getService(INetworkClientFactory::class)!!

    override fun getSlardarNetworkClient(): RequestSender {
        return delegate.getSlardarNetworkClient()
    }
}
