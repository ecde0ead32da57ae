/*
 * Warms Glide's cache with book-page background images ahead of the page being shown. preloadRange
 * preloads the following pages at once when the start page is already marked as cached. Otherwise
 * it loads the start page with a NeighborPreloadListener, and that listener's success starts the
 * following pages. Each successful load marks its position true in cacheRecordMap, and preload
 * skips positions already marked. A failure leaves no mark, so a later call tries again. Nothing
 * is requested unless the weakly held context is a live Activity.
 */
package com.ss.android.ex.book.page

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.book.model.BookElement
import com.ss.android.ex.book.model.BookPage
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.image.ImageUrlHolder
import java.lang.ref.WeakReference

/**
 * maintain picture bg preloading for the book pages
 *
 */
class BookPagePreloader(private val dataList: List<Pair<*, *>>, private val context: WeakReference<Context>) {
    /**
     * Only ever receives put(true) from successful loads; a missing key reads as null and counts
     * as not cached.
     */
    val cacheRecordMap = SparseArray<Boolean>(dataList.size) //key is list position, value is whether its image is cached

    /**
     * preload page at [position], then the pages after it within [rangeSize]
     */
    fun preloadRange(position: Int, rangeSize: Int) {
        if (PatchProxy.isSupport(arrayOf(position, rangeSize), this, changeQuickRedirect, false, 18747, arrayOf(Int::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(position, rangeSize), this, changeQuickRedirect, false, 18747, arrayOf(Int::class.java, Int::class.java), Void.TYPE)
            return
        }
        // Example: preloadRange(3, 2) with page 3 uncached loads page 3 and, only once it
        // succeeds, preloads pages 4 and 5; with page 3 already cached it preloads 4 and 5
        // straight away.
        preloadRangeWithListener(position, rangeSize, NeighborPreloadListener(this, position, rangeSize, position))
    }

    //预-预加载
    private fun preloadRangeWithListener(index: Int, count: Int, listener: RequestListener<Drawable>) {
        if (PatchProxy.isSupport(arrayOf(index, count, listener), this, changeQuickRedirect, false, 18748, arrayOf(Int::class.java, Int::class.java, RequestListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(index, count, listener), this, changeQuickRedirect, false, 18748, arrayOf(Int::class.java, Int::class.java, RequestListener::class.java), Void.TYPE)
            return
        }
        // Positions at or past the end are ignored, so neighbor loops that run beyond the last
        // page just skip those positions.
        if (index >= dataList.size) return

        val pos = index
        if (cacheRecordMap[pos] != null && cacheRecordMap[pos]!!) { //cached, preload range ahead
            // The inclusive range is empty when count is 0 or less; each neighbor gets a plain
            // PreloadListener, so the chain goes no further than these pages.
            for (i in pos + 1..pos + count) {
                preload(i, PreloadListener(i))
            }
            return
        }
        loadImage(pos, listener)
    }

    //预-预加载
    fun preload(index: Int, listener: RequestListener<Drawable>) {
        if (PatchProxy.isSupport(arrayOf(index, listener), this, changeQuickRedirect, false, 18749, arrayOf(Int::class.java, RequestListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(index, listener), this, changeQuickRedirect, false, 18749, arrayOf(Int::class.java, RequestListener::class.java), Void.TYPE)
            return
        }
        if (index >= dataList.size) return

        // A position whose load is still in flight has no entry yet, so calling again issues
        // another request.
        if (cacheRecordMap[index] != null && cacheRecordMap[index]!!) { //cached
            return
        }
        loadImage(index, listener)
    }

    //load background image for specified page position
    private fun loadImage(position: Int, listener: RequestListener<Drawable>) {
        if (PatchProxy.isSupport(arrayOf(position, listener), this, changeQuickRedirect, false, 18750, arrayOf(Int::class.java, RequestListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(position, listener), this, changeQuickRedirect, false, 18750, arrayOf(Int::class.java, RequestListener::class.java), Void.TYPE)
            return
        }
        val activity = context.get()
        // The context must resolve to a live Activity, because it is passed to GlideHelper.with
        // and supplies the screen width.
        if (activity == null || activity !is Activity || activity.isFinishing || activity.isDestroyed) return
        // Entries whose second value is not a BookPage are skipped without touching
        // cacheRecordMap.
        if (dataList[position].second !is BookPage) return
        val page = dataList[position].second as BookPage?
        var bgNode: BookElement? = null

        if (page == null) {
            return
        }

        val nodes = if (page.data != null) page.data!!.nodes else null
        if (nodes != null) {
            // Every node is scanned, so if several have type bgImg the last one is used.
            for (node in nodes) {
                when (node.elementType) {
                    "bgImg" -> {
                        bgNode = node
                    }
                }
            }
        }
        val requestOptions = RequestOptions()
        val requestManager = GlideHelper.with(activity)
        // The URL gets the screen width appended by ImageUrlHolder.appendWidth, and without a
        // bgImg node or URL a null model is passed; DiskCacheStrategy.ALL plus preload() fills the
        // cache with no view target.
        requestManager
                .load(if (bgNode != null && bgNode.image != null && bgNode.image!!.url != null) ImageUrlHolder.appendWidth(
                        activity.resources.displayMetrics.widthPixels,
                        bgNode.image!!.url!!
                ) else null)
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(listener)
                .preload()
    }

    /**
     * Open so NeighborPreloadListener can queue neighbor loads before this class records the
     * position.
     */
    open inner class PreloadListener constructor(val position: Int) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            // Returning false leaves the failure to Glide's normal handling, and the position
            // stays unmarked.
            return false
        }

        override fun onResourceReady(drawable: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            if (PatchProxy.isSupport(arrayOf(drawable, model, target, dataSource, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 18751, arrayOf<Class<*>>(Drawable::class.java, Any::class.java, Target::class.java, DataSource::class.java, Boolean::class.java), Boolean::class.javaPrimitiveType)) {
                return PatchProxy.accessDispatch(arrayOf(drawable, model, target, dataSource, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 18751, arrayOf<Class<*>>(Drawable::class.java, Any::class.java, Target::class.java, DataSource::class.java, Boolean::class.java), Boolean::class.javaPrimitiveType) as Boolean
            }
            cacheRecordMap.put(position, true)
            return false
        }

    }

    /**
     * startPosition and count name the neighbors fetched, through preload on the passed preloader,
     * after this page loads.
     */
    inner class NeighborPreloadListener(private val outer: BookPagePreloader, private val startPosition: Int, private val count: Int, position: Int) : PreloadListener(position) {
        override fun onResourceReady(drawable: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            if (PatchProxy.isSupport(arrayOf(drawable, model, target, dataSource, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 18753, arrayOf<Class<*>>(Drawable::class.java, Any::class.java, Target::class.java, DataSource::class.java, Boolean::class.java), Boolean::class.javaPrimitiveType)) {
                return PatchProxy.accessDispatch(arrayOf(drawable, model, target, dataSource, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 18753, arrayOf<Class<*>>(Drawable::class.java, Any::class.java, Target::class.java, DataSource::class.java, Boolean::class.java), Boolean::class.javaPrimitiveType) as Boolean
            }

            // preload next neighbors
            for (i in startPosition + 1..startPosition + count) {
                outer.preload(i, PreloadListener(i))
            }
            // The super call marks this page cached only after its neighbors are queued, and its
            // false result goes back to Glide.
            return super.onResourceReady(drawable, model, target, dataSource, isFirstResource)
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
