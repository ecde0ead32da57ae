package com.ss.android.ex.network

import com.bytedance.common.utility.NetworkUtils

object NetworkImpl : INetwork {
    override fun executePost(maxSize: Int, pluginConfigServerUrl: String, localPluginInfoBytes: ByteArray, contentType: String): String {
        // Always asks for GZIP; the other arguments pass through as given.
        return NetworkUtil.postBody(maxSize, pluginConfigServerUrl, localPluginInfoBytes, NetworkUtils.CompressType.GZIP,
                contentType)
    }

    @JvmStatic
    fun getInst(): NetworkImpl = this
}
