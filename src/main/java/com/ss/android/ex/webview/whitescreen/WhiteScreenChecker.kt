/*
 * Detects a WebView that renders mostly white and reports it through H5EventHelper. start records
 * the business name and duration, drops any queued check and posts the single ScreenCheckTask to
 * the main handler 5000 ms later. The task snapshots the WebView on that thread into a reused
 * ARGB_4444 bitmap over a temporary white background, counts white pixels on the computation
 * scheduler, and logs back on the main scheduler when at least half are white or when the pipeline
 * fails. Every method lets PatchProxy take the call first.
 */
package com.ss.android.ex.webview.whitescreen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.webkit.WebView
import com.bytedance.frameworks.baselib.network.http.util.UriUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.monitor.event.H5EventHelper
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * 白屏检测工具
 */
class WhiteScreenChecker(
    @JvmField var webView: WebView
) {
    /**
     * businessName and duration are set by start and passed unchanged into every white-screen
     * event.
     */
    @JvmField var businessName: String = ""
    @JvmField var duration: Float = 0f
    @JvmField var isStop: Boolean = false
    /**
     * canvas and bitmap are made together on the first successful capture and then reused, so
     * later snapshots keep the WebView size from that moment.
     */
    private var canvas: Canvas? = null
    private var bitmap: Bitmap? = null

    /**
     * 定时检测任务
     */
    private val checkTask = ScreenCheckTask()

    /**
     * Swapped in as the WebView background during a snapshot so areas the page leaves unpainted
     * come out white.
     */
    private val whiteBackground = ColorDrawable(Color.WHITE)

    /**
     * 开始检测
     */
    fun start(duration: Float, businessName: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(duration, businessName), this, changeQuickRedirect, false, 36847, arrayOf(Float::class.java, String::class.java), Void.TYPE)) {
            val args = arrayOf<Any>(duration, businessName)
            val redirect = changeQuickRedirect
            val paramTypes = arrayOf(Float::class.java, String::class.java)
            val returnType = Void.TYPE
            PatchProxy.accessDispatch(args, this, redirect, false, 36847, paramTypes, returnType)
            return
        }

        this.duration = duration
        this.businessName = businessName
        // Removing the pending task first means a second start restarts the 5000 ms delay instead
        // of queuing another check.
        this.cancelCheck()
        AppUtil.getMainHandler().postDelayed(this.checkTask, 5000)
    }

    /**
     * 取消检测
     */
    fun cancelCheck() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36848, arrayOf(), Void.TYPE)) {
            val args = arrayOf<Any>()
            val redirect = changeQuickRedirect
            val paramTypes = arrayOf<Class<*>>()
            val returnType = Void.TYPE
            PatchProxy.accessDispatch(args, this, redirect, false, 36848, paramTypes, returnType)
            return
        }

        // Works because checkTask is one instance; removeCallbacks drops posts of that Runnable
        // and does nothing if none is queued.
        AppUtil.getMainHandler().removeCallbacks(this.checkTask)
    }

    /**
     * 获取WebView的快照
     */
    fun captureWebView(): Bitmap? {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36849, arrayOf(), Bitmap::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 36849, arrayOf(), Bitmap::class.java) as Bitmap?
        }

        // A zero width or height makes createBitmap throw, the catch returns null, and canvas
        // stays null so the next run retries.
        if (canvas == null) {
            try {
                bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_4444)
                canvas = Canvas(bitmap ?: throw NullPointerException())
            } catch (t: Throwable) {
                t.printStackTrace()
                return null
            }
        }

        // The original background is put back right after draw, so the swap lasts for this one
        // draw.
        val originBackground = webView.background
        webView.background = whiteBackground
        webView.draw(canvas)
        webView.background = originBackground
        return bitmap
    }

    /**
     * 扫描图片中的每一个像素，如果白色像素不少于一半，则认为是白屏
     */
    fun isWhiteScreen(bitmap: Bitmap): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any>(bitmap), this, changeQuickRedirect, false, 36850, arrayOf(Bitmap::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(bitmap), this, changeQuickRedirect, false, 36850, arrayOf(Bitmap::class.java), Boolean::class.java) as Boolean
        }

        val total = bitmap.width * bitmap.height

        var count = 0

        for (x in 0 until bitmap.width) {
            for (y in 0 until bitmap.height) {
                val pixel = bitmap.getPixel(x, y)
                if (pixel == Color.WHITE) {
                    count++
                }
            }
        }

        // count * 1.0 keeps the division in floating point, and only exact Color.WHITE pixels are
        // counted. Example: 100 x 200 gives total 20000; 10000 white pixels give 0.5 and return
        // true, 9999 return false. A bitmap with no pixels gives 0/0, NaN, which returns false.
        return count * 1.0 / total >= 0.5f
    }

    /**
     * Inner so it reads the checker's webView, businessName and duration; start posts it to the
     * main handler.
     */
    inner class ScreenCheckTask : Runnable {
        override fun run() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 36852, arrayOf(), Void.TYPE)) {
                val args = arrayOf<Any>()
                val redirect = changeQuickRedirect
                val paramTypes = arrayOf<Class<*>>()
                val returnType = Void.TYPE
                PatchProxy.accessDispatch(args, this, redirect, false, 36852, paramTypes, returnType)
                return
            }

            // captureWebView runs here on the main thread, before any scheduler switch; a null
            // snapshot becomes Unit because RxJava 2 rejects null items.
            Flowable.just<Any>(captureWebView() ?: Unit)
                .observeOn(Schedulers.computation())
                .map(object : Function<Any, Boolean> {
                    // Unit, or any other value that is not a Bitmap, is treated as not white.
                    override fun apply(it: Any): Boolean {
                        return if (PatchProxy.isSupport(arrayOf<Any>(it), this, changeQuickRedirect, false, 36854, arrayOf(Any::class.java), Boolean::class.java)) {
                            PatchProxy.accessDispatch(arrayOf<Any>(it), this, changeQuickRedirect, false, 36854, arrayOf(Any::class.java), Boolean::class.java) as Boolean
                        } else
                            it is Bitmap && this@WhiteScreenChecker.isWhiteScreen(it)
                    }
                })
                .observeOn(PrekScheduler.main())
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(isWhite: Boolean) {
                        if (PatchProxy.isSupport(arrayOf<Any>(isWhite), this, changeQuickRedirect, false, 36855, arrayOf(Any::class.java), Void.TYPE)) {
                            val args = arrayOf<Any>(isWhite as Any)
                            val redirect = changeQuickRedirect
                            val paramTypes = arrayOf(Any::class.java)
                            val returnType = Void.TYPE
                            PatchProxy.accessDispatch(args, this, redirect, false, 36855, paramTypes, returnType)
                            return
                        }

                        // A white result cancels any queued check and logs the URL with its host,
                        // query and path.
                        if (isWhite) {
                            cancelCheck()
                            val uri = UriUtil.toUri(webView.url)
                            H5EventHelper.logDevWebviewWhitescreen(businessName, duration, webView.url, uri.host, uri.query, uri.path)
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(it: Throwable) {
                        if (PatchProxy.isSupport(arrayOf<Any>(it), this, changeQuickRedirect, false, 36858, arrayOf(Throwable::class.java), Void.TYPE)) {
                            val args = arrayOf<Any>(it)
                            val redirect = changeQuickRedirect
                            val paramTypes = arrayOf(Throwable::class.java)
                            val returnType = Void.TYPE
                            PatchProxy.accessDispatch(args, this, redirect, false, 36858, paramTypes, returnType)
                            return
                        }

                        // Any error in the pipeline logs the same event with the same fields as a
                        // white result.
                        val uri = UriUtil.toUri(webView.url)
                        H5EventHelper.logDevWebviewWhitescreen(businessName, duration, webView.url, uri.host, uri.query, uri.path)
                    }
                })
        }
    }

    /**
     * Read by every PatchProxy check in this class and its inner objects.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
