/*
 * Keeps an in-memory map from a video id to an audio URL. It fetches missing or nearly expired
 * entries on the network thread pool and reports back on the handler's thread. fetchAudioUrl
 * checks the map, drops a stale entry and otherwise queues a FetchUrlTask, which resolves the URL
 * through VideoDataSource and VideoInfoFetcher, stores it and posts the callback. getCachedUrl
 * reads the map with the same expiry test. Separately, ClearCacheTask wipes the whole map every 50
 * minutes and reschedules itself, starting when the object is first used.
 */
package com.ss.android.ex.media.audio.view

import android.os.Handler
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.log.LogDelegator
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.ex.admin.AdminStore
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.media.audio.VideoInfoFetcher
import com.ss.android.ex.ui.player.VideoDataSource
import java.util.concurrent.ConcurrentHashMap

object AudioVoiceUrlCache {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * A ConcurrentHashMap is used because FetchUrlTask writes from a pool thread while the other
     * methods may read from other threads.
     */
    private val urlCache = ConcurrentHashMap<String, String>()
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that first initialises
     * this object. Both the clear timer and the result callbacks run there.
     */
    val handler = Handler()

    init {
        // The periodic clear starts at first use of the object.
        scheduleCacheClear()
    }

    fun getCachedUrl(vid: String): String? {
        // When PatchProxy reports a redirect, its result is returned in place of the lookup below.
        if (PatchProxy.isSupport(arrayOf(vid), this, changeQuickRedirect, false, 29642, arrayOf(String::class.java), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(vid), this, changeQuickRedirect, false, 29642, arrayOf(String::class.java), String::class.java) as String?
        }

        var url = urlCache[vid]
        // An expired entry is reported as absent but stays in the map. Only fetchAudioUrl or the
        // periodic clear removes it.
        if (url == null || isUrlExpired(url)) {
            url = null
        }
        return url
    }

    fun scheduleCacheClear() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 29643, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 29643, arrayOf(), Void.TYPE)
            return
        }

        // 50 * 60 * 1000 = 3,000,000 ms, which is 50 minutes. Each call queues one more run, so
        // every extra call outside ClearCacheTask starts another repeating chain.
        handler.postDelayed(ClearCacheTask, 50 * 60 * 1000L)
    }

    private fun isUrlExpired(url: String): Boolean {
        if (PatchProxy.isSupport(arrayOf(url), this, changeQuickRedirect, false, 29644, arrayOf(String::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(url), this, changeQuickRedirect, false, 29644, arrayOf(String::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }

        // When isUseBoe() is true, no URL ever counts as expired and no parsing happens.
        if (ExApkConfigDelegator.isUseBoe()) return false

        val urlInstance = com.bytedance.frameworks.baselib.network.http.f.d.dK(url)
        val path = urlInstance.path
        // Splitting "/a/b/c" on "/" gives ["", "a", "b", "c"], so index 2 is the second path
        // segment, "b".
        val expireStr = path.split("/")[2]
        // The segment is parsed as hexadecimal, so "1e" gives 30.
        val timeExpire = Integer.valueOf(expireStr, 16)
        // The URL is expired when fewer than 300 seconds remain. With 200 s left the result is
        // true; with 400 s left it is false. A time already passed gives a negative gap, which is
        // also true.
        val expire = timeExpire - System.currentTimeMillis() / 1000 < 5 * 60
        LogDelegator.d("AudioVoiceUrlCache", "isExpire $expire  timeExpire = $timeExpire path =$path expireStr= $expireStr")
        return expire
    }

    /**
     * Runs on handler every 50 minutes for as long as each run keeps rescheduling itself.
     */
    internal object ClearCacheTask : Runnable {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun run() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 29647, arrayOf(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 29647, arrayOf(), Void.TYPE)
                return
            }

            // The map is cleared before the next run is queued, so a URL stored at any point
            // survives at most until the next clear.
            urlCache.clear()
            scheduleCacheClear()
            LogDelegator.d("AudioVoiceUrlCache", "clear dirty data")
        }
    }

    /**
     * If the cached URL is still valid, the callback gets true at once on the caller's thread.
     * Otherwise it is called later on handler's thread with the fetch result. Concurrent calls for
     * the same vid each start their own fetch.
     */
    fun fetchAudioUrl(vid: String, callback: Callback? = null) {
        if (PatchProxy.isSupport(arrayOf(vid, callback), this, changeQuickRedirect, false, 29645, arrayOf(String::class.java, Callback::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(vid, callback), this, changeQuickRedirect, false, 29645, arrayOf(String::class.java, Callback::class.java), Void.TYPE)
            return
        }

        val url = urlCache[vid]
        if (url != null) {
            if (!isUrlExpired(url)) {
                LogDelegator.d("AudioVoiceUrlCache", " url has Expire url=$url")
                callback?.onResult(true)
                return
            }
            // The stale entry is removed before fetching, so a failed fetch leaves no entry for
            // this vid.
            urlCache.remove(vid)
        }
        PrekThreadPool.network().execute(FetchUrlTask(vid, callback))
    }

    interface Callback {
        /**
         * success is true when a usable URL was already cached or has just been stored.
         */
        fun onResult(success: Boolean)
    }

    internal class FetchUrlTask(
            private val vid: String,
            private val callback: Callback?
    ) : Runnable {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun run() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 29648, arrayOf(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 29648, arrayOf(), Void.TYPE)
                return
            }

            var success = false
            val dataSource = VideoDataSource(
                    vid,
                    AdminStore.isUseBoe()
            )
            val response = dataSource.apiForFetcher(
                    linkedMapOf(),
                    1
            )
            // A null response, or a null or empty URL, leaves the map unchanged and reports false.
            if (response != null) {
                val url = VideoInfoFetcher.fetchVideoUrl(response)
                if (!url.isNullOrEmpty()) {
                    urlCache[vid] = url
                    success = true
                }
            }
            // The result is posted to handler, so the callback runs on the handler's thread rather
            // than the pool thread.
            handler.post {
                if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 29649, arrayOf(), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 29649, arrayOf(), Void.TYPE)
                    return@post
                }

                callback?.onResult(success)
            }
        }
    }
}
