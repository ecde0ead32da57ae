package com.ss.android.ex.network

import android.net.Uri
import com.bytedance.f.request.Request
import com.bytedance.http.Response
import com.bytedance.http.intercept.Interceptor
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.config.ApiEnvironment

/**
 * Rewrites the host of requests whose path starts with one of [baseUrlPaths]
 * to the host of the current environment.
 */
abstract class BaseUrlInterceptor : Interceptor {
    abstract fun getTestHost(): String?

    abstract fun getOnlineHost(): String?

    abstract fun getBaseUrlPaths(): List<String?>?

    /**
     * Re-read for every request, so an environment switch applies without rebuilding the
     * interceptor.
     */
    private val host: String?
        get() = if (ApiEnvironment.environment.isTestEnvironment()) {
            getTestHost()
        } else {
            getOnlineHost()
        }

    @Throws(Exception::class)
    override fun intercept(chain: Interceptor.Chain): Response<*> {
        var request = chain.request()
        val path = request.path

        // The first matching prefix wins, so list more specific prefixes before shorter ones.
        val baseUrlPath = getBaseUrlPaths()?.firstOrNull { it != null && path.startsWith(it) }

        if (baseUrlPath != null) {

            // Only the authority is replaced; scheme, path and query stay as they were. The setting
            // exkid.api.base_url (a local server) replaces scheme and authority instead.
            val newBaseUrl: String = ApiEnvironment.localUrl(Uri.parse(request.url)
                    .buildUpon()
                    .authority(host)
                    .toString())

            ExLog.i("BaseUrlInterceptor", "get path: $path" +
                    " matchPath: $baseUrlPath" +
                    " oldUrl: ${request.url}" +
                    " newUrl $newBaseUrl")

            // prepareRequest gets the original request, and setUrl runs after it, so any URL set
            // there is overwritten.
            request = request.toBuilder().also {
                prepareRequest(request, it)
            }.setUrl(newBaseUrl).build()
        }
        // Requests with no matching prefix pass through unchanged.
        return chain.proceed(request)
    }

    open fun prepareRequest(originRequest: Request, requestBuilder: Request.Builder) {
    }
}
