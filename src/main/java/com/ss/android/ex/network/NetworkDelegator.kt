/*
 * Singleton INetwork that passes each executePost call unchanged to the registered INetwork
 * service.
 */
package com.ss.android.ex.network

import com.bytedance.news.common.service.manager.lookup.getService

object NetworkDelegator : INetwork {
    /**
     * Resolved once when the object initialises; a null lookup makes !! throw.
     */
    private val delegate = getService(INetwork::class)!!

    @Throws(Exception::class)
    override fun executePost(maxSize: Int, pluginConfigServerUrl: String, localPluginInfoBytes: ByteArray, contentType: String): String {
        return delegate.executePost(maxSize, pluginConfigServerUrl, localPluginInfoBytes, contentType)
    }
}
