/*
 * Carries the effect manager's network requests over HttpRequest. openStream builds the call from
 * an EffectRequest's URL, method, headers and params, and returns the response body wrapped in
 * ResponseStream. The wrapper ties the connection's lifetime to the stream, so whoever reads the
 * body must close it to release the connection.
 */
package com.ss.android.ex.classroom.effect

import com.bytedance.util.http.HttpRequest
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog
import com.ss.android.ugc.effectmanager.common.EffectRequest
import com.ss.android.ugc.effectmanager.common.network.IEffectNetWorker
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

class EffectNetWorker : IEffectNetWorker {
    var gson = Gson()

    override fun openStream(url: EffectRequest?): InputStream? {
        if (PatchProxy.isSupport(arrayOf<Any?>(url), this, changeQuickRedirect, false, 21409, arrayOf<Class<*>>(EffectRequest::class.java), InputStream::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(url), this, changeQuickRedirect, false, 21409, arrayOf<Class<*>>(EffectRequest::class.java), InputStream::class.java) as InputStream
        }
        // A null request yields a null stream rather than an error, so callers must handle null.
        if (url == null) {
            return null
        }
        ExLog.d("ExEffectNetWorker", url.mHttpMethod + ": " + url.mUrl)
        val request = HttpRequest(HttpRequest.encode(url.mUrl), url.mHttpMethod)
        request.headers(url.mHeaders)
        // Only non-GET requests get a body: mParams is serialized to JSON with the shared gson and
        // sent with the request's content type. A GET sends headers only.
        if (!url.mHttpMethod.equals("GET")) {
            val info = url.mParams
            request.contentType(url.mContentType)
            request.send(gson.toJson(info))
        }
        // The request is kept inside the returned stream so that closing the stream can disconnect
        // it.
        return ResponseStream(request, request.stream())
    }


    // Response body stream that holds a reference to the request it came from.
    private class ResponseStream(private val request: HttpRequest, `in`: InputStream) : FilterInputStream(`in`) {

        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        @Throws(IOException::class)
        override fun close() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 21410, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 21410, arrayOf<Class<*>>(), Void.TYPE)
                return
            }
            // The finally block makes disconnect run even when closing the underlying stream
            // throws.
            try {
                super.close()
            } finally {
                request.disconnect()
            }
        }

    }

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
