/*
 * Service interface that POSTs a byte array body and returns the response as a String.
 */
package com.ss.android.ex.network

import com.bytedance.news.common.service.manager.IService

interface INetwork : IService {
    @Throws(Exception::class)
    fun executePost(maxSize: Int, pluginConfigServerUrl: String, localPluginInfoBytes: ByteArray, contentType: String): String
}
