/*
 * Sends blocking OkHttp GET and POST requests through a single client built at construction. In
 * admin or debug builds, the INetWorkDebug service may adjust that client first.
 */
package com.ss.android.ex.network

import com.bytedance.news.common.service.manager.lookup.getService
import com.ss.android.ex.apputil.AppConstants
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class HttpClient {
    companion object {
        private val JSON: MediaType? = MediaType.parse("application/json; charset=utf-8")
    }

    private var okHttpClient: OkHttpClient? = null

    init {
        val builder = OkHttpClient.Builder()
        if (AppConstants.IS_ADMIN_OR_DEBUG) {
            getService(INetWorkDebug::class)?.buildUnsafeOkHttpClient(builder)
        }
        okHttpClient = builder.build()
    }

    /**
     * Runs the call synchronously on the calling thread; the caller owns the returned Response and
     * should close it.
     */
    operator fun get(url: String, headers: Map<String, String>? = null): Response? {
        val builder = Request.Builder()
                .url(url)

        headers?.run {
            addHeaders(builder, this)
        }

        return okHttpClient?.newCall(builder.build())?.execute()
    }

    fun post(url: String, requestHeaders: Map<String, String>, body: ByteArray): Response? {
        val requestBuilder = Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse(requestHeaders["Content-Type"] ?: "text/plain"), body))
        addHeaders(requestBuilder, requestHeaders)

        return okHttpClient?.newCall(requestBuilder.build())?.execute()
    }


    private fun addHeaders(builder : Request.Builder, headers: Map<String, String>) {
        headers.keys.forEach {
            // The key comes from the map itself, so its value is present, and each key is added
            // once.
            val v = headers[it]!!
            builder.addHeader(it, v)
        }
    }
}
