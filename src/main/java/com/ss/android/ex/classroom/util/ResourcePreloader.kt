/*
 * Provides a shared OkHttp client with a 50 MiB disk cache and TTNet DNS, used both to warm that
 * cache and to answer WebView resource requests from it. triggerPreload feeds a subject throttled
 * to one pass per hour; each pass asks the server for PPT resources, then enqueues every image URL
 * through preloadUrl and drains each body so it is stored. shouldInterceptRequest then reads the
 * same cache while accepting stale entries. Its in-flight synchronous calls are kept in
 * pendingCalls so that cancelAll can abort them.
 */
package com.ss.android.ex.classroom.util

import android.net.Uri
import android.util.Log
import android.webkit.WebResourceResponse
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_tools_v1_preload_ppt_resource.proto.Pb_StudentToolsV1PreloadPPTResource
import com.bytedance.ttnet.TTNetInit
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.classroom.config.ClassRoomServerSettings
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.network.ApiObservable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dns
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.sink

object ResourcePreloader {

    /**
     * Holds only calls made by shouldInterceptRequest; every access synchronizes on the list
     * itself.
     */
    private val pendingCalls = mutableListOf<Call>()
    private val cache: Cache
    private val client: OkHttpClient
    private val refreshSubject = PublishSubject.create<Unit>()

    init {
        val cacheDir = File(AppContext.getContext().cacheDir, "ok_http")
        cache = okhttp3.Cache(cacheDir, 50L * 1024 * 1024) // 50 MiB
        client = OkHttpClient.Builder()
            .dns(TtnetDnsLookup) // 使用TTNet的dns
            .cache(cache)
            .build()

        // The first trigger starts a preload at once; further triggers within the next hour are
        // dropped.
        refreshSubject.throttleFirst(1, TimeUnit.HOURS).subscribe(PreloadTrigger)
    }

    fun triggerPreload() {
        refreshSubject.onNext(Unit)
    }

    /**
     * Loads the request through the caching client and wraps the result for a WebView; null on failure.
     * */
    fun shouldInterceptRequest(uri: Uri, requestHeaders: Map<String, String>): WebResourceResponse? {
        val url = uri.toString()
        val request = Request.Builder()
            .get()
            .url(url)
            .headers(Headers.of(requestHeaders))
            .cacheControl(longCacheControl)
            .build()
        val call = client.newCall(request)
        return try {
            synchronized(pendingCalls) { pendingCalls.add(call) }
            val response = call.execute()
            DevExceptionReporter.reportSlideCacheIntercept(url, response)
            val body = response.body() ?: return null
            // Only HTML types lose their parameters, e.g. "text/html; charset=utf-8" becomes
            // "text/html", while "text/css; charset=utf-8" is kept whole.
            val mimeType = (body.contentType() ?: octetStreamType).toString().let {
                when {
                    it.startsWith("text/html") -> "text/html"
                    it.startsWith("application/xml+html") -> "application/xml+html"
                    it.startsWith("application/xhtml+xml") -> "application/xhtml+xml"
                    else -> it
                }
            }
            val encoding = body.contentType()?.charset()?.toString() ?: "UTF-8"
            val statusCode = response.code()
            val reason = response.message()
            val responseHeaders = response.headers().toMultimap()
                .mapValues { (_, value) -> value.joinToString() }
            val data = body.byteStream()
            WebResourceResponse(mimeType, encoding, statusCode, reason, responseHeaders, data)
        } catch (ignored: Exception) {
            // Any failure, including an IOException from a call aborted by cancelAll, yields null.
            null
        } finally {
            // The call leaves the list once the headers arrive, so cancelAll cannot stop the body
            // stream that the WebView reads afterwards.
            synchronized(pendingCalls) { pendingCalls.remove(call) }
        }
    }

    fun cancelAll() {
        synchronized(pendingCalls) {
            pendingCalls.forEach { it.cancel() }
            pendingCalls.clear()
        }
    }

    fun preloadPptResources() {
        val request = Pb_StudentToolsV1PreloadPPTResource.StudentToolsV1PreloadPPTResourceRequest().also {
            it.supportWebpFlag = 1
            // The type is 1 when ClassRoomServerSettings.isNotUltimateDevice is true, otherwise 0.
            it.pptResourceType = if (ClassRoomServerSettings.isNotUltimateDevice) 1 else 0
        }
        ApiObservable(StudentApi.fetchPreloadPptResource(request), null)
            .doSubscribe(false, handler = PreloadResponseHandler, errorHandler = PreloadErrorHandler)
    }

    fun preloadUrl(url: String) {
        val request = Request.Builder()
            .get()
            .url(url)
            .cacheControl(noCacheControl)
            .build()
        // A max-age of 0 makes the cache revalidate with the server instead of reusing a fresh
        // entry; the new response is still stored.
        client.newCall(request).enqueue(PreloadCallback(url))
    }

    fun isBodyReadable(body: ResponseBody?): Boolean {
        if (body == null) return false
        // Draining the body to its end into a sink that discards bytes lets the OkHttp cache
        // finish writing the entry; success means the whole body could be read.
        return runCatching { body.source().readAll(NullOutputStream().sink()) }.isSuccess
    }

    /**
     * Allows a cached response up to 365 days past expiry to be served without going to the
     * network, so preloaded slides stay usable.
     */
    private val longCacheControl = CacheControl.Builder()
        .maxStale(365, TimeUnit.DAYS)
        .build()
    private val noCacheControl = CacheControl.Builder()
        .maxAge(0, TimeUnit.SECONDS)
        .build()
    private val octetStreamType = MediaType.parse("application/octet-stream")!!

    private class NullOutputStream : OutputStream() {
        override fun write(b: Int) {
            // do nothing
        }
    }

    class PreloadCallback(private val url: String) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            DevExceptionReporter.reportSlidePreload(url, null)
        }

        override fun onResponse(call: Call, response: Response) {
            // The body is only drained when the reporter says the response did not come from the
            // cache.
            if (!DevExceptionReporter.isFromCache(response)) {
                isBodyReadable(response.body())
            }
            DevExceptionReporter.reportSlidePreload(url, response)
        }
    }

    private object TtnetDnsLookup : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            return TTNetInit.dnsLookup(hostname)
        }
    }

    private object PreloadResponseHandler : Function1<Pb_StudentToolsV1PreloadPPTResource.StudentToolsV1PreloadPPTResourceResponse, Unit> {
        override fun invoke(response: Pb_StudentToolsV1PreloadPPTResource.StudentToolsV1PreloadPPTResourceResponse) {
            // Any nonzero errNo skips the preload; otherwise the image URLs of all resources are
            // flattened into one list and each one is fetched.
            if (response.errNo == 0) {
                response.data.pptResourceList
                    .map { it.imageUrlList }
                    .flatMap { it }
                    .forEach { url ->
                        preloadUrl(url)
                    }
            }
        }
    }

    private object PreloadErrorHandler : Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {
            Log.e("SlideInterceptor", "preFetch: error", error)
        }
    }

    private object PreloadTrigger : Consumer<Unit> {
        override fun accept(t: Unit) = preloadPptResources()
    }

}
